package app.http;

import java.io.IOException;

import network.BaseNetworkManager;
import network.interceptor.CommonParamsInterceptor;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor of the web pages' own HTTP client: adds the app's common query parameters
 * (those of the network layer's config) to each request; before the network layer is set up the
 * request goes out unchanged.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (BaseNetworkManager.config == null) {
            return chain.proceed(chain.request());
        }
        return new CommonParamsInterceptor(BaseNetworkManager.config).intercept(chain);
    }
}
