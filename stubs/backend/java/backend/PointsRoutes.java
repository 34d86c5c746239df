/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * PointsRoutes: a user's points history (the learning tasks they finished, J40, J41) and the
 * leaderboards of the team's leagues (J40, J42). A league's standing is computed from its stored
 * "scores" (user id and points): ranked by points, highest first; "previous_position" is kept on a
 * score when it has one, else it is the current one.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.FeedRoutes.contains;
import static backend.FeedRoutes.me;
import static backend.Store.integer;
import static backend.Store.str;

final class PointsRoutes {
    private final Store store;

    PointsRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("missions/activities", this::activities);
        r.get("missions/leaderboards/leagues", this::leagues);
        r.get("missions/leaderboards", this::leaderboard);
    }

    private static boolean sameTeam(JsonObject o, JsonObject user) {
        return str(o, "team_name") != null && str(o, "team_name").equals(str(user, "team_name"));
    }

    /** The tasks user_id (default: the caller) finished, newest first, paged by older_than (a task id). */
    private Reply activities(Request req) {
        int userId = req.qInt("user_id", me(req));
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject m : store.all("missions")) {
            if (!sameTeam(m, req.user)) continue;
            for (JsonElement e : Store.array(m, "tasks")) {
                JsonObject t = e.getAsJsonObject();
                if (!contains(t, "done_by", userId)) continue;
                JsonObject a = new JsonObject();
                a.add("id", t.get("id"));
                a.addProperty("activity_type", "achieve");
                JsonObject doneAt = t.has("done_at") ? t.getAsJsonObject("done_at") : null;
                String key = String.valueOf(userId);
                a.addProperty("completed_at", doneAt != null && doneAt.has(key) ? str(doneAt, key) : str(m, "start_time"));
                JsonObject task = new JsonObject();
                task.addProperty("title", str(t, "title"));
                task.addProperty("type", str(t, "action"));
                task.addProperty("point", integer(t, "points", 0));
                a.add("mission_task", task);
                done.add(a);
            }
        }
        return Paging.byOlderThan(req, Paging.newestFirst(done), a -> a);
    }

    private Reply leagues(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject l : store.all("leagues")) {
            if (!sameTeam(l, req.user)) continue;
            JsonObject o = new JsonObject();
            o.add("id", l.get("id"));
            o.addProperty("name", str(l, "name"));
            out.add(o);
        }
        return Reply.data(out);
    }

    /**
     * One league's standing. With user_id: that user's row alone (an empty list when they are not
     * in the league). Else a page of rows by position: older_than is the last position already
     * shown, and the next page's older_than is this page's last position while rows remain.
     */
    private Reply leaderboard(Request req) {
        Integer leagueId = req.qInt("league_id", null);
        JsonObject league = leagueId == null ? null : store.find("leagues", leagueId);
        if (league == null || !sameTeam(league, req.user)) return Reply.error(404, "League not found");
        List<JsonObject> rows = standing(league);
        Integer userId = req.qInt("user_id", null);
        if (userId != null) {
            JsonArray mine = new JsonArray();
            for (JsonObject row : rows) {
                if (row.getAsJsonObject("user").get("id").getAsInt() == userId) mine.add(row);
            }
            return Reply.data(mine);
        }
        int after = Math.max(0, req.qInt("older_than", 0));
        int limit = req.qInt("limit", Paging.DEFAULT_LIMIT);
        JsonArray page = new JsonArray();
        for (int i = after; i < rows.size() && page.size() < limit; i++) page.add(rows.get(i));
        int last = after + page.size();
        JsonObject next = new JsonObject();
        if (!page.isEmpty() && last < rows.size()) next.addProperty("older_than", last);
        else next.add("older_than", JsonNull.INSTANCE);
        JsonObject pagination = new JsonObject();
        pagination.add("next", next);
        JsonObject out = new JsonObject();
        out.add("data", page);
        out.add("pagination", pagination);
        out.addProperty("last_updated", Store.now());
        return Reply.ok(out);
    }

    /** The league's rows ranked by points, highest first; equal points keep the stored order. */
    private List<JsonObject> standing(JsonObject league) {
        List<JsonObject> scores = new ArrayList<>();
        for (JsonElement e : Store.array(league, "scores")) {
            JsonObject s = e.getAsJsonObject();
            if (store.find("users", integer(s, "user_id", 0)) != null) scores.add(s);
        }
        scores.sort(Comparator.comparingInt((JsonObject s) -> integer(s, "points", 0)).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < scores.size(); i++) {
            JsonObject s = scores.get(i);
            JsonObject u = store.find("users", integer(s, "user_id", 0));
            JsonObject row = new JsonObject();
            row.add("user", store.publicUser(u));
            row.addProperty("current_position", i + 1);
            row.addProperty("previous_position", integer(s, "previous_position", i + 1));
            row.addProperty("current_point", integer(s, "points", 0));
            row.addProperty("badge_title", str(u, "badge_title"));
            row.addProperty("badge_icon_url", str(u, "badge_icon_url"));
            rows.add(row);
        }
        return rows;
    }
}
