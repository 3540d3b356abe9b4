/*
 * Lets the host fragment veto dragging of drawer content. shouldSlide returns the opposite of the
 * fragment's onSwipe for the touch point and flag, so content slides only when onSwipe reports
 * false, and the answer is logged each time.
 */
package app.home2;

import log.Logger;

import app.home3.HomeFragment;

import com.pelneren.yingshi.common.ui.view.widget.DrawerLayout;

public final class ShouldSlideCallback implements DrawerLayout.ContentSlideCallback {
    public final HomeFragment fragment;

    public ShouldSlideCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static final String shouldSlide$lambda$0(boolean shouldSlide) {
        return "shouldSlideDrawer return " + shouldSlide;
    }

    @Override // com.pelneren.yingshi.common.ui.view.widget.DrawerLayout.ContentSlideCallback
    public boolean shouldSlide(float x, float y, boolean flag) {
        boolean shouldSlide = !this.fragment.onSwipe(x, y, flag);
        Logger.log$default(Logger.INSTANCE, "zzz", null, () -> {
            return shouldSlide$lambda$0(shouldSlide);
        }, 2, null);
        // Returning false here blocks the content slide for this touch.
        return shouldSlide;
    }
}
