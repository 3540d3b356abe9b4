/*
 * Renders topic (session) rows in the drawer and routes taps and long presses to a DrawerState
 * host. Each DradaviaTopicItem wraps a MutableLiveData of SessionInfo and derives three LiveData
 * values from it. These are a display title with an untitled fallback, a runnable flag for status
 * types 0 or 2 that the repository has not marked read, and a completed flag for status type 2. A
 * tap on a runnable row first marks the session read in DradaviaRepository and re-emits the
 * session so the derived values recompute, then passes the item to the host.
 */
package app.home.drawer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.model.SessionInfo;
import app.model.SessionStatusInfo;

import app.home.binding.HomeDradaviaTopicItemBinding;

import app.dradavia.repository.DradaviaRepository;

import app.response.Identifiable;

import app.util.LiveDataExtKt;
import app.util.StringExtKt;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

/**
 * Binds one Dradavia topic row. Clicks and long presses go to host.
 */
public final class DradaviaTopicItemBinder extends ScopedItemBinder<DradaviaTopicItemBinder.DradaviaTopicItem, DradaviaTopicItemBinder.DradaviaTopicViewHolder> {
    @NotNull
    public final DrawerState host;

    public DradaviaTopicItemBinder(@NotNull DrawerState host) {
        super();
        Intrinsics.checkNotNullParameter(host, "f");
        this.host = host;
    }

    @NotNull
    @Override
    public DradaviaTopicItemBinder.DradaviaTopicViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = inflater.inflate(R.layout.home_dradavia_topic_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        // Every holder shares the binder's host, so all topic rows report to the same DrawerState.
        return new DradaviaTopicViewHolder(itemView, host);
    }

    public static final class DradaviaTopicViewHolder extends BaseViewHolder<DradaviaTopicItemBinder.DradaviaTopicItem> {
        public final HomeDradaviaTopicItemBinding binding;
        @NotNull
        public final DrawerState host;
        @NotNull
        public final MutableLiveData<Boolean> selected;
        /**
         * This starts at (0,0) and is replaced on each touch-down, so a long press with no
         * recorded touch-down reports the origin.
         */
        @NotNull
        public Point touchPoint;

        public DradaviaTopicViewHolder(@NotNull View view, @NotNull DrawerState host) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(host, "f");
            this.host = host;
            this.touchPoint = new Point();
            this.selected = new MutableLiveData<>(Boolean.FALSE);
            HomeDradaviaTopicItemBinding itemBinding = HomeDradaviaTopicItemBinding.bind(view);
            // Tying the binding to the host's view lifecycle makes layout observers stop when the
            // host's view is destroyed.
            itemBinding.setLifecycleOwner(host.getViewLifecycleOwner());
            itemBinding.setHandler(this);

