/*
 * Binds project session rows in a multi-type list. Each Item wraps a session LiveData and a pinned
 * flag, and derives title, hint, archived and description values from the session. Each ViewHolder
 * binds an Item into the row layout through data binding. The binder takes a click callback that
 * receives the session and a long-click callback that receives the holder, and passes both to
 * every holder it creates. A tap on a row whose hint is showing first records the session state
 * through HomeApi, re-emits the session so the derived values recompute, and posts a SessionRef
 * event before the click callback runs.
 */
package app.chat.container;

import org.greenrobot.eventbus.EventBus;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.action.SessionRef;
import app.model.SessionInfo;
import app.model.SessionStatusInfo;
import app.response.Identifiable;
import app.util.LiveDataExtKt;
import app.util.StringExtKt;
import app.util.seq.ServiceLocator;

import chat.databinding.ChatProjectSessionItemBinding;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.ViewExtKt;

import kotlin.Unit;

import home.api.HomeApi;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

public final class ChatProjectSessionItemBinder extends ScopedItemBinder<ChatProjectSessionItemBinder.Item, ChatProjectSessionItemBinder.ViewHolder> {

    @SourceDebugExtension("SMAP\nChatProjectSessionItemBinder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatProjectSessionItemBinder.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatProjectSessionItemBinder$ViewHolder\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,101:1\n25#2:102\n*S KotlinDebug\n*F\n+ 1 ChatProjectSessionItemBinder.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatProjectSessionItemBinder$ViewHolder\n*L\n89#1:102\n*E\n")
    public static final class ViewHolder extends BaseViewHolder<Item> {
        @NonNull
        public final Function1<SessionInfo, Unit> onClick;

        @NonNull
        public final Function1<ViewHolder, Boolean> onLongClick;

        /**
         * Starts as false and is exposed through getSelected.
         */
        @NonNull
        public final MutableLiveData<Boolean> selected;
        public final ChatProjectSessionItemBinding binding;

        /**
         * Stores the item through the base class and hands it to the layout's longClickHandler
         * variable. It then executes pending bindings, so a recycled row shows the new item's
         * values at once instead of on the next frame.
         */
        @Override
        public void bindItem(@NonNull Item item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bindItem(item);
            this.binding.setLongClickHandler(item);
            this.binding.executePendingBindings();
        }

        @NonNull
        public final MutableLiveData<Boolean> getSelected() {
            return this.selected;
        }

        /**
         * Returns without effect when the holder has no item or the item's session is null. Only
         * an explicit TRUE from hintVisible counts; a null value, as before the mapping has run,
         * is treated as hidden.
         */
        public final void onItemClicked() {
            Item item = getItem();
            if (item == null) {
                return;
            }
            SessionInfo sessionInfo = item.getSession().getValue();
            if (sessionInfo == null) {
                return;
            }
            boolean hintVisible;
            Item item2 = getItem();
            if (item2 != null) {
                hintVisible = Intrinsics.areEqual(item2.getHintVisible().getValue(), Boolean.TRUE);
            } else {
                hintVisible = false;
            }
            // While the hint is shown, store the session state and refresh the item before opening it
            if (hintVisible) {
                ServiceLocator.resolve(HomeApi.class).updateSessionState(sessionInfo.getSessionId(), true);
                Item item3 = getItem();
                if (item3 != null) {
                    // Re-emitting the same session makes the Transformations.map outputs
                    // recompute, so the hint check runs again against the updated state.
                    LiveDataExtKt.reemitValue(item3.getSession());
                }
                EventBus.getDefault().post(new SessionRef(sessionInfo.getSessionId()));
            }
            // The click callback runs whether or not the hint was showing, and only after the
            // state update and the event.
            this.onClick.invoke(sessionInfo);
        }

        /**
         * The callback's answer decides whether the long press is consumed; the default callback
         * answers false.
         */
        public final boolean onItemLongClicked() {
            return this.onLongClick.invoke(this).booleanValue();
        }

