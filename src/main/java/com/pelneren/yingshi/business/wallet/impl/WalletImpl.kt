/*
 * Implements WalletApi, registered for lookup through ClassValue, by delegating account,
 * workspace, subscription and privilege data to WalletRepository. The LiveData getters hand out
 * the repository's own objects, so every caller observes the same values. launchPurchasePage first
 * checks two settings flags, then loads privileges off the main thread and reports the credit
 * amount to the caller. It then opens either the purchase screen or a token-plan web page, or
 * shows a toast. forceToPersonal switches the active workspace to the personal one through
 * checkPurchase and refreshes the extra info afterwards.
 */
package com.pelneren.yingshi.business.wallet.impl

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.util.seq.ClassValue
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.business.wallet.impl.ui.purchase.PurchaseContainerActivity
import com.pelneren.yingshi.business.wallet.impl.ui.usage.UsageActivity
import com.pelneren.yingshi.common.util.getStringWithArgs
import dispatch.Dispatchers
import app.util.orDefault
import format.TimeFormatter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger
import app.response.ResultUtils.isSuccess
import app.chat.model3.BaseResponseKt.isSuccess
import app.wallet2.WalletRepository
import wallet.AccountInfo
import wallet.GetUserExtraInfoResp
import wallet.PrivilegeResp
import wallet.UserSubscriptionResp
import wallet.WorkspaceMeta
import toast.ToastUtil
import app.wallet.PurchaseParam
import app.wallet.PurchaseResult
import app.wallet.WalletApi
import com.pelneren.yingshi.business.web.impl.ui.WebActivity

@ClassValue(WalletApi::class)
class WalletImpl : WalletApi {
    /**
     * Both fields are the repository's LiveData instances, not copies, so whatever the repository
     * posts reaches callers of getBalanceLiveData and getPurchaseLiveData.
     */
    private val subscribeInfo: MutableLiveData<AccountInfo> = WalletRepository.getAccountInfoLiveData()
    private val walletInfo: MutableLiveData<WorkspaceMeta> = WalletRepository.getWorkspaceLiveData()

    override fun getBalanceLiveData(): MutableLiveData<AccountInfo> {
        return subscribeInfo
    }

    override fun getPurchaseLiveData(): MutableLiveData<WorkspaceMeta> {
        return walletInfo
    }

    override suspend fun fetchWallet(): UserSubscriptionResp? {
        // A cached subscription short-circuits the call, so the IO load below runs only while the
        // repository's subscription LiveData is empty.
        if (WalletRepository.getSubscriptionLiveData().value != null) {
            return WalletRepository.getSubscriptionLiveData().value
        }
        return withContext(Dispatchers.io()) {
            WalletRepository.loadSubscribeInfo()
        }
    }

    /** As WalletApi's default: the wallet keeps no login state of its own. */
    override suspend fun isLoggedIn(): Boolean? = false

    /**
     * forceToPersonal treats true as a completed switch and refreshes the extra info only then.
     */
    override suspend fun checkPurchase(workspaceId: Long): Boolean {
        return WalletRepository.switchWorkspace(workspaceId)
    }

    override fun createFragment(): Fragment {
        return Fragment()
    }

    override fun showNotSupported(fm: FragmentManager) {
    }

    override fun formatAmount(amount: Long): String {
        return TimeFormatter.format(amount)
    }

    override fun <T : Parcelable> createPurchaseContract(): ActivityResultContract<PurchaseParam<T>, PurchaseResult<T>> {
        return PurchaseContract()
    }

    override suspend fun fetchWalletDetail(): GetUserExtraInfoResp? {
        return WalletRepository.refreshUserExtraInfo()
    }

    override fun openWebPage(
        context: Context,
        url: String?,
        title: String,
        path: String,
        disableBack: Boolean
    ) {
        // A null url opens the path on the site's base address; a path given without its leading
        // slash ("usage") is joined with one.
        WebActivity.start(context, (url ?: WalletRepository.getBaseUrl()) + (if (path.startsWith("/")) path else "/$path"), title, showShare = false)
    }

    override fun prepare(context: Context?) {
        // A null context returns silently, unlike ensureReady, which takes a non-null context and
        // always starts the usage screen.
        if (context == null) {
            return
        }
        context.startActivity(UsageActivity.createIntent(context))
    }

    override fun ensureReady(context: Context) {
        context.startActivity(UsageActivity.createIntent(context))
    }

