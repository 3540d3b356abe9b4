/*
 * Drives the token-usage list. Each load checks login and reads the shared balance; for a paid
 * account it then queries the order for the account's op group and turns the remaining quotas into
 * rows. Loads are started by balance updates, by login, and by refreshAfterReset after a delay,
 * while logout cancels the running load and shows a non-retryable error. Failures set emptyState
 * and return an unsuccessful page, and a successful but empty page turns uiState into a message
 * state. The listener and balance observer registered in init are removed in onCleared, since
 * observeForever keeps them attached as long as the LiveData lives.
 */
package app.wallet.usage

import android.os.SystemClock
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.account.AccountManager
import app.chat.listener.ChatLoginListener
import app.listing.ListViewModel
import app.listing.PageData
import app.listing.RequestState
import app.model2.UserBean
import app.paging.ErrorState
import app.paging.MessageState
import app.response.Identifiable
import app.session.LoginFrom
import app.session.LogoutFrom
import app.util.seq.ServiceLocator
import app.wallet.WalletApi
import app.wallet2.WalletRepository
import com.pelneren.yingshi.business.wallet.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import wallet.AccountInfo
import wallet.ExtendedAccount
import wallet.WorkspaceDetail
import wallet.PlanUtilsKt
import format.TimeFormatter

class UsageViewModel : ListViewModel() {

    companion object {
        // 重置后延迟刷新的时间（毫秒）
        @Deprecated("")
        const val DEBOUNCE_MS = 3000L
    }

    /**
     * Looked up once. Its balanceLiveData feeds balanceText, walletObserver and fetchPage, and its
     * purchaseLiveData is the fallback source of the op group id.
     */
    private val service = ServiceLocator.getService(WalletApi::class.java)

    // 余额文本，随余额数据变化
    val balanceText = service.balanceLiveData.map { account ->
        account?.balanceDisplayText() ?: "0"
    }

    /**
     * Both start null, so the first refreshAfterReset call always schedules a refresh.
     */
    private var lastResetTime: Long? = null
    private var refreshJob: Job? = null

    // 监听余额变化
    private val walletObserver = Observer<AccountInfo?> { account ->
        // 有余额数据且已登录时才刷新
        if (account != null && AccountManager.instance.isLoggedIn()) {
            // Passes isSilent true unless refreshing is already true, in which case it passes
            // false.
            refresh(isSilent = refreshing.value != true)
        }
    }

    private val loginListener = object : ChatLoginListener {
        override fun onLogin(loginFrom: LoginFrom, user: UserBean) {
            // 登录成功后刷新
            refresh(true)
        }

        override fun onRelogin(loginFrom: LoginFrom, user: UserBean) {
        }

        override fun onLogout(logoutFrom: LogoutFrom, user: UserBean) {
            // 1. 取消正在进行的加载任务
            loadJob?.cancel()
            // 2. 登出后设置网络错误状态
            uiState.value = createNetworkErrorState()
        }

    }

    init {
        AccountManager.instance.addListener(loginListener)
        service.balanceLiveData.observeForever(walletObserver)
    }

    /**
     * 重置时间变化后，延迟3秒再刷新
     * 同一重置时间只触发一次，已有刷新任务在进行时不重复启动
     *
     * @param resetTime 重置时间
     */
    fun refreshAfterReset(resetTime: Long) {
        // A reset time that arrives while a delayed refresh is still pending is dropped without
        // being stored. With 100 scheduled, a call with 200 inside the delay does nothing, and 200
        // is only taken on a later call once the job has finished.
        if (lastResetTime != resetTime) {
            if (refreshJob?.isActive != true) {
                // 保存重置时间，避免重复触发
                lastResetTime = resetTime

                // 启动新的延迟刷新任务
                refreshJob = viewModelScope.launch {
                    delay(DEBOUNCE_MS)
                    // 延迟3秒后执行刷新
                    refresh(isSilent = false)
                }
            }
        }
    }

