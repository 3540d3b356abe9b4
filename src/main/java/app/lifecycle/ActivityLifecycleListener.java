package app.lifecycle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Every callback is redeclared abstract with nullability annotations, so an implementation must
 * provide all seven.
 */
public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {

    @Override
    void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState);

    @Override
    void onActivityDestroyed(@NotNull Activity activity);

    @Override
    void onActivityPaused(@NotNull Activity activity);

    @Override
    void onActivityResumed(@NotNull Activity activity);

    @Override
    void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState);

    @Override
    void onActivityStarted(@NotNull Activity activity);

    @Override
    void onActivityStopped(@NotNull Activity activity);

    /**
     * Static no-op bodies for each callback. They take the listener as $this but never use it.
     * Each only throws on a null activity and otherwise does nothing.
     */
    final class ActivityLifecycleDefaults {
		public static void onActivityCreated2(@NotNull ActivityLifecycleListener $this, @NotNull Activity activity, @Nullable Bundle savedInstanceState) {
			Intrinsics.checkNotNullParameter(activity, "activity");
		}

		public static void onActivityPaused2(@NotNull ActivityLifecycleListener $this, @NotNull Activity activity) {
			Intrinsics.checkNotNullParameter(activity, "activity");
		}

		public static void onActivityStarted2(@NotNull ActivityLifecycleListener $this, @NotNull Activity activity) {
			Intrinsics.checkNotNullParameter(activity, "activity");
		}

		public static void onActivityStopped2(@NotNull ActivityLifecycleListener $this, @NotNull Activity activity) {
			Intrinsics.checkNotNullParameter(activity, "activity");
		}

		/**
		 * Also throws on a null outState. Nothing is written into the bundle.
		 */
		public static void onActivitySaveInstanceState2(@NotNull ActivityLifecycleListener $this, @NotNull Activity activity, @NotNull Bundle outState) {
			Intrinsics.checkNotNullParameter(activity, "activity");
			Intrinsics.checkNotNullParameter(outState, "outState");
		}

		public static void onActivityDestroyed2(@NotNull ActivityLifecycleListener $this, @NotNull Activity activity) {
			Intrinsics.checkNotNullParameter(activity, "activity");
		}

		public static void onActivityResumed2(@NotNull ActivityLifecycleListener $this, @NotNull Activity activity) {
			Intrinsics.checkNotNullParameter(activity, "activity");
		}
	}
}
