/*
 * Tracks impression state for one fragment's list and follows the fragment's lifecycle. On pause,
 * it marks all registered items paused and removes each row's pre-draw checker. On resume, it
 * unpauses the items if the fragment is visible, then re-attaches and re-checks each row. On
 * destroy, it detaches all checkers and forgets which start times were shown. Adapters add and
 * remove items as rows attach and detach. setRecyclerView must be called before pause and resume
 * have any effect on rows.
 */
package impression;

import android.view.View;

import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.sequences.Sequence;

import log.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImpressionManager implements LifecycleEventObserver {
    @Nullable
    public RecyclerView recyclerView;
    /**
     * Copied onto every item added and reapplied to all items on pause and resume.
     */
    public boolean managerPaused;
    @NotNull
    public final Fragment fragment;
    @NotNull
    public final String tag;
    @NotNull
    public final Set<ImpressionItem> items;
    @NotNull
    public final ImpressionIdSet shownIds;

    public ImpressionManager(@NotNull Fragment fragment) {
        this.fragment = fragment;
        tag = "ImpressionManager";
        items = new LinkedHashSet<>();
        shownIds = new ImpressionIdSet();
        // Lifecycle registration delivers the events for states the fragment has already reached,
        // so setup order does not lose a resume.
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            onPauseImpl();
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            onResumeImpl();
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroyImpl();
            // Runs after detaching the checkers, so a later reuse starts with no start times
            // recorded.
            clearShown();
        }
    }

    public final void addItem(@NotNull ImpressionItem impressionItem) {
        // A row attached while the manager is paused starts paused, so its checker will not count
        // it.
        impressionItem.setPaused(managerPaused);
        items.add(impressionItem);
    }

    public final void setRecyclerView(@NotNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NotNull
    public final Fragment getFragment() {
        return fragment;
    }

    public final boolean isShown(long startTimeMs) {
        return shownIds.contains(startTimeMs);
    }

    public final void markShown(long startTimeMs) {
        shownIds.add(startTimeMs);
    }

    public final void onPauseImpl() {
        Logger.debug$default(Logger.INSTANCE, tag, null, () -> "f:" + fragment + " onPause", 2, null);
        // Without a list, pause returns early and leaves managerPaused unchanged.
        if (this.recyclerView == null) {
            return;
        }
        managerPaused = true;
        updateItemsPaused();
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            Sequence<View> children = ViewGroupKt.getChildren(recyclerView);
            for (Iterator<View> iterator = children.iterator(); iterator.hasNext();) {
                View view = iterator.next();
                ImpressionChecker checker = ImpressionChecker.Companion.getChecker(view);
                if (checker != null) {
                    // unbind keeps the tag, so onResumeImpl can still find this checker and rebind
                    // it.
                    checker.unbind();
                }
            }
        }
    }

    public final void onDestroyImpl() {
        Logger.debug$default(Logger.INSTANCE, tag, null, () -> "f:" + fragment + " onDestroy", 2, null);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            Sequence<View> children = ViewGroupKt.getChildren(recyclerView);
            for (Iterator<View> iterator = children.iterator(); iterator.hasNext();) {
                View view = iterator.next();
                ImpressionChecker.Companion.detach(view);
            }
        }
    }

    public final void onResumeImpl() {
        Logger.debug$default(Logger.INSTANCE, tag, null, () -> "f:" + fragment + " onResume", 2, null);
        if (this.recyclerView == null) {
            return;
        }
        // Only a visible fragment unpauses its items. A hidden one stays paused, but its checkers
        // still rebind, and checkImpression skips the paused items.
        if (fragment.isVisible()) {
            managerPaused = false;
            updateItemsPaused();
        }
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            ImpressionChecker checker = ImpressionChecker.Companion.getChecker(child);
            if (checker != null) {
                // Re-registers the listener and checks visibility immediately.
                checker.rebind();
            }
        }
    }

    public final void updateItemsPaused() {
        Iterator<ImpressionItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            iterator.next().setPaused(managerPaused);
        }
    }

    public final void clearShown() {
        shownIds.clear();
    }

    public final void removeItem(@NotNull ImpressionItem impressionItem) {
        items.remove(impressionItem);
    }
}
