/*
 * Every logging entry point here ends in write. write builds the message lazily, appends a
 * Throwable's stack trace, prints the line to android.util.Log, and passes the same text with the
 * current user id to LogManager.INSTANCE. userId is the only shared state: setUserId changes it
 * and each later line reads it. The static families differ only in priority: v is VERBOSE, d and
 * debug are DEBUG, i, info and log are INFO, w and warn are WARN, and e and error are ERROR. The
 * instance d, e and error take a format string and arguments in place of a lambda.
 */
package log;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/**
 * The app's logger, one object for every package that names it: a tag, an optional second value
 * (log options, or a Throwable whose stack is appended) and a message built only when the line is
 * written. Lines go to android.util.Log. Java callers call the $default forms Kotlin makes for
 * default arguments; they take the instance, the tag, the second value (ignored when bit 2 of the
 * mask is set), the message, the mask and a marker.
 */
public final class Logger {
    /**
     * The constructor is private, so get() and INSTANCE always yield this one object.
     */
    public static final Logger INSTANCE = new Logger();

    /**
     * Volatile so that a setUserId on one thread is seen by write on another. It starts empty, so
     * lines logged before setUserId carry an empty user.
     */
    private static volatile String userId = "";

    private Logger() {}

    public static Logger get() { return INSTANCE; }

    /** One line at an android.util.Log priority. */
    public void log(int priority, String tag, String msg) { Log.println(priority, tag, String.valueOf(msg)); }

    /** The user the following lines belong to; "0" when logged out. */
    public static void setUserId(String id) { userId = id == null ? "" : id; }

    /**
     * msg is invoked once per line. A RuntimeException from it is not thrown on; it becomes the
     * text, for example "log message failed: java.lang.IllegalStateException: x". A second value
     * that is not a Throwable, such as LogOptions, has no effect here. A null tag is written as
     * "Logger" to both outputs.
     */
    static void write(int priority, String tag, Object second, Function0<String> msg) {
        String text;
        try {
            text = String.valueOf(msg.invoke());
        } catch (RuntimeException e) {
            text = "log message failed: " + e;
        }
        // The stack trace follows a newline, so the line reads as the message and then the trace.
        if (second instanceof Throwable) text = text + '\n' + Log.getStackTraceString((Throwable) second);
        Log.println(priority, tag == null ? "Logger" : tag, text);
        // Blackbox's disk log, once it is set up, keeps the line too.
        logging.LogManager.INSTANCE.write(priority, tag == null ? "Logger" : tag, userId, text);
    }

    /** Blackbox's form: a tag and a ready message, formatted with args when there are any. */
    public void d(String tag, String msg, Object... args) { write(Log.DEBUG, tag, null, () -> format(msg, args)); }

    /**
     * Formatting runs inside the lambda, so a bad format string is caught by write and logged as
     * the failure text.
     */
    public void e(String tag, String msg, Object... args) { write(Log.ERROR, tag, null, () -> format(msg, args)); }

    /**
     * tr goes in as the second value, so its stack trace is appended after the formatted message.
     */
    public void error(String tag, String msg, Throwable tr, Object... args) { write(Log.ERROR, tag, tr, () -> format(msg, args)); }

    /**
     * With no args, msg is returned as it is, so a message holding a stray "%" is never passed to
     * String.format. With args, String.format applies, for example "id %d" with 7 gives "id 7".
     */
    static String format(String msg, Object[] args) {
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }

    /** The default-argument forms Blackbox's Java calls name (mask bit 4: no throwable). */
    public static final class DefaultImpls {
        private DefaultImpls() {}

        /**
         * Bit 4 of mask marks tr as defaulted and replaces it with null: mask 4 drops the
         * throwable, mask 0 keeps it. args pass through either way.
         */
        public static void error$default(Logger self, String tag, String msg, Throwable tr, Object[] args, int mask, Object marker) {
            self.error(tag, msg, (mask & 4) != 0 ? null : tr, args);
        }
    }

    /**
     * Each priority family has the same four overloads from here on: tag and lambda, tag with a
     * second value, a mask form, and a $default form.
     */
    public static void v(String tag, Function0<String> msg) { write(Log.VERBOSE, tag, null, msg); }

    public static void v(String tag, Object second, Function0<String> msg) { write(Log.VERBOSE, tag, second, msg); }