        public ViewHolder(@NonNull View view, @NonNull Function1<? super SessionInfo, Unit> onClick, @NonNull Function1<? super ViewHolder, Boolean> onLongClick) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
            this.onClick = (Function1<SessionInfo, Unit>) onClick;
            this.onLongClick = (Function1<ViewHolder, Boolean>) onLongClick;
            this.selected = new MutableLiveData<>(false);
            ChatProjectSessionItemBinding itemBinding = ChatProjectSessionItemBinding.bind(this.itemView);
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // The hosting activity becomes the lifecycle owner, so LiveData-backed layout
            // expressions update while that activity lives. The holder itself serves as the
            // layout's click handler.
            itemBinding.setLifecycleOwner(ViewExtKt.findActivity(itemView));
            itemBinding.setClickHandler(this);
            this.binding = itemBinding;
        }
    }

    @SourceDebugExtension("SMAP\nChatProjectSessionItemBinder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatProjectSessionItemBinder.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatProjectSessionItemBinder$Item\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,101:1\n1#2:102\n25#3:103\n*S KotlinDebug\n*F\n+ 1 ChatProjectSessionItemBinder.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatProjectSessionItemBinder$Item\n*L\n56#1:103\n*E\n")
    public static final class Item implements Identifiable {
        /**
         * The row's source value; every derived LiveData below maps from it, and getId reads it.
         */
        @NonNull
        public final MutableLiveData<SessionInfo> session;
        @NonNull
        public final MutableLiveData<Boolean> pinned;
        @NonNull
        public final LiveData<String> title;
        @NonNull
        public final MutableLiveData<Float> progress;
        @NonNull
        public final LiveData<Boolean> hintVisible;
        @NonNull
        public final LiveData<Boolean> archived;
        @NonNull
        public final LiveData<String> description;

        /**
         * Uses the session title when StringExtKt.isNotEmpty accepts it. Otherwise, including for
         * a null session, it uses the untitled-task string resource.
         */
        public static final String titleOf(SessionInfo sessionInfo) {
            String title = null;
            String sessionTitle = sessionInfo != null ? sessionInfo.getTitle() : null;
            if (StringExtKt.isNotEmpty(sessionTitle)) {
                title = sessionTitle;
            }
            return title == null ? ContextExtKt.getStringWithArgs(R.string.task_name_untitled) : title;
        }

        /**
         * True only for a status type value of 2; a null session or status gives false.
         */
        public static final boolean isArchived(SessionInfo sessionInfo) {
            boolean archived = false;
            if (sessionInfo != null) {
                SessionStatusInfo status = sessionInfo.getStatus();
                if (status != null && status.getTypeValue() == 2) {
                    archived = true;
                }
            }
            return archived;
        }

        // Shown for status 0 or 2 as long as the stored session state is not set
        public static final boolean isHintVisible(Item this$0, SessionInfo sessionInfo) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            String sessionId = null;
            SessionStatusInfo status;
            Integer value;
            if (sessionInfo != null && (status = sessionInfo.getStatus()) != null) {
                value = status.getTypeValue();
            } else {
                value = null;
            }
            if (value != null && value.intValue() == 0 || value != null && value.intValue() == 2) {
                // The id checked comes from the item's current session value rather than the
                // mapped argument, with an empty string passed when there is none.
                HomeApi homeApi = ServiceLocator.resolve(HomeApi.class);
                SessionInfo current = this$0.session.getValue();
                if (current != null) {
                    sessionId = current.getSessionId();
                }
                if (!homeApi.isSessionRead(sessionId == null ? "" : sessionId)) {
                    return true;
                }
            }
            return false;
        }

        public static final String descriptionOf(SessionInfo sessionInfo) {
            if (sessionInfo != null) {
                return sessionInfo.getQuery();
            }
            return null;
        }

        /**
         * The id is the String hash of "proj_session_" plus the session id, widened to long. Rows
         * with the same session id therefore keep the same stable id, and a missing session hashes
         * "proj_session_null".
         */
        @Override
        public long getId() {
            SessionInfo value = this.session.getValue();
            return ("proj_session_" + (value != null ? value.getSessionId() : null)).hashCode();
        }

        @NonNull
        public final LiveData<String> getTitle() {
            return this.title;
        }

        /**
         * Reads the session's value at call time rather than through a LiveData; true only for
         * status type value 1.
         */
        public final boolean isTemporary() {
            SessionInfo sessionInfo = this.session.getValue();
            boolean temporary = false;
            if (sessionInfo != null) {
                SessionStatusInfo status = sessionInfo.getStatus();
                if (status != null && status.getTypeValue() == 1) {
                    temporary = true;
                }
            }
            return temporary;
        }

        @NonNull
        public final MutableLiveData<Boolean> getPinned() {
            return this.pinned;
        }

        @NonNull
        public final MutableLiveData<SessionInfo> getSession() {
            return this.session;
        }

        @NonNull
        public final LiveData<Boolean> getHintVisible() {
            return this.hintVisible;
        }

        @NonNull
        public final LiveData<String> getDescription() {
            return this.description;
        }

        @NonNull
        public final MutableLiveData<Float> getProgress() {
            return this.progress;
        }

        @NonNull
        public final LiveData<Boolean> getArchived() {
            return this.archived;
        }

        /**
         * The four Transformations.map outputs compute only while observed and rerun on every
         * session emission. progress does not depend on the session and starts at 0.0f.
         */
        public Item(@NonNull MutableLiveData<SessionInfo> session, @NonNull MutableLiveData<Boolean> pinned) {
            Intrinsics.checkNotNullParameter(session, "session");
            Intrinsics.checkNotNullParameter(pinned, "pinned");
            this.session = session;
            this.pinned = pinned;
            this.title = Transformations.map(session, sessionInfo -> titleOf(sessionInfo));
            this.progress = new MutableLiveData<>(Float.valueOf(0.0f));
            Item item = this;
            this.hintVisible = Transformations.map(session, sessionInfo -> isHintVisible(item, sessionInfo));
            this.archived = Transformations.map(session, sessionInfo -> isArchived(sessionInfo));
            this.description = Transformations.map(session, sessionInfo -> descriptionOf(sessionInfo));
        }
    }


    /**
     * Inflates without attaching to the parent, leaving the RecyclerView to add the view, and
     * gives each new holder the binder's two callbacks.
     */
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = inflater.inflate(R.layout.chat_project_session_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ViewHolder(view, this.onClick, this.onLongClick);
    }

    @NonNull
    public final Function1<SessionInfo, Unit> onClick;

    @NonNull
    public final Function1<ViewHolder, Boolean> onLongClick;

    public ChatProjectSessionItemBinder(@NonNull Function1<? super SessionInfo, Unit> onClick, @NonNull Function1<? super ViewHolder, Boolean> onLongClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        this.onClick = (Function1<SessionInfo, Unit>) onClick;
        this.onLongClick = (Function1<ViewHolder, Boolean>) onLongClick;
    }

    // Default-argument constructor: bit 2 of the mask stands for an omitted onLongClick
    public ChatProjectSessionItemBinder(Function1 onClick, Function1 onLongClick, int mask, DefaultConstructorMarker marker) {
        this(onClick, (mask & 2) != 0 ? (holder -> defaultOnLongClick(holder)) : onLongClick);
    }

    /**
     * Ignores the holder and returns false, so a long press is not consumed.
     */
    public static final boolean defaultOnLongClick(ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<unused var>");
        return false;
    }
}
