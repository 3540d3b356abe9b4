/*
 * Shows a wallet credit breakdown page and handles its clicks by opening dialogs, recharge
 * history, help or the purchase page. A nested ViewModel turns account data into display strings.
 * It watches WalletRepository.payEventLiveData for its whole lifetime and branches on the type of
 * each emitted account. Some fields are set at once; the expiring list or the workspace combo
 * detail arrive later from background coroutines. The data-bound layout reads those LiveData
 * fields and calls back into this fragment through the binding.
 */
package credit

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.paging.BaseFragment
import app.paging.BaseViewModel
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.business.wallet.impl.R
import com.pelneren.yingshi.business.wallet.impl.ui.credit.history.RechargeHistoryActivity
import com.pelneren.yingshi.common.util.finishHostActivity
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.isFragmentActive
import app.wallet.databinding.CreditDetailFragmentBinding as WalletCreditDetailFragmentBinding
import app.robotkey.RobotKey
import dialog.UikitDialog
import app.coroutine.AppDispatchers
import app.event2.Event
import format.TimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.setValueSafely
import app.wallet.PurchaseParam
import app.wallet.WalletApi
import app.util.seq.ServiceLocator
import wallet.AccountInfo
import wallet.Credits as CreditBalance
import wallet.ExtendedAccount
import wallet.WorkspaceDetail
import wallet.PlanUtilsKt
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.wallet2.WalletRepository
import kotlin.math.abs

class CreditDetailFragment : BaseFragment() {
    override val layoutResId: Int = R.layout.wallet_credit_detail_fragment
    override val eventName: String
        get() = "credit_detail_page"

    override val viewModel: ViewModel by viewModels<ViewModel>()
    /**
     * These listeners are public so the layout can bind them; membership, bonus and debt each open
     * a fixed title and tooltip text pair.
     */
    val membershipListener = object : ActionCallback {
        override fun onAction() {
            showTooltipDialog(getStringWithArgs(R.string.label_membership), getStringWithArgs(R.string.tooltip_membership_credits))
        }
    }
    val creditsListener = object : ActionCallback {
        override fun onAction() {
            if (!isFragmentActive()) return
            // Shows the current expiringList one entry per line; it does nothing when the fragment
            // is inactive or the value is null. An empty list, the initial value, still opens the
            // dialog with an empty body.
            val list = viewModel.expiringList.value ?: return
            UikitDialog.create(childFragmentManager, getStringWithArgs(R.string.label_expiring_credits), list.joinToString("\n"), getStringWithArgs(R.string.got_it))
        }
    }
    val bonusListener = object : ActionCallback {
        override fun onAction() {
            showTooltipDialog(getStringWithArgs(R.string.label_bonus), getStringWithArgs(R.string.tooltip_bonus_credits))
        }

    }
    val debtListener = object : ActionCallback {
        override fun onAction() {
            showTooltipDialog(getStringWithArgs(R.string.label_debt), getStringWithArgs(R.string.tooltip_debt_credits))
        }

    }

