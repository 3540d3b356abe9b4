package app.wallet2

import app.model2.UserBean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.common.util.invokeBlock
import app.coroutine.AppDispatchers
import wallet.AccountInfo
import wallet.ExtendedAccount
import wallet.GetUserExtraInfoResp
import wallet.GetWorkspaceDetailResp
import wallet.TransactionRecordsResp
import wallet.UserSubscriptionResp
import wallet.WorkspaceMeta
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ktx.jsonObjectOf
import ktx.setValueSafely
import app.chat.listener.ChatLoginListener
import log.Logger
import app.session.LoginFrom
import app.session.LogoutFrom
import network.NetworkManager
import app.util.seq.ServiceLocator
import app.wallet.WalletApi

object WalletRepository {
    private fun onBalanceChanged(extraInfo: WorkspaceMeta?) {
        // Logout clears the extra info to null, which reaches this observer and ends here without
        // a fetch.
        if (extraInfo == null) return

        // Each change starts its own coroutine in a fresh scope that nothing cancels, so
        // overlapping updates may finish out of order and the last to finish wins.
        CoroutineScope(AppDispatchers.context()).launch {
            updateMembership(extraInfo)
        }
    }

    private suspend fun updateMembership(extraInfo: WorkspaceMeta) {
        // Type 1 workspaces with the setting flag on are handed to the wallet service instead of fetching membership info
        if (extraInfo.workspaceType == 1 &&
            ServiceLocator.get(SettingApi::class.java).getNetworkLiveData().value == true
        ) {
            ServiceLocator.get(WalletApi::class.java).isLoggedIn()
            return
        }

        val membershipInfo = fetchMemberInfo(extraInfo.workspaceId)

        Logger.log("WalletRepo") { "membershipInfo update : $membershipInfo" }

        // This write reaches the payEventLiveData observer, so a balance change can end in
        // onUserChanged.
        getPayEventLiveData().setValueSafely(membershipInfo)
    }

    fun preload() {
        // prefetch finishes before refreshSubInfo starts, since both run in one coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            prefetch()
            refreshSubInfo()
        }
    }

    suspend fun prefetch() {
    }

    private fun onUserChanged(user: AccountInfo?) {
    }

    private fun onMembershipChanged(memberInfo: ExtendedAccount?) {
    }

    fun onRefreshUserSubInfoEvent() {
        CoroutineScope(Dispatchers.IO).launch {
            refreshSubInfo()
        }
    }

    suspend fun refreshSubInfo() {
    }

    private fun init() {
        // observeForever must be called on the main thread, hence the Main dispatcher; these
        // observers are never removed.
        CoroutineScope(Dispatchers.Main).launch {
            getPayEventLiveData().observeForever { onUserChanged(it) }

            getMemberShipInfoLiveData().observeForever { onMembershipChanged(it) }

            getUserExtraInfoLiveData().observeForever { onBalanceChanged(it) }
        }
    }

    private val memberShipInfoLiveData = MutableLiveData<ExtendedAccount?>()

    fun getMemberShipInfoLiveData(): LiveData<ExtendedAccount?> {
        return memberShipInfoLiveData
    }

    suspend fun fetchMemberInfo(workspaceId: Long?): ExtendedAccount? {
        // A null workspace id returns null without any request.
        if (null == workspaceId) return null
        return null
    }

    class AuthStateListener : ChatLoginListener {
        override fun onLogout(logoutFrom: LogoutFrom, user: UserBean) {
            // Subscription state is assigned through value directly, so onLogout must run on the
            // main thread.
            replaceCreditProducts(emptyList())
            getSubscriptionLiveData().value = UserSubscriptionResp()
            getUserExtraInfoLiveData().setValueSafely(null)
            getPayEventLiveData().setValueSafely(null)
        }

        override fun onLogin(loginFrom: LoginFrom, user: UserBean) {
            // Anonymous logins register no observers.
            if (loginFrom != LoginFrom.Anonymous) {
                init()
            }
        }
    }

    suspend fun fetchUserExtraInfo(): GetUserExtraInfoResp? = withContext(Dispatchers.IO) {
        invokeBlock {
            NetworkManager.post<GetUserExtraInfoResp>("/matrix/api/v1/user/get_user_extra_info")
        }
    }

    suspend fun fetchTransactionRecords(workspaceId: Long): TransactionRecordsResp? = withContext(Dispatchers.IO) {
        // The request body is a JSON object with a single workspace_id field, such as
        // {"workspace_id": 42}.
        val json = jsonObjectOf("workspace_id" to workspaceId)

        NetworkManager.post<TransactionRecordsResp>(
            "/matrix/api/v1/commerce/get_transaction_records", json = json
        )
    }

    suspend fun fetchWorkspaceDetail(workspaceId: Long): GetWorkspaceDetailResp? = withContext(Dispatchers.IO) {
        val json = jsonObjectOf("workspace_id" to workspaceId)

        NetworkManager.post<GetWorkspaceDetailResp>(
            "/matrix/api/v1/workspace/detail", json = json
        )
    }

    fun replaceCreditProducts(products: List<Any?>) {
    }

    private val subscriptionLiveData = MutableLiveData<UserSubscriptionResp>()

    private val userExtraInfoLiveData = MutableLiveData<WorkspaceMeta?>()

    private val payEventLiveData = MutableLiveData<AccountInfo?>()

    fun getSubscriptionLiveData(): MutableLiveData<UserSubscriptionResp> = subscriptionLiveData

    fun getUserExtraInfoLiveData(): MutableLiveData<WorkspaceMeta?> = userExtraInfoLiveData

    fun getPayEventLiveData(): MutableLiveData<AccountInfo?> = payEventLiveData
}
