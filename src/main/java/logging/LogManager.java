package logging;

import android.content.Context;

import blackbox.InitConfig;
import identity.DeviceIdentity;
import log.Logger;
import logkit.LoganConfig;
import logkit.LoganHolder;
import logwriter.LogWriter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Blackbox's log backend: after configure, each line the app logs goes to the disk log writer,
 * stamped with the time, level, tag, user and device.
 */
public final class LogManager implements LogSink {
    public static final LogManager INSTANCE = new LogManager();

    private static final String LEVELS = "??VDIWEA";

    private volatile DeviceIdentity identity;

    private LogManager() {}

    /** Nothing is written before configure names a writer; init has nothing to prepare. */
    public void init(Context context, InitConfig config) {
    }

    public Logger getLogger() {
        return Logger.INSTANCE;
    }

    @Override
    public void configure(LoganConfig config) {
        LogWriter old = LoganHolder.current();
        if (old != null) old.flush();
        LoganHolder.set(config.open());
    }

    public void updateIdentity(DeviceIdentity identity) {
        this.identity = identity;
    }

    @Override
    public void write(int priority, String tag, String userId, String message) {
        LogWriter writer = LoganHolder.current();
        if (writer == null) return;
        DeviceIdentity id = identity;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        char level = priority >= 0 && priority < LEVELS.length() ? LEVELS.charAt(priority) : '?';
        writer.write(time + ' ' + level + '/' + tag + " [" + userId + '|' + (id == null ? "" : id.getDeviceId()) + "] " + message);
    }
}
