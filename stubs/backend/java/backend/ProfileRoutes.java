/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * ProfileRoutes: the signed-in user edits their profile (names, title, phone, avatar, cover), and
 * connects or disconnects a Google account (the sign-in's auth code and email handed over by the app);
 * a profile's activity counts; the organization's recognition settings; at log out, the user's
 * push tokens of the chat API are dropped.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class ProfileRoutes {
    private static final String[] EDITABLE = {"first_name", "last_name", "full_name", "title", "phone"};

    private final Store store;

    ProfileRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.patch("users/update", this::update);
        r.get("config/recognition", this::recognitionConfig);
        r.delete("chat/devices", this::forgetChatDevices);
        // Under the Google base ("google/"), which the router strips like "culture/".
        r.get("oauth/mobile/callback", this::connectGoogle);
        r.delete("oauth/token", this::disconnectGoogle);
    }

    /** Body {"user": {...}}: the given fields replace the stored ones; pictures come as *_picture_attributes. */
    private Reply update(Request req) {
        JsonObject body = req.json();
        JsonObject changes = body.has("user") && body.get("user").isJsonObject() ? body.getAsJsonObject("user") : body;
        JsonObject u = req.user;
        for (String key : EDITABLE) {
            JsonElement v = changes.get(key);
            if (v != null && !v.isJsonNull()) u.addProperty(key, v.getAsString());
        }
        if (!changes.has("full_name") && (changes.has("first_name") || changes.has("last_name"))) {
            u.addProperty("full_name", (orEmpty(Store.str(u, "first_name")) + " " + orEmpty(Store.str(u, "last_name"))).trim());
        }
        for (String picture : new String[]{"profile_picture", "cover_picture"}) {
            JsonElement v = changes.get(picture + "_attributes");
            if (v == null || !v.isJsonObject()) continue;
            if (orEmpty(Store.str(v.getAsJsonObject(), "secure_url")).isEmpty()) continue;
            JsonObject stored = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) stored.add(e.getKey(), e.getValue().deepCopy());
            u.add(picture, stored);
        }
        return Reply.data(store.publicUser(u));
    }

    /**
     * A profile's activity counts, counted over the stored posts of the request's period (UserRoutes
     * adds them to users/{id}).
     */
    static JsonObject withActivities(Store store, JsonObject profile, Request req) {
        int id = Store.integer(profile, "id", -1);
        int posts = 0, feelings = 0, recognitions = 0, saved = 0;
        for (JsonObject p : store.all("posts")) {
            if (!Store.inPeriod(p, req)) continue;
            if (Store.integer(p, "user_id", 0) == id) {
                posts++;
                if ("feeling".equals(Store.str(p, "post_type"))) feelings++;
            }
            if (p.has("recognition") && p.get("recognition").isJsonObject()
                    && containsId(p.getAsJsonObject("recognition").get("user_ids"), id)) recognitions++;
            if (containsId(p.get("saved_by"), id)) saved++;
        }
        JsonObject activities = new JsonObject();
        activities.addProperty("posts", posts);
        activities.addProperty("feeling", feelings);
        activities.addProperty("recognition", recognitions);
        activities.addProperty("saved_posts", saved);
        profile.add("activities", activities);
        return profile;
    }

    private static boolean containsId(JsonElement ids, int id) {
        if (ids == null || !ids.isJsonArray()) return false;
        for (JsonElement e : ids.getAsJsonArray()) if (e.isJsonPrimitive() && e.getAsInt() == id) return true;
        return false;
    }

    /** Skills are offered when the organization has any; values are grouped when any value has a parent. */
    private Reply recognitionConfig(Request req) {
        String team = Store.str(req.user, "team_name");
        boolean skills = false, grouped = false;
        for (JsonObject s : store.all("skills")) skills |= team.equals(Store.str(s, "team_name"));
        for (JsonObject b : store.all("behaviors")) {
            grouped |= team.equals(Store.str(b, "team_name")) && b.has("parent_id") && !b.get("parent_id").isJsonNull();
        }
        JsonObject org = store.orgOf(req.user);
        JsonObject configs = org != null && org.has("configs") ? org.getAsJsonObject("configs") : new JsonObject();
        JsonObject config = new JsonObject();
        config.addProperty("grouped_values", grouped);
        config.addProperty("skills", skills);
        config.addProperty("max_receiver", Store.integer(configs, "max_receiver", 10));
        return Reply.data(config);
    }

    private Reply forgetChatDevices(Request req) {
        req.user.remove("chat_devices");
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return Reply.ok(o);
    }

    /** The app hands over the sign-in's auth code and account email; the account is kept on the user. */
    private Reply connectGoogle(Request req) {
        String code = req.q("code");
        String email = req.q("email");
        if (code == null || code.isEmpty()) return Reply.error(422, "The authorization code is missing");
        if (email == null || email.isEmpty()) return Reply.error(422, "The Google account is missing");
        req.user.addProperty("google_account", email);
        return Reply.message("Google account connected");
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private Reply disconnectGoogle(Request req) {
        if (orEmpty(Store.str(req.user, "google_account")).isEmpty()) return Reply.error(404, "No Google account is connected");
        req.user.addProperty("google_account", "");
        return Reply.message("Google account disconnected");
    }
}
