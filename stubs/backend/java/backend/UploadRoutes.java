/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * UploadRoutes: hands out presigned upload URLs that point at this server, takes the PUT of
 * the file (no token, only the URL's signature) and serves the stored file back.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import static backend.Store.str;

final class UploadRoutes {
    private final Store store;
    /** Signature of each URL handed out, by file name; a PUT must carry it. */
    private final Map<String, String> signatures = new HashMap<>();

    UploadRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("uploads/aws_sign", req -> Reply.data(sign(req.q("file_format"), req.q("file_type"))));
        r.get("uploads/aws_sign_attachment", req -> {
            JsonObject signed = sign(extension(req.q("file_name")), req.q("file_type"));
            String url = signed.get("secure_url").getAsString();
            if (req.q("file_name") != null) store.fileNames.put(url.substring(url.lastIndexOf('/') + 1), req.q("file_name"));
            return Reply.data(signed);
        });
        r.get("uploads/aws_sign_video", req -> Reply.data(video(req.q("file_format"), req.q("file_type"))));
        r.post("uploads/aws_sign_multiple_media", this::signMultiple);
        r.open("PUT", "files/{name}", this::put);
        r.open("GET", "files/{name}", this::get);
    }

    private static String extension(String fileName) {
        return fileName == null || fileName.lastIndexOf('.') < 0 ? "" : fileName.substring(fileName.lastIndexOf('.') + 1);
    }

    /** AwsSignDataModel: {"presigned_url": where to PUT, "secure_url": where the file will be}. */
    private JsonObject sign(String format, String type) {
        String ext = format == null ? "" : format.replaceAll("[^A-Za-z0-9]", "");
        String name = store.randomToken().substring(0, 16) + (ext.isEmpty() ? "" : "." + ext);
        String signature = store.randomToken();
        signatures.put(name, signature);
        if (type != null) store.fileTypes.put(name, type);
        JsonObject o = new JsonObject();
        o.addProperty("presigned_url", store.baseUrl + "files/" + name + "?signature=" + signature);
        o.addProperty("secure_url", store.baseUrl + "files/" + name);
        return o;
    }

    /** AwsSignVideoDataModel: one URL pair for the video, one for its thumbnail. */
    private JsonObject video(String format, String type) {
        JsonObject o = new JsonObject();
        o.add("video", sign(format, type));
        o.add("thumbnail", sign("jpg", "image/jpeg"));
        return o;
    }

    /** {"files": [{file_type, file_format, file_name}]}: a pair per file, videos with a thumbnail. */
    private Reply signMultiple(Request req) {
        JsonArray out = new JsonArray();
        JsonArray files = req.json().has("files") ? req.json().getAsJsonArray("files") : new JsonArray();
        for (JsonElement e : files) {
            JsonObject f = e.getAsJsonObject();
            String format = str(f, "file_format") != null ? str(f, "file_format") : extension(str(f, "file_name"));
            String type = str(f, "file_type");
            if (type != null && type.startsWith("video")) {
                JsonObject v = video(format, type);
                // The app tells a video entry by its empty secure_url; its URLs are under video and thumbnail.
                JsonObject signed = new JsonObject();
                signed.addProperty("presigned_url", "");
                signed.addProperty("secure_url", "");
                signed.add("video", v.get("video"));
                signed.add("thumbnail", v.get("thumbnail"));
                out.add(signed);
            } else {
                out.add(sign(format, type));
            }
        }
        return Reply.data(out);
    }

    private Reply put(Request req) {
        String name = req.param("name");
        String signature = signatures.get(name);
        if (signature == null || !signature.equals(req.q("signature"))) return Reply.error(403, "Signature does not match");
        store.files.put(name, req.body);
        String type = req.header("content-type");
        if (type != null && !store.fileTypes.containsKey(name)) store.fileTypes.put(name, type);
        return Reply.message("Stored");
    }

    private Reply get(Request req) {
        byte[] body = store.files.get(req.param("name"));
        if (body == null) return Reply.error(404, "File not found");
        return Reply.bytes(store.fileTypes.getOrDefault(req.param("name"), "application/octet-stream"), body);
    }
}