    /**
     * Mask bit 2 marks the second value as defaulted. Mask 2 logs without it, and mask 0 keeps it,
     * so a Throwable's stack is appended.
     */
    public static void v(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.VERBOSE, tag, (mask & 2) != 0 ? null : second, msg);
    }

    /**
     * Behaves exactly as the mask form above; callers reach it through the $default name.
     */
    public static void v$default(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.VERBOSE, tag, (mask & 2) != 0 ? null : second, msg);
    }

    /**
     * DEBUG priority, the same as the debug family below.
     */
    public static void d(String tag, Function0<String> msg) { write(Log.DEBUG, tag, null, msg); }

    public static void d(String tag, Object second, Function0<String> msg) { write(Log.DEBUG, tag, second, msg); }

    public static void d(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.DEBUG, tag, (mask & 2) != 0 ? null : second, msg);
    }

    public static void d$default(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.DEBUG, tag, (mask & 2) != 0 ? null : second, msg);
    }

    /**
     * INFO priority, shared with the info and log families.
     */
    public static void i(String tag, Function0<String> msg) { write(Log.INFO, tag, null, msg); }

    public static void i(String tag, Object second, Function0<String> msg) { write(Log.INFO, tag, second, msg); }

    public static void i(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.INFO, tag, (mask & 2) != 0 ? null : second, msg);
    }

    public static void i$default(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.INFO, tag, (mask & 2) != 0 ? null : second, msg);
    }

    /**
     * WARN priority, the same as warn below.
     */
    public static void w(String tag, Function0<String> msg) { write(Log.WARN, tag, null, msg); }

    public static void w(String tag, Object second, Function0<String> msg) { write(Log.WARN, tag, second, msg); }

    public static void w(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.WARN, tag, (mask & 2) != 0 ? null : second, msg);
    }

    public static void w$default(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.WARN, tag, (mask & 2) != 0 ? null : second, msg);
    }

    /**
     * ERROR priority, the same as error below.
     */
    public static void e(String tag, Function0<String> msg) { write(Log.ERROR, tag, null, msg); }

    public static void e(String tag, Object second, Function0<String> msg) { write(Log.ERROR, tag, second, msg); }

    public static void e(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.ERROR, tag, (mask & 2) != 0 ? null : second, msg);
    }

    public static void e$default(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.ERROR, tag, (mask & 2) != 0 ? null : second, msg);
    }

    /**
     * Named aliases start here; each calls write with the same priority as its one-letter
     * counterpart.
     */
    public static void debug(String tag, Function0<String> msg) { write(Log.DEBUG, tag, null, msg); }

    public static void debug(String tag, Object second, Function0<String> msg) { write(Log.DEBUG, tag, second, msg); }

    public static void debug(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.DEBUG, tag, (mask & 2) != 0 ? null : second, msg);
    }

    public static void debug$default(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.DEBUG, tag, (mask & 2) != 0 ? null : second, msg);
    }

    public static void info(String tag, Function0<String> msg) { write(Log.INFO, tag, null, msg); }

    public static void info(String tag, Object second, Function0<String> msg) { write(Log.INFO, tag, second, msg); }

    public static void info(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.INFO, tag, (mask & 2) != 0 ? null : second, msg);
    }

    public static void info$default(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.INFO, tag, (mask & 2) != 0 ? null : second, msg);
    }

    public static void warn(String tag, Function0<String> msg) { write(Log.WARN, tag, null, msg); }

    public static void warn(String tag, Object second, Function0<String> msg) { write(Log.WARN, tag, second, msg); }

    public static void warn(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.WARN, tag, (mask & 2) != 0 ? null : second, msg);
    }

    public static void warn$default(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.WARN, tag, (mask & 2) != 0 ? null : second, msg);
    }

    /**
     * ERROR; a Throwable passed as the second value gets its stack trace appended.
     */
    public static void error(String tag, Function0<String> msg) { write(Log.ERROR, tag, null, msg); }

    public static void error(String tag, Object second, Function0<String> msg) { write(Log.ERROR, tag, second, msg); }

    public static void error(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.ERROR, tag, (mask & 2) != 0 ? null : second, msg);
    }

    public static void error$default(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.ERROR, tag, (mask & 2) != 0 ? null : second, msg);
    }

    /**
     * The log family writes at INFO, the same as i and info.
     */
    public static void log(String tag, Function0<String> msg) { write(Log.INFO, tag, null, msg); }

    public static void log(String tag, Object second, Function0<String> msg) { write(Log.INFO, tag, second, msg); }

    public static void log(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.INFO, tag, (mask & 2) != 0 ? null : second, msg);
    }

    public static void log$default(Logger self, String tag, Object second, Function0<String> msg, int mask, Object marker) {
        write(Log.INFO, tag, (mask & 2) != 0 ? null : second, msg);
    }

}
