/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * ProfileRoutes: the signed-in user edits their profile (names, title, phone, avatar, cover), and
 * connects or disconnects a Google account (the sign-in's auth code and email handed over by the app).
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