    /**
     * The op group id comes from an ExtendedAccount first and from the purchase data second. A
     * blank id at either source counts as missing, and with neither the page fails with a retry
     * prompt.
     */
    override suspend fun fetchPage(loadType: RequestState, isRefresh: Boolean): PageData {
        // 步骤1: 检查登录状态
        if (!AccountManager.instance.isLoggedIn()) {
            // Not being logged in is shown as a non-retryable error, unlike the retryable state
            // used when data is missing.
            emptyState = createNetworkErrorState()
            return PageData(success = false)
        }

        // 步骤2: 获取余额数据
        val account = service.balanceLiveData.value ?: return showRetryState(R.string.network_error_retry)

        // 步骤3: 检查账号类型
        if (!account.isValidAccount()) {
            // 显示无token提示
            return PageData(
                success = true,
                items = listOf(UsageNoTokenAdapter.NoTokenItem.INSTANCE)
            )
        }

        // 步骤4: 获取opGroupId
        val opGroupId = (account as? ExtendedAccount)?.opGroupId?.takeIf { it.isNotBlank() }
            ?: service.purchaseLiveData.value?.opGroupId?.takeIf { it.isNotBlank() }
            ?: return showRetryState(R.string.network_error_retry)

        // 步骤5: 获取额度数据
        val orderInfo = WalletRepository.queryOrder(opGroupId)
        // A null order maps to no rows, which succeeds as an empty page. Every row shares one
        // elapsedRealtime reading and is flagged only when it is last, so three rows get false,
        // false, true.
        val quotaItems = UsageMapper.INSTANCE.mapItems(
            orderInfo?.modelRemains ?: emptyList()
        )

        // 获取开机以来的时间（单位：毫秒）
        val currentClientTimeMs = SystemClock.elapsedRealtime()

        // 构建带时间戳的QuotaItem列表
        val timestampedItems = quotaItems.mapIndexed { index: Int, item ->
            UsageQuotaItemBinder.QuotaItem(
                item,
                currentClientTimeMs,
                index == quotaItems.lastIndex
            )
        }

        return PageData(
            success = true,
            items = timestampedItems
        )
    }

    override fun onLoadResult(data: PageData?, result: List<Identifiable>, loadType: RequestState) {
        // 处理空数据情况
        if (data != null && data.success && result.isEmpty()) {
            // Only a successful empty page changes uiState here; failures rely on the emptyState
            // set during fetchPage.
            uiState.value = MessageState()
        }
    }

    override suspend fun processLoadedData(data: PageData, loadType: RequestState): List<Identifiable> {
        // 过滤出Identifiable实例
        return data.items.filterIsInstance<Identifiable>()
    }

    /**
     * 显示可重试的错误状态
     * 用于数据获取失败等情况
     */
    private fun showRetryState(titleResId: Int): PageData {
        // This state is retryable, and its action calls refresh(true).
        emptyState = ErrorState(
                getStringWithArgs(titleResId),
                "",
                null,
                true,
                { refresh(true) }
            )
        return PageData(success = false)
    }

    /**
     * 创建网络错误状态（不可重试）
     * 用于未登录、登出等情况
     */
    private fun createNetworkErrorState(): ErrorState {
        return ErrorState(
            getStringWithArgs(R.string.network_error_retry),
            "",
            null,
            false,
            {}
        )
    }

    override fun onCleared() {
        AccountManager.instance.removeListener(loginListener)
        service.balanceLiveData.removeObserver(walletObserver)
        super.onCleared()
    }
}

/** The usage page's balance: the account's remaining credits, as the purchase page shows them. */
private fun AccountInfo.balanceDisplayText(): String = TimeFormatter.format(PlanUtilsKt.planValue(this))

/** Only a paid plan (a tier above free, or a team workspace) has token-plan usage to show. */
private fun AccountInfo.isValidAccount(): Boolean =
    this is WorkspaceDetail || (this is ExtendedAccount && (planType ?: 0) != ExtendedAccount.PlanTier.FREE.value)
