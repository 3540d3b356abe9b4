/*
 * Builds and binds a session row in the remote panel's list, whose view state is derived from a
 * LiveData of SessionInfo. Each SessionItem maps that one source into title, display name,
 * disconnect visibility and connecting flags, so a new value set on the session updates all of
 * them in the bound layout. The holder observes them with the fragment's view lifecycle. A click
 * opens the chat after updating the session state, and a long press passes the holder to the
 * fragment. Every holder shares the binder's fragment.
 */
package remote.ui;

import org.jetbrains.annotations.NotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import analytics.remote.RemoteSidebarTracker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.model.SessionInfo;
import app.model.SessionStatusInfo;
import app.response.Identifiable;
import app.ui.binding.SessionItemBinding;
import app.util.LiveDataExtKt;
import app.util.StringExtKt;
import app.util.seq.ServiceLocator;

import com.pelneren.yingshi.business.remote.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import home.api.HomeApi;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

/**
 * RC 面板中单个会话 Item 的绑定器。
 */
public final class RcSessionItemBinder extends ScopedItemBinder<RcSessionItemBinder.SessionItem, RcSessionItemBinder.SessionViewHolder> {
    /** 宿主 Fragment */
    @NotNull
    public final RcSessionFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment 宿主 RC 面板 Fragment
     */
    public RcSessionItemBinder(@NotNull RcSessionFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * 创建并返回一个SessionViewHolder实例。
     *
     * @param inflater LayoutInflater对象
     * @param parent ViewGroup对象
     * @return 创建好的SessionViewHolder实例
     */
    @Override
    @NotNull
    public SessionViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.rc_session_item, parent, false);
        // Every holder gets the same host fragment, which supplies the view lifecycle owner, the
        // view model and the chat and long-press handlers.
        return new SessionViewHolder(view, fragment);
    }

    /**
     * 会话项目类。
     * 表示会话列表中的一个会话项目，包含会话信息和状态。
     */
    public static final class SessionItem implements Identifiable {
        /** 会话数据 */
        @NotNull
        public final MutableLiveData<SessionInfo> session;
        /** 是否处于展开状态 */
        public final boolean expanded;
        /** 会话是否被选中 */
        public final boolean selected;
        /** 会话所属的项目键值 */
        @NotNull
        public final String projectKey;
        /** 会话进度 */
        @NotNull
        public final MutableLiveData<Float> progress;
        /** 解绑按钮是否可见 */
        @NotNull
        public final LiveData<Boolean> disconnectVisible;
        /** 会话 ID */
        @NotNull
        public final LiveData<String> title;
        /** 会话显示名称（没有标题时使用默认名称） */
        @NotNull
        public final LiveData<String> displayName;
        /** 会话状态值为 2 时为 true */
        @NotNull
        public final LiveData<Boolean> connecting;

        /**
         * 构造函数。
         *
         * @param session 会话 LiveData
         * @param selected 是否选中
         * @param projectKey 会话所属的项目键值
         * @param expanded 是否展开
         */
        public SessionItem(@NotNull MutableLiveData<SessionInfo> session, boolean selected, @NotNull String projectKey, boolean expanded) {
            super();
            this.session = session;
            this.selected = selected;
            this.projectKey = projectKey;
            this.expanded = expanded;
            // Transformations.map recomputes each derived value whenever session gets a new value
            // while the result is observed; none of these is computed until something observes it.
            this.title = Transformations.map(this.session, (it) -> toSessionId(it));
            this.displayName = Transformations.map(this.session, (it) -> toDisplayName(it));
            // Progress starts at 0 and is not derived from the session; it changes only when
            // something sets it directly.
            this.progress = new MutableLiveData<>(0.0F);
            this.disconnectVisible = Transformations.map(this.session, (it) -> toDisconnectVisible(this, it));
            this.connecting = Transformations.map(this.session, (it) -> toConnecting(it));
        }

        @NotNull
        public final MutableLiveData<SessionInfo> getSession() {
            return this.session;
        }


        public final boolean getExpanded() {
            return this.expanded;
        }

        @Override
        public long getId() {
            // The id is the hashCode of the session id text, so it stays the same across rebuilds
            // for the same session. Without a session id it falls back to the session LiveData
            // object. The int is widened to long.
            String sessionId = toSessionId(this.session.getValue());
            return sessionId != null ? (long)sessionId.hashCode() : (long)this.session.hashCode();
        }

        public final boolean getSelected() {
            return this.selected;
        }

        @NotNull
        public final String getProjectKey() {
            return this.projectKey;
        }

        @NotNull
        public final LiveData<String> getTitle() {
            return this.title;
        }

        @NotNull
        public final LiveData<Boolean> getDisconnectVisible() {
            return this.disconnectVisible;
        }

        @NotNull
        public final LiveData<String> getDisplayName() {
            return this.displayName;
        }

        @NotNull
        public final MutableLiveData<Float> getProgress() {
            return this.progress;
        }

        @NotNull
        public final LiveData<Boolean> getConnecting() {
            return this.connecting;
        }

        /**
         * Online means status type value 1, while connecting means 2 and the disconnect check
         * accepts 0 or 2; a missing session or status reports false.
         */
        public final boolean isOnline() {
            SessionInfo current = this.session.getValue();
            boolean online = false;
            if (current != null) {
                SessionStatusInfo status = current.getStatus();
                if (status != null && status.getTypeValue() == 1) {
                    online = true;
                }
            }
            return online;
        }

        public static final String toSessionId(SessionInfo it) {
            String sessionId = it != null ? it.getSessionId() : null;
            return sessionId;
        }

        private static final String toDisplayName(SessionInfo it) {
            String title = it != null ? it.getTitle() : null;
            String name = StringExtKt.isNotEmpty(title) ? title : null;
            // A title that fails isNotEmpty uses the unnamed_session string resource instead,
            // fetched through getStringWithArgs with no extra arguments.
            return name == null ? ContextExtKt.getStringWithArgs(R.string.unnamed_session) : name;
        }

        public static final boolean toDisconnectVisible(SessionItem item, SessionInfo it) {
            SessionStatusInfo status = it != null ? it.getStatus() : null;
            Integer type = status != null ? status.getTypeValue() : null;
            // Only status type values 0 and 2 can show the button; 1, any other value or a missing
            // status hides it without asking HomeApi.
            boolean isConnecting = type != null && type.intValue() == 0;
            boolean isConnected = type != null && type.intValue() == 2;
            if (isConnecting || isConnected) {
                HomeApi homeApi = ServiceLocator.get(HomeApi.class);
                // The id is read from the item's current session value rather than from it, the
                // value being mapped; a missing id is looked up as the empty string.
                SessionInfo current = item.session.getValue();
                String sessionId = current != null ? current.getSessionId() : null;
                if (sessionId == null) {
                    sessionId = "";
                }

                // A session already read never shows the disconnect button.
                return !homeApi.isSessionRead(sessionId);
            } else {
                return false;
            }
        }

        public static final boolean toConnecting(SessionInfo it) {
            if (it != null) {
                SessionStatusInfo status = it.getStatus();
                if (status != null) {
                    return status.getTypeValue() == 2;
                }
            }

            return false;
        }
    }

    /**
     * 会话视图持有者。
     *
     * 管理会话项的视图和数据绑定。
     *
     * @param view 会话项的根视图
     * @param fragment 宿主 Fragment，用于事件回调
     */
    public static final class SessionViewHolder extends BaseViewHolder<SessionItem> {
        /** 宿主 Fragment */
        @NotNull
        public final RcSessionFragment fragment;
        /** View Binding 实例 */
        public final SessionItemBinding vb;
        /** 加载状态 */
        @NotNull
        public final MutableLiveData<Boolean> loading;

        /**
         * 构造函数。
         *
         * @param view 会话项的根视图
         * @param fragment 宿主 Fragment，用于事件回调
         */
        public SessionViewHolder(@NotNull View view, @NotNull RcSessionFragment fragment) {
            super(view);
            this.fragment = fragment;
            this.loading = new MutableLiveData<>(false);
            SessionItemBinding binding = SessionItemBinding.bind(view);
            // The layout receives this holder as its event handler, which also exposes loading to
            // it through getLoading.
            binding.setEventHandler(this);
            // The fragment's view lifecycle, not the fragment's own, is used, so observers stop
            // when its view is destroyed.
            binding.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
            this.vb = binding;
        }

        @NotNull
        public final MutableLiveData<Boolean> getLoading() {
            return this.loading;
        }

        @Override
        public void bind(@NotNull SessionItem item) {
            super.bind(item);
            this.vb.setData(item);
            // Pending bindings run now, so the row shows the new session before it is drawn, which
            // matters when a recycled holder switches sessions.
            this.vb.executePendingBindings();
            // Both listeners are set on every bind; the click listener captures the item, so a
            // recycled row opens its current session.
            this.itemView.setOnClickListener(it -> onItemClick(item, this, it));
            this.itemView.setOnLongClickListener(it -> onItemLongClick(this, it));
        }

        public static final void onItemClick(SessionItem item, SessionViewHolder holder, View it) {
            SessionInfo session = item.getSession().getValue();
            // A row whose session LiveData has no value yet does nothing on click.
            if (session != null) {
                ServiceLocator.get(HomeApi.class).updateSessionState(session.getSessionId(), true);
                // After the state update the session value is emitted again, so the values mapped
                // from it are worked out afresh, including disconnectVisible, which asks HomeApi
                // about the session.
                LiveDataExtKt.reemitValue(item.getSession());
                RemoteSidebarTracker.INSTANCE.trackHistoryTaskClick("chat", session.getSessionId(), session.getWorkspaceDir());
                RcSessionFragment fragment = holder.fragment;
                // The project detail is looked up in the view model by the item's project key and
                // passed with the session to open the chat.
                fragment.startChatSessionWithDetail(session, fragment.getViewModel().findProjectDetail(item.getProjectKey()));
            }
        }

        public static final boolean onItemLongClick(SessionViewHolder holder, View it) {
            holder.fragment.bindSessionHolder(holder);
            // Returning true consumes the long press, so the click listener does not also fire and
            // open the chat.
            return true;
        }
    }
}
