/*
 * Shows one chat as a drawer row that reports impressions and handles taps and long presses.
 * TopicItem wraps a MutableLiveData<Chat> and derives the title, hint and task state from it,
 * while checked and progress are separate LiveData. Impression calls are forwarded to a
 * DefaultImpressionItem built from the chat id. TopicViewHolder binds the item to the layout and
 * records where the finger went down. It forwards taps and long presses to the DrawerFragment
 * passed in by the binder, which also supplies the impression tracker and the view lifecycle
 * owner.
 */
package app.home.drawer;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.chat.model3.Chat;
import app.event2.Event;
import app.home.binding.DrawerTopicItemBinding;
import app.dradavia.repository.PermissionManager;
import app.response.Identifiable;
import app.util.LiveDataExtKt;
import app.util.ValueFormats;

import com.pelneren.yingshi.business.home.impl.R;

import impression.DefaultImpressionItem;
import impression.ImpressionAdapter;
import impression.ImpressionItem;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * 抽屉聊天列表项。
 */
public final class DrawerTopicItemBinder
        extends ImpressionAdapter<DrawerTopicItemBinder.TopicItem, DrawerTopicItemBinder.TopicViewHolder> {

    @NotNull
    public final DrawerFragment fragment;

    public DrawerTopicItemBinder(@NotNull DrawerFragment fragment) {
        // The fragment's impression tracker goes to ImpressionAdapter, and the fragment itself is
        // kept so every holder has a host for clicks and menus.
        super(fragment.getImpressionTracker());
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public TopicViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.home_drawer_topic_item, parent, false);
        return new TopicViewHolder(view, this.fragment);
    }

    public static final class TopicViewHolder extends ImpressionAdapter.ImpressionViewHolder<TopicItem> {

        @NotNull
        public final DrawerFragment host;

        public final DrawerTopicItemBinding binding;

        /**
         * Holds the last ACTION_DOWN position in the row's own coordinates. It stays at (0, 0)
         * until the first press and is replaced on each later press.
         */
        @NotNull
        public Point touchPoint;

        /**
         * Starts false and is exposed through getSelectedState; this class never changes it.
         */
        @NotNull
        public final MutableLiveData<Boolean> selectedState;

        public TopicViewHolder(@NotNull View view, @NotNull DrawerFragment fragment) {
            super(view);
            this.host = fragment;
            this.touchPoint = new Point();
            this.selectedState = new MutableLiveData<>(Boolean.FALSE);
            DrawerTopicItemBinding bind = DrawerTopicItemBinding.bind(view);
            // Observers follow the fragment's view lifecycle rather than the fragment itself, so
            // they stop when the drawer's view is destroyed.
            bind.setLifecycleOwner(fragment.getViewLifecycleOwner());
            // The holder serves as the click handler, so layout bindings can call onTaskClick and
            // onLongClick on it.
            bind.setClickHandler(this);
            // 记录按下位置，供长按菜单定位
            bind.getRoot().setOnTouchListener((view2, motionEvent) -> recordTouchPoint(this, view2, motionEvent));
            this.binding = bind;
        }

        public static final boolean recordTouchPoint(TopicViewHolder topicViewHolder, View view, MotionEvent motionEvent) {
            // Action 0 is MotionEvent.ACTION_DOWN. Moves and ups keep the stored point, so the
            // menu opens where the finger first landed.
            if (motionEvent.getActionMasked() == 0) {
                topicViewHolder.touchPoint = new Point((int) motionEvent.getX(), (int) motionEvent.getY());
            }
            // Returning false leaves the event unconsumed, so the view's own click and long-click
            // handling still runs.
            return false;
        }

        @Override
        public void bind(@NotNull TopicItem item) {
            super.bind(item);
            this.binding.setViewData(item);
            this.binding.executePendingBindings();
        }

        @NotNull
        public final MutableLiveData<Boolean> getSelectedState() {
            return this.selectedState;
        }

        public final void onTaskClick() {
            TopicItem item;
            // Logs the tap before anything else happens. With no bound item, null is passed and
            // ValueFormats supplies the chat id.
            new Event("history_task_click", MapsKt.mapOf(
                    TuplesKt.to("page", "sidebar_page"),
                    TuplesKt.to("chat_id", String.valueOf(ValueFormats.orDefaultLong$default((item = getItem()) != null ? Long.valueOf(item.getChatId()) : null, 0L, 1, null))))).send();
            TopicItem item3 = getItem();
            MutableLiveData<Chat> model = null;
            // For a chat of type 2 with status 2, the tap also marks it viewed in
            // PermissionManager.
            if (item3 != null) {
                model = item3.getBean();
            }
            Chat chat = model != null ? model.getValue() : null;
            if (chat != null) {
                Integer chatType = chat.getChatType();
                if (chatType != null && chatType.intValue() == 2 && chat.getChatStatus() == 2) {
                    PermissionManager.INSTANCE.markViewed(String.valueOf(chat.getChatId()));
                    TopicItem item4 = getItem();
                    MutableLiveData<Chat> bean = item4 != null ? item4.getBean() : null;
                    if (bean != null) {
                        // Re-emitting the same Chat makes the mapped hint recompute. isRemovable
                        // then reads the viewed flag again, so the hint can clear without a new
                        // Chat object.
                        LiveDataExtKt.reemitValue(bean);
                    }
                }
            }
            DrawerFragment drawerFragment = this.host;
            TopicItem item5 = getItem();
            // Without a bound item the fragment is not told about the tap, even though the event
            // has already been sent.
            if (item5 == null) {
                return;
            }
            drawerFragment.onTopicClick(item5);
        }

        public final boolean onLongClick() {
            DrawerFragment drawerFragment = this.host;
            // Opens the menu at the point recorded on ACTION_DOWN. Returning true consumes the
            // long press, so no tap follows it.
            drawerFragment.showTopicMenu(this.touchPoint.x, this.touchPoint.y, this);
            return true;
        }
    }

    /**
     * The item's ids and impression parameters are fixed from the Chat present at construction,
     * while title, hint and task state follow later values of bean.
     */
    public static final class TopicItem implements Identifiable, ImpressionItem {

        @NotNull
        public final MutableLiveData<Chat> bean;
        public final long chatId;

        @NotNull
        public final LiveData<String> title;
        public final boolean expanded;

        @NotNull
        public final MutableLiveData<Boolean> checked;

        @NotNull
        public final LiveData<TaskStatus> taskState;

        @NotNull
        public final LiveData<Boolean> hint;

        @NotNull
        public final MutableLiveData<Float> progress;

        public final DefaultImpressionItem trackEvent;
        public final long stableId;

        public TopicItem(@NotNull MutableLiveData<Chat> bean, boolean checked, boolean expanded) {
            Chat initial = bean.getValue();
            // Impression parameters capture the chat id at construction, so a Chat set into bean
            // later does not change them.
            Map map = MapsKt.mapOf(
                    TuplesKt.to("robot_name", ""),
                    TuplesKt.to("bot_id", ""),
                    TuplesKt.to("chat_id", ValueFormats.orDefaultLong$default(initial != null ? Long.valueOf(initial.getChatId()) : null, 0L, 1, null))
            );
            DefaultImpressionItem defaultImpressionItem = new DefaultImpressionItem("sidebar_history_chat_show", map);
            this.trackEvent = defaultImpressionItem;
            this.bean = bean;
            this.expanded = expanded;
            Chat current = bean.getValue();
            // chatId, and stableId copied from it, read bean only once. A later Chat with another
            // id leaves the row's id unchanged, and an empty bean yields ValueFormats' fallback.
            this.chatId = ValueFormats.orDefaultLong$default(current != null ? Long.valueOf(current.getChatId()) : null, 0L, 1, null);
            // These mapped LiveData run only while observed and are recomputed on each emission of
            // bean.
            this.title = Transformations.map(bean, it -> titleOf(it));
            this.checked = new MutableLiveData<>(Boolean.valueOf(checked));
            this.stableId = this.chatId;
            // hint follows isRemovable, so it turns false once the chat is marked viewed and bean
            // re-emits.
            this.hint = Transformations.map(bean, it -> isRemovable(it));
            this.taskState = Transformations.map(bean, it -> finishedStateOf(it));
            this.progress = new MutableLiveData<>(Float.valueOf(0.0f));
        }

        public static final String titleOf(Chat chat) {
            return chat.getChatTitle();
        }

        /**
         * True only for a non-null chat with type 2 and status 2 that PermissionManager has not
         * marked viewed. For example, such a chat never opened gives true, and the same chat after
         * onTaskClick gives false.
         */
        public static final boolean isRemovable(Chat chat) {
            if (chat == null) {
                return false;
            }
            Integer chatType = chat.getChatType();
            if (chatType == null || chatType.intValue() != 2) {
                return false;
            }
            if (chat.getChatStatus() != 2) {
                return false;
            }
            return !PermissionManager.INSTANCE.isViewed(String.valueOf(chat.getChatId()));
        }

        /**
         * Returns TaskFinished for every chat, so taskState never holds another value.
         */
        public static final TaskStatus finishedStateOf(Chat chat) {
            return TaskStatus.TaskFinished;
        }

        @NotNull
        public final LiveData<String> getTitle() {
            return this.title;
        }

        @NotNull
        public final MutableLiveData<Chat> getBean() {
            return this.bean;
        }

        /**
         * History chats need status 1, while the hint needs status 2, so a history chat never
         * shows the hint.
         */
        public final boolean isHistoryChat() {
            Chat chat = this.bean.getValue();
            if (chat == null) {
                return false;
            }
            Integer chatType = chat.getChatType();
            return chatType != null && chatType.intValue() == 2 && chat.getChatStatus() == 1;
        }

        public final boolean isExpanded() {
            return this.expanded;
        }

        public final long getChatId() {
            return this.chatId;
        }

        @NotNull
        public final MutableLiveData<Boolean> getChecked() {
            return this.checked;
        }

        @NotNull
        public final LiveData<TaskStatus> getTaskState() {
            return this.taskState;
        }

        @NotNull
        public final LiveData<Boolean> getHint() {
            return this.hint;
        }

        @NotNull
        public final MutableLiveData<Float> getProgress() {
            return this.progress;
        }

        @Override // impression.ImpressionItem
        @NotNull
        public String getImprEventName() {
            return this.trackEvent.getImprEventName();
        }

        @Override // impression.ImpressionItem
        public boolean isImpressed() {
            return this.trackEvent.isImpressed();
        }

        @Override // impression.ImpressionItem
        public void setImpressed(boolean impressed) {
            this.trackEvent.setImpressed(impressed);
        }

        @Override // impression.ImpressionItem
        public boolean getCanImpress() {
            return this.trackEvent.getCanImpress();
        }

        @Override // impression.ImpressionItem
        public void onImpressed() {
            this.trackEvent.onImpressed();
        }

        @Override // impression.ImpressionItem
        public boolean isPaused() {
            return this.trackEvent.isPaused();
        }

        @Override // impression.ImpressionItem
        public void setPaused(boolean paused) {
            this.trackEvent.setPaused(paused);
        }

        @Override // impression.ImpressionItem
        @NotNull
        public Map<String, Object> getParams() {
            return this.trackEvent.getParams();
        }

        @Override // impression.ImpressionItem
        public long getStartTimeMs() {
            return this.stableId;
        }

        @Override // app.response.Identifiable
        public long getId() {
            // The id is the chat id, so two items built for the same chat get the same id.
            return this.stableId;
        }

        /**
         * This is the Kotlin default-argument entry. When bit 4 of mask is set, expanded becomes
         * false; bean and checked are passed as given.
         */
        public /* synthetic */ TopicItem(MutableLiveData bean, boolean checked, boolean expanded, int mask, DefaultConstructorMarker marker) {
            this(bean, checked, (mask & 4) != 0 ? false : expanded);
        }
    }
}
