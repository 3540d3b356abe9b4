/*
 * Part of the backend stand-in (see StubServer): the remote-control paths.
 *
 * The cloud side between the phone and a desktop agent. A desktop asks for a 4-digit pairing code
 * (POST {rc}/pairing/code, as the agent does); the phone binds with it (POST {rc}/pairing/confirm);
 * any other code is refused and a code binds once. The stand-in keeps the bindings, each
 * binding's sessions (a desktop adds them through POST {rc}/desktop/session) and its config, and
 * answers the phone's calls from what it was sent. The binding comes from the X-Binding-Id header.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class RemoteRoutes {
    private RemoteRoutes() {}

    /** The `{rc}` prefix the app's RemoteControlRepository.API_BASE_PATH names. */
    static final String RC = "/example-cloud/api/v1/remote-control";

    static final class Desktop {
        final String displayName;
        final String platform;
        Desktop(String displayName, String platform) { this.displayName = displayName; this.platform = platform; }
    }

    static final class Binding {
        final long id;
        final Desktop desktop;
        final String mobileDeviceId;
        final long boundAtMs = System.currentTimeMillis();
        volatile boolean online = true;
        volatile String permissionMode = "default";
        volatile boolean browserUse;
        final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
        /** The models the desktop reported (POST {rc}/desktop/models) and the one selected. */
        volatile List<Map<String, Object>> models = new ArrayList<>();
        volatile String selectedModel;
        /** The permission modes the desktop agent offers (value, label). */
        final Map<String, String> permissionModes = new LinkedHashMap<>(DEFAULT_PERMISSION_MODES);
        /** The git repositories of the desktop's workspaces (POST {rc}/desktop/git), by workspace. */
        final Map<String, Repo> repos = new ConcurrentHashMap<>();
        Binding(long id, Desktop desktop, String mobileDeviceId) { this.id = id; this.desktop = desktop; this.mobileDeviceId = mobileDeviceId; }
    }

    /** The permission modes of the desktop agent: value and label. */
    static final Map<String, String> DEFAULT_PERMISSION_MODES = new LinkedHashMap<>();
    static {
        DEFAULT_PERMISSION_MODES.put("default", "Ask before edits");
        DEFAULT_PERMISSION_MODES.put("acceptEdits", "Accept edits");
        DEFAULT_PERMISSION_MODES.put("plan", "Plan only");
        DEFAULT_PERMISSION_MODES.put("bypassPermissions", "Full access");
    }

    /** A workspace's git repository: its checked-out branch, local and remote branches, worktrees. */
    static final class Repo {
        volatile String current;
        final List<String> local = new ArrayList<>();
        final List<String> remote = new ArrayList<>();
        final List<Map<String, Object>> worktrees = new ArrayList<>();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o.has(key)) for (com.google.gson.JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsString());
        return list;
    }

    /** The branch reply of a workspace: not a repository gives success false. */
    static StubServer.Reply repoReply(Binding b, String workspace, boolean withRemote) {
        Repo repo = workspace == null ? null : b.repos.get(workspace);
        Map<String, Object> m = new LinkedHashMap<>();
        if (repo == null) {
            m.put("success", false);
            m.put("error", "not a git repository: " + workspace);
            return flat(m);
        }
        synchronized (repo) {
            m.put("success", true);
            m.put("current", repo.current);
            m.put("branches", new ArrayList<>(repo.local));
            m.put("local", new ArrayList<>(repo.local));
            m.put("remote", withRemote ? new ArrayList<>(repo.remote) : new ArrayList<>());
            m.put("worktrees", new ArrayList<>(repo.worktrees));
        }
        return flat(m);
    }

    /** Codes issued to desktops and not yet used. */
    static final Map<String, Desktop> pairingCodes = new ConcurrentHashMap<>();
    static final Map<Long, Binding> bindings = new ConcurrentHashMap<>();
    private static final AtomicLong nextBindingId = new AtomicLong(1000);
    private static final AtomicLong nextSessionId = new AtomicLong(1);
    private static final SecureRandom random = new SecureRandom();

    /** Issues a fresh 4-digit code for a desktop (what the agent's pairing call does). */
    static String issuePairingCode(String displayName, String platform) {
        String code;
        do {
            code = String.format("%04d", random.nextInt(10000));
        } while (pairingCodes.putIfAbsent(code, new Desktop(displayName, platform)) != null);
        return code;
    }

    /** The app's envelope (base_resp) with the response's own fields beside it. */
    static StubServer.Reply flat(Map<String, Object> fields) {
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("status_code", 0);
        base.put("status_msg", "");
        Map<String, Object> all = new LinkedHashMap<>(fields);
        all.put("base_resp", base);
        return StubServer.json(all);
    }

    static Binding binding(StubServer.Request r) {
        String h = r.header("X-Binding-Id");
        if (h == null) return null;
        try {
            return bindings.get(Long.parseLong(h.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static StubServer.Reply notBound() { return StubServer.fail(40401, "binding not found"); }

    static Map<String, Object> bindingView(Binding b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("binding_id", b.id);
        m.put("display_name", b.desktop.displayName);
        m.put("platform", b.desktop.platform);
        m.put("bound_at_ms", b.boundAtMs);
        m.put("online", b.online);
        return m;
    }

    /** Sessions a project shows before its load-more row. */
    static final int PROJECT_FIRST_BATCH = 5;

    /** The binding's sessions by project key (their workspace, else "default"), newest first. */
    static Map<String, List<Map<String, Object>>> projectSessions(Binding b) {
        List<Map<String, Object>> all;
        synchronized (b.sessions) { all = new ArrayList<>(b.sessions.values()); }
        all.sort(Comparator.comparingLong(m -> -((Long) m.get("updated_at_ms"))));
        Map<String, List<Map<String, Object>>> byKey = new LinkedHashMap<>();
        for (Map<String, Object> session : all) {
            Object w = session.get("workspace");
            byKey.computeIfAbsent(w == null ? "default" : w.toString(), k -> new ArrayList<>()).add(session);
        }
        return byKey;
    }

    /** Sessions as the chat's session trees (no child sessions here). */
    static List<Map<String, Object>> treeNodes(List<Map<String, Object>> sessions) {
        List<Map<String, Object>> nodes = new ArrayList<>();
        for (Map<String, Object> session : sessions) {
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("type", "running".equals(session.get("status")) ? 2 : 1);
            status.put("message", session.get("status"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("session_id", session.get("session_id"));
            info.put("title", session.get("title"));
            info.put("status", status);
            info.put("pinned_at", Boolean.TRUE.equals(session.get("pinned")) ? session.get("updated_at_ms") : 0L);
            info.put("updated_at", session.get("updated_at_ms"));
            info.put("workspace_dir", session.get("workspace"));
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("session", info);
            node.put("child_sessions", new ArrayList<>());
            nodes.add(node);
        }
        return nodes;
    }

    static void register(StubServer s) {
        // The desktop agent's side: a pairing code to show its user.
        s.add("POST", RC + "/pairing/code", r -> {
            JsonObject o = r.json();
            String name = o.has("display_name") ? o.get("display_name").getAsString() : "Desktop";
            String platform = o.has("platform") ? o.get("platform").getAsString() : "unknown";
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pairing_code", issuePairingCode(name, platform));
            return flat(m);
        });

        s.add("POST", RC + "/pairing/confirm", r -> {
            String code = r.param("pairing_code");
            if (code == null && r.json().has("pairing_code")) code = r.json().get("pairing_code").getAsString();
            Desktop d = code == null ? null : pairingCodes.remove(code.trim());
            if (d == null) return StubServer.fail(40001, "Wrong or expired pairing code");
            String device = r.header("X-Mobile-Device-Id");
            Binding b = new Binding(nextBindingId.incrementAndGet(), d, device == null ? "" : device);
            bindings.put(b.id, b);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("binding_id", b.id);
            m.put("desktop_display_name", d.displayName);
            m.put("platform", d.platform);
            return flat(m);
        });

        s.add("GET", RC + "/bindings", r -> {
            String device = r.header("X-Mobile-Device-Id");
            String dev = device == null ? "" : device;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Binding b : bindings.values()) {
                if (b.mobileDeviceId.equals(dev)) list.add(bindingView(b));
            }
            list.sort(Comparator.comparingLong(m -> -((Long) m.get("binding_id"))));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bindings", list);
            return flat(m);
        });

        s.add("POST", RC + "/unbind", r -> {
            String id = r.param("binding_id");
            if (id == null && r.json().has("binding_id")) id = r.json().get("binding_id").getAsString();
            Binding b = binding(r);
            if (b == null || id == null || Long.parseLong(id) != b.id) return notBound();
            bindings.remove(b.id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ok", true);
            return flat(m);
        });

        // The desktop agent's side: a session it started (or its online state).
        s.add("POST", RC + "/desktop/session", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            JsonObject o = r.json();
            Map<String, Object> session = new LinkedHashMap<>();
            String id = "rc-" + nextSessionId.getAndIncrement();
            session.put("session_id", id);
            session.put("title", o.has("title") ? o.get("title").getAsString() : "");
            session.put("status", "idle");
            session.put("pinned", false);
            session.put("last_message_preview", "");
            session.put("updated_at_ms", System.currentTimeMillis());
            session.put("workspace", o.has("workspace") ? o.get("workspace").getAsString() : null);
            synchronized (b.sessions) { b.sessions.put(id, session); }
            return flat(new LinkedHashMap<>(session));
        });
        s.add("POST", RC + "/desktop/status", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            b.online = r.json().has("online") && r.json().get("online").getAsBoolean();
            return flat(bindingView(b));
        });

        s.add("GET", RC + "/sidebar/session", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            int limit = r.param("limit") == null ? 20 : Integer.parseInt(r.param("limit"));
            int from = r.param("cursor") == null ? 0 : Integer.parseInt(r.param("cursor"));
            List<Map<String, Object>> all;
            synchronized (b.sessions) { all = new ArrayList<>(b.sessions.values()); }
            // Pinned first, then the most recently updated.
            all.sort(Comparator.<Map<String, Object>, Boolean>comparing(m -> !(Boolean) m.get("pinned"))
                .thenComparing(m -> -((Long) m.get("updated_at_ms"))));
            int to = Math.min(all.size(), from + limit);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sessions", from < to ? all.subList(from, to) : new ArrayList<>());
            m.put("has_more", to < all.size());
            m.put("next_cursor", to < all.size() ? String.valueOf(to) : null);
            m.put("desktop_online", b.online);
            return flat(m);
        });

        // Rename (POST {rc}/session/{id}) and pin (POST {rc}/session/{id}/pin).
        s.add("POST", RC + "/session/*", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            String rest = r.path.substring((RC + "/session/").length());
            boolean pin = rest.endsWith("/pin");
            String id = pin ? rest.substring(0, rest.length() - "/pin".length()) : rest;
            Map<String, Object> session;
            synchronized (b.sessions) { session = b.sessions.get(id); }
            if (session == null) return StubServer.fail(40402, "session not found");
            JsonObject o = r.json();
            synchronized (b.sessions) {
                if (pin) {
                    if (!o.has("pinned")) return StubServer.fail(40002, "pinned missing");
                    session.put("pinned", o.get("pinned").getAsBoolean());
                } else {
                    String title = o.has("title") ? o.get("title").getAsString().trim() : "";
                    if (title.isEmpty()) return StubServer.fail(40003, "title empty");
                    session.put("title", title);
                }
                session.put("updated_at_ms", System.currentTimeMillis());
            }
            Map<String, Object> m = new LinkedHashMap<>();
            if (pin) {
                m.put("session", new LinkedHashMap<>(session));
            } else {
                // The rename reply carries the session in the chat's session shape.
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("session_id", id);
                info.put("title", session.get("title"));
                info.put("workspace_dir", session.get("workspace"));
                info.put("updated_at", session.get("updated_at_ms"));
                m.put("session", info);
            }
            return flat(m);
        });

        s.add("DELETE", RC + "/session/*", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            String id = r.path.substring((RC + "/session/").length());
            Map<String, Object> removed;
            synchronized (b.sessions) { removed = b.sessions.remove(id); }
            if (removed == null) return StubServer.fail(40402, "session not found");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", true);
            return flat(m);
        });

        // The desktop agent's side: the models it can run.
        s.add("POST", RC + "/desktop/models", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            List<Map<String, Object>> list = new ArrayList<>();
            if (r.json().has("models")) {
                for (com.google.gson.JsonElement e : r.json().getAsJsonArray("models")) {
                    JsonObject o = e.getAsJsonObject();
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("provider_id", o.has("provider_id") ? o.get("provider_id").getAsString() : "");
                    m.put("model_id", o.has("model_id") ? o.get("model_id").getAsString() : "");
                    m.put("display_name", o.has("display_name") ? o.get("display_name").getAsString() : m.get("model_id"));
                    list.add(m);
                }
            }
            b.models = list;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("models", list);
            return flat(m);
        });

        s.add("GET", RC + "/models", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("models", b.models);
            return flat(m);
        });

        s.add("POST", RC + "/models/select", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            JsonObject o = r.json();
            String provider = o.has("provider_id") ? o.get("provider_id").getAsString() : "";
            String model = o.has("model_id") ? o.get("model_id").getAsString() : "";
            for (Map<String, Object> known : b.models) {
                if (provider.equals(known.get("provider_id")) && model.equals(known.get("model_id"))) {
                    b.selectedModel = provider + "/" + model;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("success", true);
                    return flat(m);
                }
            }
            return StubServer.fail(40005, "model not offered by the desktop");
        });

        // The workspaces of the desktop's sessions, most recently used first.
        s.add("GET", RC + "/workspaces", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            Map<String, Map<String, Object>> byPath = new LinkedHashMap<>();
            synchronized (b.sessions) {
                for (Map<String, Object> session : b.sessions.values()) {
                    Object path = session.get("workspace");
                    if (path == null) continue;
                    long used = (Long) session.get("updated_at_ms");
                    Map<String, Object> w = byPath.get(path.toString());
                    if (w == null || (Long) w.get("last_used_ms") < used) {
                        String p = path.toString();
                        Map<String, Object> info = new LinkedHashMap<>();
                        info.put("path", p);
                        info.put("name", p.substring(p.lastIndexOf('/') + 1));
                        info.put("last_used_ms", used);
                        byPath.put(p, info);
                    }
                }
            }
            List<Map<String, Object>> list = new ArrayList<>(byPath.values());
            list.sort(Comparator.comparingLong(w -> -((Long) w.get("last_used_ms"))));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("workspaces", list);
            return flat(m);
        });

        // The desktop's projects (one a workspace; sessions without one are the "default"
        // project), most recently active first, each with its first sessions as session trees.
        s.add("GET", RC + "/projects", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            int limit = r.param("limit") == null ? 20 : Integer.parseInt(r.param("limit"));
            int from = r.param("cursor") == null ? 0 : Integer.parseInt(r.param("cursor"));
            Map<String, List<Map<String, Object>>> byKey = projectSessions(b);
            List<String> keys = new ArrayList<>(byKey.keySet());
            int to = Math.min(keys.size(), from + limit);
            List<Map<String, Object>> projects = new ArrayList<>();
            for (String key : from < to ? keys.subList(from, to) : new ArrayList<String>()) {
                List<Map<String, Object>> sessions = byKey.get(key);
                int first = Math.min(sessions.size(), PROJECT_FIRST_BATCH);
                Map<String, Object> project = new LinkedHashMap<>();
                project.put("key", key);
                project.put("display_name", key.substring(key.lastIndexOf('/') + 1));
                project.put("workspace_dir", "default".equals(key) ? null : key);
                project.put("session_count", sessions.size());
                project.put("latest_activity_at", sessions.get(0).get("updated_at_ms"));
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("project", project);
                group.put("sessions", treeNodes(sessions.subList(0, first)));
                group.put("has_more_sessions", first < sessions.size());
                group.put("next_session_cursor", first < sessions.size() ? String.valueOf(first) : null);
                projects.add(group);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("projects", projects);
            m.put("has_more", to < keys.size());
            m.put("next_cursor", to < keys.size() ? String.valueOf(to) : null);
            return flat(m);
        });

        // The next page of one project's sessions.
        s.add("GET", RC + "/project/sessions", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            String key = r.param("project_key");
            if (key == null) return StubServer.fail(40006, "project_key missing");
            int limit = r.param("limit") == null ? 20 : Integer.parseInt(r.param("limit"));
            int from = r.param("cursor") == null ? 0 : Integer.parseInt(r.param("cursor"));
            List<Map<String, Object>> sessions = projectSessions(b).getOrDefault(key, new ArrayList<>());
            int to = Math.min(sessions.size(), from + limit);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sessions", treeNodes(from < to ? sessions.subList(from, to) : new ArrayList<>()));
            m.put("has_more", to < sessions.size());
            m.put("next_cursor", to < sessions.size() ? String.valueOf(to) : null);
            return flat(m);
        });

        s.add("GET", RC + "/config", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            Map<String, Object> beta = new LinkedHashMap<>();
            beta.put("filePanelBrowser", true);
            beta.put("browserUseTooling", b.browserUse);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("permissionMode", b.permissionMode);
            m.put("beta", beta);
            return flat(m);
        });

        s.add("PUT", RC + "/config", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            JsonObject o = r.json();
            if (o.has("permissionMode")) {
                String mode = o.get("permissionMode").getAsString();
                if (!b.permissionModes.containsKey(mode)) return StubServer.fail(40007, "unknown permission mode " + mode);
                b.permissionMode = mode;
            } else if (o.has("field") && "beta.browserUseTooling".equals(o.get("field").getAsString()) && o.has("set")) {
                b.browserUse = o.get("set").getAsBoolean();
            } else {
                return StubServer.fail(40004, "nothing to set");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", true);
            m.put("permission_mode", b.permissionMode);
            return flat(m);
        });
    

        // The permission modes the desktop offers.
        s.add("GET", RC + "/config/permission-mode-options", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            List<Map<String, Object>> options = new ArrayList<>();
            for (Map.Entry<String, String> e : b.permissionModes.entrySet()) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("value", e.getKey());
                o.put("label_i18n", e.getValue());
                o.put("description_i18n", "");
                options.add(o);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("options", options);
            return flat(m);
        });

        // The desktop agent's side: a workspace's git repository (branches, checked-out branch).
        s.add("POST", RC + "/desktop/git", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            JsonObject o = r.json();
            if (!o.has("workspace")) return StubServer.fail(40008, "workspace missing");
            Repo repo = new Repo();
            repo.local.addAll(strings(o, "local"));
            repo.remote.addAll(strings(o, "remote"));
            repo.current = o.has("current") ? o.get("current").getAsString() : (repo.local.isEmpty() ? null : repo.local.get(0));
            b.repos.put(o.get("workspace").getAsString(), repo);
            return repoReply(b, o.get("workspace").getAsString(), true);
        });

        // The branch picker (local branches) and the branch list (with the remote ones on request).
        s.add("GET", RC + "/file/git/branch-picker", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            return repoReply(b, r.param("workspace"), false);
        });
        s.add("GET", RC + "/file/git/branches", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            return repoReply(b, r.param("workspace"), "true".equals(r.param("includeRemote")));
        });

        // Checks a branch out in a workspace; a remote-only branch becomes a local one.
        s.add("POST", RC + "/file/git/checkout", r -> {
            Binding b = binding(r);
            if (b == null) return notBound();
            JsonObject o = r.json();
            String workspace = o.has("workspace") ? o.get("workspace").getAsString() : null;
            String branch = o.has("branch") ? o.get("branch").getAsString() : "";
            Repo repo = workspace == null ? null : b.repos.get(workspace);
            Map<String, Object> m = new LinkedHashMap<>();
            if (repo == null) {
                m.put("success", false);
                m.put("error", "not a git repository: " + workspace);
                return flat(m);
            }
            synchronized (repo) {
                boolean known = repo.local.contains(branch) || repo.remote.contains(branch);
                m.put("success", known);
                if (known) {
                    if (!repo.local.contains(branch)) repo.local.add(branch);
                    repo.current = branch;
                } else {
                    m.put("error", "no such branch: " + branch);
                }
            }
            return flat(m);
        });
    }
}
