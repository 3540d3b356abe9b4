package crash;

import app.errors.AppEnvironment;
import app.storage.CrashCounter;

/**
 * Crash-loop watch at start: the count of crashes since the last start that lived past the start
 * delay (Asgard resets it then). MAX_SERIAL_CRASHES or more in a row is reported as fatal.
 */
public final class CrashMonitor {
    public static final int MAX_SERIAL_CRASHES = 3;

    private final AppEnvironment config;

    public CrashMonitor(AppEnvironment config) {
        this.config = config;
    }

    /** Returns true when a crash loop was found and reported. */
    public boolean start() {
        int count = new CrashCounter(config.getTracker()).getCrashCount();
        if (count < MAX_SERIAL_CRASHES) {
            return false;
        }
        config.getErrorListener().onFatalError(new SerialCrashException(count));
        return true;
    }

    public static final class SerialCrashException extends RuntimeException {
        public final int count;

        public SerialCrashException(int count) {
            super("crashed " + count + " times in a row within the start delay");
            this.count = count;
        }
    }
}
