/*
 * Rebuilds each outgoing request's URL with extra query parameters, read from the shared
 * NetworkConfig on every call, then sends the rebuilt request down the chain.
 */
package network.interceptor;

import java.io.IOException;
import java.util.Map;

import netconfig.NetworkConfig;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the config's common parameters to the query of every request, keeping any the caller set. */
public final class CommonParamsInterceptor implements Interceptor {
    private final NetworkConfig config;

    public CommonParamsInterceptor(NetworkConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> entry : config.getCommonParams().entrySet()) {
            // An entry with a null key or value is skipped, and a name already in the URL wins:
            // with ?lang=en present, a common lang=zh is not added.
            if (entry.getKey() != null && entry.getValue() != null && url.queryParameter(entry.getKey()) == null) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }
}
