/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * RecognitionRoutes: the organization's values and key behaviours (behaviors, with how often the
 * chosen people were recognized for each) and skills (search, add, the important and other ones),
 * as SkillDataModel; a recognition post as the app reads it; the values and skills a profile was
 * recognized for. A stored recognition is {caption, user_ids, value_ids, skill_ids, image_url}
 * (a group recognition has group_id in place of user_ids).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import static backend.Store.str;

final class RecognitionRoutes {
    private final Store store;

    RecognitionRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("behaviors", this::behaviors);
        r.get("skills", this::skills);
        r.post("skills", this::createSkill);
        r.get("entire_skills", this::entireSkills);
    }

    static List<Integer> ids(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
        return out;
    }

    private static boolean sameTeam(JsonObject o, JsonObject user) {
        return Objects.equals(str(o, "team_name"), str(user, "team_name"));
    }

    /** SkillDataModel of a stored value, behaviour or skill; the icon also as icon_image_attributes.icon_url. */
    static JsonObject skill(JsonObject s) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "description", "icon_image"}) if (s.has(k)) o.add(k, s.get(k).deepCopy());
        if (s.has("icon_image") && s.get("icon_image").isJsonObject()) {
            JsonObject icon = s.getAsJsonObject("icon_image").deepCopy();
            icon.addProperty("icon_url", str(icon, "secure_url"));
            o.add("icon_image_attributes", icon);
        }
        return o;
    }

    /** The recognition posts of the viewer's organization, with the recognition object stored on each. */
    private static List<JsonObject> recognitions(Store store, JsonObject viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.all("posts")) {
            if (sameTeam(p, viewer) && p.has("recognition") && p.get("recognition").isJsonObject()) out.add(p);
        }
        return out;
    }

    /**
     * behavior_type (value by default) of the organization, the top ones or with parent_id its key
     * behaviours; count is how many recognitions of the people in user_ids named each.
     */
    private Reply behaviors(Request req) {
        String type = req.q("behavior_type") == null || req.q("behavior_type").isEmpty() ? "value" : req.q("behavior_type");
        Integer parent = req.qInt("parent_id", null);
        List<Integer> users = new ArrayList<>();
        for (String id : req.qList("user_ids")) if (!id.isEmpty()) users.add(Integer.valueOf(id));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : store.all("behaviors")) {
            if (!sameTeam(b, req.user) || !type.equals(str(b, "behavior_type"))) continue;
            Integer p = b.has("parent_id") && !b.get("parent_id").isJsonNull() ? b.get("parent_id").getAsInt() : null;
            if (Objects.equals(p, parent)) found.add(b);
        }
        List<JsonObject> posts = recognitions(store, req.user);
        return Paging.byCursor(req, found, b -> {
            JsonObject o = skill(b);
            int count = 0;
            for (JsonObject post : posts) {
                JsonObject rec = post.getAsJsonObject("recognition");
                if (!ids(rec, "value_ids").contains(b.get("id").getAsInt())) continue;
                for (int u : ids(rec, "user_ids")) if (users.contains(u)) {
                    count++;
                    break;
                }
            }
            o.addProperty("count", count);
            return o;
        });
    }

    /** The organization's skills whose title contains q, by title. */
    private Reply skills(Request req) {
        String q = req.q("q") == null ? "" : req.q("q").trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : store.all("skills")) {
            if (sameTeam(s, req.user) && Objects.toString(str(s, "title"), "").toLowerCase(Locale.ROOT).contains(q)) found.add(s);
        }
        found.sort((a, b) -> str(a, "title").compareToIgnoreCase(str(b, "title")));
        for (JsonObject s : found) out.add(skill(s));
        return Reply.data(out);
    }

    /** Body {"skill": {"title"}}: the skill with that title, added when the organization has none. */
    private Reply createSkill(Request req) {
        JsonObject body = req.json().has("skill") ? req.json().getAsJsonObject("skill") : req.json();
        String title = str(body, "title") == null ? "" : str(body, "title").trim();
        if (title.isEmpty()) return Reply.error(422, "The skill needs a title");
        for (JsonObject s : store.all("skills")) {
            if (sameTeam(s, req.user) && title.equalsIgnoreCase(str(s, "title"))) return Reply.data(skill(s));
        }
        JsonObject s = new JsonObject();
        s.add("team_name", req.user.get("team_name"));
        s.addProperty("title", title);
        s.add("created_by", req.user.get("id"));
        return Reply.data(skill(store.add("skills", s)));
    }

    /** EntireSkillDataModel: the organization's important skills and the others. */
    private Reply entireSkills(Request req) {
        JsonArray important = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonObject s : store.all("skills")) {
            if (sameTeam(s, req.user)) (Store.bool(s, "important") ? important : others).add(skill(s));
        }
        JsonObject o = new JsonObject();
        o.add("important", important);
        o.add("others", others);
        return Reply.data(o);
    }

    /** RecognitionDataModel or RecognitionGroupDataModel of a stored post's recognition. */
    static JsonObject render(Store store, JsonObject post, JsonObject rec, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.add("id", post.get("id"));
        o.addProperty("caption", str(rec, "caption"));
        o.addProperty("image_url", Objects.toString(str(rec, "image_url"), ""));
        JsonArray targets = new JsonArray();
        for (int id : ids(rec, "user_ids")) targets.add(store.userSummary(id));
        o.add("target_users", targets);
        if (rec.has("group_id") && !rec.get("group_id").isJsonNull()) {
            JsonObject g = GroupRoutes.find(store, rec.get("group_id").getAsInt(), viewer);
            if (g != null) o.add("group", GroupRoutes.render(store, g, viewer));
        }
        o.add("values", named(store, "behaviors", ids(rec, "value_ids")));
        o.add("skills", named(store, "skills", ids(rec, "skill_ids")));
        return o;
    }

    private static JsonArray named(Store store, String kind, List<Integer> ids) {
        JsonArray a = new JsonArray();
        for (int id : ids) {
            JsonObject s = store.find(kind, id);
            if (s != null) a.add(skill(s));
        }
        return a;
    }

    /**
     * The profile with what it was recognized for: "values" (each value or key behaviour, with its
     * parent), "parent_values" (the top values, their received key behaviours inside) and "skills",
     * each with count, the recognizers as endorsers and whether the viewer is one of them; recognitions
     * of the request's period only.
     */
    static JsonObject withRecognitions(Store store, JsonObject profile, Request req) {
        JsonObject viewer = req.user;
        int id = profile.get("id").getAsInt();
        Map<Integer, List<Integer>> values = new LinkedHashMap<>();
        Map<Integer, List<Integer>> skills = new LinkedHashMap<>();
        for (JsonObject p : recognitions(store, viewer)) {
            JsonObject rec = p.getAsJsonObject("recognition");
            if (!ids(rec, "user_ids").contains(id) || !Store.inPeriod(p, req)) continue;
            int giver = Store.integer(p, "user_id", 0);
            for (int v : ids(rec, "value_ids")) values.computeIfAbsent(v, k -> new ArrayList<>()).add(giver);
            for (int s : ids(rec, "skill_ids")) skills.computeIfAbsent(s, k -> new ArrayList<>()).add(giver);
        }
        JsonArray valueList = new JsonArray();
        Map<Integer, JsonObject> parents = new LinkedHashMap<>();
        for (Map.Entry<Integer, List<Integer>> e : values.entrySet()) {
            JsonObject b = store.find("behaviors", e.getKey());
            if (b == null) continue;
            JsonObject v = counted(store, b, e.getValue(), viewer);
            JsonObject parent = b.has("parent_id") && !b.get("parent_id").isJsonNull() ? store.find("behaviors", b.get("parent_id").getAsInt()) : null;
            if (parent != null) v.add("parent_value", skill(parent));
            valueList.add(v);
            JsonObject top = parent == null ? b : parent;
            JsonObject row = parents.computeIfAbsent(top.get("id").getAsInt(), k -> {
                JsonObject x = skill(top);
                x.addProperty("count", 0);
                x.add("key_behaviours", new JsonArray());
                return x;
            });
            row.addProperty("count", row.get("count").getAsInt() + e.getValue().size());
            if (parent != null) row.getAsJsonArray("key_behaviours").add(v.deepCopy());
        }
        JsonArray parentList = new JsonArray();
        for (JsonObject x : parents.values()) parentList.add(x);
        JsonArray skillList = new JsonArray();
        for (Map.Entry<Integer, List<Integer>> e : skills.entrySet()) {
            JsonObject s = store.find("skills", e.getKey());
            if (s != null) skillList.add(counted(store, s, e.getValue(), viewer));
        }
        profile.add("values", valueList);
        profile.add("parent_values", parentList);
        profile.add("skills", skillList);
        return profile;
    }

    private static JsonObject counted(Store store, JsonObject s, List<Integer> givers, JsonObject viewer) {
        JsonObject o = skill(s);
        o.addProperty("count", givers.size());
        o.addProperty("endorsed", givers.contains(viewer.get("id").getAsInt()));
        JsonArray endorsers = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        for (int g : givers) if (!seen.contains(g)) {
            seen.add(g);
            endorsers.add(store.userSummary(g));
        }
        o.add("endorsers", endorsers);
        return o;
    }
}
