/*
 * Part of the backend stand-in (see StubServer): the home, navigation and routing paths.
 * The sidebar's sessions, projects, agents and bots, kept in memory from what the app sends: a
 * session or agent the app names is kept with the fields it was sent, a project is made by
 * POST /archon/api/v1/project. The archon paths answer {"base_resp":{...}, <fields>} as the app's
 * response classes read them; the matrix bot paths answer the same shape with "bot_info".
 * Each user's pinned experts (the expert bar's) are kept by the user's phone, set by
 * POST /matrix/api/v1/expert/set_user_pinned_experts {phone, expert_items}, and listed to the
 * signed-in caller by POST /matrix/api/v1/expert/list_user_pinned_experts as "expert_items".
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class HomeRoutes {
    private HomeRoutes() {}

    static final String API = "/archon/api/v1";
    static final Map<String, JsonObject> SESSIONS = new LinkedHashMap<>();
    static final Map<Long, JsonObject> PROJECTS = new LinkedHashMap<>();
    static final Map<String, JsonObject> AGENTS = new LinkedHashMap<>();
    static final Map<Long, JsonObject> BOTS = new LinkedHashMap<>();
    /** phone -> that user's pinned experts */
    static final Map<String, JsonArray> PINNED_EXPERTS = new LinkedHashMap<>();
    static final AtomicLong NEXT_ID = new AtomicLong(1);

    static void register(StubServer s) {
        s.add("GET", API + "/sidebar/session", HomeRoutes::sidebarSessions);
        s.add("GET", API + "/session/search", HomeRoutes::searchSessions);
        s.add("*", API + "/session/*", HomeRoutes::session);
        s.add("*", API + "/project", HomeRoutes::projects);
        s.add("*", API + "/project/*", HomeRoutes::project);
        s.add("*", API + "/agent", HomeRoutes::agents);
        s.add("*", API + "/agent/*", HomeRoutes::agent);
        s.add("GET", API + "/preferences/pinned-items-order", HomeRoutes::pinnedItemsOrder);
        s.add("POST", "/matrix/api/v1/bot/list", r -> bots(new JsonObject()));
        s.add("POST", "/matrix/api/v1/bot/delete", HomeRoutes::deleteBot);
        s.add("POST", "/matrix/api/v1/bot/update", HomeRoutes::updateBot);
        s.add("POST", "/matrix/api/v1/expert/list_user_pinned_experts", HomeRoutes::pinnedExperts);
        s.add("POST", "/matrix/api/v1/expert/set_user_pinned_experts", HomeRoutes::setPinnedExperts);
        // The user's bots this stand-in holds from the start (system property stub.bots, "type:name"
        // comma-separated, type 1 claw and 2 Hermes; none unless set).
        for (String bot : System.getProperty("stub.bots", "").split(",")) {
            if (bot.contains(":")) addBot(bot.substring(bot.indexOf(':') + 1).trim(), Integer.parseInt(bot.substring(0, bot.indexOf(':')).trim()));
        }
    }

    /** Puts a bot of the type (1 claw, 2 Hermes) on the stand-in, with a chat of its own; gives that chat's id. */
    public static synchronized long addBot(String name, int type) {
        long id = NEXT_ID.getAndIncrement();
        long chat = ChatRoutes.openChat("");
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("name", name);
        b.addProperty("type", type);
        JsonArray chats = new JsonArray();
        chats.add(chat);
        b.add("chat_ids", chats);
        BOTS.put(id, b);
        return chat;
    }

    /** The archon answer: base_resp plus the named fields. */
    static StubServer.Reply answer(int code, String msg, Object... fields) {
        Map<String, Object> all = new LinkedHashMap<>();
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("status_code", code);
        base.put("status_msg", msg);
        all.put("base_resp", base);
        for (int i = 0; i + 1 < fields.length; i += 2) all.put((String) fields[i], fields[i + 1]);
        return StubServer.json(all);
    }

    static StubServer.Reply notFound(String what) { return answer(404, what + " not found"); }

    static long now() { return System.currentTimeMillis(); }

    static int intParam(StubServer.Request r, String name, int dflt) {
        String v = r.param(name);
        try { return v == null || v.isEmpty() ? dflt : Integer.parseInt(v); } catch (NumberFormatException e) { return dflt; }
    }

    /** The path's parts after a prefix: "/archon/api/v1/project/7/update" after "/project/" is [7, update]. */
    static String[] rest(StubServer.Request r, String prefix) {
        String tail = r.path.substring((API + prefix).length());
        return tail.isEmpty() ? new String[0] : tail.split("/");
    }

    /** Copies the fields the app sent onto a stored object. */
    static void merge(JsonObject into, JsonObject sent) {
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) into.add(e.getKey(), e.getValue());
        into.addProperty("updated_at", now());
    }

    static JsonArray page(List<JsonObject> all, int offset, int limit) {
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, offset); i < all.size() && i < offset + limit; i++) a.add(all.get(i));
        return a;
    }

    static long longOf(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0L;
    }

    static boolean boolOf(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    static List<JsonObject> byUpdated(Iterable<JsonObject> items) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : items) l.add(o);
        l.sort(Comparator.comparingLong((JsonObject o) -> longOf(o, "updated_at")).reversed());
        return l;
    }

    /** A cursor-paged list answer: the page, has_more and next_cursor (the next offset). */
    static StubServer.Reply paged(StubServer.Request r, String field, List<JsonObject> all) {
        int limit = intParam(r, "limit", 20);
        int offset = intParam(r, "cursor", 0);
        boolean more = offset + limit < all.size();
        return answer(0, "", field, page(all, offset, limit), "has_more", more, "next_cursor", more ? String.valueOf(offset + limit) : null);
    }

    static JsonObject sessionOf(String id) {
        return SESSIONS.computeIfAbsent(id, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("session_id", k);
            o.addProperty("title", "");
            o.addProperty("created_at", now());
            o.addProperty("updated_at", now());
            return o;
        });
    }

    static synchronized StubServer.Reply sidebarSessions(StubServer.Request r) {
        String project = r.param("project_id");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : byUpdated(SESSIONS.values())) {
            if (boolOf(o, "archived")) continue;
            if (project != null && !project.equals(String.valueOf(longOf(o, "project_id")))) continue;
            l.add(o);
        }
        return paged(r, "sessions", l);
    }

    static synchronized StubServer.Reply searchSessions(StubServer.Request r) {
        String keyword = r.param("keyword") == null ? "" : r.param("keyword").toLowerCase(Locale.ROOT);
        String agent = r.param("agent_name");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : byUpdated(SESSIONS.values())) {
            String title = o.has("title") && !o.get("title").isJsonNull() ? o.get("title").getAsString() : "";
            if (!title.toLowerCase(Locale.ROOT).contains(keyword)) continue;
            if (agent != null && !(o.has("agent_name") && agent.equals(o.get("agent_name").getAsString()))) continue;
            l.add(o);
        }
        return paged(r, "sessions", l);
    }

    /** /session/{id}: GET, PATCH or POST (fields such as title, project_id), DELETE; /session/{id}/pin. */
    static synchronized StubServer.Reply session(StubServer.Request r) {
        String[] p = rest(r, "/session/");
        if (p.length == 0 || p[0].isEmpty()) return notFound("session");
        String id = p[0];
        if (p.length > 1 && p[1].equals("pin")) {
            JsonObject s = sessionOf(id);
            boolean pinned = Boolean.parseBoolean(String.valueOf(r.param("pinned")));
            s.addProperty("pinned", pinned);
            if (pinned) s.addProperty("pinned_at", now()); else s.add("pinned_at", null);
            return answer(0, "", "session", s);
        }
        switch (r.method) {
            case "GET":
                return SESSIONS.containsKey(id) ? answer(0, "", "session", SESSIONS.get(id)) : notFound("session");
            case "DELETE":
                return SESSIONS.remove(id) != null ? answer(0, "", "success", true) : notFound("session");
            default: {
                JsonObject sent = r.json();
                if (sent.has("project_id") && !sent.get("project_id").isJsonNull()
                        && sent.get("project_id").getAsLong() > 0 && !PROJECTS.containsKey(sent.get("project_id").getAsLong())) {
                    return notFound("project");
                }
                JsonObject s = sessionOf(id);
                merge(s, sent);
                return answer(0, "", "session", s);
            }
        }
    }

    /** /project: GET the list (include_archived), POST {name} makes one. */
    static synchronized StubServer.Reply projects(StubServer.Request r) {
        if (r.method.equals("POST")) {
            String name = r.param("name");
            if (name == null || name.trim().isEmpty()) return answer(400, "name is required");
            JsonObject o = new JsonObject();
            long id = NEXT_ID.getAndIncrement();
            o.addProperty("id", id);
            o.addProperty("name", name.trim());
            o.addProperty("pinned", false);
            o.addProperty("archived", false);
            o.addProperty("created_at", now());
            o.addProperty("updated_at", now());
            PROJECTS.put(id, o);
            return answer(0, "", "project", o);
        }
        boolean archived = Boolean.parseBoolean(r.param("include_archived"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : byUpdated(PROJECTS.values())) if (archived || !boolOf(o, "archived")) l.add(o);
        return paged(r, "projects", l);
    }

    /** /project/{id}: GET; /project/{id}/update with name, archived or pinned; /project/{id}/delete. */
    static synchronized StubServer.Reply project(StubServer.Request r) {
        String[] p = rest(r, "/project/");
        long id;
        try { id = Long.parseLong(p[0]); } catch (RuntimeException e) { return notFound("project"); }
        JsonObject o = PROJECTS.get(id);
        if (o == null) return notFound("project");
        String op = p.length > 1 ? p[1] : "";
        if (op.equals("delete")) {
            PROJECTS.remove(id);
            for (JsonObject s : SESSIONS.values()) if (longOf(s, "project_id") == id) s.add("project_id", null);
            return answer(0, "");
        }
        if (op.equals("update")) {
            JsonObject sent = r.json();
            if (sent.has("name") && sent.get("name").getAsString().trim().isEmpty()) return answer(400, "name is required");
            merge(o, sent);
            if (sent.has("pinned")) o.addProperty("pinned_at", boolOf(sent, "pinned") ? now() : 0L);
        }
        return answer(0, "", "project", o);
    }

    /** /agent: GET the list; POST an agent (its name and fields) keeps it. */
    static synchronized StubServer.Reply agents(StubServer.Request r) {
        if (r.method.equals("POST")) {
            JsonObject sent = r.json();
            if (!sent.has("name")) return answer(400, "name is required");
            JsonObject a = AGENTS.computeIfAbsent(sent.get("name").getAsString(), k -> new JsonObject());
            if (!a.has("created_at")) a.addProperty("created_at", now());
            merge(a, sent);
            return answer(0, "", "agent", a);
        }
        return answer(0, "", "agents", byUpdated(AGENTS.values()));
    }

    /** /agent/{name}: PATCH {display_name}, DELETE; /agent/{name}/pin {pinned}; /agent/{name}/session. */
    static synchronized StubServer.Reply agent(StubServer.Request r) {
        String[] p = rest(r, "/agent/");
        if (p.length == 0) return notFound("agent");
        JsonObject a = AGENTS.get(p[0]);
        if (a == null) return notFound("agent");
        String op = p.length > 1 ? p[1] : "";
        if (op.equals("session")) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : byUpdated(SESSIONS.values())) {
                if (s.has("agent_name") && p[0].equals(s.get("agent_name").getAsString())) l.add(s);
            }
            return answer(0, "", "sessions", page(l, intParam(r, "offset", 0), intParam(r, "limit", 20)));
        }
        if (op.equals("pin")) {
            boolean pinned = Boolean.parseBoolean(String.valueOf(r.param("pinned")));
            a.addProperty("pinned", pinned);
            a.addProperty("pinned_at", pinned ? now() : 0L);
            return answer(0, "", "agent", a);
        }
        if (r.method.equals("DELETE")) {
            AGENTS.remove(p[0]);
            return answer(0, "", "success", true);
        }
        if (!r.method.equals("GET")) merge(a, r.json());
        return answer(0, "", "agent", a);
    }

    /** The pinned sessions, projects and agents, the latest pinned first. */
    static synchronized StubServer.Reply pinnedItemsOrder(StubServer.Request r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : SESSIONS.values()) if (boolOf(s, "pinned")) items.add(item("session", s.get("session_id").getAsString(), s, longOf(s, "pinned_at")));
        for (JsonObject pr : PROJECTS.values()) if (boolOf(pr, "pinned")) items.add(item("project", pr.get("id").getAsString(), pr, longOf(pr, "pinned_at")));
        for (Map.Entry<String, JsonObject> e : AGENTS.entrySet()) if (boolOf(e.getValue(), "pinned")) items.add(item("agent", e.getKey(), e.getValue(), longOf(e.getValue(), "pinned_at")));
        items.sort(Comparator.comparingLong((JsonObject o) -> o.get("pinned_at").getAsLong()).reversed());
        for (JsonObject o : items) o.remove("pinned_at");
        return answer(0, "", "items", items);
    }

    static JsonObject item(String type, String id, JsonObject value, long pinnedAt) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("id", id);
        o.add(type, value);
        o.addProperty("pinned_at", pinnedAt);
        return o;
    }

    static synchronized StubServer.Reply bots(JsonObject unused) {
        return answer(0, "", "bot_info", new ArrayList<>(BOTS.values()));
    }

    static synchronized StubServer.Reply deleteBot(StubServer.Request r) {
        String id = r.param("id");
        if (id == null || BOTS.remove(Long.parseLong(id)) == null) return notFound("bot");
        return answer(0, "");
    }

    static synchronized StubServer.Reply updateBot(StubServer.Request r) {
        String id = r.param("id");
        JsonObject b = id == null ? null : BOTS.get(Long.parseLong(id));
        if (b == null) return notFound("bot");
        String name = r.param("name");
        if (name == null || name.trim().isEmpty()) return answer(400, "name is required");
        b.addProperty("name", name.trim());
        return answer(0, "", "bot", b);
    }

    /** The caller's pinned experts; a caller without a session is refused. */
    static synchronized StubServer.Reply pinnedExperts(StubServer.Request r) {
        AccountRoutes.Account a = AccountRoutes.session(r);
        if (a == null) return answer(AccountRoutes.CODE_NOT_LOGGED_IN, "Not logged in");
        JsonArray items = a.phone == null ? null : PINNED_EXPERTS.get(a.phone);
        return answer(0, "", "expert_items", items == null ? new JsonArray() : items);
    }

    /** Keeps the expert_items sent as the pinned experts of the user of that phone. */
    static synchronized StubServer.Reply setPinnedExperts(StubServer.Request r) {
        JsonObject sent = r.json();
        String phone = r.param("phone");
        if (phone == null || !sent.has("expert_items") || !sent.get("expert_items").isJsonArray()) return answer(400, "phone and expert_items are required");
        PINNED_EXPERTS.put(phone, sent.getAsJsonArray("expert_items"));
        return answer(0, "", "expert_items", sent.getAsJsonArray("expert_items"));
    }
}
