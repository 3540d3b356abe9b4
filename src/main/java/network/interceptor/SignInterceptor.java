package network.interceptor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Signs every request: header x-timestamp (milliseconds) and header x-sign, the MD5 (hex) of
 * method, path, the sorted query ("k=v" joined by "&"), the body's MD5 and the timestamp, each
 * on its own line. Runs after the common parameters, so they are signed too.
 */
public final class SignInterceptor implements Interceptor {
    public static final String HEADER_SIGN = "x-sign";
    public static final String HEADER_TIMESTAMP = "x-timestamp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = sign(request, timestamp);
        return chain.proceed(request.newBuilder()
                .header(HEADER_TIMESTAMP, timestamp)
                .header(HEADER_SIGN, sign)
                .build());
    }

    public static String sign(Request request, String timestamp) throws IOException {
        HttpUrl url = request.url();
        List<String> pairs = new ArrayList<>();
        for (String name : url.queryParameterNames()) {
            for (String value : url.queryParameterValues(name)) {
                pairs.add(name + "=" + (value == null ? "" : value));
            }
        }
        Collections.sort(pairs);
        byte[] body = new byte[0];
        RequestBody requestBody = request.body();
        // A multipart or one-shot body is not read twice; it signs as empty.
        if (requestBody != null && !requestBody.isOneShot() && !(requestBody instanceof okhttp3.MultipartBody)) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            body = buffer.readByteArray();
        }
        String text = request.method() + "\n" + url.encodedPath() + "\n" + String.join("&", pairs) + "\n" + md5(body) + "\n" + timestamp;
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
