/*
 * Home screen fragment that takes ten interface implementations by Kotlin delegation and hands
 * itself to them when its view is bound. Its nested ViewModel keeps chat parameters, the selected
 * expert, login, user and avatar state in LiveData, and merges pairs of them into derived values
 * such as readiness, display name and avatar. Login changes flow from the login provider into
 * loginStateLiveData, whose permanent observer refreshes user, status and experts. Main-thread
 * EventBus handlers turn navigation, bot, drawer and remote-control events into LiveData posts or
 * delegate calls, many of them only while the fragment is resumed or active.
 */
package app.home3

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.pelneren.yingshi.business.home.impl.R
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.common.util.getString
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.runWhenResumed
import app.action.ActionRequest
import app.action.OptionalAction
import app.action.ChatRequest
import app.action.HermesClickEvent
import app.action.MediaHolder
import app.action.OptionalFlag
import app.action.ToggleState
import app.chat.event.ChatListEventParams
import app.chat.event.ChatParams
import chat.message.TextMessage
import app.chat.event.PageRouteKt
import app.chat.model.MessageSendRequest
import app.chat.model.RemoteControlClickEvent
import app.context.AppContext
import app.coroutine.defaultDispatcher
import app.coroutine.ioDispatcher
import watchdog.WatchdogApi
import app.expert.ExpertItem
import home.expert.ExpertModel
import home.expert.HomeExpertPresenter
import home.expert.HomeExpertView
import app.home.HomeExpertViewModel
import app.home.binding.HomeFragmentBinding
import app.home2.HomeBack
import app.home2.HomeBackListener
import app.home2.HomeChatNav
import app.home2.HomeContract
import app.home2.HomeDrawer
import app.home2.HomeMessageListener
import app.home2.HomeNewVersionIntro
import app.home2.HomePermission
import app.home2.HomeRcNav
import app.home2.HomeRcNavContract
import app.home2.HomeTaskListener
import app.home2.InputBinding
import app.draririo.DrariRioModel
import app.draririo.DrariRioState
import app.draririo.DrariRioView
import app.draririo.LoadingState
import app.draririo.DrariRioViewKt
import log.Logger
import app.home.HomeDradaviaContract
import app.home.HomeDradaviaView
import app.dradavia.repository.ClawbotRepository
import app.dradavia.repository.PermissionManager
import app.dradavia.repository.isMaxClawChatId
import app.model2.UserBean
import app.model2.toUserSummary
import app.paging.BaseFragment
import app.paging.LoadViewModel
import wallet.WorkspaceMeta as UserInfo
import app.remoteevent.RcDismissEvent
import remoteevent.RcUnbindEvent
import app.response.ImageModel
import app.util.seq.ServiceLocator
import app.util.LifecycleOwnerUtils
import app.event2.Event
import app.util.mergeCond2
import app.util.orDefault
import app.util.postValueIfChanged
import app.util.setValueIfChanged
import app.util.setValueSafely
import app.wallet.WalletApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import robot.LoginCheck
import robot.LoginCheckApi
import robot.LoginStateProvider
import login.LoginListener
import app.session.LoginFrom
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import state.ChatModeChangedEvent

/**
 * Each delegate object is created along with the fragment; onViewBound passes this fragment to
 * several of them.
 */
class HomeFragment : BaseFragment(), InputBinding by HomeChatNav(), LoginCheckApi by LoginCheck(), HomeBackListener by HomeBack(), HomeMessageListener by HomePermission(), HomeContract by HomeDrawer(), HomeTaskListener by HomeNewVersionIntro(), HomeExpertView by HomeExpertPresenter(), LoadingState by DrariRioView(), HomeDradaviaContract by HomeDradaviaView(), HomeRcNavContract by HomeRcNav() {
    companion object {
        const val TAG = "HomeFragment"

        /**
         * 创建冷启动参数
         *
         * @return ChatParams
         */
        fun createColdStartParams(): ChatParams {
            // Built anew on each call and used as the first value of chatLiveData, so chat
            // observers start from a cold_start entry on chat_page instead of no value; apart from
            // a default text message, every other argument is empty, false or null.
            return ChatParams(ChatListEventParams("cold_start", "", "", "chat_page"), "", false, null, TextMessage.DEFAULT.create(), null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, null)
        }

    }

