/*
 * Declares a hook for tracking a named event with string parameters against a context; the nested
 * static helper is what implementers can delegate to.
 */
package app.login.track;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface LoginTracker {

    void trackEvent(@NotNull Context context, @NotNull String name, @NotNull Map<String, String> params);

    public static final class LoginTrackerDefaults {
        // The default implementation only validates its arguments.
        public static void trackEvent(@NotNull LoginTracker loginTracker, @NotNull Context context, @NotNull String name, @NotNull Map<String, String> params) {
            // Each check throws on a null argument before returning, so null input fails even
            // though nothing is sent.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(params, "params");
        }
    }
}
