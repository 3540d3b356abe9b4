/*
 * Declares a bind hook taking a BaseFragment plus start and stop hooks; the nested static defaults
 * for start and stop have empty bodies.
 */
package app.keyboard;

import org.jetbrains.annotations.NotNull;

import app.paging.BaseFragment;

public interface LifecycleAware {
    void onBind(@NotNull BaseFragment baseFragment);

    void onStart3();

    void onStop3();

    final class LifecycleAwareDefaults {
        public static void onStartDefaults(@NotNull LifecycleAware lifecycleAware) {
        }

        public static void onStopDefaults(@NotNull LifecycleAware lifecycleAware) {
        }
    }
}
