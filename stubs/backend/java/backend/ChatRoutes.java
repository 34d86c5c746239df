/*
 * Stand-in for the app's chat service, for local runs and tests (not the real service).
 * ChatRoutes: the signed-in user's conversations and their messages under "chat/", as the chat
 * models read them (plain arrays and objects, no data wrapper). A user's chat id is the user's
 * layer_id, or the user id as text when none is stored.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static backend.Store.integer;
import static backend.Store.str;

final class ChatRoutes {
    private final Store store;

    ChatRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("chat/conversations", this::conversations);
        r.post("chat/conversations", this::createConversation);
        r.get("chat/messages", this::messages);
        r.post("chat/messages", this::addMessage);
    }

    static String chatId(JsonObject user) {
        String layer = str(user, "layer_id");
        return layer == null || layer.isEmpty() ? user.get("id").getAsString() : layer;
    }

    private boolean joined(JsonObject conversation, JsonObject user) {
        return Store.array(conversation, "participant_ids").contains(user.get("id"));
    }

    private Reply conversations(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Paging.newestFirst(store.all("conversations"))) if (joined(c, req.user)) out.add(render(c, req.user));
        return Reply.ok(out);
    }

    /** The conversation with the recipient, made when the two have none yet. */
    private Reply createConversation(Request req) {
        String recipientId = req.field("recipient_id");
        JsonObject recipient = null;
        for (JsonObject u : store.all("users")) {
            if (chatId(u).equals(recipientId) && str(u, "team_name").equals(str(req.user, "team_name"))) recipient = u;
        }
        if (recipient == null) return Reply.error(404, "Recipient not found");
        for (JsonObject c : store.all("conversations")) {
            JsonArray ids = Store.array(c, "participant_ids");
            if (ids.size() == 2 && joined(c, req.user) && joined(c, recipient)) return Reply.ok(render(c, req.user));
        }
        JsonObject c = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(req.user.get("id"));
        ids.add(recipient.get("id"));
        c.add("participant_ids", ids);
        return Reply.ok(render(store.add("conversations", c), req.user));
    }

    private JsonObject member(Request req) {
        JsonObject c = store.find("conversations", req.qInt("conversation_id", 0));
        return c != null && joined(c, req.user) ? c : null;
    }

    /** Oldest first, as a chat reads. */
    private Reply messages(Request req) {
        JsonObject c = member(req);
        if (c == null) return Reply.error(404, "Conversation not found");
        JsonArray out = new JsonArray();
        for (JsonObject m : store.all("messages")) {
            if (integer(m, "conversation_id", 0) == c.get("id").getAsInt()) out.add(renderMessage(m));
        }
        return Reply.ok(out);
    }

    private Reply addMessage(Request req) {
        JsonObject c = member(req);
        if (c == null) return Reply.error(404, "Conversation not found");
        String body = req.field("body");
        if (body == null || body.isEmpty()) return Reply.error(422, "Message is empty");
        JsonObject m = new JsonObject();
        m.add("conversation_id", c.get("id"));
        m.add("sender_id", req.user.get("id"));
        m.addProperty("body", body);
        return Reply.ok(renderMessage(store.add("messages", m)));
    }

    /** The participants' metadata, the others first and the viewer last, as the app sends it. */
    private JsonElement render(JsonObject c, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        JsonArray metadata = new JsonArray();
        JsonArray ids = Store.array(c, "participant_ids").deepCopy();
        if (ids.remove(viewer.get("id"))) ids.add(viewer.get("id"));
        for (JsonElement id : ids) {
            JsonObject u = store.find("users", id.getAsInt());
            if (u == null) continue;
            JsonObject m = new JsonObject();
            JsonObject picture = u.has("profile_picture") && u.get("profile_picture").isJsonObject() ? u.getAsJsonObject("profile_picture") : null;
            if (picture != null) m.add("avatar_url", picture.get("secure_url"));
            m.addProperty("user_id", chatId(u));
            m.addProperty("name", str(u, "full_name"));
            metadata.add(m);
        }
        o.add("metadata", metadata);
        return o;
    }

    private JsonElement renderMessage(JsonObject m) {
        JsonObject o = new JsonObject();
        o.add("id", m.get("id"));
        o.add("conversation_id", m.get("conversation_id"));
        JsonObject sender = store.find("users", integer(m, "sender_id", 0));
        o.add("user_id", sender != null ? new JsonPrimitive(chatId(sender)) : null);
        o.addProperty("body", str(m, "body"));
        o.addProperty("updated_at", str(m, "created_at"));
        return o;
    }
}
