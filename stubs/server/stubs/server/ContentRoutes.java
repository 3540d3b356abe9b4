/*
 * Part of the backend stand-in (see StubServer): the chat content and upload paths.
 *
 * Upload (app.upload.OSSUploader): GET /v1/api/files/request_policy issues temporary object-store
 * credentials (a bucket, a directory and an endpoint on this server); the Aliyun OSS stand-in
 * (stubs/sdk) then PUTs the object to {endpoint}/{bucket}/{key}, which this file keeps in memory
 * as the object store (checking the security token, bucket and directory it issued); POST
 * /v1/api/files/policy_callback checks the object arrived with the size and md5 the app reports
 * and answers its file id and url; a GET of that url gives the bytes back.
 */
package stubs.server;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ContentRoutes {
    private ContentRoutes() {}

    static final String BUCKET = "yingshi-files";
    static final String OSS_PREFIX = "/oss/";
    /** How long issued credentials stay valid. */
    static final long TOKEN_LIFETIME_MS = 60 * 60 * 1000L;

    /** A credential set this server issued. */
    static final class Grant {
        final String keyId;
        final String dir;
        final long expiresAt;

        Grant(String keyId, String dir, long expiresAt) {
            this.keyId = keyId;
            this.dir = dir;
            this.expiresAt = expiresAt;
        }
    }

    /** An object kept by the object store. */
    static final class StoredObject {
        final byte[] bytes;
        final String contentDisposition;
        final String fileId;

        StoredObject(byte[] bytes, String contentDisposition, String fileId) {
            this.bytes = bytes;
            this.contentDisposition = contentDisposition;
            this.fileId = fileId;
        }
    }

    /** security token -> grant */
    static final Map<String, Grant> GRANTS = new ConcurrentHashMap<>();
    /** "bucket/key" -> object */
    static final Map<String, StoredObject> OBJECTS = new ConcurrentHashMap<>();
    static final AtomicLong FILE_IDS = new AtomicLong(1000);

    static void register(StubServer s) {
        s.add("GET", "/v1/api/files/request_policy", ContentRoutes::requestPolicy);
        s.add("PUT", OSS_PREFIX + "*", ContentRoutes::putObject);
        s.add("GET", OSS_PREFIX + "*", ContentRoutes::getObject);
        s.add("POST", "/v1/api/files/policy_callback", ContentRoutes::policyCallback);
    }

    static String iso(long millis, boolean zulu) {
        SimpleDateFormat f = new SimpleDateFormat(zulu ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String endpoint(StubServer.Request r) {
        String host = r.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + OSS_PREFIX.substring(0, OSS_PREFIX.length() - 1);
    }

    static StubServer.Reply requestPolicy(StubServer.Request r) {
        long now = System.currentTimeMillis();
        String token = UUID.randomUUID().toString();
        String keyId = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        String dir = "upload/" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(now));
        GRANTS.put(token, new Grant(keyId, dir, now + TOKEN_LIFETIME_MS));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessKeyId", keyId);
        data.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        data.put("securityToken", token);
        data.put("expiration", iso(now + TOKEN_LIFETIME_MS, true));
        data.put("serverTime", iso(now, false));
        data.put("dir", dir);
        data.put("endpoint", endpoint(r));
        data.put("bucketName", BUCKET);
        return StubServer.ok(data);
    }

    static StubServer.Reply text(int code, String message) {
        return new StubServer.Reply(code, "text/plain; charset=utf-8", message.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** PUT /oss/{bucket}/{key}: stores the object if the request carries a live grant for that bucket and directory. */
    static StubServer.Reply putObject(StubServer.Request r) {
        String path = r.path.substring(OSS_PREFIX.length());
        int slash = path.indexOf('/');
        if (slash <= 0 || slash == path.length() - 1) return text(400, "no bucket or key");
        String bucket = path.substring(0, slash);
        String key = path.substring(slash + 1);
        Grant grant = GRANTS.get(String.valueOf(r.header("x-oss-security-token")));
        String authorization = r.header("Authorization");
        if (grant == null || grant.expiresAt < System.currentTimeMillis()
                || authorization == null || !authorization.equals("OSS " + grant.keyId)) {
            return text(403, "InvalidAccessKeyId or SecurityTokenExpired");
        }
        if (!BUCKET.equals(bucket) || !key.startsWith(grant.dir + "/")) {
            return text(403, "AccessDenied: " + bucket + "/" + key);
        }
        OBJECTS.put(bucket + "/" + key, new StoredObject(r.body, r.header("Content-Disposition"), null));
        return text(200, "");
    }

    /** GET /oss/{bucket}/{key}: the stored bytes. */
    static StubServer.Reply getObject(StubServer.Request r) {
        StoredObject object = OBJECTS.get(r.path.substring(OSS_PREFIX.length()));
        if (object == null) return text(404, "NoSuchKey");
        return new StubServer.Reply(200, "application/octet-stream", object.bytes);
    }

    static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    static String field(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** POST /v1/api/files/policy_callback: the uploaded object's file id and url. */
    static StubServer.Reply policyCallback(StubServer.Request r) throws Exception {
        JsonObject body = r.json();
        String bucket = field(body, "bucketName");
        String dir = field(body, "dir");
        String fileName = field(body, "fileName");
        if (bucket == null || dir == null || fileName == null) return StubServer.fail(400, "bucketName, dir and fileName are required");
        String objectPath = bucket + "/" + dir + "/" + fileName;
        StoredObject object = OBJECTS.get(objectPath);
        if (object == null) return StubServer.fail(404, "object not uploaded: " + objectPath);
        String size = field(body, "size");
        if (size != null && Long.parseLong(size) != object.bytes.length) {
            return StubServer.fail(400, "size mismatch: " + size + " != " + object.bytes.length);
        }
        String md5 = field(body, "fileMd5");
        if (md5 != null && !md5.isEmpty() && !md5.equals("null") && !md5.equalsIgnoreCase(md5(object.bytes))) {
            return StubServer.fail(400, "md5 mismatch");
        }
        String fileId = object.fileId;
        if (fileId == null) {
            fileId = "file_" + FILE_IDS.incrementAndGet();
            OBJECTS.put(objectPath, new StoredObject(object.bytes, object.contentDisposition, fileId));
        }
        String endpoint = field(body, "endpoint");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fileID", fileId);
        data.put("ossPath", (endpoint == null ? endpoint(r) : endpoint) + "/" + objectPath);
        return StubServer.ok(data);
    }
}
