/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * PostMenuRoutes: what a post's menu does beyond FeedRoutes: repost a post into a group, and make
 * one post of the organization its pop-up (admins only), or clear it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static backend.Store.bool;
import static backend.Store.str;

/**
 * Handles repost and pop-up routes by changing Store records in place. A repost deep-copies a
 * visible post and drops its id, reactions, shares and pop-up flags. The copy goes into a group
 * the user belongs to, and the user plus a share entry are recorded on the original. Setting a
 * pop-up first clears the flag on every post of the admin's team; availability reports the last
 * flagged post it finds.
 */
final class PostMenuRoutes {
    private final Store store;

    PostMenuRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.post("posts/{post_id}/repost", this::repost);
        r.get("posts/pop_up_availability", this::popUpAvailability);
        r.post("posts/{post_id}/pop_up", this::popUp);
        r.delete("posts/pop_up", req -> {
            if (!FeedRoutes.isAdmin(req.user)) return Reply.error(403, "Only admins can do this");
            clearPopUp(str(req.user, "team_name"));
            return Reply.message("Pop up removed");
        });
    }

    /** A copy of the post, by this user, in the group the body names (General when none). */
    private Reply repost(Request req) {
        JsonObject original = FeedRoutes.visiblePost(store, req, "post_id");
        if (original == null) return Reply.error(404, "Post not found");
        JsonObject body = req.json().has("repost") ? req.json().getAsJsonObject("repost") : req.json();
        int groupId = body.has("group_id") && !body.get("group_id").isJsonNull() ? body.get("group_id").getAsInt() : -1;
        JsonObject g = GroupRoutes.find(store, groupId, req.user);
        if (g == null || !GroupRoutes.isMember(g, req.user)) return Reply.error(403, "You can't post in this group");
        JsonObject copy = original.deepCopy();
        for (String k : new String[]{"id", "created_at", "lovers", "viewers", "saved_by", "muted_by", "shares", "pinned",
                "highlighted", "current_pop_up", "reposted_by"}) {
            copy.remove(k);
        }
        copy.add("user_id", req.user.get("id"));
        copy.addProperty("group_id", groupId);
        copy.addProperty("visibility", "open".equals(str(g, "group_type")) ? "public" : "group");
        copy.addProperty("repost_of", original.get("id").getAsInt());
        store.add("posts", copy);
        JsonArray by = Store.array(original, "reposted_by");
        JsonPrimitive me = new JsonPrimitive(req.user.get("id").getAsInt());
        if (!by.contains(me)) by.add(me);
        JsonObject share = new JsonObject();
        share.add("user_id", me);
        share.addProperty("share_to", "repost");
        share.addProperty("created_at", Store.now());
        Store.array(original, "shares").add(share);
        return Reply.data(FeedRoutes.render(store, copy, req.user));
    }

    /** PopupAvailabilityDataModel: whether the slot is free (no current pop-up), else the current one's id. */
    private Reply popUpAvailability(Request req) {
        JsonObject current = null;
        for (JsonObject p : store.all("posts")) {
            if (str(p, "team_name").equals(str(req.user, "team_name")) && bool(p, "current_pop_up")) current = p;
        }
        JsonObject out = new JsonObject();
        out.addProperty("pop_up_availability", current == null);
        out.addProperty("pop_up_post_id", current == null ? 0 : current.get("id").getAsInt());
        out.addProperty("schema", current == null ? "" : str(current, "post_type"));
        return Reply.data(out);
    }

    private Reply popUp(Request req) {
        if (!FeedRoutes.isAdmin(req.user)) return Reply.error(403, "Only admins can do this");
        JsonObject p = FeedRoutes.visiblePost(store, req, "post_id");
        if (p == null) return Reply.error(404, "Post not found");
        clearPopUp(str(req.user, "team_name"));
        p.addProperty("current_pop_up", true);
        p.remove("pop_up_seen_by");
        return Reply.data(FeedRoutes.render(store, p, req.user));
    }

    private void clearPopUp(String team) {
        for (JsonObject p : store.all("posts")) {
            if (str(p, "team_name").equals(team)) p.remove("current_pop_up");
        }
    }
}
