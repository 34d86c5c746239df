/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * AuthRoutes: sign-in (password, two-factor OTP, single sign-on), activation and password
 * codes, organization-name reminder, logout and password change.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.bool;
import static backend.Store.str;

final class AuthRoutes {
    private final Store store;
    /** Single-use codes that the sign-on page hands back in its redirect, by code: user id. */
    private final Map<String, Integer> ssoCodes = new HashMap<>();

    AuthRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.open("POST", "login", this::login);
        r.open("GET", "password/check_user_status", this::checkUserStatus);
        r.open("GET", "password/check_password_token", this::checkPasswordToken);
        r.open("GET", "password/resend_password_token", this::resendPasswordToken);
        r.open("POST", "password", this::setPassword);
        r.open("POST", "request_device_otp", this::requestDeviceOtp);
        r.open("POST", "submit_device_otp", this::submitDeviceOtp);
        r.open("POST", "remind_team_domain", this::remindTeamDomain);
        r.open("GET", "auth", this::auth);
        r.open("GET", "sso", this::ssoPage);
        r.open("POST", "sso", this::ssoSubmit);
        r.open("GET", "sso/done", req -> Reply.html("<html><body><p>"
                + (req.q("error") != null ? "Sign-in failed." : "Signed in.") + "</p></body></html>"));
        r.open("GET", "sso/logout", req -> Reply.html("<html><body><p>Signed out.</p></body></html>"));
        r.post("logout", this::logout);
        r.patch("users/update_password", this::updatePassword);
    }

    // ---- password sign-in ----

    private Reply login(Request req) {
        String email = req.field("username");
        String team = req.field("team_name");
        String target = req.field("target_team_name");
        if (target != null && !target.isEmpty()) return switchOrganization(req, target);

        JsonObject org = store.org(team);
        if (org == null) return Reply.error(404, "Organization not found");
        JsonObject u = store.user(email, team);
        if (u == null) return Reply.error(401, "Invalid email or password");
        if (!"active".equals(str(u, "status"))) return Reply.error(422, "Your account has not been activated yet");
        String password = req.field("password");
        if (password == null || !password.equals(str(u, "password"))) return Reply.error(401, "Invalid email or password");

        if (needsTwoFactor(u, org) && !hasProvisionToken(u, req.field("provision_token"))) {
            return pendingTwoFactor(u);
        }
        return Reply.ok(loginData(u, store.issueToken(u), ""));
    }

    /** The partner-organization switch: the current token and team, and a target team. */
    private Reply switchOrganization(Request req, String target) {
        JsonObject current = store.userForToken(req.field("user_token"));
        if (current == null || !str(current, "team_name").equalsIgnoreCase(String.valueOf(req.field("team_name")))) {
            return Reply.error(401, "Unauthenticated");
        }
        if (store.org(target) == null) return Reply.error(404, "Organization not found");
        JsonObject u = store.user(str(current, "email"), target);
        if (u == null) return Reply.error(404, "You are not a member of " + target);
        if (!"active".equals(str(u, "status"))) return Reply.error(422, "Your account has not been activated yet");
        return Reply.ok(loginData(u, store.issueToken(u), ""));
    }

    static boolean needsTwoFactor(JsonObject user, JsonObject org) {
        return bool(user, "use_tfa") || bool(org, "use_tfa");
    }

    private static boolean hasProvisionToken(JsonObject u, String token) {
        if (token == null || token.isEmpty() || !u.has("provision_tokens")) return false;
        for (JsonElement t : u.getAsJsonArray("provision_tokens")) if (token.equals(t.getAsString())) return true;
        return false;
    }

    /** LoginDataModel. */
    private JsonObject loginData(JsonObject u, String accessToken, String provisionToken) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", accessToken);
        o.addProperty("token_type", "Bearer");
        o.addProperty("user_token", u.has("user_token") ? str(u, "user_token") : "");
        o.addProperty("created_at", Store.now());
        o.addProperty("provision_token", provisionToken);
        o.add("me", store.publicUser(u));
        o.add("verification_method", new JsonArray());
        o.add("phone_number", new JsonArray());
        return o;
    }

    /** Password accepted, device not yet verified: no access token, a user_token and the phones to send a code to. */
    private Reply pendingTwoFactor(JsonObject u) {
        if (!u.has("user_token")) u.addProperty("user_token", store.randomToken());
        JsonObject o = loginData(u, "", "");
        JsonArray methods = o.getAsJsonArray("verification_method");
        methods.add(method("1", "sms"));
        methods.add(method("2", "whatsapp"));
        JsonArray phones = o.getAsJsonArray("phone_number");
        for (JsonElement p : Store.array(u, "phone_numbers")) {
            JsonObject phone = new JsonObject();
            phone.add("id", p.getAsJsonObject().get("id"));
            phone.add("number", p.getAsJsonObject().get("number"));
            phones.add(phone);
        }
        return Reply.ok(o);
    }

    private static JsonObject method(String id, String name) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("name", name);
        return m;
    }

    private JsonObject userByUserToken(String userToken) {
        if (userToken == null || userToken.isEmpty()) return null;
        for (JsonObject u : store.all("users")) if (userToken.equals(str(u, "user_token"))) return u;
        return null;
    }

    // ---- two-factor: one-time code by SMS or WhatsApp ----

    private Reply requestDeviceOtp(Request req) {
        JsonObject u = userByUserToken(req.field("user_token"));
        if (u == null) return Reply.error(401, "Your session has expired, please sign in again");
        JsonObject phone = null;
        for (JsonElement p : Store.array(u, "phone_numbers")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(req.field("phone_id"))) phone = p.getAsJsonObject();
        }
        if (phone == null) return Reply.error(422, "Unknown phone number");
        String channel = "whatsapp".equals(req.field("method_name")) ? "whatsapp" : "sms";
        if (channel.equals("whatsapp") && phone.has("whatsapp") && !bool(phone, "whatsapp")) {
            return Reply.error(422, "WhatsApp is not available for this number");
        }
        String code = store.randomCode(6);
        u.addProperty("otp", code);
        String number = str(phone, "number");
        store.send(channel, number, "Your verification code is " + code);
        JsonObject o = new JsonObject();
        o.addProperty("message", "We have sent a verification code to " + number);
        o.addProperty("phone_number", number);
        return Reply.ok(o);
    }

    private Reply submitDeviceOtp(Request req) {
        JsonObject u = userByUserToken(req.field("user_token"));
        if (u == null) return Reply.error(401, "Your session has expired, please sign in again");
        String password = req.field("password");
        if (password != null && !password.isEmpty() && !password.equals(str(u, "password"))) {
            return Reply.error(401, "Invalid email or password");
        }
        String code = str(u, "otp");
        if (code == null || !code.equals(req.field("device_token"))) return Reply.error(422, "Wrong verification code");
        u.remove("otp");
        String provision = store.randomToken();
        Store.array(u, "provision_tokens").add(provision);
        return Reply.ok(loginData(u, store.issueToken(u), provision));
    }

    // ---- sign-in by e-mail: status, activation and password codes ----

    private Reply checkUserStatus(Request req) {
        String team = req.q("team_name");
        List<JsonObject> users = store.usersByEmail(req.q("email"));
        if (team != null && !team.isEmpty()) users.removeIf(u -> !team.equalsIgnoreCase(str(u, "team_name")));
        if (users.isEmpty()) return Reply.error(404, "Email not found");
        JsonObject status = new JsonObject();
        if (users.size() > 1) {
            status.addProperty("user_status", str(users.get(0), "status"));
            status.addProperty("message", "This email belongs to more than one organization");
            status.addProperty("multiple_organization", true);
            status.addProperty("use_tfa", false);
            return Reply.data(status);
        }
        JsonObject u = users.get(0);
        JsonObject org = store.orgOf(u);
        boolean tfa = needsTwoFactor(u, org);
        status.addProperty("user_status", str(u, "status"));
        status.addProperty("message", "");
        status.addProperty("multiple_organization", false);
        status.addProperty("use_tfa", tfa);
        JsonObject orgName = OrganizationRoutes.orgName(store, org);
        orgName.addProperty("use_tfa", tfa);
        status.add("organization", orgName);
        return Reply.data(status);
    }

    private JsonObject userByPasswordToken(String token, String team) {
        if (token == null || token.isEmpty()) return null;
        for (JsonObject u : store.all("users")) {
            if (token.equals(str(u, "password_token")) && (team == null || team.equalsIgnoreCase(str(u, "team_name")))) return u;
        }
        return null;
    }

    private static Reply activationStatus(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return Reply.data(o);
    }

    private Reply checkPasswordToken(Request req) {
        if (userByPasswordToken(req.q("token"), req.q("team_name")) == null) return Reply.error(404, "Invalid verification code");
        return activationStatus("valid", "The code is valid");
    }

    /** Sends the account's code again (a new one when it has none). */
    private Reply resendPasswordToken(Request req) {
        JsonObject u = store.user(req.q("email"), req.q("team_name"));
        if (u == null) return Reply.error(404, "Email not found");
        if (!u.has("password_token")) u.addProperty("password_token", store.randomCode(6));
        store.send("email", str(u, "email"), "Your code for " + str(u, "team_name") + " is " + str(u, "password_token"));
        return activationStatus("sent", "We have sent the code to " + str(u, "email"));
    }

    private Reply setPassword(Request req) {
        JsonObject u = userByPasswordToken(req.field("token"), req.field("team_name"));
        if (u == null) return Reply.error(404, "Invalid verification code");
        String password = req.field("password");
        if (password == null || password.length() < 8) return Reply.error(422, "The password must be at least 8 characters");
        if (!password.equals(req.field("confirmation_password"))) return Reply.error(422, "The password confirmation does not match");
        u.addProperty("password", password);
        u.addProperty("status", "active");
        u.remove("password_token");
        return Reply.message("Your password has been set");
    }

    private Reply remindTeamDomain(Request req) {
        List<JsonObject> users = store.usersByEmail(req.field("email"));
        if (users.isEmpty()) return Reply.error(404, "Email not found");
        StringBuilder teams = new StringBuilder();
        for (JsonObject u : users) teams.append(teams.length() == 0 ? "" : ", ").append(str(u, "team_name"));
        store.send("email", str(users.get(0), "email"), "Your organization names: " + teams);
        return Reply.message("We have sent your organization names to your email");
    }

    // ---- single sign-on: a plain sign-in page that redirects with ?token=<code>, then GET auth ----

    private Reply ssoPage(Request req) {
        String team = req.q("team_name") == null ? "" : req.q("team_name");
        return Reply.html("<html><body><form method=\"post\" action=\"" + store.baseUrl + "sso\">"
                + "<input type=\"hidden\" name=\"team_name\" value=\"" + team.replace("\"", "") + "\">"
                + "<input name=\"email\" placeholder=\"Email\"><input name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>");
    }

    private Reply ssoSubmit(Request req) {
        JsonObject u = store.user(req.field("email"), req.field("team_name"));
        if (u == null || !"active".equals(str(u, "status")) || !String.valueOf(req.field("password")).equals(str(u, "password"))) {
            return Reply.redirect(store.baseUrl + "sso/done?error=invalid_credentials");
        }
        String code = store.randomToken();
        ssoCodes.put(code, u.get("id").getAsInt());
        return Reply.redirect(store.baseUrl + "sso/done?token=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
    }

    /** The app sends the sign-on code as its bearer token and gets a session for it. */
    private Reply auth(Request req) {
        Integer id = req.token == null ? null : ssoCodes.remove(req.token);
        JsonObject u = id == null ? null : store.find("users", id);
        if (u == null) return Reply.error(401, "Unauthenticated");
        return Reply.ok(loginData(u, store.issueToken(u), ""));
    }

    // ---- signed in ----

    /** An organization that signs in on the sign-on page also signs out there: its logout_url. */
    private Reply logout(Request req) {
        store.revoke(req.token);
        JsonObject o = new JsonObject();
        boolean web = "azure".equals(str(store.orgOf(req.user), "login_mech"));
        o.addProperty("logout_url", web ? store.baseUrl + "sso/logout" : "");
        return Reply.data(o);
    }

    private Reply updatePassword(Request req) {
        if (!String.valueOf(req.field("current_password")).equals(str(req.user, "password"))) {
            return Reply.error(422, "The current password is wrong");
        }
        String password = req.field("new_password");
        if (password == null || password.length() < 8) return Reply.error(422, "The password must be at least 8 characters");
        if (!password.equals(req.field("password_confirmation"))) return Reply.error(422, "The password confirmation does not match");
        req.user.addProperty("password", password);
        return Reply.message("Your password has been changed");
    }
}
