package app.logan;

import java.io.File;
import java.util.List;

/** Access to the disk log's files for readers such as the log recovery task. */
public final class Logan {
    /** The disk log: its files by day and the flush of buffered lines. */
    public interface Delegate {
        /** The log files of the given days (start-of-day millis as decimal strings) that exist. */
        List<File> resolveExistingFiles(List<String> days);

        void flushLogs();
    }

    private static volatile Delegate delegate;

    private Logan() {}

    /** Null until disk logging has been set up. */
    public static Delegate getDelegate() {
        return delegate;
    }

    public static void setDelegate(Delegate d) {
        delegate = d;
    }
}
