package logkit;

import app.logan.Logan;
import logwriter.LogWriter;

/** The log writer disk logging runs on, null until LoganConfig has been applied. */
public final class LoganHolder {
    private static volatile LogWriter current;

    private LoganHolder() {}

    public static LogWriter current() {
        return current;
    }

    /** Makes writer the current one, and the delegate Logan hands to readers of the log files. */
    public static void set(LogWriter writer) {
        current = writer;
        Logan.setDelegate(writer instanceof Logan.Delegate ? (Logan.Delegate) writer : null);
    }
}
