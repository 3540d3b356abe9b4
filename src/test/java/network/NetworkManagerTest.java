/*
 * Exercises the network layer against the backend NetTestSupport provides: the stub it starts, or
 * the server that yingshi.base_url names. setUp takes the process-wide NetworkManager as the app's
 * start task leaves it and builds a separate ApiService from the same interceptor chain on a test
 * config. It then clears the shared common params and turns the lane off, because TestConfig reads
 * both static fields on every request and earlier tests change them. Tests that must see the
 * outgoing request pass a service.Callback, which the response handling invokes with the request
 * and the response.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.response.BaseResp;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

import network.interceptor.SignInterceptor;

import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

import service.Callback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkManagerTest {
    NetworkManager nm;
    api.ApiService chain;

    @Before
    public void setUp() throws Exception {
        nm = NetTestSupport.started();
        chain = NetTestSupport.chain();
        NetTestSupport.commonParams.clear();
        NetTestSupport.lane = new Pair<>(false, "");
    }

    @Test
    public void afterTheStartGetThroughApiServiceReadsTheEnvelopeFromTheBaseUrlSetting() throws Exception {
        // getBaseUrl reports the address the start task read from the system property, which
        // NetTestSupport.baseUrl sets when it starts the stub.
        assertEquals(System.getProperty("yingshi.base_url"), nm.getBaseUrl());
        // The first map is the URL query, as aCallersOwnParameterWinsOverTheCommonOne shows, and
        // the last argument is the callback, null when the request isn't inspected. execute() runs
        // synchronously, and body() is the raw JSON string.
        Response<String> response = nm.getApiService()
                .get("/v1/api/config/app/common_config", Collections.emptyMap(), Collections.emptyMap(), null).execute();
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which Gson
        // needs to build the nested map.
        BaseResp<Map<String, Object>> resp = nm.getGson().fromJson(response.body(),
                new TypeToken<BaseResp<Map<String, Object>>>() {}.getType());
        assertTrue(resp.isSuccess());
        assertEquals(0, resp.getCode());
        // Gson reads JSON numbers into an Object-typed map as Double, hence 100000.0 rather than
        // an int.
        assertEquals(100000.0, resp.getData().get("inputMaxCount"));
        // The page addresses come back on the host the app called.
        assertTrue(((String) resp.getData().get("docsUrl")).startsWith(nm.getBaseUrl()));
    }

    @Test
    public void commonParamsAndSignReachTheServer() throws Exception {
        NetTestSupport.commonParams.put("device_id", "dev-1");
        AtomicReference<Request> seen = new AtomicReference<>();
        Callback callback = (request, response) -> seen.set(request);
        // Only the first call carries the callback; the second call is compared by its body alone.
        String first = chain.get("/v1/api/ab/getABResult", Collections.emptyMap(), Collections.emptyMap(), callback).execute().body();
        String again = chain.get("/v1/api/ab/getABResult", Collections.emptyMap(), Collections.emptyMap(), null).execute().body();
        // The A/B group is worked out from the device id the common params sent: same id, same groups.
        BaseResp<JsonObject> resp = nm.getGson().fromJson(first, new TypeToken<BaseResp<JsonObject>>() {}.getType());
        assertTrue(resp.isSuccess());
        // Identical bodies for two calls with the same device_id show that the grouping is fixed
        // per id.
        assertEquals(first, again);
        Request request = seen.get();
        assertNotNull("the response handler hands the tagged callback its request", request);
        assertEquals("dev-1", request.url().queryParameter("device_id"));
        String timestamp = request.header(SignInterceptor.HEADER_TIMESTAMP);
        // The signature is recomputed over the request without its two sign headers, using the
        // timestamp it was sent with. Equality shows that SignInterceptor signs the request as it
        // stood before those headers were added.
        Request unsigned = request.newBuilder().removeHeader(SignInterceptor.HEADER_SIGN).removeHeader(SignInterceptor.HEADER_TIMESTAMP).build();
        assertEquals(SignInterceptor.sign(unsigned, timestamp), request.header(SignInterceptor.HEADER_SIGN));
    }

    @Test
    public void withoutADeviceEveryExperimentIsInGroupZero() throws Exception {
        // setUp cleared the common params, so this request carries no device_id.
        String body = chain.get("/v1/api/ab/getABResult", Collections.emptyMap(), Collections.emptyMap(), null).execute().body();
        BaseResp<JsonObject> resp = nm.getGson().fromJson(body, new TypeToken<BaseResp<JsonObject>>() {}.getType());
        assertTrue(resp.isSuccess());
        assertEquals(0, resp.getData().get("registerABResult").getAsInt());
        assertEquals(0, resp.getData().get("enable_unlogin_phone").getAsInt());
    }

    @Test
    public void postDefaultAnswersTheHttpErrorsAsResponses() throws Exception {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", "old-token");
        // A token the server never issued: renewal answers HTTP 401 (the app then logs out).
        Response<String> renewed = NetworkManager.post$default(nm, "/v1/api/user/renewal", null, new JsonObject(), headers, null, 18, null);
        assertEquals(401, renewed.code());

        // post hands an HTTP error back as a Response carrying the status code rather than
        // throwing, and that response has a null body.
        Response<String> missing = nm.post("/v1/api/no/such/path", null, new JsonObject(), null, null);
        assertEquals(404, missing.code());
        assertNull(missing.body());
    }

    @Test
    public void laneHeadersGoOutOnlyWhileTheLaneIsOn() throws Exception {
        AtomicReference<Request> seen = new AtomicReference<>();
        // The lane interceptor runs after the response handlers, so look at the request the
        // server answered through the response.
        Callback callback = (request, response) -> seen.set(response.request());
        // Pair(true, name) turns the lane on, and the name goes out under two header spellings:
        // lower case with a hyphen, and upper case with an underscore.
        NetTestSupport.lane = new Pair<>(true, "feature-x");
        chain.get("/v1/api/config/app/common_config", Collections.emptyMap(), Collections.emptyMap(), callback).execute();
        assertEquals("feature-x", seen.get().header("bedrock-lane"));
        assertEquals("feature-x", seen.get().header("BEDROCK_LANE"));
        // The name stays set while the flag is false, so the flag alone decides. The second call's
        // callback overwrites seen.
        NetTestSupport.lane = new Pair<>(false, "feature-x");
        chain.get("/v1/api/config/app/common_config", Collections.emptyMap(), Collections.emptyMap(), callback).execute();
        assertNull(seen.get().header("bedrock-lane"));
    }

    @Test
    public void aCallersOwnParameterWinsOverTheCommonOne() throws Exception {
        NetTestSupport.commonParams.put("device_id", "common-device");
        NetTestSupport.commonParams.put("app_version", "1.0");
        AtomicReference<Request> seen = new AtomicReference<>();
        Map<String, String> query = new HashMap<>();
        query.put("device_id", "caller-device");
        // The caller's query map sets device_id, while the common params add only app_version, a
        // name the caller left unset.
        chain.get("/v1/api/ab/getABResult", query, Collections.emptyMap(), (request, response) -> seen.set(request)).execute();
        assertEquals("caller-device", seen.get().url().queryParameter("device_id"));
        // queryParameterValues proves the common value was not appended as a second device_id.
        assertEquals(java.util.Collections.singletonList("caller-device"), seen.get().url().queryParameterValues("device_id"));
        assertEquals("1.0", seen.get().url().queryParameter("app_version"));
    }

    @Test
    public void theLoneTimeoutHeaderSetsTheTimeoutAndIsNotSent() throws Exception {
        AtomicReference<Request> sent = new AtomicReference<>();
        AtomicReference<Integer> readTimeout = new AtomicReference<>();
        // A bare OkHttpClient with TimeoutInterceptor ahead of a recording interceptor, so the
        // recorder sees the request and the chain timeouts exactly as TimeoutInterceptor passes
        // them on.
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(new network.interceptor.TimeoutInterceptor())
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    readTimeout.set(chain.readTimeoutMillis());
                    return chain.proceed(chain.request());
                })
                .build();
        Request request = new Request.Builder().url(nm.getBaseUrl() + "/v1/api/config/app/common_config")
                .header("lone-timeout", "1").build();
        // try-with-resources closes the response body, which releases the connection.
        try (okhttp3.Response response = client.newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
        assertNull(sent.get().header("lone-timeout"));
        assertEquals(Integer.valueOf(1000), readTimeout.get());
    }
}
