/*
 * Part of the backend stand-in (see StubServer): the paths of part F, chat.
 * It keeps the model catalogue, the skills, the chats and the feedback in memory: the config and
 * model lists are built from the catalogue, a skill query filters the skills by its parameters, a
 * shared message opens a new chat, deleting a chat removes it, and each feedback is kept by its
 * message id and read back with feedbackOf(...).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ChatRoutes {
    private ChatRoutes() {}

    /** Status code of a request that names no chat, message or share, or an unknown one. */
    public static final int CODE_BAD_REQUEST = 400;
    public static final int CODE_NOT_FOUND = 404;

    static final class Model {
        final String providerId, modelId, displayName, providerName, providerKind;
        final int contextLimit;
        Model(String providerId, String modelId, String displayName, String providerName, String providerKind, int contextLimit) {
            this.providerId = providerId; this.modelId = modelId; this.displayName = displayName;
            this.providerName = providerName; this.providerKind = providerKind; this.contextLimit = contextLimit;
        }
    }

    static final class Skill {
        final long id, agentId;
        final String name, displayName, description, agentName;
        Skill(long id, long agentId, String agentName, String name, String displayName, String description) {
            this.id = id; this.agentId = agentId; this.agentName = agentName; this.name = name;
            this.displayName = displayName; this.description = description;
        }
    }

    /** The model catalogue; "claw" models are the ones the claw model list gives. */
    static final List<Model> MODELS = new CopyOnWriteArrayList<>(List.of(
            new Model("p1", "general-chat", "General", "Stand-in", "chat", 128000),
            new Model("p1", "general-reasoner", "Reasoner", "Stand-in", "chat", 64000),
            new Model("p2", "claw-agent", "Claw Agent", "Stand-in", "claw", 200000)));
    static final List<Skill> SKILLS = new CopyOnWriteArrayList<>(List.of(
            new Skill(1, 1, "", "summarize", "Summarize", "Summarize a text or a page"),
            new Skill(2, 1, "", "translate", "Translate", "Translate a text to another language"),
            new Skill(3, 2, "claw", "browse", "Browse", "Open and read web pages on the desktop")));
    /** Open chats: chat id to the share id it was made from ("" for others). */
    static final Map<Long, String> CHATS = new ConcurrentHashMap<>();
    static final Map<String, JsonObject> FEEDBACK = new ConcurrentHashMap<>();
    static final AtomicLong NEXT_CHAT = new AtomicLong(700000001L);

    static void register(StubServer s) {
        s.add("GET", "/archon/api/v1/config", r -> {
            JsonObject o = baseOk();
            JsonArray models = modelsJson(null);
            o.add("models", models);
            JsonArray guidances = new JsonArray();
            for (Model m : MODELS) {
                JsonObject g = new JsonObject();
                g.addProperty("content", "Ask " + m.displayName + " anything");
                guidances.add(g);
            }
            o.add("guidances", guidances);
            return StubServer.json(o);
        });
        s.add("POST", "/matrix/api/v1/claw/model/list", r -> {
            JsonObject o = baseOk();
            o.add("models", modelsJson("claw"));
            return StubServer.json(o);
        });
        s.add("GET", "/archon/api/v1/skill", r -> {
            int limit = parseInt(r.param("limit"), 100);
            String agent = r.param("agent_name");
            String keyword = r.param("keyword");
            JsonArray skills = new JsonArray();
            for (Skill k : SKILLS) {
                if (skills.size() >= limit) break;
                if (agent != null && !agent.isEmpty() && !agent.equals(k.agentName)) continue;
                if (keyword != null && !keyword.isEmpty() && !contains(k.name, keyword)
                        && !contains(k.displayName, keyword) && !contains(k.description, keyword)) continue;
                JsonObject j = new JsonObject();
                j.addProperty("id", k.id);
                j.addProperty("agent_id", k.agentId);
                j.addProperty("name", k.name);
                j.addProperty("display_name", k.displayName);
                j.addProperty("description", k.description);
                j.addProperty("display_description", k.description);
                skills.add(j);
            }
            JsonObject o = baseOk();
            o.add("skills", skills);
            return StubServer.json(o);
        });
        s.add("POST", "/matrix/api/v1/chat/delete_chat", r -> {
            long chatId = parseLong(r.param("chat_id"), -1);
            if (chatId <= 0) return StubServer.fail(CODE_BAD_REQUEST, "chat_id is required");
            if (CHATS.remove(chatId) == null) return StubServer.fail(CODE_NOT_FOUND, "chat not found");
            return StubServer.ok(null);
        });
        s.add("POST", "/v1/api/chat/dialog_config", r -> {
            String query = r.param("query");
            if (query == null || query.trim().isEmpty()) return StubServer.fail(CODE_BAD_REQUEST, "query is required");
            // The dialog config names the mode the query asks for: a link is read, a question answered.
            String q = query.trim().toLowerCase(Locale.ROOT);
            String mode = q.startsWith("http://") || q.startsWith("https://") ? "read_link" : "chat";
            JsonObject data = new JsonObject();
            data.addProperty("mode", mode);
            data.addProperty("query", query.trim());
            return StubServer.ok(data.toString());
        });
        s.add("POST", "/v1/api/chat/create_chat_by_shared_msg", r -> {
            String shareId = r.param("shareID");
            if (shareId == null || shareId.isEmpty()) return StubServer.fail(CODE_BAD_REQUEST, "shareID is required");
            long chatId = openChat(shareId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("chatID", String.valueOf(chatId));
            return StubServer.ok(data);
        });
        s.add("POST", "/public/api/chat/feedback", r -> {
            JsonObject body = r.json();
            String messageId = r.param("messageId");
            if (messageId == null || messageId.isEmpty()) return StubServer.fail(CODE_BAD_REQUEST, "messageId is required");
            FEEDBACK.put(messageId, body);
            return StubServer.ok(null);
        });
        s.add("POST", "/v1/api/chat/feedback", r -> {
            JsonObject body = r.json();
            String msgId = r.param("msgID");
            if (msgId == null || msgId.isEmpty()) return StubServer.fail(CODE_BAD_REQUEST, "msgID is required");
            JsonElement reasons = body.get("dislikeReason");
            if (reasons == null || !reasons.isJsonArray() || reasons.getAsJsonArray().isEmpty()) {
                return StubServer.fail(CODE_BAD_REQUEST, "dislikeReason is required");
            }
            FEEDBACK.put(msgId, body);
            return StubServer.ok(null);
        });
    }

    /** Opens a chat on the stand-in and gives its id (shareId "" for a plain chat). */
    public static long openChat(String shareId) {
        long id = NEXT_CHAT.getAndIncrement();
        CHATS.put(id, shareId == null ? "" : shareId);
        return id;
    }

    public static boolean chatExists(long chatId) { return CHATS.containsKey(chatId); }

    /** The last feedback body sent for a message, or null. */
    public static JsonObject feedbackOf(String messageId) { return FEEDBACK.get(messageId); }

    static JsonObject baseOk() {
        JsonObject base = new JsonObject();
        base.addProperty("status_code", 0);
        base.addProperty("status_msg", "");
        JsonObject o = new JsonObject();
        o.add("base_resp", base);
        return o;
    }

    static JsonArray modelsJson(String kind) {
        JsonArray a = new JsonArray();
        for (Model m : MODELS) {
            if (kind != null && !kind.equals(m.providerKind)) continue;
            JsonObject j = new JsonObject();
            j.addProperty("provider_id", m.providerId);
            j.addProperty("model_id", m.modelId);
            j.addProperty("display_name", m.displayName);
            j.addProperty("provider_name", m.providerName);
            j.addProperty("provider_kind", m.providerKind);
            j.addProperty("context_limit", m.contextLimit);
            a.add(j);
        }
        return a;
    }

    static boolean contains(String s, String part) {
        return s != null && s.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    static int parseInt(String s, int dflt) {
        try { return s == null ? dflt : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }

    static long parseLong(String s, long dflt) {
        try { return s == null ? dflt : Long.parseLong(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }
}
