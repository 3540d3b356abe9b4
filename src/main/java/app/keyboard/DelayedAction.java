/*
 * Declares a single hook that schedules something against a BaseFragment, plus a shared
 * DefaultImpls singleton exposed as DEFAULT and a 2000 millisecond delay constant.
 */
package app.keyboard;

import org.jetbrains.annotations.NotNull;

import app.paging.BaseFragment;

public interface DelayedAction {
    @NotNull
    public static final DelayedAction.DefaultImpls DEFAULT = DelayedAction.DefaultImpls.INSTANCE;
    public static final long DEFAULT_DELAY_MILLIS = 2000;

    void schedule(@NotNull BaseFragment baseFragment);

    final class DefaultImpls {
        public static final long DELAY_MILLIS = 2000;
        public static final DefaultImpls INSTANCE = new DefaultImpls();
    }
}
