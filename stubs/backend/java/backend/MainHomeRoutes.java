/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * MainHomeRoutes: what the main shell and the home page call beside the organization, feed and
 * group routes: the unread count, the chat token and the chat service's device registration, the
 * home labels and the public link of a shared post (its tokens live in "public_shares").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static backend.Store.bool;
import static backend.Store.integer;
import static backend.Store.str;

final class MainHomeRoutes {
    private final Store store;

    MainHomeRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("notifications/unseen/count", this::unseenCount);
        r.get("chat_token", this::chatToken);
        r.post("chat/devices", this::chatDevice);
        r.get("labels", this::labels);
        r.open("GET", "posts/view_public", this::viewPublic);
    }

    /** Unseen notifications of the user, or of the same person's account in team_name. */
    private Reply unseenCount(Request req) {
        JsonObject user = req.user;
        String team = req.q("team_name");
        if (team != null && !team.isEmpty()) {
            user = store.user(str(req.user, "email"), team);
            if (user == null) return Reply.data(new JsonPrimitive(0));
        }
        int me = user.get("id").getAsInt();
        int count = 0;
        for (JsonObject n : store.all("notifications")) {
            if (integer(n, "user_id", 0) == me && !bool(n, "seen")) count++;
        }
        return Reply.data(new JsonPrimitive(count));
    }

    /** A token for the chat service, which accepts it as the user's bearer. */
    private Reply chatToken(Request req) {
        return Reply.data(new JsonPrimitive(store.issueToken(req.user)));
    }

    private Reply chatDevice(Request req) {
        Store.array(req.user, "chat_devices").add(req.json().deepCopy());
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return Reply.ok(o);
    }

    /**
     * The team's labels as LabelDataModel reads them; admin and announcement labels only when
     * asked for, and with feed_group_id only the labels open to that group.
     */
    private Reply labels(Request req) {
        boolean admin = req.qBool("admin_label");
        boolean announcement = req.qBool("announcement_label");
        Integer groupId = req.qInt("feed_group_id", null);
        JsonArray out = new JsonArray();
        for (JsonObject l : store.all("labels")) {
            if (!str(l, "team_name").equals(str(req.user, "team_name"))) continue;
            if (bool(l, "admin_label") && !admin) continue;
            if (bool(l, "announcement_label") && !announcement) continue;
            if (groupId != null && l.has("group_ids") && !Store.array(l, "group_ids").contains(new JsonPrimitive(groupId))) continue;
            out.add(label(l));
        }
        return Reply.data(out);
    }

    /** A stored label as LabelDataModel reads it (on its own and in a post). */
    static JsonObject label(JsonObject l) {
        JsonObject o = new JsonObject();
        o.add("id", l.get("id"));
        o.add("title", l.get("name"));
        o.add("color_code", l.get("color"));
        o.addProperty("label_type", bool(l, "announcement_label") ? "announcement" : bool(l, "admin_label") ? "admin" : "user");
        return o;
    }

    /** SharePayload: the organization, post, author and group of the post a public token names. */
    private Reply viewPublic(Request req) {
        String token = req.q("token");
        JsonObject post = null;
        for (JsonObject t : store.all("public_shares")) {
            if (token != null && token.equals(str(t, "token"))) post = store.find("posts", integer(t, "post_id", 0));
        }
        if (post == null) return Reply.error(404, "Post not found");
        JsonObject org = store.org(str(post, "team_name"));
        JsonObject o = new JsonObject();
        o.addProperty("team_name", str(post, "team_name"));
        o.addProperty("logo_url", org == null ? "" : str(org, "logo_url"));
        JsonObject p = new JsonObject();
        p.add("id", post.get("id"));
        p.addProperty("type", str(post, "post_type"));
        if (post.has("post_type_v2")) p.add("post_type_v2", post.get("post_type_v2"));
        JsonObject author = store.userSummary(integer(post, "user_id", 0));
        JsonObject u = new JsonObject();
        u.addProperty("full_name", str(author, "full_name"));
        u.addProperty("profile_picture", str(author, "profile_picture"));
        int groupId = integer(post, "group_id", -1);
        JsonObject group = store.find("groups", groupId);
        JsonObject g = new JsonObject();
        g.addProperty("id", groupId);
        g.addProperty("name", group == null ? "" : str(group, "name"));
        JsonObject payload = new JsonObject();
        payload.add("organization", o);
        payload.add("post", p);
        payload.add("user", u);
        payload.add("group", g);
        return Reply.data(payload);
    }
}
