/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * Store: the in-memory state, loaded from seed.json at start, plus tokens, an outbox for the
 * e-mails and text messages the backend would send, and uploaded files.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class Store {
    /** User fields that stay on the server. */
    static final Set<String> PRIVATE_USER_FIELDS = new HashSet<>(Arrays.asList(
            "password", "password_token", "status", "team_name", "phone_numbers", "use_tfa",
            "user_token", "provision_tokens", "otp", "devices", "survey_id"));

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, Integer> accessTokens = new HashMap<>();
    /** Messages the real backend would e-mail or text: "channel to: text". */
    public final List<String> outbox = new ArrayList<>();
    /** Bodies of presigned uploads, by path ("files/…"). */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    /** The name an attachment had on the phone, by stored name. */
    final Map<String, String> fileNames = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    String baseUrl = "";

    Store(String seedJson) {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().startsWith("_")) continue; // notes for the reader
            List<JsonObject> list = new ArrayList<>();
            if (e.getValue().isJsonArray()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) list.add(item.getAsJsonObject());
            }
            collections.put(e.getKey(), list);
        }
    }

    // ---- collections ----

    public List<JsonObject> all(String kind) {
        return collections.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public JsonObject find(String kind, int id) {
        for (JsonObject o : all(kind)) if (o.has("id") && o.get("id").getAsInt() == id) return o;
        return null;
    }

    /** Adds with the next free id and a created_at when it has none. */
    public JsonObject add(String kind, JsonObject o) {
        int max = 0;
        for (JsonObject x : all(kind)) if (x.has("id")) max = Math.max(max, x.get("id").getAsInt());
        o.addProperty("id", max + 1);
        if (!o.has("created_at")) o.addProperty("created_at", now());
        all(kind).add(o);
        return o;
    }

    public boolean remove(String kind, int id) {
        return all(kind).removeIf(o -> o.has("id") && o.get("id").getAsInt() == id);
    }

    // ---- organizations and users ----

    /** By team name, or by id (the app calls organizations/{team_name} with either). */
    public JsonObject org(String teamNameOrId) {
        if (teamNameOrId == null) return null;
        for (JsonObject o : all("organizations")) {
            if (teamNameOrId.equalsIgnoreCase(str(o, "team_name")) || teamNameOrId.equals(str(o, "id"))) return o;
        }
        return null;
    }

    public JsonObject orgOf(JsonObject user) {
        return org(str(user, "team_name"));
    }

    public List<JsonObject> usersByEmail(String email) {
        List<JsonObject> out = new ArrayList<>();
        if (email == null) return out;
        for (JsonObject u : all("users")) if (email.trim().equalsIgnoreCase(str(u, "email"))) out.add(u);
        return out;
    }

    public JsonObject user(String email, String teamName) {
        for (JsonObject u : usersByEmail(email)) if (teamName != null && teamName.equalsIgnoreCase(str(u, "team_name"))) return u;
        return null;
    }

    /** The user as the app's UserDataModel reads it: no private fields, with its organization. */
    public JsonObject publicUser(JsonObject user) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!PRIVATE_USER_FIELDS.contains(e.getKey())) out.add(e.getKey(), e.getValue().deepCopy());
        }
        JsonObject org = orgOf(user);
        if (org != null) {
            JsonObject o = new JsonObject();
            o.add("id", org.get("id"));
            o.add("team_name", org.get("team_name"));
            o.add("name", org.get("name"));
            o.addProperty("allow_video", bool(org, "allow_video"));
            o.addProperty("allow_sharing", bool(org, "allow_sharing"));
            out.add("organization", o);
        }
        return out;
    }

    /** Short form of a user inside posts, comments and lists. */
    public JsonObject userSummary(int userId) {
        JsonObject u = find("users", userId);
        JsonObject out = new JsonObject();
        if (u == null) return out;
        for (String k : new String[]{"id", "email", "first_name", "last_name", "full_name", "name", "title", "job_title", "profile_picture", "culture_role", "layer_id"}) {
            if (u.has(k)) out.add(k, u.get(k).deepCopy());
        }
        if (u.has("full_name")) out.add("subtitle", u.get("full_name")); // the name the v1 screens show (UserViewModel.username)
        return out;
    }

    // ---- tokens ----

    public String issueToken(JsonObject user) {
        String token = randomToken();
        accessTokens.put(token, user.get("id").getAsInt());
        return token;
    }

    public JsonObject userForToken(String token) {
        Integer id = token == null ? null : accessTokens.get(token);
        return id == null ? null : find("users", id);
    }

    public void revoke(String token) {
        if (token != null) accessTokens.remove(token);
    }

    public String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** A numeric code of the given length, as sent by e-mail or SMS. */
    public String randomCode(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    // ---- outbox ----

    /** Records (and prints) a message the real backend would send by e-mail, SMS or WhatsApp. */
    public void send(String channel, String to, String text) {
        String line = channel + " " + to + ": " + text;
        outbox.add(line);
        System.out.println("[backend outbox] " + line);
    }

    // ---- small JSON helpers ----

    public static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    /** An instant of an ISO date-time ("+0000" or "+00:00" offsets) or date (a day's start; with endOfDay its end). */
    static java.time.Instant instant(String s, boolean endOfDay) {
        String iso = s.replaceAll("([+-]\\d\\d)(\\d\\d)$", "$1:$2");
        try {
            if (s.length() == 10) {
                java.time.LocalDate d = java.time.LocalDate.parse(s);
                return (endOfDay ? d.plusDays(1) : d).atStartOfDay(java.time.ZoneOffset.UTC).toInstant();
            }
            if (iso.matches(".*([+-]\\d\\d:\\d\\d|Z)$")) return java.time.OffsetDateTime.parse(iso).toInstant();
            return java.time.LocalDateTime.parse(iso).toInstant(java.time.ZoneOffset.UTC); // no offset: UTC
        } catch (java.time.format.DateTimeParseException e) {
            throw new IllegalArgumentException("Invalid date: " + s);
        }
    }

    /** Whether the record's created_at lies in the request's period_begin..period_end (either may be absent). */
    static boolean inPeriod(JsonObject o, Request req) {
        String begin = req.q("period_begin"), end = req.q("period_end"), at = str(o, "created_at");
        if (at == null || (begin == null || begin.isEmpty()) && (end == null || end.isEmpty())) return true;
        java.time.Instant t = instant(at, false);
        return (begin == null || begin.isEmpty() || !t.isBefore(instant(begin, false)))
                && (end == null || end.isEmpty() || !t.isAfter(instant(end, true)));
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    public static int integer(JsonObject o, String key, int def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    public static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(key, e);
        }
        return e.getAsJsonArray();
    }
}
