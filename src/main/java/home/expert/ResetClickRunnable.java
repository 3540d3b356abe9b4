/*
 * Undoes the tap lock set by ExpertBinder's click handler, restoring the view's clickable state
 * and the ViewExtKt click flag together.
 */
package home.expert;

import android.view.View;

import com.pelneren.yingshi.common.util.ViewExtKt;

public final class ResetClickRunnable implements Runnable {
    public final View view;

    public ResetClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
        ViewExtKt.setClickEnabled(true);
    }
}
