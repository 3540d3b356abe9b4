/*
 * Declares a listener for Android activity lifecycle callbacks that restates each callback of
 * Application.ActivityLifecycleCallbacks with non-null and nullable annotations. It also nests a
 * holder of static bodies that do no work. Each static body takes the listener as its first
 * argument, checks its non-null arguments and then returns, so an implementer can forward any
 * callback it ignores to the matching static method.
 */
package app.lifecycle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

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
     * These bodies do nothing beyond argument checks, and the listener argument is never read. A
     * null activity or outState throws from checkNotNullParameter. A null savedInstanceState in
     * onActivityCreated is accepted because that parameter is declared nullable.
     */
    final class DefaultImpls {
		public static void onActivityCreated(@NotNull ActivityLifecycleListener $this, @NotNull Activity activity, @Nullable Bundle savedInstanceState) {
			Intrinsics.checkNotNullParameter(activity, "activity");
		}

		public static void onActivityPaused(@NotNull ActivityLifecycleListener $this, @NotNull Activity activity) {
			Intrinsics.checkNotNullParameter(activity, "activity");
		}

		public static void onActivityStarted(@NotNull ActivityLifecycleListener $this, @NotNull Activity activity) {
			Intrinsics.checkNotNullParameter(activity, "activity");
		}

		public static void onActivityStopped(@NotNull ActivityLifecycleListener $this, @NotNull Activity activity) {
			Intrinsics.checkNotNullParameter(activity, "activity");
		}

		public static void onActivitySaveInstanceState(@NotNull ActivityLifecycleListener $this, @NotNull Activity activity, @NotNull Bundle outState) {
			Intrinsics.checkNotNullParameter(activity, "activity");
			Intrinsics.checkNotNullParameter(outState, "outState");
		}

		public static void onActivityDestroyed(@NotNull ActivityLifecycleListener $this, @NotNull Activity activity) {
			Intrinsics.checkNotNullParameter(activity, "activity");
		}

		public static void onActivityResumed(@NotNull ActivityLifecycleListener $this, @NotNull Activity activity) {
			Intrinsics.checkNotNullParameter(activity, "activity");
		}
	}
}