            // Remember where the finger went down so the long-press menu can open there.
            itemBinding.getRoot().setOnTouchListener((touchedView, event) -> {
                // Only the down event is recorded, using coordinates relative to the row,
                // truncated to whole pixels.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    this.touchPoint = new Point((int) event.getX(), (int) event.getY());
                }
                // Returning false lets click and long-click handling still receive the gesture.
                return false;
            });
            binding = itemBinding;
        }

        @Override
        public void bind(@NotNull DradaviaTopicItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // super.bind stores the item so that getItem returns it when the row is clicked.
            super.bind(item);
            binding.setItem(item);
            // Applying the bindings at once keeps a recycled row from showing the previous topic's
            // state.
            binding.executePendingBindings();
        }

        @NotNull
        public final MutableLiveData<Boolean> getSelected() {
            return this.selected;
        }

        public final void onItemClick() {
            DradaviaTopicItem item = this.getItem();
            // Opening an item with an unread result marks it as read and re-emits the session.
            if (item != null && Intrinsics.areEqual(item.getRunnable().getValue(), true)) {
                DradaviaRepository.INSTANCE.setSessionRead(item.getTopicName(), true);
                // runnable reads the repository's read state only when the session emits. Without
                // re-emitting, the row would keep showing as unread until the next session update.
                LiveDataExtKt.reemitValue(item.getSession());
            }

            DrawerState drawerHost = this.host;
            // The item is fetched again here, and a row with no bound item sends nothing to the
            // host.
            DradaviaTopicItem currentItem = this.getItem();
            if (currentItem == null) {
                return;
            }
            drawerHost.onTopicClick(currentItem);
        }

        public final boolean onItemLongClick() {
            // The host receives the last recorded touch-down point and this holder. Returning true
            // reports the long press as consumed.
            this.host.onTopicLongClick(this.touchPoint.x, this.touchPoint.y, this);
            return true;
        }
    }

    public static final class DradaviaTopicItem implements Identifiable {
        /**
         * expandable is fixed at construction, and isExpandable and getExpandable both return it.
         */
        public final boolean expandable;
        @NotNull
        public final String topicName;
        @NotNull
        public final MutableLiveData<SessionInfo> session;
        @NotNull
        public final LiveData<Boolean> runnable;
        @NotNull
        public final LiveData<String> displayTitle;
        @NotNull
        public final MutableLiveData<Boolean> selected;
        @NotNull
        public final MutableLiveData<Float> progress;
        @NotNull
        public final LiveData<Boolean> completed;

        /**
         * topicName is taken from the session id at construction and becomes "" when there is no
         * session or id. Both getId and the repository's read state are keyed by it.
         */
        public DradaviaTopicItem(@NotNull MutableLiveData<SessionInfo> session, boolean selected, boolean expandable) {
            super();
            Intrinsics.checkNotNullParameter(session, "session");
            this.session = session;
            this.expandable = expandable;
            SessionInfo current = session.getValue();
            String sessionId = current != null ? current.getSessionId() : null;
            this.topicName = sessionId == null ? "" : sessionId;
            // Each derived LiveData is recomputed from every new session value, but only while it
            // is observed.
            this.displayTitle = Transformations.map(session, item -> resolveDisplayTitle(item));
            this.selected = new MutableLiveData<>(selected);
            this.runnable = Transformations.map(session, item -> this.isRunnableStatus(item));
            this.completed = Transformations.map(session, item -> isCompletedStatus(item));
            // progress starts at zero, independently of the session.
            this.progress = new MutableLiveData<>(0.0F);
        }

        /**
         * When bit value 4 is set in mask, the open argument is ignored and expandable becomes
         * false. For example, mask 4 with open true gives false, while mask 0 keeps open.
         */
        public DradaviaTopicItem(MutableLiveData session, boolean selected, boolean open, int mask, DefaultConstructorMarker marker) {
            this(session, selected, (mask & 4) != 0 ? false : open);
        }

        /**
         * This is true only for status type 2. A null session or a null status gives false.
         */
        private static boolean isCompletedStatus(SessionInfo item) {
            boolean result = false;
            if (item != null) {
                SessionStatusInfo status = item.getStatus();
                if (status != null && status.getTypeValue() == 2) {
                    result = true;
                }
            }
            return result;
        }

        /**
         * Runnable means status type 0 or 2 and not yet read. For example, type 2 unread gives
         * true, type 2 read gives false, and type 1 gives false. A completed row can therefore
         * also be runnable.
         */
        public final boolean isRunnableStatus(SessionInfo item) {
            SessionStatusInfo status = null;
            if (item != null) {
                status = item.getStatus();
            }
            Integer type = status != null ? status.getTypeValue() : null;
            return ((type != null && type == 0) || (type != null && type == 2)) && !DradaviaRepository.INSTANCE.isSessionRead(topicName);
        }

        /**
         * A null session, a null title or an empty title all fall back to the localized untitled
         * string.
         */
        public static final String resolveDisplayTitle(SessionInfo item) {
            String rawTitle = item != null ? item.getTitle() : null;
            String title = StringExtKt.isNotEmpty(rawTitle) ? rawTitle : null;
            if (title == null) {
                rawTitle = ContextExtKt.getStringWithArgs(R.string.task_name_untitled);
                title = rawTitle;
            }
            return title;
        }

        /**
         * This reads the current session value directly, so it is not observable and reflects only
         * the moment it is called. It is true only for status type 1.
         */
        public final boolean isRunning() {
            SessionInfo info = session.getValue();
            boolean result = false;
            if (info != null) {
                SessionStatusInfo status = info.getStatus();
                if (status != null && status.getTypeValue() == 1) {
                    result = true;
                }
            }
            return result;
        }

        public final boolean isExpandable() {
            return expandable;
        }

        @Override
        public long getId() {
            // Items with no session id all share the empty topic name, and so they share the same
            // id.
            return (long) topicName.hashCode();
        }

        @NotNull
        public final MutableLiveData<SessionInfo> getSession() {
            return session;
        }

        @NotNull
        public final String getTopicName() {
            return topicName;
        }

        public final boolean getExpandable() {
            return expandable;
        }

        @NotNull
        public final LiveData<Boolean> getRunnable() {
            return runnable;
        }

        @NotNull
        public final LiveData<String> getDisplayTitle() {
            return displayTitle;
        }

        @NotNull
        public final MutableLiveData<Boolean> getSelected() {
            return selected;
        }

        @NotNull
        public final MutableLiveData<Float> getProgress() {
            return progress;
        }

        @NotNull
        public final LiveData<Boolean> getCompleted() {
            return completed;
        }
    }
}