    /**
     * 视图模型
     *
     */
    class ViewModel : LoadViewModel(), LoginListener, HomeExpertViewModel by ExpertModel(), DrariRioState by DrariRioModel() {

        /**
         * 聊天LiveData
         */
        val chatLiveData: MutableLiveData<ChatParams> = MutableLiveData(HomeFragment.createColdStartParams())
        /**
         * Starts with no value; the merge below treats a missing item the same as null.
         */
        val expertLiveData: MutableLiveData<ExpertItem> = MutableLiveData()
        /**
         * The lambda is true only when the chat params carry no valid initChatId and no expert is
         * set; for example, the cold-start params with no expert give true, and posting any expert
         * item turns it false.
         */
        val chatReadyLiveData: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().mergeCond2(
            chatLiveData,
            expertLiveData
        ) { cs, item ->
            !PageRouteKt.isValidId(cs?.initChatId) && item == null
        }
        /**
         * 用户信息LiveData
         */
        val userLiveData: MutableLiveData<UserBean?> = MutableLiveData()
        /**
         * Despite the name, this holds the isChecking flag from refreshUserStatus; it is reset to
         * false on logout and drives the avatar choice in userDisplayLiveData.
         */
        val loginLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

        // login state
        val loginStateLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().also {
            // Observed forever, so these reactions run even when no view observes. On login the
            // current user is copied only if it differs, then status and experts are refreshed; on
            // logout the user and the checking flag are cleared before experts are refreshed.
            it.observeForever { login ->
                if (login) {
                    userLiveData.setValueIfChanged(ServiceLocator.resolve(LoginStateProvider::class.java).getCurrentUser())
                    refreshUserStatus()
                    refreshExperts()
                } else {
                    userLiveData.value = null
                    loginLiveData.value = false
                    refreshExperts()
                }
            }
        }

        /**
         * 用户名LiveData
         */
        val userNameLiveData: MediatorLiveData<String?> = MediatorLiveData<String?>().mergeCond2(userLiveData, loginStateLiveData) { user, login ->
            Logger.log(TAG) { "userName changed, user.name:${user?.username} login:$login" }
            // Only a login value of exactly false gives the login prompt; true or a still-unknown
            // null falls through to the user's display name, which is null when there is no user.
            if (login == false) getString(R.string.click_to_login) else user?.displayName
        }
        /**
         * Starts as an empty ImageModel rather than null, so the checking branch below yields its
         * medium or an empty string until a status arrives.
         */
        private val clawConfigLiveData: MutableLiveData<ImageModel?> = MutableLiveData(ImageModel())
        val userDisplayLiveData: MediatorLiveData<String> = MediatorLiveData<String>().mergeCond2(loginLiveData, userLiveData) { login, user ->
            when {
                // clawConfigLiveData is read here but is not one of the merged sources, so a new
                // claw avatar shows only when loginLiveData or userLiveData next changes.
                login == true -> clawConfigLiveData.value?.medium ?: ""
                else -> user?.avatarInfo?.medium ?: ""
            }
        }
        /**
         * Shared purchase LiveData from the wallet service, not a copy owned by this view model.
         */
        val userInfoLiveData: MutableLiveData<UserInfo?> = ServiceLocator.resolve(WalletApi::class.java).getPurchaseLiveData()
        val hasUserLiveData: LiveData<Boolean> = userInfoLiveData.map {
            // True only for plan type value 0; null info gives false.
            it?.personalPlanTypeValue == 0
        }

