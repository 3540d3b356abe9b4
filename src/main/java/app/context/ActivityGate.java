package app.context;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

/**
 * Activity gate service interface.
 *
 * @see AppContext
 */
public interface ActivityGate {

    /**
     * Checks whether the specified activity is supported.
     *
     * @param activity The activity to check.
     * @return true if the activity is supported, false otherwise.
     */
    boolean isSupportedActivity(@NotNull Activity activity);

    /**
     * Returns the page key.
     *
     * @return The page key as a [String].
     */
    @NotNull
    public abstract String getPageKey();

    /**
     * Returns the class name of the launch activity, which the start's dialogs skip.
     */
    @NotNull
    String getActivityClassName();

    /**
     * Default implementations for [ActivityGate].
     */
    public static final class DefaultImpls {

        /**
         * Default implementation of [isSupportedActivity]. Returns false by default.
         *
         * @param activity The activity to check.
         * @return false by default.
         */
        public static boolean isSupportedActivity(@NotNull ActivityGate gate, @NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Always false, whatever the gate or activity. An implementor that does not override
            // isSupportedActivity supports no activity.
            return false;
        }
    }
}
