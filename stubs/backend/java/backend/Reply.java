/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * Reply: one HTTP response, with the JSON shapes the app's models read.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;
    String location;

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** Any JSON value as the whole body. */
    public static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8",
                GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply ok(JsonElement body) {
        return json(200, body);
    }

    /** The usual envelope: {"data": ...}. */
    public static Reply data(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return ok(o);
    }

    /** A success that carries only a message, so the app's Observable<Any> gets a body. */
    public static Reply message(String message) {
        JsonObject m = new JsonObject();
        m.addProperty("message", message);
        return data(m);
    }

    /** The error body the app reads as ApiError: {"errors": {"code": n, "message": "..."}}. */
    public static Reply error(int status, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", status);
        e.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("errors", e);
        return json(status, o);
    }

    public static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    public static Reply redirect(String location) {
        Reply r = new Reply(302, "text/plain", new byte[0]);
        r.location = location;
        return r;
    }
}
