package app.home2;

import drawer.DrawerNormalState;
import drawer.DrawerTopicData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tab.HomeTab;

import app.home3.HomeFragment;

/**
 * Host lifecycle callbacks plus drawer topic and normal state. Both getters may return null.
 */
public interface HomeContract {

    void onTabSelected(@NotNull HomeFragment homeFragment, @NotNull HomeTab homeTab);

    void onPaused();

    void onHostViewCreated(@NotNull HomeFragment homeFragment);

    void onNewTopicClick(int position);

    void onResumed();

    void onStart();

    void setTopicData(@Nullable DrawerTopicData topicData);

    void setNormalState(@Nullable DrawerNormalState normalState);

    void onStop();

    void onHostDestroyed(@NotNull HomeFragment homeFragment);

    void onClose();

    @Nullable
    DrawerNormalState getNormalState();

    void onRefresh();

    void onScrollToTop();

    void onTabReselected();

    @Nullable
    DrawerTopicData getTopicData();

    void onDrawerClosed();

    /**
     * The bodies here are empty, so onPaused, onResumed and onStop do nothing unless an
     * implementation overrides them.
     */
    public static final class DefaultImpls {
        public static void onPaused(@NotNull HomeContract homeContract) {}

        public static void onResumed(@NotNull HomeContract homeContract) {}

        // Bit 0 of mask selects the default position 0.
        public static void onNewTopicClick$default(HomeContract homeContract, int position, int mask, Object handler) {
            // A non-null handler marks a super call with default arguments, which is rejected.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onNewTopicClick");
            }
            homeContract.onNewTopicClick((mask & 1) != 0 ? 0 : position);
        }

        public static void onStop(@NotNull HomeContract homeContract) {}
    }
}
