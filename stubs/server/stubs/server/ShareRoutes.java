/*
 * Part of the backend stand-in (see StubServer): the share, UGC, report and background-service paths.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ShareRoutes {
    private ShareRoutes() {}

    /** Feedback received by this server, newest last (for the tests and the driver). */
    static final List<Map<String, Object>> FEEDBACK = new ArrayList<>();

    /** Share ids handed out per chat: the same chat keeps its id. */
    static final Map<Long, Long> SHARE_IDS = new LinkedHashMap<>();

    static void register(StubServer s) {
        // Share a chat: {"chat_id": n} gives the chat's share id, read by the app from "id" at the
        // top level (and, as usual, in data).
        s.add("POST", "/matrix/api/v1/chat/share_chat", r -> {
            JsonObject body = r.json();
            if (!body.has("chat_id") || body.get("chat_id").isJsonNull()) return StubServer.fail(400, "chat_id missing");
            long chatId;
            try {
                chatId = body.get("chat_id").getAsLong();
            } catch (RuntimeException e) {
                return StubServer.fail(400, "chat_id not a number");
            }
            long id;
            synchronized (SHARE_IDS) {
                id = SHARE_IDS.computeIfAbsent(chatId, k -> 100000L + SHARE_IDS.size() + 1);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", id);
            data.put("chat_id", chatId);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("code", 0);
            status.put("message", "");
            Map<String, Object> base = new LinkedHashMap<>();
            base.put("status_code", 0);
            base.put("status_msg", "");
            Map<String, Object> all = new LinkedHashMap<>();
            all.put("statusInfo", status);
            all.put("base_resp", base);
            all.put("id", id);
            all.put("data", data);
            return StubServer.json(all);
        });

        // Share messages: {"msgIDs": [...], "source": n} gives a share link naming those messages.
        s.add("POST", "/v1/api/chat/share_messages", r -> {
            JsonObject body = r.json();
            if (!body.has("msgIDs") || !body.get("msgIDs").isJsonArray() || body.getAsJsonArray("msgIDs").size() == 0) {
                return StubServer.fail(400, "msgIDs missing");
            }
            JsonArray ids = body.getAsJsonArray("msgIDs");
            StringBuilder joined = new StringBuilder();
            for (JsonElement e : ids) {
                if (joined.length() > 0) joined.append(',');
                joined.append(e.getAsString());
            }
            String source = body.has("source") ? body.get("source").getAsString() : "0";
            String host = r.header("Host") != null ? r.header("Host") : "127.0.0.1";
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ShareUrl", "http://" + host + "/share/messages?ids="
                    + java.net.URLEncoder.encode(joined.toString(), StandardCharsets.UTF_8) + "&source=" + source);
            data.put("userInfo", null);
            return StubServer.ok(data);
        });

        // Report and feedback: multipart form with feedback, feedbackType, robotID and "pics" files.
        s.add("POST", "/public/app/user/feedback", r -> {
            String ct = r.header("Content-Type");
            if (ct == null || !ct.startsWith("multipart/form-data") || !ct.contains("boundary=")) {
                return StubServer.fail(400, "multipart body expected");
            }
            String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").trim();
            Map<String, String> fields = new LinkedHashMap<>();
            List<String> pics = new ArrayList<>();
            for (Part p : parseMultipart(r.body, boundary)) {
                if (p.filename != null) {
                    if ("pics".equals(p.name) && p.size > 0) pics.add(p.filename);
                } else {
                    fields.put(p.name, p.text);
                }
            }
            String feedback = fields.getOrDefault("feedback", "").trim();
            if (feedback.isEmpty()) return StubServer.fail(1001, "feedback is empty");
            if (feedback.codePointCount(0, feedback.length()) > 200) return StubServer.fail(1002, "feedback longer than 200 characters");
            int type;
            try {
                type = Integer.parseInt(fields.getOrDefault("feedbackType", "0"));
            } catch (NumberFormatException e) {
                return StubServer.fail(1003, "bad feedbackType");
            }
            Map<String, Object> saved = new LinkedHashMap<>();
            synchronized (FEEDBACK) {
                saved.put("id", "fb" + (FEEDBACK.size() + 1));
                saved.put("feedback", feedback);
                saved.put("feedbackType", type);
                saved.put("robotID", fields.getOrDefault("robotID", ""));
                saved.put("pics", pics);
                FEEDBACK.add(saved);
            }
            return StubServer.ok(saved.get("id"));
        });
    }

    static final class Part {
        String name;
        String filename;
        String text;
        int size;
    }

    /** Splits a multipart/form-data body into its parts (headers read as UTF-8, file bodies only measured). */
    static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the delimiter
            Part p = new Part();
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition")) continue;
                p.name = attr(line, "name");
                p.filename = attr(line, "filename");
            }
            p.size = dataEnd - dataStart;
            if (p.filename == null) p.text = new String(body, dataStart, p.size, StandardCharsets.UTF_8);
            if (p.name != null) parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String attr(String line, String key) {
        for (String piece : line.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
