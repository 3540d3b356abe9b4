/*
 * Wraps each call that passes through the chain. It records host, path and method before the call
 * runs, then adds the status code and elapsed time afterwards. The map is reported once, whether
 * the call succeeds or fails with an IOException.
 */
package plugin;

import android.os.SystemClock;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import watchdog.WatchdogApi;

/**
 * The watchdog's network plugin: times each call and hands path, status and duration to
 * WatchdogApi.reportNetworkInfo (which drops it unless network info is enabled).
 */
public final class DefaultPlugin implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // elapsedRealtime is monotonic, so a change to the wall clock during the call does not
        // affect the measured duration.
        long start = SystemClock.elapsedRealtime();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("host", request.url().host());
        params.put("path", request.url().encodedPath());
        params.put("method", request.method());
        try {
            Response response = chain.proceed(request);
            params.put("code", response.code());
            params.put("duration", SystemClock.elapsedRealtime() - start);
            WatchdogApi.INSTANCE.reportNetworkInfo(params);
            return response;
        } catch (IOException e) {
            // A failed call is reported with code -1 and the exception's simple class name, and
            // the exception is then rethrown so the caller still sees the failure.
            params.put("code", -1);
            params.put("error", e.getClass().getSimpleName());
            params.put("duration", SystemClock.elapsedRealtime() - start);
            WatchdogApi.INSTANCE.reportNetworkInfo(params);
            throw e;
        }
    }
}
