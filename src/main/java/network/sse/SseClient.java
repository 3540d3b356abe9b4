package network.sse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

/**
 * Opens server-sent-event streams on baseUrl through the network layer's interceptors; a stream
 * has no read timeout, since the server may stay quiet between events.
 */
public final class SseClient {
    private final String baseUrl;
    private final OkHttpClient client;
    private final EventSource.Factory factory;

    public SseClient(String baseUrl, List<Interceptor> interceptors) {
        this.baseUrl = baseUrl;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        this.client = builder.build();
        this.factory = EventSources.createFactory(client);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /** A path is resolved against baseUrl; a full URL is taken as it is. */
    public String resolve(String pathOrUrl) {
        if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
            return pathOrUrl;
        }
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        return base + (pathOrUrl.startsWith("/") ? pathOrUrl : "/" + pathOrUrl);
    }

    public EventSource newEventSource(Request request, EventSourceListener listener) {
        return factory.newEventSource(request, listener);
    }
}
