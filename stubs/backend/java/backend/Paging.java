/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * Paging: the three ways the app pages lists (last_id, older_than, cursor), newest first.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

public final class Paging {
    public static final int DEFAULT_LIMIT = 10;

    private Paging() {
    }

    public static List<JsonObject> newestFirst(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
        return out;
    }

    /** Items older than (id below) the given id; all from the newest when it is null or not positive. */
    static List<JsonObject> after(List<JsonObject> newestFirst, Integer id, int limit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : newestFirst) {
            if (out.size() >= limit) break;
            if (id == null || id <= 0 || o.get("id").getAsInt() < id) out.add(o);
        }
        return out;
    }

    static JsonArray render(List<JsonObject> items, Function<JsonObject, JsonElement> render) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(render.apply(o));
        return a;
    }

    /** {"data": [...]} holding the page after last_id (query "last_id", limit "limit"). */
    public static Reply byLastId(Request req, List<JsonObject> newestFirst, Function<JsonObject, JsonElement> render) {
        int limit = req.qInt("limit", DEFAULT_LIMIT);
        return Reply.data(render(after(newestFirst, req.qInt("last_id", null), limit), render));
    }

    /** PaginationDataModel: {"data": [...], "pagination": {"next": {"older_than"}, "prev": {"newer_than"}}, "see_more"}. */
    public static Reply byOlderThan(Request req, List<JsonObject> newestFirst, Function<JsonObject, JsonElement> render) {
        int limit = req.qInt("limit", DEFAULT_LIMIT);
        List<JsonObject> page = after(newestFirst, req.qInt("older_than", req.qInt("last_id", null)), limit);
        int lastId = page.isEmpty() ? 0 : page.get(page.size() - 1).get("id").getAsInt();
        int more = 0;
        for (JsonObject o : newestFirst) if (!page.isEmpty() && o.get("id").getAsInt() < lastId) more++;
        JsonObject next = new JsonObject();
        next.add("older_than", more > 0 ? new com.google.gson.JsonPrimitive(lastId) : JsonNull.INSTANCE);
        JsonObject prev = new JsonObject();
        prev.add("newer_than", page.isEmpty() ? JsonNull.INSTANCE : page.get(0).get("id"));
        JsonObject pagination = new JsonObject();
        pagination.add("next", next);
        pagination.add("prev", prev);
        JsonObject out = new JsonObject();
        out.add("data", render(page, render));
        out.add("pagination", pagination);
        out.addProperty("see_more", more);
        out.addProperty("last_updated", Store.now());
        return Reply.ok(out);
    }

    /**
     * {"data": [...], "next_cursor": n} where the cursor is the offset of the next page; past the end it gives an empty
     * page (the app's member lists keep the cursor and page on until a page comes back empty).
     */
    public static Reply byCursor(Request req, List<JsonObject> items, Function<JsonObject, JsonElement> render) {
        int limit = req.qInt("limit", DEFAULT_LIMIT);
        int from = Math.max(0, req.qInt("cursor", 0));
        List<JsonObject> page = items.subList(Math.min(from, items.size()), Math.min(from + limit, items.size()));
        JsonObject out = new JsonObject();
        out.add("data", render(page, render));
        out.addProperty("next_cursor", from + page.size());
        return Reply.ok(out);
    }
}
