/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * GroupRoutes: group detail, the groups a user may post in, the home list, join and cancel; creating,
 * editing and deleting a group; its member lists, invitations, admins, join requests, mute and leave.
 * Membership is kept on each group as members: [{user_id, role: admin|member, status: accepted|pending,
 * muted}].
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Predicate;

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
        r.get("groups/last_post_info", this::lastPostInfo);
        r.post("groups", this::create);
        r.patch("groups/{id}", this::edit);
        r.delete("groups/{id}", this::deleteGroup);
        r.get("groups/{id}/members", this::members);
        r.get("groups/{id}/members/admin", req -> memberList(req, m -> "admin".equals(str(m, "role")) && accepted(m)));
        r.get("groups/{id}/members/accepted", req -> memberList(req, GroupRoutes::accepted));
        r.get("groups/{id}/members/pending", req -> memberList(req, m -> "pending".equals(str(m, "status"))));
        r.get("groups/{id}/non_members_v2", this::nonMembers);
        r.post("groups/{id}/invite", this::invite);
        r.post("groups/{id}/add_admin/{target_id}", req -> manage(req, m -> accepted(m), m -> m.addProperty("role", "admin")));
        r.post("groups/{id}/remove_admin/{target_id}", req -> manage(req, m -> "admin".equals(str(m, "role")), m -> m.addProperty("role", "member")));
        r.post("groups/{id}/accept/{target_id}", req -> manage(req, m -> !accepted(m), m -> m.addProperty("status", "accepted")));
        r.post("groups/{id}/reject/{target_id}", req -> manage(req, m -> !accepted(m), null));
        r.post("groups/{id}/remove/{target_id}", req -> manage(req, GroupRoutes::accepted, null));
        r.post("groups/{group_id}/mute", req -> mute(req, true));
        r.post("groups/{group_id}/unmute", req -> mute(req, false));
        r.post("groups/{id}/leave", this::leave);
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
        // The creator, while an admin, is the group's owner (the app offers delete to the owner only).
        boolean owner = Store.integer(g, "creator_id", 0) == user.get("id").getAsInt();
        out.addProperty("membership_type", m != null && "admin".equals(str(m, "role")) ? owner ? "owner" : "admin" : "member");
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
        if (!out.has("allow_extensions")) out.add("allow_extensions", new JsonArray());
        int creator = Store.integer(g, "creator_id", firstAdmin(g));
        if (creator > 0) out.add("creator", store.userSummary(creator));
        out.addProperty("toggle_group_notification", m == null || !bool(m, "muted"));
        JsonObject last = lastPost(store, g);
        if (last != null) out.add("last_post", last);
        return out;
    }

    private static boolean accepted(JsonObject m) {
        return "accepted".equals(str(m, "status"));
    }

    private static int firstAdmin(JsonObject g) {
        for (JsonElement e : Store.array(g, "members")) {
            JsonObject m = e.getAsJsonObject();
            if ("admin".equals(str(m, "role")) && accepted(m)) return m.get("user_id").getAsInt();
        }
        return 0;
    }

    /** LastPostDataModel {id, created_at} of the group's newest post, or null when it has none. */
    static JsonObject lastPost(Store store, JsonObject g) {
        int id = appId(g);
        JsonObject newest = null;
        for (JsonObject p : store.all("posts")) {
            if (Store.integer(p, "group_id", -1) == id && java.util.Objects.equals(str(p, "team_name"), str(g, "team_name"))
                    && (newest == null || p.get("id").getAsInt() > newest.get("id").getAsInt())) newest = p;
        }
        if (newest == null) return null;
        JsonObject o = new JsonObject();
        o.add("id", newest.get("id"));
        o.add("created_at", newest.get("created_at"));
        return o;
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

    /** The group the path names, for a user who may read it (404 otherwise). */
    private JsonObject readable(Request req, String param) {
        JsonObject g;
        try {
            g = find(store, req.paramInt(param), req.user);
        } catch (NumberFormatException e) {
            return null;
        }
        return canRead(g, req.user) || g != null && membership(g, req.user) != null ? g : null;
    }

    private static boolean isAdmin(JsonObject g, JsonObject user) {
        JsonObject m = membership(g, user);
        return m != null && accepted(m) && "admin".equals(str(m, "role")) || FeedRoutes.isAdmin(user);
    }

    /** NewLastPostDataModel list: {id, last_post} for the group of query "id" (empty when it has no post). */
    private Reply lastPostInfo(Request req) {
        JsonObject g = find(store, req.qInt("id", 0), req.user);
        if (!canRead(g, req.user)) return Reply.error(404, "Group not found");
        JsonArray a = new JsonArray();
        JsonObject last = lastPost(store, g);
        if (last != null) {
            JsonObject o = new JsonObject();
            o.addProperty("id", appId(g));
            o.add("last_post", last);
            a.add(o);
        }
        return Reply.data(a);
    }

    private static final List<String> TYPES = java.util.Arrays.asList("open", "closed", "private_group", "open_moderated", "closed_moderated");

    /** The v2 visibility screen sends "private" for the type the rest of the app reads as "private_group". */
    private static void privateAsStored(JsonObject body) {
        if ("private".equals(str(body, "group_type"))) body.addProperty("group_type", "private_group");
    }

    /**
     * Body {"group": {name, description, group_type, group_picture_attributes, member_ids, all}}: the
     * creator becomes its admin; member_ids (or, with all, everyone in the organization) its members.
     */
    private Reply create(Request req) {
        JsonObject body = req.json().has("group") ? req.json().getAsJsonObject("group") : req.json();
        String name = str(body, "name");
        if (name == null || name.trim().isEmpty()) return Reply.error(422, "The group name is required");
        privateAsStored(body);
        String type = str(body, "group_type") == null ? "open" : str(body, "group_type");
        if (!TYPES.contains(type)) return Reply.error(422, "Unknown group type: " + type);
        JsonObject g = new JsonObject();
        g.add("team_name", req.user.get("team_name"));
        g.add("creator_id", req.user.get("id"));
        g.addProperty("allow_post", true);
        JsonObject general = find(store, -1, req.user);
        if (general != null && general.has("feed_tabs_config")) g.add("feed_tabs_config", general.get("feed_tabs_config").deepCopy());
        else g.add("feed_tabs_config", new JsonArray());
        apply(g, body);
        addMember(g, req.user.get("id").getAsInt(), "admin", "accepted");
        for (JsonObject u : invitees(req.user, body)) addMember(g, u.get("id").getAsInt(), "member", "accepted");
        store.add("groups", g);
        return Reply.data(render(store, g, req.user));
    }

    /** The name, description, type and picture the body gives. */
    private static void apply(JsonObject g, JsonObject body) {
        for (String k : new String[]{"name", "description", "group_type"}) {
            JsonElement v = body.get(k);
            if (v != null && !v.isJsonNull()) g.addProperty(k, k.equals("name") ? v.getAsString().trim() : v.getAsString());
        }
        JsonElement picture = body.get("group_picture_attributes");
        if (picture != null && picture.isJsonObject() && !java.util.Objects.toString(str(picture.getAsJsonObject(), "secure_url"), "").isEmpty()) {
            g.add("group_picture", picture.deepCopy());
        }
    }

    /** Users of the organization that the body names by member_ids or target_ids, or all of them. */
    private List<JsonObject> invitees(JsonObject user, JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement ids = body.has("member_ids") ? body.get("member_ids") : body.get("target_ids");
        for (JsonObject u : store.all("users")) {
            if (!str(u, "team_name").equals(str(user, "team_name")) || u.get("id").equals(user.get("id"))) continue;
            boolean named = false;
            if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) named |= id.getAsInt() == u.get("id").getAsInt();
            if (named || bool(body, "all")) out.add(u);
        }
        return out;
    }

    private static void addMember(JsonObject g, int userId, String role, String status) {
        JsonObject m = new JsonObject();
        m.addProperty("user_id", userId);
        m.addProperty("role", role);
        m.addProperty("status", status);
        Store.array(g, "members").add(m);
    }

    private Reply edit(Request req) {
        JsonObject g = readable(req, "id");
        if (g == null) return Reply.error(404, "Group not found");
        if (!isAdmin(g, req.user)) return Reply.error(403, "Only the group's admins can edit it");
        JsonObject body = req.json().has("group") ? req.json().getAsJsonObject("group") : req.json();
        if (body.has("name") && str(body, "name").trim().isEmpty()) return Reply.error(422, "The group name is required");
        privateAsStored(body);
        if (body.has("group_type") && (bool(g, "general") || !TYPES.contains(str(body, "group_type")))) {
            return Reply.error(422, "This group can't take that type");
        }
        apply(g, body);
        return Reply.data(render(store, g, req.user));
    }

    /** The group goes with its posts; General stays. */
    private Reply deleteGroup(Request req) {
        JsonObject g = readable(req, "id");
        if (g == null) return Reply.error(404, "Group not found");
        if (bool(g, "general")) return Reply.error(422, "The General group can't be deleted");
        if (!isAdmin(g, req.user)) return Reply.error(403, "Only the group's admins can delete it");
        int id = appId(g);
        store.all("posts").removeIf(p -> Store.integer(p, "group_id", -1) == id && java.util.Objects.equals(str(p, "team_name"), str(g, "team_name")));
        store.all("groups").remove(g);
        return Reply.message("Group deleted");
    }

    private List<JsonObject> users(JsonObject g, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.array(g, "members")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject u = store.find("users", m.get("user_id").getAsInt());
            if (u != null && which.test(m)) out.add(u);
        }
        return out;
    }

    /** GroupMemberDataModel: {"members": [...]}, the accepted members. */
    private Reply members(Request req) {
        JsonObject g = readable(req, "id");
        if (g == null) return Reply.error(404, "Group not found");
        List<JsonObject> list = bool(g, "general") ? orgUsers(req.user) : users(g, GroupRoutes::accepted);
        JsonObject o = new JsonObject();
        o.add("members", Paging.render(list, u -> store.userSummary(u.get("id").getAsInt())));
        return Reply.data(o);
    }

    private List<JsonObject> orgUsers(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.all("users")) if (str(u, "team_name").equals(str(user, "team_name"))) out.add(u);
        return out;
    }

    /** {"data": [users], "next_cursor"}: one of the member lists, paged by cursor; pending only to admins. */
    private Reply memberList(Request req, Predicate<JsonObject> which) {
        JsonObject g = readable(req, "id");
        if (g == null) return Reply.error(404, "Group not found");
        if (req.path.endsWith("/pending") && !isAdmin(g, req.user)) return Reply.error(403, "Only the group's admins see join requests");
        return Paging.byCursor(req, users(g, which), u -> {
            JsonObject o = store.userSummary(u.get("id").getAsInt());
            o.addProperty("subtitle", str(u, "full_name")); // the name the members and requests rows show (UserViewModel.username)
            return o;
        });
    }

    /** SearchDataModel: people of the organization outside the group whose name contains q. */
    private Reply nonMembers(Request req) {
        JsonObject g = readable(req, "id");
        if (g == null) return Reply.error(404, "Group not found");
        String q = req.q("q") == null ? "" : req.q("q").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : orgUsers(req.user)) {
            JsonObject m = membership(g, u);
            if (bool(g, "general") || m != null && accepted(m)) continue;
            if (java.util.Objects.toString(str(u, "full_name"), "").toLowerCase(Locale.ROOT).contains(q)) found.add(u);
        }
        return Paging.byCursor(req, found, u -> store.userSummary(u.get("id").getAsInt()));
    }

    /** Body {target_ids, all}: members may invite; the invited join at once (a pending request is accepted). */
    private Reply invite(Request req) {
        JsonObject g = readable(req, "id");
        if (g == null) return Reply.error(404, "Group not found");
        if (!isMember(g, req.user)) return Reply.error(403, "Only members can invite");
        if (bool(g, "general")) return Reply.error(422, "Everyone is in the General group");
        int added = 0;
        for (JsonObject u : invitees(req.user, req.json())) {
            JsonObject m = membership(g, u);
            if (m == null) addMember(g, u.get("id").getAsInt(), "member", "accepted");
            else if (!accepted(m)) m.addProperty("status", "accepted");
            else continue;
            added++;
        }
        if (added == 0) return Reply.error(422, "No one to invite");
        return Reply.data(render(store, g, req.user));
    }

    /**
     * An admin acts on the membership of target_id that passes the check: change sets it, a null
     * change removes it. The last admin can't be demoted or removed.
     */
    private Reply manage(Request req, Predicate<JsonObject> check, Consumer<JsonObject> change) {
        JsonObject g = readable(req, "id");
        if (g == null) return Reply.error(404, "Group not found");
        if (!isAdmin(g, req.user)) return Reply.error(403, "Only the group's admins can do this");
        JsonObject target = store.find("users", req.paramInt("target_id"));
        JsonObject m = target == null ? null : membership(g, target);
        if (m == null || !check.test(m)) return Reply.error(422, "That person has no such membership here");
        if ("admin".equals(str(m, "role")) && accepted(m) && users(g, x -> "admin".equals(str(x, "role")) && accepted(x)).size() == 1
                && (change == null || req.path.contains("/remove_admin/"))) {
            return Reply.error(422, "A group needs at least one admin");
        }
        if (change == null) Store.array(g, "members").remove(m);
        else change.accept(m);
        return Reply.data(render(store, g, req.user));
    }

    private Reply mute(Request req, boolean muted) {
        JsonObject g = readable(req, "group_id");
        if (g == null) return Reply.error(404, "Group not found");
        JsonObject m = membership(g, req.user);
        if (m == null || !accepted(m)) return Reply.error(422, "Only members get this group's notifications");
        m.addProperty("muted", muted);
        return Reply.data(render(store, g, req.user));
    }

    /** The last admin hands over first; General can't be left. */
    private Reply leave(Request req) {
        JsonObject g = readable(req, "id");
        if (g == null) return Reply.error(404, "Group not found");
        if (bool(g, "general")) return Reply.error(422, "Everyone stays in the General group");
        JsonObject m = membership(g, req.user);
        if (m == null || !accepted(m)) return Reply.error(422, "You are not a member of this group");
        if ("admin".equals(str(m, "role")) && users(g, x -> "admin".equals(str(x, "role")) && accepted(x)).size() == 1
                && users(g, GroupRoutes::accepted).size() > 1) {
            return Reply.error(422, "Make another member an admin before you leave");
        }
        Store.array(g, "members").remove(m);
        return Reply.message("You left the group");
    }
}