    override fun createBinding(view: View): ViewBinding {
        // The binding gets the ViewModel as detail and this fragment as credits, so layout
        // expressions reach both the LiveData fields and the click methods here. Without the view
        // lifecycle owner, LiveData-backed bindings would not refresh.
        return WalletCreditDetailFragmentBinding.bind(view).also {
            it.setDetail(viewModel)
            it.setCredits(this@CreditDetailFragment)
            it.lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from recharge history or the purchase page logs
        // another page view.
        Event("page_view", mutableMapOf<String, Any>("page" to eventName)).send()
    }

    fun goBack() {
        finishHostActivity()
    }

    fun openRechargeHistory() {
        RechargeHistoryActivity.start(requireContext())
    }

    fun showCreditsInfo() {
        if (!isFragmentActive()) return
        RobotKey.dialog.show(childFragmentManager, false)
    }

    fun showTooltipDialog(title: String, desc: String) {
        UikitDialog.create(childFragmentManager, title, desc, getStringWithArgs(R.string.got_it))
    }

    fun showRechargeDialog() {
        if (!isFragmentActive()) return
        UikitDialog.create(childFragmentManager, getStringWithArgs(R.string.credits), getStringWithArgs(R.string.credits_purchase_footer_note), getStringWithArgs(R.string.got_it))
    }

    fun onGetCreditClick() {
        Event("get_credit_click", mutableMapOf<String, Any>("page" to eventName)).send()
        // Reads the latest repository value once instead of observing it. A renewable plan opens
        // the SUBSCRIBE purchase flow; anything else, null included, opens ADD_ON.
        val event = WalletRepository.payEventLiveData.value
        if (event != null && PlanUtilsKt.isRenewablePlan(event)) {
            ServiceLocator.get(WalletApi::class.java).launchPurchasePage(requireContext(), PurchaseParam<Parcelable>(purchaseFrom = "credit_detail", subscribeType = PurchaseParam.SubscribeType.SUBSCRIBE), null)
        } else {
            ServiceLocator.get(WalletApi::class.java).launchPurchasePage(requireContext(), PurchaseParam<Parcelable>(purchaseFrom = "credit_detail", subscribeType = PurchaseParam.SubscribeType.ADD_ON), null)
        }
    }

    fun openSettings() {
        ServiceLocator.get(SettingApi::class.java).launchHelpPage(requireContext())
    }

    class ViewModel : BaseViewModel() {
        val planName = MutableLiveData<String>()
        val dailyCredits = MutableLiveData<String>()
        val bonusCredits = MutableLiveData<String>()
        val debtCredits = MutableLiveData<String>()
        val expiringCredits = MutableLiveData<String>()
        val loadingVisible = MutableLiveData(true)
        val expiresLabel = MutableLiveData<String>()
        val dailyLabel = MutableLiveData(getStringWithArgs(R.string.tooltip_daily_free))
        val expiringList = MutableLiveData<List<String>>(emptyList<String>())

        /**
         * Kept as a field so the same instance is added in init and removed in onCleared;
         * removeObserver only detaches that exact reference.
         */
        val subscriptionLiveData: Observer<AccountInfo?> = Observer { account ->
            // Formats an amount together with its expiry date, e.g. for the expiring credits list.
            fun formatExpiringCredits(amount: Long, expiresAt: Long): String {
                // A new formatter per call means the background calls from loadCredits never share
                // one SimpleDateFormat, which is not built for use across threads.
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(expiresAt))
                return amount.toString() + " " + getStringWithArgs(R.string.credits) + "\uff08" +
                    getStringWithArgs(R.string.label_expires_on, date) + "\uff09"
            }

            if (account is ExtendedAccount) {
                planName.setValueSafely(account.displayName)
                val credits = account.credits
                // The totals may be null when credits is missing; the nullable value is passed
                // straight to TimeFormatter.format.
                dailyCredits.setValueSafely(TimeFormatter.format(credits?.membershipTotal))
                bonusCredits.setValueSafely(TimeFormatter.format(credits?.valueAddedTotal))
                debtCredits.setValueSafely(TimeFormatter.format(credits?.bonusTotal))
                // The debt is always shown as a non-positive amount.
                expiringCredits.setValueSafely(TimeFormatter.format(account.debt?.toLong()?.let { abs(it) }?.let { if (it > 0) -it else it }))
                val dailyCredit = credits?.dailyCredit?.firstOrNull()
                if (credits != null && dailyCredit != null) {
                    expiresLabel.setValueSafely(TimeFormatter.format(dailyCredit.remainAmount))
                    // Whole seconds until the first daily credit expires. 30 s gives the minutes
                    // text with "1", 600 s gives "10" minutes, and 5400 s gives "1" hour because
                    // of integer division. A time already past falls back to the daily-free
                    // tooltip.
                    val seconds = (dailyCredit.expiresAt - System.currentTimeMillis()) / 1000
                    val unit = when {
                        seconds <= 0 -> getStringWithArgs(R.string.tooltip_daily_free)
                        seconds < SECONDS_IN_MINUTE -> getStringWithArgs(R.string.credits_expires_in_minutes, "1")
                        seconds <  SECONDS_IN_HOUR -> getStringWithArgs(R.string.credits_expires_in_minutes, (seconds / SECONDS_IN_MINUTE).toString())
                        else -> getStringWithArgs(R.string.credits_expires_in_hours, (seconds / SECONDS_IN_HOUR).toString())
                    }
                    dailyLabel.setValueSafely(unit)
                } else {
                    expiresLabel.setValueSafely(TimeFormatter.format(0L))
                    dailyLabel.setValueSafely(getStringWithArgs(R.string.tooltip_daily_free))
                }
                loadingVisible.setValueSafely(false)
                // The loading flag is cleared before this coroutine finishes, so the expiring list
                // fills in afterwards. Until then, creditsListener shows whatever list is already
                // held.
                CoroutineScope(AppDispatchers.background()).launch {
                    loadCredits(credits, ::formatExpiringCredits)
                }
                emptyVisible.setValueSafely(true)
            } else if (account is WorkspaceDetail) {
                // Only a positive workspaceId loads figures. Otherwise the list is cleared and the
                // empty state hidden, and the other fields keep their previous values.
                if (account.workspaceId > 0) {
                    // For a workspace, the plan name field carries the formatted remaining
                    // credits.
                    planName.setValueSafely(TimeFormatter.format(account.remainCredits))
                    CoroutineScope(AppDispatchers.background()).launch {
                        // The combo detail may be null, in which case each field is formatted from
                        // null.
                        val detail = WalletRepository.fetchComboDetail(account.workspaceId)
                        dailyCredits.setValueSafely(TimeFormatter.format(detail?.membershipCredit2))
                        bonusCredits.setValueSafely(TimeFormatter.format(detail?.valueAddedCredit2))
                        debtCredits.setValueSafely(TimeFormatter.format(detail?.bonusCredit2))
                        // The overdrawn amount is forced non-positive like the account debt: 40 or
                        // -40 both become -40, and 0 stays 0.
                        expiringCredits.setValueSafely(TimeFormatter.format(detail?.let { abs(it.overdrawnPoint2) }?.let { if (it > 0) -it else it }))
                    }
                    // Set right after launching the fetch, so the numbers can appear after the
                    // loading indicator is gone.
                    loadingVisible.setValueSafely(false)
                    expiringList.setValueSafely(emptyList())
                    emptyVisible.setValueSafely(false)
                } else {
                    expiringList.setValueSafely(emptyList())
                    emptyVisible.setValueSafely( false)
                }
            } else{
                expiringList.setValueSafely(emptyList())
                emptyVisible.setValueSafely( false)
            }
        }

        init {
            WalletRepository.payEventLiveData.observeForever(subscriptionLiveData)
        }

        override fun onCleared() {
            super.onCleared()
            WalletRepository.payEventLiveData.removeObserver(subscriptionLiveData)
        }

        /**
         * Builds the expiring list in a fixed order. First come the value-added entries not yet
         * expired, earliest first, with no check on their amounts. Then come the first bonus entry
         * and the first daily entry, each only if its expiry and amount are both positive. A null
         * credits publishes an empty list.
         */
        private fun loadCredits(credits: CreditBalance?, formatExpiringCredits: (Long, Long) -> String) {
            val result = mutableListOf<String>()
            credits?.let {
                it.valueAddedCredit
                    ?.filter { item -> item.expiresAt > System.currentTimeMillis() }
                    ?.sortedBy { item -> item.expiresAt }
                    ?.map { item -> formatExpiringCredits(item.remainAmount, item.expiresAt) }?.let { items ->
                        result.addAll(items)
                    }
                val bonus = it.bonusCredit?.firstOrNull()
                // Example: a bonus with remainAmount 0 is skipped even if its expiresAt lies in
                // the future.
                if (bonus != null && bonus.expiresAt > 0 && bonus.remainAmount > 0) {
                    result.add(formatExpiringCredits(bonus.remainAmount, bonus.expiresAt))
                }
                val daily = it.dailyCredit?.firstOrNull()
                if (daily != null && daily.expiresAt > 0 && daily.remainAmount > 0) {
                    result.add(formatExpiringCredits(daily.remainAmount, daily.expiresAt))
                }
            }
            // Replaces the whole list each time, so entries from an earlier account never remain.
            expiringList.setValueSafely(result)
        }
    }

    private companion object {
        /**
         * Used to sort the seconds left into minute or hour text; SECONDS_IN_HOUR comes to 3600.
         */
        private const val SECONDS_IN_MINUTE = 60
        private const val SECONDS_IN_HOUR = SECONDS_IN_MINUTE * 60
    }
}
