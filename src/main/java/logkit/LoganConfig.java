package logkit;

import android.content.Context;

import blackbox.DiskLogConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import logwriter.LogWriter;

/** How Blackbox writes its log; open makes the writer. */
public abstract class LoganConfig {
    private LoganConfig() {}

    /** Makes the writer this config describes. */
    public abstract LogWriter open();

    /**
     * Encrypted log files on disk, one a day, in the DiskLogConfig's directory, keyed with its key
     * and iv. A day's file stops growing at maxFileSize bytes (10 MiB unless given); with
     * flushEachLine every line is written at once, else lines wait in memory for a flush.
     */
    public static final class Disk extends LoganConfig {
        public static final long DEFAULT_MAX_FILE_SIZE = 10L * 1024 * 1024;

        public final Long maxFileSize;
        public final Context context;
        public final DiskLogConfig diskLogConfig;
        public final boolean flushEachLine;

        public Disk(Long maxFileSize, Context context, DiskLogConfig diskLogConfig, boolean flushEachLine) {
            this.maxFileSize = maxFileSize;
            this.context = context;
            this.diskLogConfig = diskLogConfig;
            this.flushEachLine = flushEachLine;
        }

        /** Bit 1 takes the default maxFileSize, bit 8 the default flushEachLine (false). */
        public Disk(Long maxFileSize, Context context, DiskLogConfig diskLogConfig, boolean flushEachLine, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Long.valueOf(DEFAULT_MAX_FILE_SIZE) : maxFileSize, context, diskLogConfig, (mask & 8) == 0 && flushEachLine);
        }

        @Override
        public LogWriter open() {
            return new DiskLogWriter(diskLogConfig, maxFileSize, flushEachLine);
        }
    }
}
