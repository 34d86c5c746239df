/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * FeedRoutes: feeds (group, highlighted, post type, label, hashtag, user, recognition, saved),
 * posts (detail, create, edit, delete) and what one does to a post (view, love, mute, pin,
 * highlight, save, likers, viewers).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Store.bool;
import static backend.Store.integer;
import static backend.Store.str;

final class FeedRoutes {
    /** Post fields that stay on the server; the app gets counts and flags made from them. */
    static final Set<String> INTERNAL = new HashSet<>(Arrays.asList("team_name", "user_id", "group_id", "label_ids",
            "lovers", "viewers", "saved_by", "muted_by", "tagged_user_ids", "shares", "reposted_by"));
    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");

    private final Store store;

    FeedRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("feeds", this::feeds);
        r.post("feeds", this::feeds);
        r.get("feeds/{group_id}/recent", req -> groupFeed(req, p -> true, false));
        r.get("feeds/{group_id}/popular", req -> groupFeed(req, p -> true, true));
        r.get("feeds/{group_id}/recent_without_feelings", req -> groupFeed(req, p -> !"feeling".equals(str(p, "post_type")), false));
        r.get("feeds/{group_id}/recent_feelings_only", req -> groupFeed(req, p -> "feeling".equals(str(p, "post_type")), false));
        r.get("feeds/{group_id}/pinned", req -> groupFeed(req, p -> bool(p, "pinned"), false));
        r.get("feeds/post_type/{post_type}", req -> feed(req, p -> req.param("post_type").equals(str(p, "post_type"))));
        r.get("feeds/labels/{id}", req -> feed(req, p -> contains(p, "label_ids", req.paramInt("id"))));
        r.get("feeds/hashtags/{hashtag}", req -> feed(req, p -> hasHashtag(p, req.param("hashtag"))));
        r.get("feeds/users/{user_id}", req -> feed(req, p -> integer(p, "user_id", 0) == req.paramInt("user_id")
                && (req.q("post_type") == null || req.q("post_type").equals(str(p, "post_type")))));
        r.get("feeds/recognition/{target_id}", req -> feed(req, p -> p.has("recognition")
                && contains(p.getAsJsonObject("recognition"), "user_ids", req.paramInt("target_id"))));
        r.get("saved_posts", req -> feed(req, p -> contains(p, "saved_by", me(req))));
        r.post("saved_posts", this::save);
        r.delete("saved_posts/{post_id}", req -> toggle(req, "post_id", "saved_by", false));

