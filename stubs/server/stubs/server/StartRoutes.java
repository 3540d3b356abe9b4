/*
 * Part of the backend stand-in (see StubServer): the paths the app's start calls, the remote
 * config (common_config, read by the setting objects: a key the answer leaves out takes the
 * app's default) and the A/B results. Each answer is computed from what the app sends: the
 * client it names (query or headers) and its device id.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;

final class StartRoutes {
    private StartRoutes() {}

    static void register(StubServer s) {
        s.add("GET", "/v1/api/config/app/common_config", r -> StubServer.ok(commonConfig(r)));
        s.add("GET", "/v1/api/ab/getABResult", r -> StubServer.ok(abResult(r)));
    }

    /** The caller's value of a setting, from the query first, then a header of the same name. */
    static String client(StubServer.Request r, String name) {
        String v = r.param(name);
        if (v == null) v = r.header(name);
        if (v == null) v = r.header(name.replace('_', '-'));
        return v == null ? "" : v;
    }

    static String deviceId(StubServer.Request r) {
        for (String n : new String[] {"device_id", "deviceId", "did"}) {
            String v = client(r, n);
            if (!v.isEmpty()) return v;
        }
        return "";
    }

    /** A stable bucket 0..99 for a device: the same device always lands in the same group. */
    static int bucket(String deviceId) {
        CRC32 crc = new CRC32();
        crc.update(deviceId.getBytes(StandardCharsets.UTF_8));
        return (int) (crc.getValue() % 100);
    }

    /**
     * The remote config for the client that asks: it names that client (platform, version,
     * channel as sent) and a version that changes when they do, so the app stores it once per
     * client; the settings it leaves out keep the app's defaults.
     */
    static Map<String, Object> commonConfig(StubServer.Request r) {
        Map<String, Object> data = new LinkedHashMap<>();
        String platform = client(r, "platform");
        String version = client(r, "app_version");
        String channel = client(r, "channel");
        data.put("platform", platform);
        data.put("app_version", version);
        data.put("channel", channel);
        CRC32 crc = new CRC32();
        crc.update((platform + '/' + version + '/' + channel).getBytes(StandardCharsets.UTF_8));
        data.put("config_version", Long.toHexString(crc.getValue()));
        return data;
    }

    /**
     * The A/B groups of the device that asks: each experiment named in `keys` (comma separated)
     * gets group "a" or "b" from the device's bucket and the experiment's name; "bucket" is the
     * bucket itself. A caller with no device id is in bucket 0 and group "a" everywhere.
     */
    static Map<String, Object> abResult(StubServer.Request r) {
        String device = deviceId(r);
        int bucket = device.isEmpty() ? 0 : bucket(device);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bucket", bucket);
        String keys = client(r, "keys");
        for (String k : keys.split(",")) {
            String key = k.trim();
            if (key.isEmpty()) continue;
            data.put(key, device.isEmpty() || bucket(device + '/' + key) < 50 ? "a" : "b");
        }
        return data;
    }
}
