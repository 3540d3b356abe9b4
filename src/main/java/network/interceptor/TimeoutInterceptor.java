package network.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A request carrying the header "lone-timeout" (seconds, as NetworkManager.postJsonRelink sets
 * it) gets that connect, read and write timeout; the header itself is not sent.
 */
public final class TimeoutInterceptor implements Interceptor {
    public static final String HEADER = "lone-timeout";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String value = request.header(HEADER);
        if (value == null) {
            return chain.proceed(request);
        }
        int seconds;
        try {
            seconds = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        request = request.newBuilder().removeHeader(HEADER).build();
        if (seconds <= 0) {
            return chain.proceed(request);
        }
        return chain.withConnectTimeout(seconds, TimeUnit.SECONDS)
                .withReadTimeout(seconds, TimeUnit.SECONDS)
                .withWriteTimeout(seconds, TimeUnit.SECONDS)
                .proceed(request);
    }
}
