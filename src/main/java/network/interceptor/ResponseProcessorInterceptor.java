/*
 * Runs the network call first, then lets each handler from the config source see the request
 * together with the current response; the handlers are fetched again on every call.
 */
package network.interceptor;

import java.io.IOException;

import handler.ConfigSource;
import handler.RequestHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Passes each response through the config source's handlers, in their order. */
public final class ResponseProcessorInterceptor implements Interceptor {
    private final ConfigSource configSource;

    public ResponseProcessorInterceptor(ConfigSource configSource) {
        this.configSource = configSource;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        for (RequestHandler handler : configSource.getHandlers().values()) {
            Response handled = handler.handle(request, response);
            // A handler that returns null leaves the response as it was; a non-null result
            // replaces it for the later handlers and for the caller.
            if (handled != null) {
                response = handled;
            }
        }
        return response;
    }
}
