package app.brirarex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

/**
 * Domain-scoped view over {@link GrowthLogger}, bound to a {@link #getTag() tag}.
 */
public interface TaggedLogger {

    /**
     * Tag used by every default method in this interface. This is the only
     * thing implementers MUST provide.
     */
    @NotNull
    String getTag();

    /** @see GrowthLogger#logDebug */
    default void logDebug(@NotNull String msg) {
        // getTag() is called on every log call, not cached, so the tag can change between calls.
        // Every default forwards to the one shared GrowthLogger.INSTANCE.
        GrowthLogger.INSTANCE.logDebug(getTag(), msg);
    }

    /** @see GrowthLogger#logInfo */
    default void logInfo(@NotNull String msg) {
        GrowthLogger.INSTANCE.logInfo(getTag(), msg);
    }

    /** @see GrowthLogger#logVerbose */
    default void logVerbose(@NotNull String msg) {
        GrowthLogger.INSTANCE.logVerbose(getTag(), msg);
    }

    /** @see GrowthLogger#logWarning */
    default void logWarning(@NotNull String msg) {
        GrowthLogger.INSTANCE.logWarning(getTag(), msg);
    }

    /** @see GrowthLogger#logException */
    default void logError(@NotNull String msg, @Nullable Throwable error) {
        // This routes to logException, which appends the stack trace when error is non-null. It
        // logs at ERROR, so it is never dropped while disabled.
        GrowthLogger.INSTANCE.logException(getTag(), msg, error);
    }

    /** Overload with no throwable. */
    default void logError(@NotNull String msg) {
        // Passing null means no stack trace is appended.
        logError(msg, null);
    }

    /** @see GrowthLogger#logLifecycle */
    default void logLifecycle(@NotNull String lifecycle, @NotNull String detail) {
        GrowthLogger.INSTANCE.logLifecycle(getTag(), lifecycle, detail);
    }

    /** Overload with empty detail. */
    default void logLifecycle(@NotNull String lifecycle) {
        // An empty detail makes GrowthLogger omit the "| detail" part.
        logLifecycle(lifecycle, "");
    }

    /** @see GrowthLogger#logMethodStart */
    default void logMethodStart(@NotNull String methodName, @Nullable Map<String, ?> params) {
        GrowthLogger.INSTANCE.logMethodStart(getTag(), methodName, params);
    }

    /** Overload without params. */
    default void logMethodStart(@NotNull String methodName) {
        // Null params produce no "params:" section.
        logMethodStart(methodName, null);
    }

    /** @see GrowthLogger#logMethodEnd */
    default void logMethodEnd(@NotNull String methodName, @NotNull String result) {
        GrowthLogger.INSTANCE.logMethodEnd(getTag(), methodName, result);
    }

    /** Overload with default "success" result. */
    default void logMethodEnd(@NotNull String methodName) {
        // "success" is the result recorded when none is given.
        logMethodEnd(methodName, "success");
    }

    /** @see GrowthLogger#logMethodError */
    default void logMethodError(@NotNull String methodName, @NotNull Throwable error) {
        GrowthLogger.INSTANCE.logMethodError(getTag(), methodName, error);
    }

    /** @see GrowthLogger#logAttribution */
    default void logAttribution(
            @NotNull String platform,
            @Nullable Map<String, ?> data) {
        // Null data is logged as "{}". This call logs at INFO and checks no enabled flag, so it is
        // emitted even while disabled.
        GrowthLogger.INSTANCE.logAttribution(getTag(), platform, data);
    }
}