    override fun <T : Parcelable> launchPurchasePage(
        context: Context,
        param: PurchaseParam<T>,
        purchaseCallback: ((String) -> Unit)?
    ) {
        // True only when the in-review setting's android value contains that string; a null
        // anywhere in the chain gives false.
        val inReview = ServiceLocator.get(SettingApi::class.java).getAppSetting().getAppInReview()
            ?.android?.contains("41901") == true
        // While the setting service's loading flag is true, only a toast is shown and nothing is
        // launched or loaded.
        if (ServiceLocator.get(SettingApi::class.java).getLoadingLiveData().value == true) {
            ToastUtil.show(R.string.teen_mode_not_support_purchase)
            return
        }
        (context as? FragmentActivity)?.lifecycleScope?.launch {
            val resp = withContext(Dispatchers.io()) {
                WalletRepository.loadPrivilege()
            }
            // The callback fires before the success check, so it also receives a value for a
            // failed or null response: the orDefault fallback when no type-7 privilege is found.
            purchaseCallback?.invoke(findCreditAmount(resp).orDefault().toString())
            // On failure the purchase screen is skipped. In review, the server's status message is
            // shown, or the network error text when there is none. Otherwise the token-plan web
            // page opens.
            if (!isSuccess(resp)) {
                if (inReview) {
                    ToastUtil.showToastText(
                        resp?.baseResp?.statusMsg ?: getStringWithArgs(R.string.network_error_retry)
                    )
                } else {
                    openPersonalTokenPlan(param, context)
                }
                return@launch
            }
            PurchaseContainerActivity.start(context, param)
        } ?: run {
            PurchaseContainerActivity.start(context, param)
            Unit
        }
    }

    suspend fun forceToPersonal(): Boolean {
        // Already on a personal workspace (type 0) means no request is made.
        val workspace = getPurchaseLiveData().value
        // type 0 is the personal workspace
        if (workspace != null && workspace.workspaceType == 0) {
            return true
        }
        Logger.log("zzz") { forceToPersonalTag }
        val resp = WalletRepository.refreshUserExtraInfo()
        // A null response or a failed base response returns false without switching.
        if (!isSuccess(resp?.baseResp)) {
            return false
        }
        // With no personal workspace in the list, the orDefault fallback id is still passed to
        // checkPurchase.
        val personalId = resp?.workspaces?.firstOrNull { it.workspaceType == 0 }?.workspaceId.orDefault()
        if (checkPurchase(personalId)) {
            fetchWalletDetail()
            return true
        }
        return false
    }

    class PurchaseContract<T : Parcelable> : ActivityResultContract<PurchaseParam<T>, PurchaseResult<T>>() {

        override fun createIntent(context: Context, input: PurchaseParam<T>): Intent {
            return Intent()
        }

        override fun parseResult(resultCode: Int, intent: Intent?): PurchaseResult<T> {
            return PurchaseResult()
        }
    }

    companion object {

        private val forceToPersonalTag: String
            get() = "forceToPersonal"

        private fun <T : Parcelable> openPersonalTokenPlan(param: PurchaseParam<T>, context: Context) {
            val workspace = WalletRepository.getWorkspaceLiveData().value
            // For example, a personal workspace opens the individual__credits tab, while a team
            // workspace or a null value opens team.
            val tab = if (workspace != null && workspace.workspaceType == 0) "individual__credits" else "team"
            // Only ADD_ON purchases open the credit tab. Every other type uses the jump_tp path,
            // which has no tab parameter.
            val path = if (param.type == PurchaseParam.Type.ADD_ON) {
                "/subscribe/token-plan?open_credit=1&tab=$tab"
            } else {
                "/subscribe/token-plan?jump_tp=1"
            }
            // No balance kind carries a web URL, so the page opens on the site's base address.
            ServiceLocator.get(WalletApi::class.java).openWebPage(
                context,
                null,
                "",
                path,
                true
            )
        }

        // The first privilege of type 7 carries the credit amount
        private fun findCreditAmount(resp: PrivilegeResp?): Long? {
            // A null response or null lists yield null. Groups and their lists are scanned in
            // order, and the return leaves the whole function at the first match.
            resp?.privilegeInfos?.forEach { group ->
                group.privilegeList?.forEach { privilege ->
                    if (privilege.privilegeType == 7) {
                        return privilege.payAmount
                    }
                }
            }
            return null
        }
    }
}