        /**
         * Lazy, so the setting is read once on first access and not refreshed afterwards; a
         * missing config or sidebar leaves the value null.
         */
        val hermesFlagLiveData by lazy {
            MutableLiveData(ServiceLocator.resolve(SettingApi::class.java).getChatSetting().getMaxClawConfig()?.sidebar?.hermesTag)
        }

        /**
         * Also read once; a missing config gives false.
         */
        val maxClawLiveData by lazy {
            MutableLiveData(ServiceLocator.resolve(SettingApi::class.java).getChatSetting().getMaxClawConfig()?.sidebar?.isShowNewTag == true)
        }

        /**
         * True when the chat id parses as a Long that isMaxClawChatId accepts; a non-numeric or
         * missing id passes null to that check.
         */
        val chatChangedFlow: LiveData<Boolean> = chatLiveData.map { cs ->
            Logger.log("zzz") { "isHermesChat ${cs.initChatId?.toLongOrNull().isMaxClawChatId()}, hermesChatIds: ${ClawbotRepository.hermesChatIds.value}, clawChatIds: ${ClawbotRepository.maxClawChatIds.value}" }
            cs?.initChatId?.toLongOrNull().isMaxClawChatId()
        }
        val settingFlow: LiveData<Boolean> = ServiceLocator.resolve(SettingApi::class.java).getLoadingLiveData()

        init {
            // The expert model needs this view model before the first login state arrives below.
            observeState(this)
            // Tied to ProcessLifecycleOwner, so login updates follow the app process rather than
            // any screen and keep arriving while this view model lives.
            ServiceLocator.resolve(LoginStateProvider::class.java).observeLoginState(ProcessLifecycleOwner.get(), true) { login, _ ->
                loginStateLiveData.value = login
            }
            // Runs in a standalone scope, so the bot refresh is not cancelled when the view model
            // is cleared.
            CoroutineScope(defaultDispatcher).launch {
                ClawbotRepository.refreshBot()
            }
        }

        /**
         * Does nothing, and never calls onEnd, while logged out. Otherwise it fetches on the IO
         * dispatcher, posts a summary only for a non-null result, and calls onEnd on the default
         * dispatcher, off the main thread.
         */
        fun refreshUserInfo(onEnd: () -> Unit = { }) {
            if (!AppContext.instance.isLoggedIn()) {
                return
            }
            viewModelScope.launch(defaultDispatcher) {
                val userInfo = withContext(ioDispatcher) { ServiceLocator.resolve(LoginStateProvider::class.java).getCurrentUserInfo(false) }
                if (userInfo != null) {
                    userLiveData.postValue(userInfo.toUserSummary())
                }
                onEnd()
            }
        }

        /**
         * Skipped entirely while logged out, so onEnd is not called then.
         */
        fun refreshUserStatus(onEnd: ((checking: Boolean) -> Unit)? = null) {
            if (!AppContext.instance.isLoggedIn()) {
                return
            }
            viewModelScope.launch(defaultDispatcher) {
                // With no user loaded, the status check is sent an empty id.
                val status = withContext(ioDispatcher) { PermissionManager.checkUserStatus(userLiveData.value?.userId ?: "") }
                // A failed or null status leaves every value unchanged and skips onEnd.
                if (status?.isSuccess() == true) {
                    // The avatar is stored before loginLiveData changes, so the avatar merge,
                    // which reruns on that change, already reads the new image.
                    clawConfigLiveData.setValueSafely(status.data?.avatarInfo)
                    onEnd?.invoke(status.data?.isChecking == true)
                    loginLiveData.setValueSafely(status.data?.isChecking == true)
                }
            }
        }

