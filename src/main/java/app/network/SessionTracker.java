package app.network;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import nortalio.info.DeviceInfo;
import nortalio.info.InitParams;

public interface SessionTracker {
    void init(@NotNull AppEnvironment environment, @NotNull InitParams initParams, @NotNull DeviceInfo deviceInfo);

    void setEnabled(boolean enforceReReport);

    void reset();

    @Nullable
    Object getExtraParams(@NotNull Continuation<? super Map<String, ? extends Object>> continuation);

    @NotNull
    Map<String, Object> getCommonParams();

    void setEventSender(@NotNull EventSender sender);

    /**
     * Default reset is a no-op, so implementations keep their state unless they override it.
     */
    public static final class SessionTrackerDefaults {
        public static void reset(@NotNull SessionTracker _this) {
        }

        /**
         * The default returns a fresh empty map at once instead of suspending, so each call gets
         * its own mutable map.
         */
        @Nullable
        public static Object getExtraParams(@NotNull SessionTracker sessionTracker, @NotNull Continuation<? super Map<String, ? extends Object>> continuation) {
            return new LinkedHashMap();
        }
    }
}
