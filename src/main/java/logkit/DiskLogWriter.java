package logkit;

import android.util.Log;

import app.logan.Logan;
import blackbox.DiskLogConfig;
import logwriter.LogWriter;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The disk log: lines are kept in memory and written on flush (or when 16 KiB wait, or when the
 * day's file is not on disk yet: its first line makes it) to the file of the day, named by the
 * day's start in milliseconds (local time) in the config's directory. Each
 * flush appends one block: its length (4 bytes, big-endian) and the lines, UTF-8, encrypted with
 * AES/CBC/PKCS5Padding under the config's 16-byte key and iv.
 */
final class DiskLogWriter implements LogWriter, Logan.Delegate {
    private static final String TAG = "DiskLogWriter";
    private static final int BUFFER_LIMIT = 16 * 1024;

    private final DiskLogConfig config;
    private final long maxFileSize;
    private final boolean flushEachLine;
    private final StringBuilder pending = new StringBuilder();

    DiskLogWriter(DiskLogConfig config, Long maxFileSize, boolean flushEachLine) {
        this.config = config;
        this.maxFileSize = maxFileSize != null ? maxFileSize : LoganConfig.Disk.DEFAULT_MAX_FILE_SIZE;
        this.flushEachLine = flushEachLine;
    }

    @Override
    public synchronized void write(String line) {
        pending.append(line).append('\n');
        if (flushEachLine || pending.length() >= BUFFER_LIMIT || !dayFile().exists()) flush();
    }

    @Override
    public synchronized void flush() {
        if (pending.length() == 0) return;
        byte[] text = pending.toString().getBytes(StandardCharsets.UTF_8);
        pending.setLength(0);
        File dir = config.getCacheFile();
        File file = dayFile();
        if (file.length() >= maxFileSize) return;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(config.getKey().getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(config.getIv().getBytes(StandardCharsets.UTF_8)));
            byte[] block = cipher.doFinal(text);
            if (!dir.exists()) dir.mkdirs();
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file, true))) {
                out.writeInt(block.length);
                out.write(block);
            }
        } catch (IOException | java.security.GeneralSecurityException e) {
            // Not through the app's Logger: its lines come back here.
            Log.e(TAG, "log block dropped: " + e);
        }
    }

    @Override
    public List<File> resolveExistingFiles(List<String> days) {
        List<File> files = new ArrayList<>();
        for (String day : days) {
            File f = new File(config.getCacheFile(), day);
            if (f.isFile()) files.add(f);
        }
        return files;
    }

    @Override
    public void flushLogs() {
        flush();
    }

    private File dayFile() {
        return new File(config.getCacheFile(), String.valueOf(dayStart(System.currentTimeMillis())));
    }

    static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
