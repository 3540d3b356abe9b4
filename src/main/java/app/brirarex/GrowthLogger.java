package app.brirarex;

import android.util.Log;

import app.network.AppEnvironment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.ExceptionsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * Routes log calls to the attached {@link AppEnvironment} host when present, otherwise to
 * {@link Log}.
 */
public final class GrowthLogger {

    /**
     * Every emitted tag becomes "UserGrowth:" + tag, for both the host and logcat.
     */
    @NotNull
    public static final String TAG = "UserGrowth";

    @NotNull
    public static final GrowthLogger INSTANCE = new GrowthLogger();

    /**
     * Locale.getDefault() is read once, at class initialisation.
     */
    @NotNull
    public static final SimpleDateFormat TIMESTAMP_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

    /**
     * This stays null until attach(); while null, log() writes straight to logcat.
     */
    @Nullable
    public static AppEnvironment sink;

    /**
     * Defaults to false. Until attach() or setEnabled(true), only INFO and above pass log(), and
     * every method that checks this flag returns early.
     */
    public static boolean enabled;

    /**
     * Replaces any earlier host and overwrites the enabled flag in one call.
     */
    public final void attach(@NotNull AppEnvironment host, boolean enabled) {
        Intrinsics.checkNotNullParameter(host, "host");
        sink = host;
        GrowthLogger.enabled = enabled;
    }

    public final void setEnabled(boolean enabled) {
        GrowthLogger.enabled = enabled;
    }

    // --- Standard Log Methods ---

    public final void logDebug(@NotNull String tag, @NotNull String msg) {
        // Each checkNotNullParameter throws when its argument is null, before anything is logged.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log(Log.DEBUG, tag, msg);
    }

    public final void logInfo(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log(Log.INFO, tag, msg);
    }

    public final void logVerbose(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log(Log.VERBOSE, tag, msg);
    }

    public final void logWarning(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log(Log.WARN, tag, msg);
    }

    public final void logError(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log(Log.ERROR, tag, msg);
    }

