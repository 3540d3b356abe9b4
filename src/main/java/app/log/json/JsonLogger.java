/*
 * Logs a JSON payload at one of five levels. Each level method rejects null text arguments. It
 * then hands its level, tag, head text, JSON text and optional config to AgentInfo's shared
 * instance in that fixed order. The static Default helpers take a bit mask and replace selected
 * arguments with defaults before calling the matching level method, so callers can omit the tag,
 * head text or config.
 */
package app.log.json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.minimax.blackbox.logger.LogConfig;

import app.log.AgentInfo;
import app.log.LogLevel;

public final class JsonLogger {
    /**
     * Bit 1 nulls the tag, bit 4 blanks headString and bit 8 nulls config; jsonString is always
     * passed through. For example, mask 9 keeps only the JSON and head text.
     */
    public static void debugDefault(JsonLogger logger, String tag, String jsonString, String headString,
                                    LogConfig config, int mask, Object obj) {
        logger.debug((mask & 1) != 0 ? null : tag, jsonString, (mask & 4) != 0 ? "" : headString,
                (mask & 8) != 0 ? null : config);
    }

    public static void errorDefault(JsonLogger logger, String tag, String headString, String jsonString,
                                    LogConfig config, int mask, Object obj) {
        // Here, and in the info, verbose and warn helpers, bit 2 rather than bit 4 blanks
        // headString; bits 1 and 8 act as in debugDefault.
        logger.error((mask & 1) != 0 ? null : tag, (mask & 2) != 0 ? "" : headString, jsonString,
                (mask & 8) != 0 ? null : config);
    }

    public static void infoDefault(JsonLogger logger, String tag, String headString, String jsonString,
                                   LogConfig config, int mask, Object obj) {
        logger.info((mask & 1) != 0 ? null : tag, (mask & 2) != 0 ? "" : headString, jsonString,
                (mask & 8) != 0 ? null : config);
    }

    public static void verboseDefault(JsonLogger logger, String tag, String headString, String jsonString,
                                      LogConfig config, int mask, Object obj) {
        logger.verbose((mask & 1) != 0 ? null : tag, (mask & 2) != 0 ? "" : headString, jsonString,
                (mask & 8) != 0 ? null : config);
    }

    public static void warnDefault(JsonLogger logger, String tag, String headString, String jsonString,
                                   LogConfig config, int mask, Object obj) {
        logger.warn((mask & 1) != 0 ? null : tag, (mask & 2) != 0 ? "" : headString, jsonString,
                (mask & 8) != 0 ? null : config);
    }

    /**
     * debug takes jsonString before headString, unlike the other four levels, yet forwards the
     * head text before the JSON to log, as they do.
     */
    public final void debug(@Nullable String tag, @NotNull String jsonString,
                      @NotNull String headString, @Nullable LogConfig config) {
        // Each level method throws before logging if either text argument is null, so a null never
        // reaches AgentInfo.
        Intrinsics.checkNotNullParameter(jsonString,"jsonString");
        Intrinsics.checkNotNullParameter(headString,"headString");
        AgentInfo.INSTANCE.log(LogLevel.DEBUG,tag,headString,jsonString,config);
    }


    public final void error(@Nullable String tag, @NotNull String headString,
                      @NotNull String jsonString, @Nullable LogConfig config) {
        Intrinsics.checkNotNullParameter(headString,"headString");
        Intrinsics.checkNotNullParameter(jsonString,"jsonString");
        AgentInfo.INSTANCE.log(LogLevel.ERROR,tag,headString,jsonString,config);
    }


    public final void info(@Nullable String tag, @NotNull String headString,
                     @NotNull String jsonString, @Nullable LogConfig config) {
        Intrinsics.checkNotNullParameter(headString,"headString");
        Intrinsics.checkNotNullParameter(jsonString,"jsonString");
        AgentInfo.INSTANCE.log(LogLevel.INFO,tag,headString,jsonString,config);
    }


    public final void verbose(@Nullable String tag, @NotNull String headString,
                      @NotNull String jsonString, @Nullable LogConfig config) {
        Intrinsics.checkNotNullParameter(headString,"headString");
        Intrinsics.checkNotNullParameter(jsonString,"jsonString");
        AgentInfo.INSTANCE.log(LogLevel.VERBOSE,tag,headString,jsonString,config);
    }


    public final void warn(@Nullable String tag, @NotNull String headString,
                     @NotNull String jsonString, @Nullable LogConfig config) {
        Intrinsics.checkNotNullParameter(headString,"headString");
        Intrinsics.checkNotNullParameter(jsonString,"jsonString");
        AgentInfo.INSTANCE.log(LogLevel.WARN,tag,headString,jsonString,config);
    }
}
