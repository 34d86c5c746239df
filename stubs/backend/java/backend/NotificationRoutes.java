/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * NotificationRoutes: the signed-in user's notifications, newest first and paged by last id, as
 * NotificationDataModel reads them, and marking them seen one by one or all up to one id.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Store.integer;
import static backend.Store.str;

final class NotificationRoutes {
    private final Store store;

    NotificationRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("notifications", req -> Paging.byLastId(req, Paging.newestFirst(mine(req)), this::render));
        r.delete("notifications/unseen/{id}", req -> see(req, false));
        r.post("notifications/{id}/see", req -> see(req, true));
    }

    private List<JsonObject> mine(Request req) {
        int me = req.user.get("id").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.all("notifications")) if (integer(n, "user_id", 0) == me) out.add(n);
        return out;
    }

    /** One notification seen, or with upTo every one of the user's notifications up to that id. */
    private Reply see(Request req, boolean upTo) {
        int id = req.paramInt("id");
        boolean found = false;
        for (JsonObject n : mine(req)) {
            int nid = n.get("id").getAsInt();
            if (nid == id || (upTo && nid < id)) {
                n.addProperty("seen", true);
                found |= nid == id;
            }
        }
        return found ? Reply.message("Notification seen") : Reply.error(404, "Notification not found");
    }

    /** The resource is the post (its type) or the group (a member request is pending) that it names. */
    private JsonElement render(JsonObject n) {
        JsonObject o = new JsonObject();
        o.add("id", n.get("id"));
        o.addProperty("done_at", str(n, "done_at"));
        o.addProperty("seen", Store.bool(n, "seen"));
        o.addProperty("notification_type", str(n, "notification_type"));
        o.addProperty("notification_type_v2", str(n, "type_v2"));
        o.addProperty("markdown", str(n, "markdown"));
        o.addProperty("group_id", integer(n, "group_id", 0));
        JsonObject resource = new JsonObject();
        int resourceId = integer(n, "resource_id", 0);
        resource.addProperty("id", resourceId);
        String type = String.valueOf(str(n, "type_v2"));
        if (type.startsWith("group")) {
            resource.addProperty("type_v2", "group");
            if (type.equals("group_members")) resource.addProperty("status", "pending");
        } else {
            JsonObject post = store.find("posts", resourceId);
            resource.addProperty("type_v2", post != null ? str(post, "post_type") : type);
        }
        o.add("resource", resource);
        JsonObject actor = store.find("users", integer(n, "actor_id", 0));
        if (actor != null) o.add("actor", store.publicUser(actor));
        return o;
    }
}
