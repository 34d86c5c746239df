/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * DetailRoutes: what a post's detail screen adds to the feed's routes: the people tagged in a post,
 * sharing (inside the team and as a public link), reporting, and reminding a poll's non-voters.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class DetailRoutes {
    private final Store store;

    DetailRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("posts/{id}/tagged_users", this::tagged);
        r.post("posts/{id}/share", this::share);
        r.post("posts/{post_id}/share_public", this::sharePublic);
        r.post("posts/{id}/inappropriate", this::report);
        r.post("poll/{poll_id}/remind", this::remind);
    }

    /** Records a share of the post by this user, body share_to naming where it went. */
    private Reply share(Request req) {
        JsonObject p = FeedRoutes.visiblePost(store, req, "id");
        if (p == null) return Reply.error(404, "Post not found");
        JsonObject share = new JsonObject();
        share.add("user_id", req.user.get("id"));
        share.addProperty("share_to", req.field("share_to"));
        share.addProperty("created_at", Store.now());
        Store.array(p, "shares").add(share);
        return Reply.message("Post shared");
    }

    /**
     * A public link token for the post; the same user sharing the same post again gets the same
     * token. The token is kept in "public_shares" with the post and the sharer.
     */
    private Reply sharePublic(Request req) {
        JsonObject p = FeedRoutes.visiblePost(store, req, "post_id");
        if (p == null) return Reply.error(404, "Post not found");
        int postId = p.get("id").getAsInt();
        int me = req.user.get("id").getAsInt();
        String token = null;
        for (JsonObject s : store.all("public_shares")) {
            if (Store.integer(s, "post_id", -1) == postId && Store.integer(s, "user_id", -1) == me) token = Store.str(s, "token");
        }
        if (token == null) {
            JsonObject s = new JsonObject();
            token = store.randomToken();
            s.addProperty("token", token);
            s.addProperty("post_id", postId);
            s.addProperty("user_id", me);
            s.addProperty("created_at", Store.now());
            store.add("public_shares", s);
        }
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        return Reply.data(out);
    }

    /** Reports the post as inappropriate with the body's reason and comment; one report per user. */
    private Reply report(Request req) {
        JsonObject p = FeedRoutes.visiblePost(store, req, "id");
        if (p == null) return Reply.error(404, "Post not found");
        String reason = req.field("reason");
        if (reason == null || reason.trim().isEmpty()) return Reply.error(422, "Reason is required");
        JsonArray reporters = Store.array(p, "reported_by");
        JsonPrimitive me = new JsonPrimitive(req.user.get("id").getAsInt());
        if (reporters.contains(me)) return Reply.error(422, "Post already reported");
        reporters.add(me);
        JsonObject r = new JsonObject();
        r.addProperty("post_id", p.get("id").getAsInt());
        r.add("user_id", me);
        r.addProperty("reason", reason);
        r.addProperty("comment", req.field("comment"));
        r.addProperty("created_at", Store.now());
        store.add("reports", r);
        return Reply.message("Post reported");
    }

    /**
     * Reminds the team members who have not voted in the poll yet: one push each to the outbox.
     * Only the poll's author may remind.
     */
    private Reply remind(Request req) {
        int pollId = req.paramInt("poll_id");
        for (JsonObject p : store.all("posts")) {
            JsonObject poll = p.has("poll") && p.get("poll").isJsonObject() ? p.getAsJsonObject("poll") : null;
            if (poll == null || Store.integer(poll, "id", -1) != pollId
                    || !Objects.equals(Store.str(req.user, "team_name"), Store.str(p, "team_name"))) continue;
            if (Store.integer(p, "user_id", -1) != req.user.get("id").getAsInt()) return Reply.error(403, "Only the author can remind");
            JsonArray voted = new JsonArray();
            for (JsonElement o : Store.array(poll, "poll_options")) voted.addAll(Store.array(o.getAsJsonObject(), "voters"));
            int reminded = 0;
            for (JsonObject u : store.all("users")) {
                if (!Objects.equals(Store.str(req.user, "team_name"), Store.str(u, "team_name"))
                        || voted.contains(u.get("id")) || u.get("id").equals(req.user.get("id"))) continue;
                store.send("push", Store.str(u, "email"), "Vote in the poll: " + Store.str(poll, "question"));
                reminded++;
            }
            return Reply.message(reminded + " reminded");
        }
        return Reply.error(404, "Poll not found");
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
