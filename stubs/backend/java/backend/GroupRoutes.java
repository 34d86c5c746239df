/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * GroupRoutes: group detail, the groups a user may post in, the home list, join and cancel.
 * Membership is kept on each group as members: [{user_id, role: admin|member, status: accepted|pending}].
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Store.bool;
import static backend.Store.str;

final class GroupRoutes {
    private final Store store;

    GroupRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("groups/{id}", this::detail);
        r.get("groups/postables", req -> Reply.data(list(req.user, true)));
        r.get("groups/v2", req -> Reply.data(list(req.user, false)));
        r.post("groups/{id}/join_group", this::join);
        r.post("groups/{id}/cancel_request", this::cancelRequest);
    }

    /** The group with this id in the user's organization; -1 is the organization's General group. */
    static JsonObject find(Store store, int id, JsonObject user) {
        for (JsonObject g : store.all("groups")) {
            if (!str(g, "team_name").equals(str(user, "team_name"))) continue;
            if (id == -1 ? bool(g, "general") : g.get("id").getAsInt() == id) return g;
        }
        return null;
    }

    /** The id the app uses for a group: -1 for General. */
    static int appId(JsonObject group) {
        return bool(group, "general") ? -1 : group.get("id").getAsInt();
    }

    static JsonObject membership(JsonObject group, JsonObject user) {
        for (JsonElement m : Store.array(group, "members")) {
            if (m.getAsJsonObject().get("user_id").getAsInt() == user.get("id").getAsInt()) return m.getAsJsonObject();
        }
        return null;
    }

    static boolean isMember(JsonObject group, JsonObject user) {
        JsonObject m = membership(group, user);
        return bool(group, "general") || (m != null && "accepted".equals(str(m, "status")));
    }

    /** Whether the user may read the group's posts: General, an open group, or one they belong to. */
    static boolean canRead(JsonObject group, JsonObject user) {
        return group != null && ("open".equals(str(group, "group_type")) || isMember(group, user));
    }

    /** GroupDataModel as this user sees it. */
    static JsonObject render(Store store, JsonObject g, JsonObject user) {
        JsonObject out = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : g.entrySet()) {
            if (!e.getKey().equals("members") && !e.getKey().equals("team_name")) out.add(e.getKey(), e.getValue().deepCopy());
        }
        out.addProperty("id", appId(g));
        JsonObject m = membership(g, user);
        String status = isMember(g, user) ? "member" : m != null && "pending".equals(str(m, "status")) ? "pending" : "not_member";
        out.addProperty("membership_status", status);
        out.addProperty("membership_type", m != null && "admin".equals(str(m, "role")) ? "admin" : "member");
        int admins = 0, members = 0;
        JsonArray sample = new JsonArray();
        for (JsonElement e : Store.array(g, "members")) {
            JsonObject x = e.getAsJsonObject();
            if (!"accepted".equals(str(x, "status"))) continue;
            members++;
            if ("admin".equals(str(x, "role"))) admins++;
            if (sample.size() < 5) sample.add(store.userSummary(x.get("user_id").getAsInt()));
        }
        out.addProperty("member_count", members);
        out.addProperty("admin_count", admins);
        out.add("members", sample);
        if (!out.has("allow_post")) out.addProperty("allow_post", true);
        return out;
    }

    private List<JsonObject> visible(JsonObject user, boolean postable) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.all("groups")) {
            if (!str(g, "team_name").equals(str(user, "team_name"))) continue;
            // a private group is listed only to those it has on its member list
            if (postable ? isMember(g, user) : !"private_group".equals(str(g, "group_type")) || membership(g, user) != null) out.add(g);
        }
        return out;
    }

    private JsonArray list(JsonObject user, boolean postable) {
        JsonArray a = new JsonArray();
        for (JsonObject g : visible(user, postable)) a.add(render(store, g, user));
        return a;
    }

    private JsonObject group(Request req) {
        try {
            return find(store, req.paramInt("id"), req.user);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Reply detail(Request req) {
        JsonObject g = group(req);
        if (g == null || ("private_group".equals(str(g, "group_type")) && membership(g, req.user) == null)) {
            return Reply.error(404, "Group not found");
        }
        return Reply.data(render(store, g, req.user));
    }

    /** Open groups take the user at once; closed ones record a pending request for an admin. */
    private Reply join(Request req) {
        JsonObject g = group(req);
        if (g == null) return Reply.error(404, "Group not found");
        if (membership(g, req.user) == null && !bool(g, "general")) {
            JsonObject m = new JsonObject();
            m.add("user_id", req.user.get("id"));
            m.addProperty("role", "member");
            m.addProperty("status", "open".equals(str(g, "group_type")) ? "accepted" : "pending");
            Store.array(g, "members").add(m);
        }
        return Reply.data(render(store, g, req.user));
    }

    private Reply cancelRequest(Request req) {
        JsonObject g = group(req);
        if (g == null) return Reply.error(404, "Group not found");
        JsonObject m = membership(g, req.user);
        if (m == null || !"pending".equals(str(m, "status"))) return Reply.error(422, "There is no request to cancel");
        Store.array(g, "members").remove(m);
        return Reply.data(render(store, g, req.user));
    }
}
