/*
 * Reacts to the home screen's side drawer. When the drawer opens it refreshes user data and sends
 * a page-view event. As the drawer slides it shifts the main content frame sideways, and it turns
 * state changes into EventBus posts. Every callback works through the HomeFragment given at
 * construction, and view work is skipped while that fragment's view binding is null. Log text is
 * built in small static methods handed to the logger as lambdas, so building the text is left to
 * the logger.
 */
package app.home2;

import log.Logger;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.action.DrawerStateChangeEvent;
import app.action.FlagState;
import app.event2.Event;
import app.home.binding.HomeFragmentBinding;
import app.home3.HomeFragment;

import kotlin.TuplesKt;

import com.pelneren.yingshi.common.ui.view.widget.DrawerLayout;

import kotlin.collections.MapsKt;

public final class DrawerListener implements DrawerLayout.DrawerListener {
    /**
     * Host whose view model, view binding and drawer views each callback uses; it is set once and
     * never replaced.
     */
    public final HomeFragment fragment;

    public DrawerListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static final String onDrawerOpened$lambda$0() {
        return "onDrawerOpened";
    }

    public static final String onDrawerStateChanged$lambda$1(int newState) {
        return "onDrawerStateChanged state:" + newState;
    }

    public static final String onDrawerStateChanged$lambda$2() {
        return "onDrawerTryOpened  idle:false";
    }

    public static final String onDrawerStateChanged$lambda$3() {
        return "onDrawerTryOpened  idle:true";
    }

    @Override // com.pelneren.yingshi.common.ui.view.widget.DrawerLayout.DrawerListener
    public void onDrawerClosed(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override // com.pelneren.yingshi.common.ui.view.widget.DrawerLayout.DrawerListener
    public void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        Logger.log$default(Logger.INSTANCE, "HomeFragment", null, () -> {
            return onDrawerOpened$lambda$0();
        }, 2, null);
        // Each open refreshes both user status and user info, so the sidebar reflects the account
        // at that moment; the info refresh's callback does nothing further.
        this.fragment.getViewModel().refreshUserStatus(null);
        this.fragment.getViewModel().refreshUserInfo(() -> kotlin.Unit.INSTANCE);
        // Counts each drawer open as a view of the sidebar page.
        new Event("page_view", MapsKt.mapOf(TuplesKt.to("page", "sidebar_page"))).send();
    }

    @Override // com.pelneren.yingshi.common.ui.view.widget.DrawerLayout.DrawerListener
    public void onDrawerSlide(View drawerView, float slideOffset) {
        View shadowView;
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        // The binding can be null when the host has no view, and then the slide is not mirrored on
        // the content.
        HomeFragmentBinding viewBinding = this.fragment.getViewBinding();
        if (viewBinding != null && (shadowView = viewBinding.contentFrame) != null) {
            // Shifts content by drawer width times offset: with a 300px drawer at offset 0.5 the
            // frame moves 150px, and at offset 1 it sits fully beside the drawer.
            shadowView.setTranslationX(drawerView.getWidth() * slideOffset);
        }
    }

    @Override // com.pelneren.yingshi.common.ui.view.widget.DrawerLayout.DrawerListener
    public void onDrawerStateChanged(final int newState) {
        Logger.log$default(Logger.INSTANCE, "HomeFragment", null, () -> {
            return onDrawerStateChanged$lambda$1(newState);
        }, 2, null);
        // Every state other than 0 posts a DrawerStateChangeEvent, so subscribers hear drags and
        // settling but not the return to state 0.
        if (newState != 0) {
            EventBus.getDefault().post(new DrawerStateChangeEvent());
        }
        HomeFragmentBinding viewBinding = this.fragment.getViewBinding();
        if (viewBinding != null) {
            // State 1 while the drawer is still closed is logged as a try-open with idle false,
            // and subscribers get FlagState(false).
            if (!viewBinding.drawerLayout.isDrawerOpen(viewBinding.coordinatorLayout) && newState == 1) {
                Logger.log$default(Logger.INSTANCE, "HomeFragment", null, () -> {
                    return onDrawerStateChanged$lambda$2();
                }, 2, null);
                EventBus.getDefault().post(new FlagState(false));
            }
            // State 0 is logged as idle and posts FlagState(true), whether the drawer ended open
            // or closed.
            if (newState == 0) {
                Logger.log$default(Logger.INSTANCE, "HomeFragment", null, () -> {
                    return onDrawerStateChanged$lambda$3();
                }, 2, null);
                EventBus.getDefault().post(new FlagState(true));
            }
        }
    }
}
