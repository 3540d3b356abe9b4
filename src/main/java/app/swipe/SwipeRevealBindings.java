/*
 * Data-binding adapter for the slideStatus attribute. It ignores a null state; otherwise it opens
 * or closes the layout only if it is not already in that position, using the state's animate flag.
 */
package app.swipe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.pelneren.yingshi.common.bean.swipereveallayout.SwipeRevealLayout;

import androidx.databinding.BindingAdapter;

public final class SwipeRevealBindings {
    @BindingAdapter("slideStatus")
    public static final void bindSlideStatus(@NotNull SwipeRevealLayout view, @Nullable SlideState slideState) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (slideState == null) {
            return;
        }

        if (slideState.isOpen()) {
            if (!view.isOpened()) {
               view.open(slideState.getAnimate());
            }
        } else if (!view.isClosed()) {
            view.close(slideState.getAnimate());
        }
        // Cleared even when nothing moved, so later rebinds of the same state object switch
        // without animation.
        slideState.setAnimate(false);
    }
}
