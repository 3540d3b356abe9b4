package app.home2;

import app.action.OptionalFlag;
import app.home.drawer.DrawerFragment;
import app.home.drawer.DrawerState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import app.home3.HomeFragment;

/**
 * The home drawer's part of the home screen, implemented by HomeDrawer: it places the drawer
 * fragment, opens and closes the drawer, and handles the drawer's header, footer and menu actions.
 */
public interface HomeContract {

    /** Opens, closes or toggles the drawer as the event's flag says. */
    void onShowDialog(@NotNull HomeFragment homeFragment, @NotNull OptionalFlag event);

    void onDismissDialog();

    void onHostCreated(@NotNull HomeFragment homeFragment);

    void onTabChanged(int tabPosition);

    void onTopicCleared();

    void onResumed();

    void setPendingRequest(@Nullable DrawerState dradaviaDrawer);

    void setPendingTask(@Nullable DrawerFragment listDrawer);

    void onPaused();

    /** Finds or adds the drawer fragment that the version code selects. */
    void onHostDestroyed(@NotNull HomeFragment homeFragment);

    void onRefresh();

    @Nullable
    DrawerFragment getPendingTask();

    void onProfileClick();

    void onHistoryClick();

    void onReset();

    @Nullable
    DrawerState getPendingRequest();

    void onClose();
}
