/*
 * Keeps a view visually in place while window insets change, then slides it into its new position
 * in step with the insets animation. onPrepare records the view's screen top before the layout
 * changes. onStart measures the new top and translates the view back by the difference. onProgress
 * moves that offset toward zero using the first system-bar or keyboard animation's interpolated
 * fraction, and onEnd clears the translation. The callbacks share startTop and currentOffset, so
 * they depend on being called in that order.
 */
package app.insets;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;
import androidx.annotation.NonNull;

import java.util.List;

public class InsetsTranslationCallback extends WindowInsetsAnimationCompat.Callback {
    public int currentOffset;
    public final View view;
    public int startTop;
    public final int[] screenLocation = new int[2];

    public InsetsTranslationCallback(View view) {
        // Dispatch mode 0 (DISPATCH_MODE_STOP) keeps the animation from being dispatched on to
        // child views.
        super(0);
        this.view = view;
    }

    @Override
    public void onEnd(@NonNull WindowInsetsAnimationCompat animation) {
        view.setTranslationY(0f);
    }

    @Override
    public void onPrepare(@NonNull WindowInsetsAnimationCompat animation) {
        view.getLocationOnScreen(screenLocation);
        startTop = screenLocation[1];
    }

    @NonNull
    @Override
    public WindowInsetsCompat onProgress(@NonNull WindowInsetsCompat insets, @NonNull List<WindowInsetsAnimationCompat> runningAnimations) {
        for (WindowInsetsAnimationCompat animation : runningAnimations) {
            // Only the first running animation whose type mask includes the system bars or the
            // keyboard (ime) drives the translation; the others are ignored.
            if ((animation.getTypeMask() & (WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime())) != 0) {
                float interpolatedFraction = animation.getInterpolatedFraction();
                float translation = AnimationUtils.lerp(currentOffset, 0, interpolatedFraction);
                view.setTranslationY(translation);
                break;
            }
        }
        return insets;
    }

    @NonNull
    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(@NonNull WindowInsetsAnimationCompat animation, @NonNull WindowInsetsAnimationCompat.BoundsCompat bounds) {
        // Shift the view back to its position before the animation started.
        view.getLocationOnScreen(screenLocation);
        int currentTop = screenLocation[1];
        // Example: startTop 800 and a new top of 500 give currentOffset 300. The view is drawn 300
        // px lower, then onProgress lerps 300 down to 0.
        currentOffset = startTop - currentTop;
        view.setTranslationY(currentOffset);
        return bounds;
    }
}
