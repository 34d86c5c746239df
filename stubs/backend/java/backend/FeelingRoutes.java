/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * FeelingRoutes: the feelings one can share (J33), each with its reasons and stickers, and the
 * feeling of a stored post as the app reads it (J34), the type's title doubling as its "type"
 * label. A feeling post is stored as the app posts it:
 * {"feeling_type_id", "feeling_sticker_id", "feeling_reason"}.
 */
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Store.integer;
import static backend.Store.str;

final class FeelingRoutes {
    private final Store store;

    FeelingRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("feelings", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : store.all("feelings")) out.add(type(f));
            return Reply.data(out);
        });
        r.get("feelings/{id}/reasons", req -> {
            JsonObject f = store.find("feelings", req.paramInt("id"));
            if (f == null) return Reply.error(404, "Feeling not found");
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(f, "reasons")) {
                JsonObject reason = new JsonObject();
                reason.add("id", e.getAsJsonObject().get("id"));
                reason.add("title", e.getAsJsonObject().get("title"));
                out.add(reason);
            }
            return Reply.data(out);
        });
        r.get("feelings/{id}/stickers", req -> {
            JsonObject f = store.find("feelings", req.paramInt("id"));
            if (f == null) return Reply.error(404, "Feeling not found");
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(f, "stickers")) out.add(sticker(e.getAsJsonObject()));
            return Reply.data(out);
        });
    }

    /**
     * A sticker with a picture this server serves: one without its own URL gets a plain square in
     * the feeling's place among the uploaded files.
     */
    private JsonObject sticker(JsonObject s) {
        JsonObject out = s.deepCopy();
        String url = str(s, "secure_url");
        if (url == null || url.isEmpty()) {
            String name = "sticker-" + integer(s, "id", 0) + ".png";
            store.files.computeIfAbsent(name, n -> placeholder());
            store.fileTypes.putIfAbsent(name, "image/png");
            out.addProperty("secure_url", store.baseUrl + "files/" + name);
        }
        return out;
    }

    private static byte[] placeholder() {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xFFB300));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /** A feeling type as the picker lists it: its first sticker is the default one. */
    private JsonObject type(JsonObject f) {
        JsonObject out = new JsonObject();
        out.add("id", f.get("id"));
        out.add("title", f.get("title"));
        out.add("color_code", f.get("color_code"));
        JsonArray stickers = Store.array(f, "stickers");
        if (stickers.size() > 0) out.add("default_sticker", sticker(stickers.get(0).getAsJsonObject()));
        return out;
    }

    /** A post's stored feeling as FeelingDataModel: the type's title and colour, the sticker, the reason. */
    static JsonObject render(Store store, JsonObject posted) {
        FeelingRoutes routes = new FeelingRoutes(store);
        JsonObject f = store.find("feelings", integer(posted, "feeling_type_id", 0));
        if (f == null) return posted;
        JsonObject out = routes.type(f);
        out.add("type", f.get("title"));
        int stickerId = integer(posted, "feeling_sticker_id", -1);
        for (JsonElement s : Store.array(f, "stickers")) {
            if (integer(s.getAsJsonObject(), "id", 0) == stickerId) out.add("sticker", routes.sticker(s.getAsJsonObject()));
        }
        if (!out.has("sticker") && out.has("default_sticker")) out.add("sticker", out.get("default_sticker"));
        out.addProperty("reason", str(posted, "feeling_reason"));
        return out;
    }
}
