/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * DetailRoutes: what a post's detail screen adds to the feed's routes; the people tagged in a post.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class DetailRoutes {
    private final Store store;

    DetailRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("posts/{id}/tagged_users", this::tagged);
    }

    /** The post's tagged users as a PaginationDataModel, paged by last_id, newest id first. */
    private Reply tagged(Request req) {
        JsonObject p = FeedRoutes.visiblePost(store, req, "id");
        if (p == null) return Reply.error(404, "Post not found");
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement id : Store.array(p, "tagged_user_ids")) {
            JsonObject u = store.find("users", id.getAsInt());
            if (u != null) users.add(u);
        }
        return Paging.byOlderThan(req, Paging.newestFirst(users), u -> store.userSummary(u.get("id").getAsInt()));
    }
}
