/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * OrganizationRoutes: organization look-up by team name, "about us" with feature_config,
 * white-label strings and app configs.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;

import static backend.Store.str;

final class OrganizationRoutes {
    private final Store store;

    OrganizationRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.open("GET", "organizations/{team_name}", this::organization);
        r.get("organizations/information", this::information);
        r.get("resource/data", this::whiteLabel);
        r.get("configs", req -> Reply.data(copy(store.orgOf(req.user), "configs")));
    }

    private static JsonElement copy(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null ? new JsonObject() : e.deepCopy();
    }

    /** OrgNameDataModel: what the sign-in screens show and the branding colours. */
    static JsonObject orgName(Store store, JsonObject org) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "team_name", "login_mech", "logo_url", "app_name",
                "use_tfa", "disable_log_out", "reset_password_allowed", "color"}) {
            if (org.has(k)) o.add(k, org.get(k).deepCopy());
        }
        // single sign-on goes to the stand-in's own sign-in page
        o.addProperty("login_url", store.baseUrl + "sso?team_name=" + str(org, "team_name"));
        return o;
    }

    private Reply organization(Request req) {
        JsonObject org = store.org(req.param("team_name"));
        if (org == null) return Reply.error(404, "Organization not found");
        return Reply.data(orgName(store, org));
    }

    /** AboutUsDataModel: description, mission, vision, the values and feature_config. */
    private Reply information(Request req) {
        JsonObject org = store.orgOf(req.user);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "company_logo", "description", "mission", "vision", "created_at", "feature_config"}) {
            if (org.has(k)) o.add(k, org.get(k).deepCopy());
        }
        o.addProperty("culture_host", org.has("culture_host") ? str(org, "culture_host") : URI.create(store.baseUrl).getHost());
        JsonArray values = new JsonArray();
        for (JsonObject b : store.all("behaviors")) {
            if (!b.has("parent_id") || b.get("parent_id").isJsonNull()) values.add(value(store, b));
        }
        o.add("values", values);
        return Reply.data(o);
    }

    /** A value with its key behaviours (the behaviours whose parent_id is the value's id). */
    static JsonObject value(Store store, JsonObject value) {
        JsonObject v = value.deepCopy();
        JsonArray children = new JsonArray();
        for (JsonObject b : store.all("behaviors")) {
            if (b.has("parent_id") && !b.get("parent_id").isJsonNull() && b.get("parent_id").getAsInt() == value.get("id").getAsInt()) {
                children.add(b.deepCopy());
            }
        }
        v.add("key_behaviours", children);
        return v;
    }

    /** LocaleDataModel: {"data": {key: text}, "last_modified"}. */
    private Reply whiteLabel(Request req) {
        JsonObject org = store.orgOf(req.user);
        JsonObject o = new JsonObject();
        o.add("data", copy(org, "white_label"));
        o.addProperty("last_modified", str(org, "created_at"));
        return Reply.ok(o);
    }
}
