/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * UserRoutes: the signed-in user (with a pending pulse survey), other users, device registration.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Store.str;

final class UserRoutes {
    private final Store store;

    UserRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("users/me", req -> Reply.data(me(req.user)));
        r.get("users/{id}", this::user);
        r.post("device", this::registerDevice);
    }

    /** The user, plus "survey" while a pulse survey addressed to them is unanswered. */
    private JsonObject me(JsonObject u) {
        JsonObject me = store.publicUser(u);
        int surveyId = Store.integer(u, "survey_id", 0);
        JsonObject survey = surveyId > 0 ? store.find("surveys", surveyId) : null;
        boolean answered = false;
        if (survey != null && survey.has("answered_by")) {
            for (JsonElement id : survey.getAsJsonArray("answered_by")) answered |= id.getAsInt() == u.get("id").getAsInt();
        }
        if (survey != null && !answered) {
            JsonObject s = new JsonObject();
            s.add("id", survey.get("id"));
            s.add("title", survey.get("title"));
            me.add("survey", s);
        }
        return me;
    }

    private Reply user(Request req) {
        JsonObject u;
        try {
            u = store.find("users", req.paramInt("id"));
        } catch (NumberFormatException e) {
            u = null;
        }
        if (u == null || !str(u, "team_name").equals(str(req.user, "team_name"))) return Reply.error(404, "User not found");
        return Reply.data(RecognitionRoutes.withRecognitions(store, ProfileRoutes.withActivities(store, store.publicUser(u), req), req));
    }

    /** Keeps the device's push token on the user. */
    private Reply registerDevice(Request req) {
        JsonObject device = req.json().has("device") ? req.json().getAsJsonObject("device") : req.json();
        Store.array(req.user, "devices").add(device.deepCopy());
        return Reply.message("Device registered");
    }
}