        /**
         * Always builds this ViewModel whatever class is asked for, hence the unchecked cast.
         */
        class ViewModelFactory : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                return ViewModel() as T
            }
        }
    }

    /** 布局文件id */
    override val layoutResId: Int = R.layout.home_fragment

    /** 是否顶层 */
    override val isTopLevel: Boolean = true

    /** 是否支持滑动返回 */
    override val isSwipeEnabled: Boolean = true

    /**
     * Null when the base binding is absent or of another type, so callers use safe calls.
     */
    override val binding: HomeFragmentBinding?
        get() = super.binding as? HomeFragmentBinding

    override val viewBinding: HomeFragmentBinding?
        get() = binding

    /** 初始化视图 */
    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        // Runs after the base setup on every new view, so each registration below happens once per
        // view instance.
        super.onViewBound(view, savedInstanceState)
        registerNav(this)
        bindFragment(this)
        onMessage(this)
        onHostCreated(this)
        onTaskChecked(this)
        registerExpertView(this)
        registerMaxClaw()
        setFragment(this)
        setHost(this)
        observeUserEvents()
    }

    override fun isBlocked(): Boolean {
        // Short-circuits: the back delegate is asked only when the base class does not already
        // block.
        return super.isBlocked() || onBackPressed(this)
    }

    /**
     * 视图模型
     *
     */
    override val viewModel: ViewModel by viewModels { ViewModel.ViewModelFactory() }

    override fun reportPageStayTime(duration: Long) {
        // Sends the duration unchanged, tagged as the home page.
        Event("page_stay_time", mutableMapOf("page" to "home_page", "duration" to duration)).send()
    }

    /**
     * doOnPreDraw fires once, just before the first frame of this view is drawn. This ends the
     * home show phase and the launch there.
     */
    override fun bindView(view: View): HomeFragmentBinding {
        // 绑定渲染完成监听器
        view.doOnPreDraw {
            // 记录冷启动结束
            WatchdogApi.INSTANCE.endPhase("tech_app_launch", "home_show_duration")
            WatchdogApi.INSTANCE.endEvent("tech_app_launch")
        }
        // The view model is the click handler, the fragment is bound as the layout's view model,
        // and the view lifecycle owner stops bound LiveData updates once the view is destroyed.
        return HomeFragmentBinding.bind(view).apply {
            setClickHandler(this@HomeFragment.viewModel)
            setViewModel(this@HomeFragment)
            lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * Tells the settings service the home is visible once when this runs and again after every
     * login success, each time waiting until the fragment is resumed.
     */
    fun observeUserEvents() {
        ServiceLocator.resolve(LoginStateProvider::class.java).addLoginListener(object : LoginListener {
            override fun onLoginSuccess(loginFrom: LoginFrom, user: UserBean) {
                this@HomeFragment.runWhenResumed {
                    ServiceLocator.resolve(SettingApi::class.java).onHomeVisible(this@HomeFragment)
                }
            }
        }.also { listener ->
            // Removed with the view, which registers a new one when it is made again.
            LifecycleOwnerUtils.runOnDestroyOnce(viewLifecycleOwner) {
                ServiceLocator.resolve(LoginStateProvider::class.java).removeLoginListener(listener)
            }
        })
        runWhenResumed {
            ServiceLocator.resolve(SettingApi::class.java).onHomeVisible(this@HomeFragment)
        }
    }

    fun openRemoteControl(source: String) {
        showContainer(this, source)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatModeChangeEvent(event: ChatModeChangedEvent) {
        runWhenResumed {
            // Expands the app bar without animation before the host is torn down and shown again,
            // in that order.
            binding?.appBarLayout?.setExpanded(true, false)
            onHostDestroyed(this)
            onFirstShow()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDradaviaSessionNavEvent(event: MediaHolder) {
        Logger.w(TAG) { "onDradaviaSessionNav, params: ${event.media}" }
        // Not guarded by lifecycle, so a session change is posted even while the fragment is in
        // the background; the session id falls back to empty when the media is null.
        viewModel.chatLiveData.postValueIfChanged(
            ChatParams(ChatListEventParams("", "", "", "chat_page"), event.media?.sessionId ?: "", false, null, TextMessage.DEFAULT.create(), null, null, null, null, null,
                null, null, null, false, null, null, null, null, event.media, false, null, null, null)
        )
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartNewChatEvent(event: MessageSendRequest.SendMessageArgs) {
        // Events that arrive while the fragment is not resumed are dropped, leaving the selection
        // as it is.
        if (!isResumed) {
            return
        }
        clearSelection()
    }

    /**
     * 订阅聊天导航事件
     *
     * @param event 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatNavEvent(event: ChatRequest) {
        Logger.w(TAG) { "onChatNav, params: ${event.chatParams}" }
        // The expert selection follows the request only when there is no valid pending message;
        // the chat params are posted either way, and postValueIfChanged skips them when they are
        // unchanged.
        if (!event.chatParams.pendingMsg.isValid()) {
            event.chatParams.initExpert?.let { expert ->
                updateSelection(expert)
            }
        }
        viewModel.chatLiveData.postValueIfChanged(event.chatParams)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClawbotClickEvent(event: OptionalAction) {
        if (!isFragmentActive()) return
        // With an action, only its first chat id is bound and an empty list does nothing; without
        // one, a claw is added as if not clicked.
        if (event.action != null) {
            event.action?.chatIds?.firstOrNull()?.let { chatId -> DrariRioViewKt.bindBotId(this, chatId) }
        } else {
            addClawOrHermes(byClick = false, isClaw = true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHermesClickEvent(event: HermesClickEvent) {
        if (!isFragmentActive()) return
        addClawOrHermes(byClick = false, isClaw = false)
    }

    /**
     * 订阅主页抽屉事件
     *
     * @param event 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeDrawerEvent(event: OptionalFlag) {
        onShowDialog(this, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnableDrawerEvent(event: ToggleState) {
        if (!isFragmentActive()) return
        // DrawerLayout lock mode 1 locks the drawer closed and 0 unlocks it.
        binding?.drawerLayout?.setDrawerLockMode(if (!event.enabled) 1 else 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcBindingRevokedEvent(event: RcUnbindEvent) {
        // Reopens the remote-control container only if it is already shown and the fragment is
        // resumed.
        if (isResumed && isContentShown()) {
            showContainer(this, "binding_revoked")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcDismissEvent(event: RcDismissEvent) {
        if (isFragmentActive()) {
            removeContainer(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoteControlClickEvent(event: RemoteControlClickEvent) {
        if (isResumed) {
            showContainer(this, event.source)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateClawbotEvent(event: ActionRequest) {
        // Launched in the fragment's lifecycle scope, and the bot refresh runs before either
        // branch so later reads see it.
        lifecycleScope.launch {
            ClawbotRepository.refreshBot()
            when (event.actionType) {
                "delete" -> {
                    // A delete is handled only while the fragment is active; otherwise the
                    // refreshed data is left unused.
                    if (!isFragmentActive()) {
                        return@launch
                    }
                    refreshBots()
                    val context = context ?: return@launch
                    if (event.action?.type == 2) { // 删除的是hermes
                        DrariRioViewKt.openHermesPage(context)
                    } else {
                        // Counts bots of type 1; for example two such bots make the flag passed to
                        // openClawPage true, while an empty list makes it false.
                        val count = ClawbotRepository.botListLiveData.value?.count { it.type == 1 }
                        DrariRioViewKt.openClawPage(context, count.orDefault() > 0)
                    }
                }
                else -> {
                    // Any other action type needs a chat id; with none the coroutine ends quietly.
                    val clawId = event.action?.chatIds?.firstOrNull()
                    val clawIdNonNull = clawId ?: return@launch
                    // "goChat" opens the bot chat after a short delay
                    val dlyTime = if (event.actionType == "goChat") 1000L else 0L
                    // If the view is already gone, nothing is scheduled.
                    view?.postDelayed({
                        DrariRioViewKt.bindBotId(this@HomeFragment, clawIdNonNull)
                    }, dlyTime)
                }
            }
        }
    }
}
