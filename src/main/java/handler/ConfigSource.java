package handler;

import java.util.LinkedHashMap;
import java.util.Map;

import netconfig.NetworkConfig;

import service.Callback;

/**
 * The response handlers built from the network config, by name, in the order they run. The one
 * handler always present hands each response to the Callback the caller tagged its request with.
 */
public final class ConfigSource {
    public static final String CALLBACK = "callback";

    private final NetworkConfig config;
    private final Map<String, RequestHandler> handlers = new LinkedHashMap<>();

    public ConfigSource(NetworkConfig config) {
        this.config = config;
        handlers.put(CALLBACK, (request, response) -> {
            Callback callback = request.tag(Callback.class);
            if (callback != null) {
                callback.onResponse(request, response);
            }
            return response;
        });
    }

    public NetworkConfig getConfig() {
        return config;
    }

    public synchronized Map<String, RequestHandler> getHandlers() {
        return new LinkedHashMap<>(handlers);
    }

    public synchronized void putHandler(String name, RequestHandler handler) {
        handlers.put(name, handler);
    }
}
