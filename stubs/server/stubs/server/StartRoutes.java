/*
 * Part of the backend stand-in (see StubServer): the start's own paths. The remote config
 * (common_config) and the A/B results the start asks for are answered by NetworkRoutes (which
 * owns those paths). The analytics SDK the start sets up (SensorDataInitTask) posts each
 * event to the report path, which keeps the events received, in order, and lists them on a GET.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class StartRoutes {
    private StartRoutes() {}

    /** The most events kept; the oldest go first. */
    static final int MAX_EVENTS = 1000;

    /** The analytics events received, oldest first. */
    static final List<JsonObject> EVENTS = new ArrayList<>();

    static void register(StubServer s) {
        s.add("POST", "/meerkat-reporter/api/report", r -> {
            JsonObject event = r.json();
            if (!event.has("event") || r.query.get("project") == null) return StubServer.fail(1001, "event or project missing");
            event.addProperty("project", r.query.get("project"));
            synchronized (EVENTS) {
                EVENTS.add(event);
                if (EVENTS.size() > MAX_EVENTS) EVENTS.remove(0);
            }
            return StubServer.ok(null);
        });
        // What was received, for whoever looks (optionally of one event name), oldest first.
        s.add("GET", "/meerkat-reporter/api/report", r -> {
            String name = r.query.get("event");
            List<JsonObject> found;
            synchronized (EVENTS) {
                found = name == null ? new ArrayList<>(EVENTS) : events(name);
            }
            return StubServer.ok(found);
        });
    }

    /** The events received with this name, oldest first. */
    public static List<JsonObject> events(String name) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (EVENTS) {
            for (JsonObject e : EVENTS) if (name.equals(e.get("event").getAsString())) found.add(e);
        }
        return found;
    }
}