        r.get("posts/{id}", req -> withPost(req, "id", p -> Reply.data(render(store, p, req.user))));
        r.post("posts", this::create);
        r.patch("posts/{post_id}", this::edit);
        r.delete("posts/{id}", this::delete);
        r.post("posts/{id}/view", req -> toggle(req, "id", "viewers", true));
        r.post("posts/{id}/love", req -> toggle(req, "id", "lovers", true));
        r.post("posts/{id}/unlove", req -> toggle(req, "id", "lovers", false));
        r.post("posts/{id}/mute", req -> toggle(req, "id", "muted_by", true));
        r.post("posts/{id}/unmute", req -> toggle(req, "id", "muted_by", false));
        r.post("posts/{id}/pinned", req -> adminFlag(req, "id", "pinned", true));
        r.post("posts/{id}/unpinned", req -> adminFlag(req, "id", "pinned", false));
        r.post("posts/{post_id}/highlight", req -> adminFlag(req, "post_id", "highlighted", true));
        r.post("posts/{post_id}/unhighlight", req -> adminFlag(req, "post_id", "highlighted", false));
        r.get("posts/{id}/likers", req -> users(req, "lovers"));
        r.get("posts/{id}/viewers", req -> users(req, "viewers"));
    }

    // ---- rendering ----

    static int me(Request req) {
        return req.user.get("id").getAsInt();
    }

    static boolean contains(JsonObject o, String key, int id) {
        if (o == null || !o.has(key)) return false;
        for (JsonElement e : o.getAsJsonArray(key)) if (e.getAsInt() == id) return true;
        return false;
    }

    static boolean isAdmin(JsonObject user) {
        return bool(user, "is_admin") || "admin".equals(str(user, "culture_role"));
    }

    private static boolean hasHashtag(JsonObject p, String tag) {
        if (!p.has("hashtags")) return false;
        for (JsonElement h : p.getAsJsonArray("hashtags")) if (tag.equalsIgnoreCase(str(h.getAsJsonObject(), "title"))) return true;
        return false;
    }

    /** FeedDataModel as this user sees it. */
    static JsonObject render(Store store, JsonObject p, JsonObject viewer) {
        int me = viewer.get("id").getAsInt();
        boolean mine = integer(p, "user_id", 0) == me;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!INTERNAL.contains(e.getKey())) out.add(e.getKey(), e.getValue().deepCopy());
        }
        if (!out.has("post_type_v2")) out.addProperty("post_type_v2", str(p, "post_type"));
        out.add("user", bool(p, "anonymous") ? new JsonObject() : store.userSummary(integer(p, "user_id", 0)));
        JsonObject group = GroupRoutes.find(store, integer(p, "group_id", -1), viewer);
        if (group != null) out.add("group", GroupRoutes.render(store, group, viewer));
        out.addProperty("loved", contains(p, "lovers", me));
        out.addProperty("lovers_count", Store.array(p, "lovers").size());
        out.addProperty("viewed", contains(p, "viewers", me));
        out.addProperty("viewers_count", Store.array(p, "viewers").size());
        out.addProperty("shares_count", Store.array(p, "shares").size());
        out.addProperty("comments_count", CommentRoutes.count(store, p.get("id").getAsInt()));
        out.add("comments", CommentRoutes.latest(store, p.get("id").getAsInt(), viewer, 2));
        out.addProperty("deletable", mine || isAdmin(viewer));
        out.addProperty("editable", mine);
        out.addProperty("highlightable", isAdmin(viewer));
        out.addProperty("pinnable", isAdmin(viewer));
        out.addProperty("pop_up_able", isAdmin(viewer));
        out.addProperty("notification", !contains(p, "muted_by", me));
        JsonObject edit = new JsonObject();
        edit.addProperty("editable", mine);
        edit.addProperty("edited", bool(p, "edited"));
        out.add("edit_status", edit);
        JsonObject save = new JsonObject();
        save.addProperty("saveable", true);
        save.addProperty("saved", contains(p, "saved_by", me));
        out.add("save_status", save);
        JsonObject repost = new JsonObject();
        repost.addProperty("repostable", true);
        // reposted: this post is a repost; the card names the original's author and group
        JsonObject source = p.has("repost_of") ? store.find("posts", integer(p, "repost_of", 0)) : null;
        repost.addProperty("reposted", source != null);
        if (source != null) {
            repost.add("source_post_id", source.get("id"));
            repost.addProperty("source_post_creator_name", str(store.userSummary(integer(source, "user_id", 0)), "name"));
            JsonObject sourceGroup = GroupRoutes.find(store, integer(source, "group_id", -1), viewer);
            if (sourceGroup != null) repost.add("source_group_attributes", GroupRoutes.render(store, sourceGroup, viewer));
        }
        out.add("repost_status", repost);
        JsonArray labels = new JsonArray();
        for (JsonElement id : Store.array(p.deepCopy(), "label_ids")) {
            JsonObject l = store.find("labels", id.getAsInt());
            if (l != null) labels.add(MainHomeRoutes.label(l));
        }
        out.add("labels", labels);
        if (labels.size() > 0) out.add("label", labels.get(0));
        JsonArray tagged = new JsonArray();
        for (JsonElement id : Store.array(p.deepCopy(), "tagged_user_ids")) tagged.add(store.userSummary(id.getAsInt()));
        out.add("tagged_users", tagged);
        if (out.has("poll")) out.add("poll", poll(out.getAsJsonObject("poll"), me));
        if (out.has("feeling")) out.add("feeling", FeelingRoutes.render(store, out.getAsJsonObject("feeling")));
        for (String k : new String[]{"recognition", "group_recognition"}) {
            if (p.has(k) && p.get(k).isJsonObject()) out.add(k, RecognitionRoutes.render(store, p, p.getAsJsonObject(k), viewer));
        }
        return out;
    }

    /** A poll with each option's count and the viewer's vote; voters stay on the server. */
    static JsonObject poll(JsonObject poll, int me) {
        JsonObject out = poll.deepCopy();
        boolean voted = false;
        Set<Integer> voters = new HashSet<>();
        for (JsonElement e : Store.array(out, "poll_options")) {
            JsonObject o = e.getAsJsonObject();
            JsonArray v = Store.array(o, "voters");
            for (JsonElement id : v) voters.add(id.getAsInt());
            boolean mine = contains(o, "voters", me);
            voted |= mine;
            o.addProperty("count", v.size());
            o.addProperty("voted", mine);
            o.remove("voters");
        }
        out.addProperty("voted", voted);
        out.addProperty("voter_count", voters.size());
        return out;
    }

    // ---- feeds ----

    /** Posts of the user's organization in groups they may read, newest first. */
    List<JsonObject> readable(JsonObject user, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.all("posts")) {
            if (!str(p, "team_name").equals(str(user, "team_name"))) continue;
            if (!GroupRoutes.canRead(GroupRoutes.find(store, integer(p, "group_id", -1), user), user)) continue;
            if (filter.test(p)) out.add(p);
        }
        return Paging.newestFirst(out);
    }

    private Reply feed(Request req, Predicate<JsonObject> filter) {
        return Paging.byLastId(req, readable(req.user, filter.and(p -> Store.inPeriod(p, req))), p -> render(store, p, req.user));
    }

    private Reply feeds(Request req) {
        Integer group = req.qInt("group_id", null);
        Integer user = req.qInt("user_id", null);
        Integer label = req.qInt("label", null);
        String hashtag = req.q("hashtag");
        String type = req.q("post_type");
        boolean highlighted = req.qBool("highlighted");
        return feed(req, p -> (group == null || sameGroup(p, group, req.user))
                && (user == null || integer(p, "user_id", 0) == user)
                && (label == null || contains(p, "label_ids", label))
                && (hashtag == null || hashtag.isEmpty() || hasHashtag(p, hashtag))
                && (type == null || type.isEmpty() || type.equals(str(p, "post_type")))
                && (!highlighted || bool(p, "highlighted")));
    }

    private boolean sameGroup(JsonObject post, int groupId, JsonObject user) {
        JsonObject g = GroupRoutes.find(store, groupId, user);
        JsonObject pg = GroupRoutes.find(store, integer(post, "group_id", -1), user);
        return g != null && g == pg;
    }

    private Reply groupFeed(Request req, Predicate<JsonObject> filter, boolean popular) {
        int groupId = req.paramInt("group_id");
        JsonObject g = GroupRoutes.find(store, groupId, req.user);
        if (g == null) return Reply.error(404, "Group not found");
        if (!GroupRoutes.canRead(g, req.user)) return Reply.error(403, "Join the group to see its posts");
        List<JsonObject> posts = readable(req.user, p -> sameGroup(p, groupId, req.user) && filter.test(p));
        if (!popular) return Paging.byLastId(req, posts, p -> render(store, p, req.user));
        // most loved and commented first; last_id continues after that post in this order
        posts.sort(Comparator.comparingInt((JsonObject p) -> Store.array(p, "lovers").size()
                + CommentRoutes.count(store, p.get("id").getAsInt())).reversed());
        Integer lastId = req.qInt("last_id", null);
        int from = 0;
        for (int i = 0; lastId != null && i < posts.size(); i++) if (posts.get(i).get("id").getAsInt() == lastId) from = i + 1;
        int limit = req.qInt("limit", Paging.DEFAULT_LIMIT);
        return Reply.data(Paging.render(posts.subList(from, Math.min(posts.size(), from + limit)), p -> render(store, p, req.user)));
    }

    // ---- posts ----

    private interface PostAction {
        Reply apply(JsonObject post) throws Exception;
    }

    /** The post with the id in this path parameter, if this user may read it. */
    static JsonObject visiblePost(Store store, Request req, String param) {
        JsonObject p;
        try {
            p = store.find("posts", req.paramInt(param));
        } catch (NumberFormatException e) {
            return null;
        }
        if (p == null || !str(p, "team_name").equals(str(req.user, "team_name"))
                || !GroupRoutes.canRead(GroupRoutes.find(store, integer(p, "group_id", -1), req.user), req.user)) {
            return null;
        }
        return p;
    }

    /** Runs the action on the post named by the path parameter when this user may read it. */
    private Reply withPost(Request req, String param, PostAction action) throws Exception {
        JsonObject p = visiblePost(store, req, param);
        return p == null ? Reply.error(404, "Post not found") : action.apply(p);
    }

    /** Adds or removes the user's id in one of the post's id lists (lovers, viewers, muted_by, saved_by). */
    private Reply toggle(Request req, String param, String list, boolean on) throws Exception {
        return withPost(req, param, p -> {
            JsonArray ids = Store.array(p, list);
            JsonPrimitive me = new JsonPrimitive(me(req));
            if (on && !ids.contains(me)) ids.add(me);
            if (!on) ids.remove(me);
            return Reply.data(render(store, p, req.user));
        });
    }

    private Reply adminFlag(Request req, String param, String flag, boolean on) throws Exception {
        if (!isAdmin(req.user)) return Reply.error(403, "Only admins can do this");
        return withPost(req, param, p -> {
            p.addProperty(flag, on);
            return Reply.data(render(store, p, req.user));
        });
    }

    private Reply save(Request req) throws Exception {
        JsonObject body = req.json().has("saved_post") ? req.json().getAsJsonObject("saved_post") : req.json();
        req.params.put("post_id", str(body, "post_id"));
        return toggle(req, "post_id", "saved_by", true);
    }

    private Reply users(Request req, String list) throws Exception {
        return withPost(req, "id", p -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement id : Store.array(p, list)) {
                JsonObject u = store.find("users", id.getAsInt());
                if (u != null) users.add(u);
            }
            return Paging.byCursor(req, users, u -> store.userSummary(u.get("id").getAsInt()));
        });
    }

    /**
     * Stores {"post": {post_type, group_id, label_ids, tagged_users, anonymous, <type>_attributes}}:
     * the attributes go under the post type's own key (thought_attributes -> thought).
     */
    private Reply create(Request req) {
        JsonObject body = req.json().has("post") ? req.json().getAsJsonObject("post") : req.json();
        String type = str(body, "post_type");
        if (type == null || type.isEmpty()) return Reply.error(422, "post_type is required");
        int groupId = body.has("group_id") && !body.get("group_id").isJsonNull() ? body.get("group_id").getAsInt() : -1;
        JsonObject g = GroupRoutes.find(store, groupId, req.user);
        if (g == null || !GroupRoutes.isMember(g, req.user)) return Reply.error(403, "You can't post in this group");
        JsonObject p = new JsonObject();
        p.add("team_name", req.user.get("team_name"));
        p.add("user_id", req.user.get("id"));
        p.addProperty("group_id", groupId);
        p.addProperty("post_type", type);
        p.addProperty("visibility", "open".equals(str(g, "group_type")) ? "public" : "group");
        fill(p, body);
        store.add("posts", p);
        return Reply.data(render(store, p, req.user));
    }

    private void fill(JsonObject p, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String k = e.getKey();
            if (k.endsWith("_attributes") && e.getValue().isJsonObject()) {
                String key = k.equals("edit_attributes") ? str(p, "post_type") : k.substring(0, k.length() - "_attributes".length());
                JsonObject into = p.has(key) && p.get(key).isJsonObject() ? p.getAsJsonObject(key) : new JsonObject();
                for (Map.Entry<String, JsonElement> a : e.getValue().getAsJsonObject().entrySet()) into.add(a.getKey(), a.getValue().deepCopy());
                p.add(key, into);
            } else if (k.equals("tagged_users")) {
                p.add("tagged_user_ids", e.getValue().deepCopy());
            } else if (k.equals("label_ids") || k.equals("anonymous") || k.equals("admin_post") || k.equals("participation")) {
                p.add(k, e.getValue().deepCopy());
            }
        }
        for (String k : new String[]{"attachment", "multiple_content"}) {
            if (p.has(k) && p.get(k).isJsonObject()) files(p.getAsJsonObject(k));
        }
        JsonArray tags = new JsonArray();
        Matcher m = HASHTAG.matcher(p.toString());
        Set<String> seen = new HashSet<>();
        while (m.find()) {
            if (seen.add(m.group(1).toLowerCase())) tags.add(hashtag(m.group(1), str(p, "team_name")));
        }
        p.add("hashtags", tags);
    }

    /** The app sends the uploaded files' addresses as file_url; the API gives them as files [{file_name, url, size}]. */
    private void files(JsonObject content) {
        if (!content.has("file_url") || !content.get("file_url").isJsonArray()) return;
        JsonArray files = new JsonArray();
        for (JsonElement u : content.getAsJsonArray("file_url")) {
            String url = u.getAsString();
            String name = url.substring(url.lastIndexOf('/') + 1);
            JsonObject f = new JsonObject();
            f.addProperty("file_name", store.fileNames.getOrDefault(name, name));
            f.addProperty("url", url);
            f.addProperty("size", store.files.containsKey(name) ? store.files.get(name).length : 0);
            files.add(f);
        }
        content.add("files", files);
    }

    /** The organization's hashtag with this title (added on first use), counting one more post. */
    private JsonObject hashtag(String title, String team) {
        JsonObject h = null;
        for (JsonObject x : store.all("hashtags")) {
            if (title.equalsIgnoreCase(str(x, "title")) && team.equals(str(x, "team_name"))) h = x;
        }
        if (h == null) {
            h = new JsonObject();
            h.addProperty("team_name", team);
            h.addProperty("title", title);
            h.addProperty("post_count", 0);
            store.add("hashtags", h);
        }
        h.addProperty("post_count", integer(h, "post_count", 0) + 1);
        JsonObject ref = new JsonObject();
        ref.add("id", h.get("id"));
        ref.add("title", h.get("title"));
        return ref;
    }

    private Reply edit(Request req) throws Exception {
        return withPost(req, "post_id", p -> {
            if (integer(p, "user_id", 0) != me(req)) return Reply.error(403, "You can only edit your own posts");
            JsonObject body = req.json().has("post") ? req.json().getAsJsonObject("post") : req.json();
            fill(p, body);
            p.addProperty("edited", true);
            return Reply.data(render(store, p, req.user));
        });
    }

    private Reply delete(Request req) throws Exception {
        return withPost(req, "id", p -> {
            if (integer(p, "user_id", 0) != me(req) && !isAdmin(req.user)) return Reply.error(403, "You can't delete this post");
            store.remove("posts", p.get("id").getAsInt());
            return Reply.message("Post deleted");
        });
    }
}
