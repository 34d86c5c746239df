/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * Request: method, path parameters, query, body and the signed-in user of one call.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Request {
    public final String method;
    /** Path with the API prefix (culture/, v1/, google/) taken off, e.g. "posts/12/love". */
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, List<String>> query;
    public final Map<String, String> headers;
    public final byte[] body;
    /** Bearer token as sent, or null. */
    public final String token;
    /** The signed-in user (a Store record), set for routes that need it. */
    public JsonObject user;
    private JsonObject json;
    private Map<String, List<String>> form;

    Request(String method, String path, String rawQuery, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.headers = headers;
        this.body = body;
        String auth = headers.get("authorization");
        this.token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            // "user_ids[]" and "user_ids" are the same list
            if (k.endsWith("[]")) k = k.substring(0, k.length() - 2);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public String param(String name) {
        return params.get(name);
    }

    public int paramInt(String name) {
        return Integer.parseInt(params.get(name));
    }

    public String q(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public List<String> qList(String name) {
        List<String> v = query.get(name);
        return v == null ? Collections.emptyList() : v;
    }

    /** Integer query value; def when absent, empty or not a number ("null" included). */
    public Integer qInt(String name, Integer def) {
        String v = q(name);
        if (v == null || v.isEmpty()) return def;
        try {
            return Integer.valueOf(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean qBool(String name) {
        return "true".equalsIgnoreCase(q(name));
    }

    /** The body as a JSON object (empty object when there is none). */
    public JsonObject json() {
        if (json == null) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            JsonElement e = s.isEmpty() ? null : JsonParser.parseString(s);
            json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        return json;
    }

    /** A string field of the JSON body, or of a form-encoded body. */
    public String field(String name) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (!s.isEmpty() && !s.startsWith("{")) {
            if (form == null) form = parseQuery(s);
            List<String> v = form.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }
        JsonElement e = json().get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }
}
