/*
 * Stops every OkHttp request while SuperGuard reports disabled, by throwing IllegalStateException
 * before the request goes on; otherwise it passes the request on unchanged.
 */
package app.network.interceptor;

import androidx.annotation.NonNull;

import app.buildinfo.guard.SuperGuard;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能描述 : sign check
 */
public final class SignCheckInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        Request request = chain.request();
        // This is an unchecked exception, not an IOException.
        if (SuperGuard.INSTANCE.isDisabled()) {
            throw new IllegalStateException("sign error");
        }
        return chain.proceed(request);
    }
}
