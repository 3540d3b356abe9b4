/*
 * SubscribeViewModel is built from the Args that newInstance parcels into the fragment's
 * arguments, and the view model is bound to the layout through SubscribeFragmentBinding. The view
 * model calls back into the fragment through onSubscribe and onOpenPage. These are set in
 * onViewCreated and cleared in onDestroyView, so they reach the fragment only while its view
 * exists. subscribe sends a card with a positive refundAmount through SubscribeUpgradeDialog
 * before pay. pay runs WalletRepository.subscribe on the IO dispatcher in the view's lifecycle
 * scope and acts on the returned status.
 */
package com.pelneren.yingshi.business.wallet.impl.ui.subscription

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.container.BundleParamKt
import app.coroutine.AppDispatchers
import app.paging.BaseFragment
import app.util.seq.ServiceLocator
import app.wallet.PaymentChannel
import app.wallet.PurchaseParam
import app.wallet.databinding.SubscribeDescItemBinding
import app.wallet.databinding.SubscribeFragmentBinding
import app.wallet2.PurchaseStatus
import app.wallet2.WalletRepository
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.business.wallet.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.isFragmentActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import multitype.BaseViewHolder
import multitype.ScopedItemBinder
import org.greenrobot.eventbus.EventBus
import toast.ToastUtil
import wallet.WalletRefreshEvent
import wallet.subscription.PlanChange
import wallet.subscription.PlanChangeTracker
import wallet.subscription.PlanDescription
import wallet.subscription.SubscribeViewModel
import wallet.subscription.SubscribeUpgradeDialog
import wallet.subscription.SubscriptionCardBinder
import wallet.subscription.SubscriptionState
import wallet.subscription.SubscriptionSuccessDialog

/**
 * The plan tab of the purchase page (PurchaseContainerFragment): one subscription duration's
 * plans. Subscribing creates the order (pay_privilege_combo), pays through the payment service and
 * polls the charge status (WalletRepository.subscribe); a paid plan refreshes the wallet and shows
 * SubscriptionSuccessDialog. A plan the server prices against the current one (a refundAmount)
 * is a plan change: SubscribeUpgradeDialog asks first.
 */
class SubscribeFragment : BaseFragment() {

    /** The duration's plans, the page's receipt (pageItem) and what opened the purchase page. */
    @Parcelize
    data class Args(
        val plan: SubscriptionState,
        val pageItem: String?,
        val purchaseParam: PurchaseParam<*>,
    ) : Parcelable

    override val layoutResId: Int = R.layout.wallet_subscribe_fragment

    override val eventName: String = "subscription_page"

    /**
     * The value is read once, on first use. requireArguments throws when the fragment has no
     * arguments, and !! throws when the bundle holds no Args, so the fragment must be created
     * through newInstance.
     */
    private val args by lazy { BundleParamKt.getParcelableFromBundle<Args>(requireArguments())!! }

