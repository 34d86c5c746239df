/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * CommentRoutes: comments and replies on a post; list, add, edit, delete.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Store.bool;
import static backend.Store.integer;
import static backend.Store.str;

final class CommentRoutes {
    private final Store store;

    CommentRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("posts/{id}/comments", req -> list(req, null));
        r.post("posts/{id}/comments", req -> add(req, null));
        r.get("posts/{id}/comments/{parent_id}/comments", req -> list(req, req.paramInt("parent_id")));
        r.post("posts/{id}/comments/{parent_id}/comments", req -> add(req, req.paramInt("parent_id")));
        r.patch("posts/{post_id}/comments/{comment_id}", this::edit);
        r.delete("posts/{post_id}/comments/{comment_id}", this::delete);
    }

    private static boolean isParent(JsonObject c, Integer parentId) {
        JsonElement p = c.get("parent_id");
        boolean top = p == null || p.isJsonNull();
        return parentId == null ? top : !top && p.getAsInt() == parentId;
    }

    static List<JsonObject> of(Store store, int postId, Integer parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.all("comments")) {
            if (integer(c, "post_id", 0) == postId && isParent(c, parentId) && !bool(c, "deleted")) out.add(c);
        }
        return Paging.newestFirst(out);
    }

    static int count(Store store, int postId) {
        int n = 0;
        for (JsonObject c : store.all("comments")) if (integer(c, "post_id", 0) == postId && !bool(c, "deleted")) n++;
        return n;
    }

    /** The newest top-level comments, oldest of them first, as feed cards show them. */
    static JsonArray latest(Store store, int postId, JsonObject viewer, int n) {
        List<JsonObject> top = of(store, postId, null);
        JsonArray out = new JsonArray();
        for (int i = Math.min(n, top.size()) - 1; i >= 0; i--) out.add(render(store, top.get(i), viewer));
        return out;
    }

    /** CommentDataModel as this user sees it. */
    static JsonObject render(Store store, JsonObject c, JsonObject viewer) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "content", "created_at", "parent_id", "meta_mentions", "edited"}) {
            if (c.has(k)) out.add(k, c.get(k).deepCopy());
        }
        boolean mine = integer(c, "user_id", 0) == viewer.get("id").getAsInt();
        out.add("user", store.userSummary(integer(c, "user_id", 0)));
        out.addProperty("deleted", bool(c, "deleted"));
        out.addProperty("children_count", of(store, integer(c, "post_id", 0), c.get("id").getAsInt()).size());
        out.addProperty("deletable", mine || FeedRoutes.isAdmin(viewer));
        out.addProperty("editable", mine);
        return out;
    }

    /** Top-level comments as {"data": [...]}, replies as PaginationDataModel; both newest first. */
    private Reply list(Request req, Integer parentId) {
        JsonObject post = FeedRoutes.visiblePost(store, req, "id");
        if (post == null) return Reply.error(404, "Post not found");
        List<JsonObject> comments = of(store, post.get("id").getAsInt(), parentId);
        if (parentId == null) return Paging.byLastId(req, comments, c -> render(store, c, req.user));
        return Paging.byOlderThan(req, comments, c -> render(store, c, req.user));
    }

    /** Body {"comment": {"content", "meta_mentions"}} or the same fields at the top. */
    private static JsonObject body(Request req) {
        return req.json().has("comment") ? req.json().getAsJsonObject("comment") : req.json();
    }

    private Reply add(Request req, Integer parentId) {
        JsonObject post = FeedRoutes.visiblePost(store, req, "id");
        if (post == null) return Reply.error(404, "Post not found");
        JsonObject body = body(req);
        String content = str(body, "content");
        if (content == null || content.trim().isEmpty()) return Reply.error(422, "The comment is empty");
        if (parentId != null) {
            JsonObject parent = store.find("comments", parentId);
            if (parent == null || integer(parent, "post_id", 0) != post.get("id").getAsInt()) return Reply.error(404, "Comment not found");
        }
        JsonObject c = new JsonObject();
        c.add("post_id", post.get("id"));
        c.addProperty("parent_id", parentId);
        c.add("user_id", req.user.get("id"));
        c.addProperty("content", content);
        if (body.has("meta_mentions")) c.add("meta_mentions", body.get("meta_mentions").deepCopy());
        store.add("comments", c);
        return Reply.data(render(store, c, req.user));
    }

    private JsonObject own(Request req) {
        if (FeedRoutes.visiblePost(store, req, "post_id") == null) return null;
        JsonObject c;
        try {
            c = store.find("comments", Integer.parseInt(req.param("comment_id")));
        } catch (NumberFormatException e) {
            return null;
        }
        return c != null && integer(c, "post_id", 0) == req.paramInt("post_id") && !bool(c, "deleted") ? c : null;
    }

    private Reply edit(Request req) {
        JsonObject c = own(req);
        if (c == null) return Reply.error(404, "Comment not found");
        if (integer(c, "user_id", 0) != FeedRoutes.me(req)) return Reply.error(403, "You can only edit your own comments");
        String content = str(body(req), "content");
        if (content == null || content.trim().isEmpty()) return Reply.error(422, "The comment is empty");
        c.addProperty("content", content);
        c.addProperty("edited", true);
        return Reply.data(render(store, c, req.user));
    }

    private Reply delete(Request req) {
        JsonObject c = own(req);
        if (c == null) return Reply.error(404, "Comment not found");
        if (integer(c, "user_id", 0) != FeedRoutes.me(req) && !FeedRoutes.isAdmin(req.user)) return Reply.error(403, "You can't delete this comment");
        c.addProperty("deleted", true);
        return Reply.message("Comment deleted");
    }
}
