/*
 * Implements every AnimatorListener callback with an empty body, so a subclass of this non-final
 * class can override only the callbacks it needs.
 */
package app.util;

import android.animation.Animator;

import androidx.annotation.NonNull;

public class NoOpAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(@NonNull Animator animation) {
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animation) {
    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animation) {
    }
}