    /**
     * viewModels keeps one view model per fragment across view recreation, so this factory runs
     * only when none exists yet.
     */
    override val viewModel: SubscribeViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A duration with null items gives the view model an empty list.
                val items = args.plan.items.orEmpty()
                return SubscribeViewModel(
                    SubscribeViewModel.SubscribeFragmentState(
                        getStringWithArgs(R.string.action_subscribe),
                        items,
                        { card -> buttonLabel(card) },
                    )
                ) as T
            }
        }
    }

    override fun createBinding(view: View): ViewBinding = SubscribeFragmentBinding.bind(view).apply {
        setViewModel(this@SubscribeFragment.viewModel)
        setPlanItem(this@SubscribeFragment.viewModel.state)
        // With the view's lifecycle owner, the layout's LiveData bindings stop observing once the
        // view is destroyed, even while the fragment lives on.
        lifecycleOwner = viewLifecycleOwner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (viewModel.descAdapter.itemCount == 0) {
            viewModel.descAdapter.register(PlanDescription::class.java, DescBinder())
        }
        super.onViewCreated(view, savedInstanceState)
        // The callbacks are set after super.onViewCreated, once the binding exists.
        viewModel.onSubscribe = ::subscribe
        viewModel.onOpenPage = { privacy ->
            context?.let {
                // This runs only while the fragment is attached (context is non-null). A true flag
                // opens the privacy policy, and false opens the service agreement.
                val settingApi = ServiceLocator.get(SettingApi::class.java)
                if (privacy) settingApi.launchPrivacyPolicyPage(it, "") else settingApi.launchServerAgreementPage(it, "")
            }
        }
    }

    override fun onDestroyView() {
        // The view model outlives the view. Clearing both callbacks keeps it from calling into a
        // fragment whose view is gone.
        viewModel.onSubscribe = null
        viewModel.onOpenPage = null
        super.onDestroyView()
    }

    /**
     * With a displayPrice of "¥18", the result is the subscribe label, a space and "¥18". A null
     * card, a null price or an empty price gives the label alone.
     */
    private fun buttonLabel(card: SubscriptionCardBinder.CardItem?): String {
        val price = card?.displayPrice?.value
        val label = getStringWithArgs(R.string.action_subscribe)
        return if (price.isNullOrEmpty()) label else "$label $price"
    }

    private fun subscribe(item: SubscriptionCardBinder.CardItem) {
        // A null refundAmount counts as 0 and goes straight to payment; 1 or more opens the dialog
        // first. Tracking and payment run only in the dialog's confirm callback, and the return
        // below stops an immediate payment.
        if ((item.bean.refundAmount ?: 0L) > 0L) {
            // The name of the current plan, or empty when no member info is loaded.
            val from = WalletRepository.memberInfoLiveData.value?.displayName.orEmpty()
            SubscribeUpgradeDialog.show(childFragmentManager, PlanChange(from, item.bean)) {
                PlanChangeTracker.INSTANCE.track(mapOf("page" to eventName), true)
                pay(item)
            }
            return
        }
        pay(item)
    }

    private fun pay(item: SubscriptionCardBinder.CardItem) {
        // A fragment that is no longer attached to an activity starts no payment.
        val activity = activity ?: return
        // The coroutine belongs to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(AppDispatchers.io()) {
                // Payment here always goes through Alipay. The event extras tag the order with
                // this page and the "plan" subtab.
                WalletRepository.subscribe(
                    activity,
                    PaymentChannel.Alipay,
                    item.bean,
                    null,
                    args.purchaseParam.sourceId,
                    mapOf("page" to eventName, "subtab" to "plan"),
                )
            }
            // The payment and status polling can outlast the screen, so the fragment is checked
            // before any dialog or toast.
            if (!isFragmentActive()) return@launch
            when (result.status) {
                PurchaseStatus.Failed -> ToastUtil.show(R.string.toast_purchase_failed)
                // A cancelled payment shows nothing.
                PurchaseStatus.Cancel -> {}
                // An unconfirmed charge refreshes the wallet like a paid one, without the dialog.
                PurchaseStatus.Success, PurchaseStatus.Timeout -> {
                    if (result.status == PurchaseStatus.Success) {
                        // A plan with a null name shows an empty name in the dialog.
                        SubscriptionSuccessDialog.show(childFragmentManager, SubscriptionSuccessDialog.Args(item.bean.name.orEmpty()))
                    }
                    EventBus.getDefault().post(WalletRefreshEvent())
                }
            }
        }
    }

    /** One benefit row of the selected plan (wallet_subscribe_desc_item). */
    private class DescBinder : ScopedItemBinder<PlanDescription, DescBinder.Holder>() {
        /**
         * The row is inflated without attaching it; the RecyclerView attaches it itself.
         */
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
            Holder(SubscribeDescItemBinding.inflate(inflater, parent, false))

        class Holder(private val binding: SubscribeDescItemBinding) : BaseViewHolder<PlanDescription>(binding.root) {
            override fun bind(item: PlanDescription) {
                super.bind(item)
                binding.setItem(item)
                // This applies the new item during this bind, so a recycled row never shows the
                // previous item's values.
                binding.executePendingBindings()
            }
        }
    }

    companion object {
        /**
         * The Args go into the arguments bundle, which args reads back with
         * getParcelableFromBundle.
         */
        fun newInstance(args: Args) = SubscribeFragment().apply {
            arguments = Bundle().apply { BundleParamKt.putContainerDataOut(this, args) }
        }
    }
}
