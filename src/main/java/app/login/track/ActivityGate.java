/*
 * Declares a yes-or-no check on an activity, with a nested static helper that implementers can
 * call; that helper throws on a null activity.
 */
package app.login.track;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface ActivityGate {

    boolean isAllowed(@NotNull Activity activity);

    public static final class ActivityGateDefaults {
        // By default no activity is allowed.
        public static boolean isAllowed(@NotNull ActivityGate activityGate, @NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return false;
        }
    }
}