    /**
     * Logs an exception with its full stack trace appended to the message.
     */
    public final void logException(@NotNull String tag, @NotNull String msg, @Nullable Throwable error) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        String thr = "";
        if (error != null) {
            // The newline puts the trace, which includes message and causes, on its own lines.
            // With a null error the message is logged unchanged.
            thr = "\n" + ExceptionsKt.stackTraceToString(error);
        }
        log(Log.ERROR, tag, msg + thr);
    }

    /**
     * Timestamps the message and hands it to the attached host, or to logcat when
     * none is attached. Levels below {@link Log#INFO} are dropped while disabled.
     */
    public final void log(int level, String tag, String msg) {
        // Android levels run VERBOSE(2) < DEBUG(3) < INFO(4) < WARN(5) < ERROR(6). Disabled
        // logging drops only VERBOSE and DEBUG.
        if (!enabled && level < Log.INFO) {
            return;
        }
        String timestamp;
        synchronized (TIMESTAMP_FORMAT) {
            timestamp = TIMESTAMP_FORMAT.format(new Date());
        }
        String timestamped = "[" + timestamp + "] " + msg;
        // Reading the field once means the null check and the call use the same host even if
        // attach() runs meanwhile.
        AppEnvironment host = sink;
        if (host != null) {
            // The host receives the already-prefixed tag. printToLogcat adds the prefix itself, so
            // it gets the raw tag.
            host.log(level, TAG + ":" + tag, timestamped);
        } else {
            printToLogcat(level, tag, timestamped);
        }
    }

    // --- Growth-specific Log Methods ---

    /**
     * Logs attribution data with standardized format.
     *
     * @param tag Feature/module identifier
     * @param platform Attribution platform
     * @param data Attribution payload map
     */
    public final void logAttribution(@NotNull String tag, @NotNull String platform, @Nullable Map<String, ?> data) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(platform, "platform");
        // Null data is shown as "{}".
        String dataText = data != null ? data.toString() : "{}";
        logInfo(tag, "[Attribution] platform: " + platform + " | data: " + dataText);
    }

    /**
     * Logs a tracking event.
     *
     * @param tag Feature/module identifier
     * @param eventName Event name
     * @param params Event parameters
     */
    public final void logEvent(@NotNull String tag, @NotNull String eventName, @Nullable Map<String, ?> params) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // Events are suppressed entirely while disabled, even though their INFO level would pass
        // log().
        if (!enabled) {
            return;
        }
        String paramsText = params != null ? params.toString() : "{}";
        logInfo(tag, "[Event] " + eventName + " | params: " + paramsText);
    }

    /**
     * Logs component lifecycle event.
     *
     * @param tag Feature/module identifier
     * @param lifecycle Lifecycle name
     * @param detail Additional lifecycle detail/params (empty string when no extra info)
     */
    public final void logLifecycle(@NotNull String tag, @NotNull String lifecycle, @NotNull String detail) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(detail, "detail");
        // While disabled this returns early; log() would also drop the DEBUG message.
        if (!enabled) {
            return;
        }
        // With an empty detail the message ends in a trailing space, e.g. "[Lifecycle] onCreate ".
        String detailPart = detail.length() > 0 ? "| " + detail : "";
        logDebug(tag, "[Lifecycle] " + lifecycle + ' ' + detailPart);
    }

    /** Overload with empty detail. */
    public final void logLifecycle(@NotNull String tag, @NotNull String lifecycle) {
        logLifecycle(tag, lifecycle, "");
    }

    /**
     * Logs method start.
     *
     * @param tag Feature/module identifier
     * @param methodName Method name
     * @param params Method parameters (optional)
     */
    public final void logMethodStart(@NotNull String tag, @NotNull String methodName, @Nullable Map<String, ?> params) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        if (!enabled) {
            return;
        }
        String paramsText = "";
        if (params != null) {
            // Limit -1 means no truncation, so "..." never appears. Entries render as "a=1, b=2".
            paramsText = CollectionsKt.joinToString(
                    params.entrySet(),
                    ", ",
                    "",
                    "",
                    -1,
                    "...",
                    EntryFormatter.INSTANCE
            );
        }
        // An empty map gives empty paramsText, so it is treated like null and the message ends
        // with "START ".
        String detail = paramsText.length() > 0 ? "params: {" + paramsText + "}" : "";
        logDebug(tag, "[" + methodName + "] START " + detail);
    }

    /** Overload without params. */
    public final void logMethodStart(@NotNull String tag, @NotNull String methodName) {
        logMethodStart(tag, methodName, null);
    }

    /**
     * Logs method end.
     *
     * @param tag Feature/module identifier
     * @param methodName Method name
     * @param result Method result ("success" by default)
     */
    public final void logMethodEnd(@NotNull String tag, @NotNull String methodName, @NotNull String result) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        Intrinsics.checkNotNullParameter(result, "result");
        if (!enabled) {
            return;
        }
        logDebug(tag, "[" + methodName + "] END result: " + result);
    }

    /** Overload with default "success" result. */
    public final void logMethodEnd(@NotNull String tag, @NotNull String methodName) {
        logMethodEnd(tag, methodName, "success");
    }

    /**
     * Logs method error with exception.
     *
     * @param tag Feature/module identifier
     * @param methodName Method name
     * @param error Exception or error
     */
    public final void logMethodError(@NotNull String tag, @NotNull String methodName, @NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        Intrinsics.checkNotNullParameter(error, "error");
        // A null getMessage() prints as "ERROR: null". This is not gated by enabled, because ERROR
        // always passes log().
        logException(tag, "[" + methodName + "] ERROR: " + error.getMessage(), error);
    }

    /**
     * Logs network request.
     *
     * @param tag Feature/module identifier
     * @param endpoint API endpoint
     * @param params Request parameters
     */
    public final void logNetworkRequest(@NotNull String tag, @NotNull String endpoint, @Nullable Map<String, ?> params) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        if (!enabled) {
            return;
        }
        String paramsText = params != null ? params.toString() : "{}";
        logInfo(tag, "[Network] Request -> " + endpoint + " | params: " + paramsText);
    }

    /**
     * Logs network response.
     *
     * @param tag Feature/module identifier
     * @param endpoint API endpoint
     * @param success Whether request succeeded
     * @param response Response data
     */
    public final void logNetworkResponse(@NotNull String tag, @NotNull String endpoint, boolean success, @Nullable String response) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        if (!enabled) {
            return;
        }
        String status = success ? "SUCCESS" : "FAILED";
        // A null response appears as "data: null".
        logInfo(tag, "[Network] Response <- " + endpoint + " | status: " + status + " | data: " + response);
    }

    /**
     * Levels outside VERBOSE..ERROR, such as ASSERT, fall back to Log.d.
     */
    public final void printToLogcat(int level, String tag, String text) {
        String fullTag = TAG + ":" + tag;
        switch (level) {
            case Log.VERBOSE:
                Log.v(fullTag, text);
                break;
            case Log.DEBUG:
                Log.d(fullTag, text);
                break;
            case Log.INFO:
                Log.i(fullTag, text);
                break;
            case Log.WARN:
                Log.w(fullTag, text);
                break;
            case Log.ERROR:
                Log.e(fullTag, text);
                break;
            default:
                Log.d(fullTag, text);
                break;
        }
    }

    /**
     * Stateless Kotlin function used as joinToString's transform, so one shared instance serves
     * every call.
     */
    private static final class EntryFormatter extends Lambda<CharSequence> implements Function1<Map.Entry<String, ?>, CharSequence> {
        public static final EntryFormatter INSTANCE = new EntryFormatter();

        EntryFormatter() {
            // Declares arity 1 to the Kotlin Lambda base, matching Function1.
            super(1);
        }

        @Override
        @NotNull
        public final CharSequence invoke(@NotNull Map.Entry<String, ?> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getKey() + "=" + it.getValue();
        }
    }
}
