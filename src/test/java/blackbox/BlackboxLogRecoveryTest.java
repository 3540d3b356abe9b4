package blackbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.host.AppHost;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config2.CipherConfig;
import app.logan.Logan;
import app.startup2.BlackboxInitTask;
import app.util.seq.ServiceLocator;
import privacy.PrivacyController;
import stubs.server.BlackboxRoutes;

/**
 * Blackbox from the app's start: the start's BlackboxInitTask sets up the disk log with the
 * remote config's cipher once consent is given; log tasks asked for this device are fetched on
 * the next start of the task, today's log goes up zipped and encrypted through OSSUploader and the
 * task is reported finished, a day without logs is reported failed, and a task of another type
 * is left alone.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackboxLogRecoveryTest {

    @Test
    public void logTasksOfTheDeviceAreExecutedAndReported() throws Exception {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        await(d, () -> !PrivacyController.INSTANCE.getDeviceIdOrEmpty().isEmpty() && Logan.getDelegate() != null);
        assertTrue(Blackbox.INSTANCE.isInitialized());
        String device = PrivacyController.INSTANCE.getDeviceIdOrEmpty();

        long now = System.currentTimeMillis() / 1000;
        String today = add(device, "log", now);
        String noLogs = add(device, "log", 978307200L); // 2001-01-01
        String other = add(device, "trace", now);
        // The task's next start (a new process runs it again) fetches what waits for the device.
        new BlackboxInitTask().onApplicationCreateAsync(RuntimeEnvironment.getApplication());
        await(d, () -> BlackboxRoutes.task(today).get("status").getAsInt() == 2 && BlackboxRoutes.task(noLogs).get("status").getAsInt() == 3);

        assertEquals("logan file not exist", BlackboxRoutes.task(noLogs).get("reason").getAsString());
        assertEquals(BlackboxRoutes.NEW, BlackboxRoutes.task(other).get("status").getAsInt());

        byte[] zip = download(BlackboxRoutes.task(today).getAsJsonObject("result").get("path").getAsString());
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            assertNotNull(entry);
            byte[] file = in.readAllBytes();
            assertFalse(new String(file, StandardCharsets.ISO_8859_1).contains("fetchTaskList"));
            String text = decrypt(file, ServiceLocator.get(SettingApi.class).getAppSetting().geLooogConfig());
            assertTrue(text, text.contains("fetchTaskList param:FetchTaskParams(deviceId=" + device + ")"));
        }
    }

    @Test
    public void aLogTaskWaitingAtTheStartUploadsTheDaysLog() throws Exception {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        await(d, () -> !PrivacyController.INSTANCE.getDeviceIdOrEmpty().isEmpty() && Logan.getDelegate() != null);
        String task = add(PrivacyController.INSTANCE.getDeviceIdOrEmpty(), "log", System.currentTimeMillis() / 1000);
        // The next start is the day's first: no log file of the day is on disk yet.
        File[] logs = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "logan_v1").listFiles();
        for (File f : logs != null ? logs : new File[0]) assertTrue(f.delete());
        new BlackboxInitTask().onApplicationCreateAsync(RuntimeEnvironment.getApplication());
        await(d, () -> BlackboxRoutes.task(task).get("status").getAsInt() > 1);

        assertEquals(BlackboxRoutes.task(task).toString(), 2, BlackboxRoutes.task(task).get("status").getAsInt());
    }

    /** Asks the stand-in for the device's log of one day, as whoever wants it would. */
    static String add(String device, String type, long seconds) throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("task_type", type);
        p.addProperty("device_id", device);
        p.addProperty("start_time", seconds);
        p.addProperty("end_time", seconds);
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.Driver.server() + "/cloud/api/v1/task/add").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(p.toString().getBytes(StandardCharsets.UTF_8));
        }
        return com.google.gson.JsonParser.parseString(new String(read(c), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("task").get("task_id").getAsString();
    }

    static byte[] download(String url) throws Exception {
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    static byte[] read(HttpURLConnection c) throws Exception {
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** The log file's blocks: length, then AES/CBC under the config's key and iv. */
    public static String decrypt(byte[] file, CipherConfig config) throws Exception {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(file));
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        while (in.available() > 0) {
            byte[] block = new byte[in.readInt()];
            in.readFully(block);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(config.getKeyText().getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(config.getIvText().getBytes(StandardCharsets.UTF_8)));
            text.write(cipher.doFinal(block));
        }
        return text.toString("UTF-8");
    }

    public static void await(AppHost.Driver d, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            d.pass(100);
            Thread.sleep(50);
        }
        assertTrue(d.screen(), done.getAsBoolean());
    }
}
