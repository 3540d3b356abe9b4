/*
 * Part of the backend stand-in (see StubServer): the paths of the Blackbox, the cloud tasks
 * (cloudtask.TaskManager: task/add, task/fetch, task/update) and the disk log's cipher (the
 * common config's "looog_config", added there by NetworkRoutes). A task is created for a device
 * (by the app's Blackbox.send, or by whoever asks for a device's logs), handed to that device's
 * next fetch while it is new, and takes the state and result the device reports.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class BlackboxRoutes {
    private BlackboxRoutes() {}

    /** Status of a task no device has taken yet; the devices report 1 dispatched, 2 finished, 3 failed. */
    public static final int NEW = 0;

    /** The log cipher this server hands out: made at its start, 16 characters each. */
    static final String KEY = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    static final String IV = UUID.randomUUID().toString().replace("-", "").substring(16, 32);

    /** Tasks by id, in creation order. */
    static final Map<String, JsonObject> TASKS = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    static final AtomicLong IDS = new AtomicLong();

    static void register(StubServer s) {
        s.add("POST", "/cloud/api/v1/task/add", r -> {
            JsonObject p = r.json();
            String device = str(p, "device_id");
            if (device.isEmpty()) return StubServer.json(answer(400, "device_id missing", null, null));
            long now = System.currentTimeMillis() / 1000;
            JsonObject task = new JsonObject();
            task.addProperty("task_id", "task_" + IDS.incrementAndGet());
            task.addProperty("task_name", str(p, "task_name"));
            task.addProperty("task_type", p.has("task_type") ? str(p, "task_type") : "log");
            task.addProperty("device_id", device);
            task.addProperty("os", "Android");
            task.addProperty("start_time", num(p, "start_time"));
            task.addProperty("end_time", num(p, "end_time"));
            task.addProperty("client_app_id", num(p, "client_app_id"));
            task.addProperty("creator", str(p, "creator"));
            task.addProperty("created_at", now);
            task.addProperty("updated_at", now);
            task.addProperty("create_time", now);
            task.addProperty("status", NEW);
            TASKS.put(task.get("task_id").getAsString(), task);
            return StubServer.json(answer(0, "ok", "task", task));
        });
        s.add("POST", "/cloud/api/v1/task/fetch", r -> {
            String device = str(r.json(), "device_id");
            List<JsonObject> waiting = new ArrayList<>();
            synchronized (TASKS) {
                for (JsonObject t : TASKS.values()) {
                    if (t.get("device_id").getAsString().equals(device) && t.get("status").getAsInt() == NEW) waiting.add(t.deepCopy());
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tasks", waiting);
            return StubServer.json(answer(0, "ok", "data", data));
        });
        // The body is the device's TaskResult: {"task": {...}, "state": "FINISHED", "reason", "result"}.
        s.add("POST", "/cloud/api/v1/task/update", r -> {
            JsonObject p = r.json();
            JsonObject reported = p.has("task") && p.get("task").isJsonObject() ? p.getAsJsonObject("task") : new JsonObject();
            JsonObject task = TASKS.get(str(reported, "task_id"));
            Map<String, Object> base = new LinkedHashMap<>();
            if (task == null) {
                base.put("code", 404);
                base.put("msg", "task not found");
                return StubServer.json(base);
            }
            int status;
            switch (str(p, "state")) {
                case "DISPATCHED": status = 1; break;
                case "FINISHED": status = 2; break;
                case "FAILED": status = 3; break;
                default:
                    base.put("code", 400);
                    base.put("msg", "unknown state " + str(p, "state"));
                    return StubServer.json(base);
            }
            synchronized (TASKS) {
                task.addProperty("status", status);
                task.addProperty("updated_at", System.currentTimeMillis() / 1000);
                if (p.has("reason")) task.add("reason", p.get("reason"));
                if (p.has("result")) task.add("result", p.get("result"));
            }
            base.put("code", 0);
            base.put("msg", "ok");
            return StubServer.json(base);
        });
    }

    /** The common config's "looog_config": disk logging on, with this server's key and iv. */
    static Map<String, Object> logConfig() {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("enable", true);
        c.put("key", KEY);
        c.put("iv", IV);
        return c;
    }

    /** A copy of the task as this server holds it (status, reason, result), or null. */
    public static JsonObject task(String id) {
        synchronized (TASKS) {
            JsonObject t = TASKS.get(id);
            return t == null ? null : t.deepCopy();
        }
    }

    static Map<String, Object> answer(int code, String msg, String key, Object value) {
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("code", code);
        base.put("msg", msg);
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("base", base);
        if (key != null) all.put(key, value);
        return all;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0L : e.getAsLong();
    }
}
