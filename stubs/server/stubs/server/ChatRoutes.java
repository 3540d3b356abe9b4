/*
 * Part of the backend stand-in (see StubServer): the chat paths.
 * It keeps the model catalogue, the skills, the chats and the feedback in memory: the config and
 * model lists are built from the catalogue, a skill query filters the skills by its parameters, a
 * shared message opens a new chat, deleting a chat removes it, and each feedback is kept by its
 * message id and read back with feedbackOf(...).
 * The chat page's own paths (v4 msg / retry_msg / msg_continue, v2 stop_generating / history, v1
 * msg_tts) keep each chat's messages: a sent message is answered as a server-sent event stream whose
 * reply is computed from the text sent (no model: the reply restates the message and counts its
 * words), a retry answers the last user message again, stopping marks the chat's last reply as
 * stopped, history gives the chat's messages, and msg_tts gives a silent WAV as long as the text.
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
    static final AtomicLong NEXT_MSG = new AtomicLong(900000001L);
    /** Each chat's messages, oldest first: msg_id, chat_id, role ("user"/"ai"), content, status. */
    static final Map<Long, List<JsonObject>> MESSAGES = new ConcurrentHashMap<>();

    static void register(StubServer s) {
        registerPage(s);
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

    static void registerPage(StubServer s) {
        s.add("POST", "/v4/api/chat/msg", r -> {
            JsonObject body = r.json();
            String text = firstText(body, r);
            if (text == null || text.trim().isEmpty()) return StubServer.fail(CODE_BAD_REQUEST, "msg_content is required");
            long chatId = parseLong(firstOf(body, r, "chat_id", "chatID"), 0);
            if (chatId <= 0) chatId = openChat("");
            else if (!CHATS.containsKey(chatId)) return StubServer.fail(CODE_NOT_FOUND, "chat not found");
            JsonObject user = message(chatId, "user", text.trim());
            return stream(chatId, user, replyTo(text.trim()));
        });
        s.add("POST", "/v4/api/chat/retry_msg", r -> {
            long chatId = parseLong(firstOf(r.json(), r, "chat_id", "chatID"), -1);
            JsonObject user = lastOf(chatId, "user");
            if (user == null) return StubServer.fail(CODE_NOT_FOUND, "no message to retry");
            return stream(chatId, user, replyTo(user.get("content").getAsString()));
        });
        s.add("POST", "/v4/api/chat/msg_continue", r -> {
            long chatId = parseLong(firstOf(r.json(), r, "chat_id", "chatID"), -1);
            JsonObject ai = lastOf(chatId, "ai");
            if (ai == null) return StubServer.fail(CODE_NOT_FOUND, "no reply to continue");
            JsonObject user = lastOf(chatId, "user");
            return stream(chatId, user, "(continued) " + ai.get("content").getAsString());
        });
        s.add("POST", "/v2/api/chat/stop_generating", r -> {
            long chatId = parseLong(firstOf(r.json(), r, "chat_id", "chatID"), -1);
            JsonObject ai = lastOf(chatId, "ai");
            if (ai == null) return StubServer.fail(CODE_NOT_FOUND, "nothing is generating");
            ai.addProperty("status", "stopped");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("msg_id", ai.get("msg_id").getAsString());
            return StubServer.ok(data);
        });
        s.add("*", "/v2/api/chat/history", r -> {
            long chatId = parseLong(firstOf(r.json(), r, "chat_id", "chatID"), -1);
            if (!CHATS.containsKey(chatId)) return StubServer.fail(CODE_NOT_FOUND, "chat not found");
            int limit = parseInt(firstOf(r.json(), r, "limit", "page_size"), 50);
            List<JsonObject> all = MESSAGES.getOrDefault(chatId, List.of());
            JsonArray msgs = new JsonArray();
            for (JsonObject m : all.subList(Math.max(0, all.size() - limit), all.size())) msgs.add(m);
            JsonObject data = new JsonObject();
            data.addProperty("chat_id", String.valueOf(chatId));
            data.add("messages", msgs);
            data.addProperty("has_more", all.size() > limit);
            return StubServer.ok(data);
        });
        s.add("POST", "/v1/api/chat/msg_tts", r -> {
            String text = firstOf(r.json(), r, "text", "msg_content");
            if (text == null || text.isEmpty()) return StubServer.fail(CODE_BAD_REQUEST, "text is required");
            // 16 kHz mono 16-bit silence, 60 ms a character
            int samples = 16000 * 60 / 1000 * text.length();
            java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                    .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes()).putInt(samples * 2);
            return new StubServer.Reply(200, "audio/wav", b.array());
        });
    }

    /** The reply the stand-in gives to a message: it restates it and counts its words. */
    public static String replyTo(String text) {
        int words = text.trim().isEmpty() ? 0 : text.trim().split("\\s+").length;
        return "You said: \"" + text + "\" (" + words + (words == 1 ? " word" : " words") + ")";
    }

    static JsonObject message(long chatId, String role, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("msg_id", String.valueOf(NEXT_MSG.getAndIncrement()));
        m.addProperty("chat_id", String.valueOf(chatId));
        m.addProperty("role", role);
        m.addProperty("content", content);
        m.addProperty("status", "done");
        MESSAGES.computeIfAbsent(chatId, k -> new CopyOnWriteArrayList<>()).add(m);
        return m;
    }

    static JsonObject lastOf(long chatId, String role) {
        List<JsonObject> all = MESSAGES.getOrDefault(chatId, List.of());
        for (int i = all.size() - 1; i >= 0; i--) if (role.equals(all.get(i).get("role").getAsString())) return all.get(i);
        return null;
    }

    /** The reply as server-sent events: the ids, the text in pieces of a few words, then the end. */
    static StubServer.Reply stream(long chatId, JsonObject user, String reply) {
        JsonObject ai = message(chatId, "ai", reply);
        StringBuilder sb = new StringBuilder();
        JsonObject start = new JsonObject();
        start.addProperty("type", "start");
        start.addProperty("chat_id", String.valueOf(chatId));
        start.addProperty("user_msg_id", user == null ? "" : user.get("msg_id").getAsString());
        start.addProperty("msg_id", ai.get("msg_id").getAsString());
        sb.append("data: ").append(start).append("\n\n");
        String[] words = reply.split(" ");
        for (int i = 0; i < words.length; i += 3) {
            JsonObject d = new JsonObject();
            d.addProperty("type", "delta");
            d.addProperty("msg_id", ai.get("msg_id").getAsString());
            d.addProperty("content", String.join(" ", java.util.Arrays.copyOfRange(words, i, Math.min(words.length, i + 3)))
                    + (i + 3 < words.length ? " " : ""));
            sb.append("data: ").append(d).append("\n\n");
        }
        JsonObject end = new JsonObject();
        end.addProperty("type", "end");
        end.addProperty("msg_id", ai.get("msg_id").getAsString());
        end.addProperty("content", reply);
        sb.append("data: ").append(end).append("\n\n");
        return new StubServer.Reply(200, "text/event-stream; charset=utf-8", sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static String firstText(JsonObject body, StubServer.Request r) {
        String t = firstOf(body, r, "msg_content", "content", "text");
        return t;
    }

    static String firstOf(JsonObject body, StubServer.Request r, String... names) {
        for (String n : names) {
            if (body.has(n) && !body.get(n).isJsonNull() && body.get(n).isJsonPrimitive()) return body.get(n).getAsString();
            if (r.query.containsKey(n)) return r.query.get(n);
        }
        return null;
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
