/*
 * Decides when a list row counts as seen and sends its impression event. Each checker is stored as
 * a tag on its row view and registered as a pre-draw listener, so it re-checks before every frame;
 * the view is held only weakly. A row counts when its item is not yet impressed, not paused,
 * allowed, and more than 20% visible. The event is sent only if the manager has not already
 * recorded the item's start time. unbind and rebind let the manager drop and restore listeners
 * across pause and resume without losing the tag.
 */
package impression;

import android.view.View;
import android.view.ViewTreeObserver;

import app.event2.Event;

import com.pelneren.yingshi.common.util.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImpressionChecker implements ViewTreeObserver.OnPreDrawListener {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public final ImpressionItem item;
    @NotNull
    public final ImpressionManager impressionManager;
    @NotNull
    public final WeakReference<View> imprView;

    public ImpressionChecker(@NotNull ImpressionItem item, @NotNull ImpressionManager impressionManager, @NotNull WeakReference<View> imprView) {
        this.item = item;
        this.impressionManager = impressionManager;
        this.imprView = imprView;
    }

    public final void checkImpression() {
        // Once the item is marked impressed, later frames do nothing until something sets it back
        // to false.
        if (!item.isImpressed() && !item.isPaused() && item.getCanImpress()) {
            View view = imprView.get();
            if (view == null) {
                return;
            }
            // 可见比例超过 0.2 时记为曝光
            if (ViewExtKt.visibleRatio(view) > 0.2) {
                item.setImpressed(true);
                item.onImpressed();
                // The manager's set of shown start times limits the event to one per start time,
                // even if an item's impressed flag is reset later.
                if (!impressionManager.isShown(item.getStartTimeMs())) {
                    impressionManager.markShown(item.getStartTimeMs());
                    // With an empty event name, the item is still marked impressed, but nothing is
                    // sent.
                    if (item.getImprEventName().length() > 0) {
                        new Event(item.getImprEventName(), item.getParams()).send();
                    }
                }
            }
        }
    }

    @NotNull
    public final ImpressionManager getImpressionManager() {
        return impressionManager;
    }

    @NotNull
    public final ImpressionItem getItem() {
        return item;
    }

    public final void unbind() {
        View view = imprView.get();
        if (view != null) {
            // 只移除监听，保留 tag，以便 rebind 时还能找到本 checker
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            }
        }
    }

    public final void rebind() {
        View view = imprView.get();
        if (view != null) {
            Companion.attach(view, item, impressionManager);
        }
        // Checks right away, so a row already on screen at resume is counted without waiting for
        // the next draw.
        checkImpression();
    }

    @Override
    public boolean onPreDraw() {
        checkImpression();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    public static final class Companion {

        public final void attach(@NotNull View view, @NotNull ImpressionItem item, @NotNull ImpressionManager impressionManager) {
            // Reuses the checker already tagged on the view and creates one only when none exists.
            ImpressionChecker checker = getChecker(view);
            if (checker == null) {
                checker = new ImpressionChecker(item, impressionManager, new WeakReference<>(view));
            }
            ViewTreeObserver observer = view.getViewTreeObserver();
            // A dead observer cannot take listeners; in that case nothing is registered and the
            // tag is left unchanged.
            if (!observer.isAlive()) {
                observer = null;
            }
            if (observer != null) {
                Companion companion = ImpressionChecker.Companion;
                // Removing before adding keeps the same listener from being registered twice on
                // the observer.
                observer.removeOnPreDrawListener(companion.getChecker(view));
                observer.addOnPreDrawListener(checker);
                companion.setChecker(view, checker);
            }
        }

        @Nullable
        public final ImpressionChecker getChecker(@NotNull View view) {
            Object tag = view.getTag(R.id.impressionChecker);
            return tag instanceof ImpressionChecker ? (ImpressionChecker) tag : null;
        }

        public final void detach(@NotNull View view) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (!observer.isAlive()) {
                observer = null;
            }
            if (observer != null) {
                observer.removeOnPreDrawListener(getChecker(view));
            }
            // The tag is cleared even when the observer is dead, so getChecker then returns null
            // for this view.
            setChecker(view, null);
        }

        public final void setChecker(@NotNull View view, @Nullable ImpressionChecker checker) {
            view.setTag(R.id.impressionChecker, checker);
        }

        public Companion() {}
    }
}
