/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * SearchRoutes: the search box's posts (optionally inside one group), groups and people.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import static backend.Store.integer;
import static backend.Store.str;

final class SearchRoutes {
    private final Store store;

    SearchRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("search/posts", this::posts);
        r.get("search_groups", this::groups);
        r.get("search_users_new", this::users);
    }

    /** The query lower-cased with surrounding quotes and spaces taken off; "" for none. */
    private static String query(Request req) {
        String q = req.q("q") == null ? "" : req.q("q").trim();
        if (q.length() >= 2 && q.startsWith("\"") && q.endsWith("\"")) q = q.substring(1, q.length() - 1).trim();
        return q.toLowerCase(Locale.ROOT);
    }

    /** Whether any text the post carries (its content, caption, title, options...) contains q. */
    private static boolean mentions(JsonElement e, String q) {
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isString() && p.getAsString().toLowerCase(Locale.ROOT).contains(q);
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (mentions(x, q)) return true;
            return false;
        }
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (!FeedRoutes.INTERNAL.contains(x.getKey()) && !x.getKey().equals("created_at") && mentions(x.getValue(), q)) return true;
            }
        }
        return false;
    }

    /**
     * SearchPostDataModel: the readable posts of the user's organization (of one group with
     * group_id) whose text contains q, newest first, paged by a string offset cursor; metadata.found
     * is the whole count. An empty query finds nothing.
     */
    private Reply posts(Request req) {
        String q = query(req);
        Integer groupId = req.q("group_id") == null ? null : req.qInt("group_id", -1);
        List<JsonObject> found = new ArrayList<>();
        if (!q.isEmpty()) {
            for (JsonObject p : Paging.newestFirst(store.all("posts"))) {
                if (!Objects.equals(str(p, "team_name"), str(req.user, "team_name"))) continue;
                if (groupId != null && integer(p, "group_id", -1) != groupId) continue;
                if (!GroupRoutes.canRead(GroupRoutes.find(store, integer(p, "group_id", -1), req.user), req.user)) continue;
                if (mentions(p, q)) found.add(p);
            }
        }
        int limit = req.qInt("limit", Paging.DEFAULT_LIMIT);
        int from = Math.max(0, req.qInt("cursor", 0));
        List<JsonObject> page = found.subList(Math.min(from, found.size()), Math.min(from + limit, found.size()));
        JsonObject metadata = new JsonObject();
        metadata.addProperty("found", found.size());
        metadata.addProperty("start", from);
        metadata.addProperty("hit", page.size());
        // Past the last page the cursor points at the end, where the app's next request finds the empty page it stops on.
        metadata.addProperty("next_cursor", String.valueOf(from + page.size()));
        JsonObject out = new JsonObject();
        out.add("data", Paging.render(page, p -> FeedRoutes.render(store, p, req.user)));
        out.add("metadata", metadata);
        return Reply.ok(out);
    }

    /** GroupDataModel list: the groups the user can see whose name contains q, paged by last_id. */
    private Reply groups(Request req) {
        String q = query(req);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : store.all("groups")) {
            if (!Objects.equals(str(g, "team_name"), str(req.user, "team_name"))) continue;
            if ("private_group".equals(str(g, "group_type")) && GroupRoutes.membership(g, req.user) == null) continue;
            if (String.valueOf(str(g, "name")).toLowerCase(Locale.ROOT).contains(q)) found.add(g);
        }
        // Paged after the last group the app holds, by the id it was given (General goes out as -1).
        List<JsonObject> sorted = Paging.newestFirst(found);
        Integer last = req.qInt("last_id", null);
        int from = 0;
        for (int i = 0; last != null && i < sorted.size(); i++) if (GroupRoutes.appId(sorted.get(i)) == last) from = i + 1;
        int to = Math.min(sorted.size(), from + req.qInt("limit", Paging.DEFAULT_LIMIT));
        return Reply.data(Paging.render(sorted.subList(from, to), g -> GroupRoutes.render(store, g, req.user)));
    }

    /** SearchDataModel: the organization's people whose name contains q, paged by cursor. */
    private Reply users(Request req) {
        String q = query(req);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : store.all("users")) {
            if (!Objects.equals(str(u, "team_name"), str(req.user, "team_name"))) continue;
            String name = String.join(" ", Objects.toString(str(u, "first_name"), ""), Objects.toString(str(u, "last_name"), ""),
                    Objects.toString(str(u, "full_name"), "")).toLowerCase(Locale.ROOT);
            if (name.contains(q)) found.add(u);
        }
        return Paging.byCursor(req, found, u -> {
            JsonObject summary = store.userSummary(u.get("id").getAsInt());
            summary.add("subtitle", u.get("full_name")); // the line the people list shows for a user
            return summary;
        });
    }
}
