/*
 * Shows a tabbed purchase screen whose tabs come from a list of PurchaseContainerItem built by the
 * nested ViewModel from wallet data. A nested factory turns each item into its page fragment. On
 * view creation the fragment sets content state, starts the ViewModel's load, attaches a TabLayout
 * to the pager and observes purchaseState. Each emission replaces the shared pageItems list,
 * refreshes the adapter and, for add-on purchases, moves to the credit tab. The ViewModel is built
 * from a PurchaseParam read from the fragment arguments, and the data binding exposes both the
 * fragment and the ViewModel to the layout.
 */
package app.purchase

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import wallet.ExtendedAccount
import androidx.viewbinding.ViewBinding
import app.container.BundleParamKt
import app.coroutine.AppDispatchers
import app.event2.Event
import format.TimeFormatter
import app.pager.FragmentListAdapter
import app.paging.ContentState
import app.paging.LoadFragment
import app.paging.LoadViewModel
import app.paging.MessageState
import app.paging.PagingData
import app.paging.RefreshAction
import app.paging.UiState
import app.util.seq.ServiceLocator
import app.wallet.PurchaseParam
import app.wallet.WalletApi
import app.wallet.databinding.PurchaseContainerBinding
import app.wallet2.WalletRepository
import com.pelneren.yingshi.business.wallet.impl.R
import com.pelneren.yingshi.business.wallet.impl.ui.credit.CreditDetailActivity
import recharge.RechargeFragment
import com.pelneren.yingshi.business.wallet.impl.ui.subscription.SubscribeFragment
import wallet.PlanUtilsKt
import wallet.subscription.SubscriptionCardBinder
import wallet.subscription.TeamSubscribeFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.pelneren.yingshi.common.util.finishHostActivity
import com.pelneren.yingshi.common.util.getFragmentColor
import com.pelneren.yingshi.common.util.getStringWithArgs as getString
import com.pelneren.yingshi.common.util.runSafely
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PurchaseContainerFragment : LoadFragment() {
    /**
     * Reads the PurchaseParam from the fragment arguments once; it is null when the fragment has
     * no arguments.
     */
    private val viewModelLazy by lazy {
        arguments?.let { BundleParamKt.getParcelableFromBundle<PurchaseParam<*>>(it) }
    }

    private val pageStyle by lazy {
        // Lazy, so the background color is resolved on the first read of config rather than when
        // the fragment is constructed.
        UiState.StateStyle(0, getFragmentColor(R.color.bg_grouped_primary), -1, 500, 500)
    }

    /** The pager's tabs; the adapter reads this list, the purchase state refills it. */
    private val pageItems = ArrayList<PurchaseContainerItem>()

    /**
     * The adapter is given the same pageItems instance, so tabs change only by mutating that list
     * and then calling notifyDataSetChanged.
     */
    private val adapterLazy by lazy {
        FragmentListAdapter(this, pageItems, PurchasePageFactory())
    }

    val argsLazy: PurchaseParam<*>? get() = viewModelLazy

    /**
     * The factory lambda runs only when the fragment-scoped ViewModel is first created, and it
     * hands argsLazy to the constructor.
     */
    private val viewModelAccess: Lazy<ViewModel> = viewModels<ViewModel> {
        ViewModel.ViewModelFactory(argsLazy!!)
    }

    override val layoutResId = R.layout.wallet_purchase_container_fragment

    override val config: UiState.StateStyle
        get() = pageStyle

    override val viewModel: ViewModel
        get() = viewModelAccess.value

    override val viewBinding: PurchaseContainerBinding?
        get() = super.viewBinding as? PurchaseContainerBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content state is shown first; loadPurchaseData switches uiState to MessageState once
        // either branch finishes.
        viewModel.uiState.value = ContentState()
        viewModel.loadPurchaseData()
        // Although loading starts first, the observer registered here still receives the latest
        // purchaseState, because LiveData delivers the current value to a newly active observer.
        setupViewPager()
        Event("agent_view_item").send()
    }

    fun getAdapter(): FragmentListAdapter<PurchaseContainerItem> {
        return adapterLazy
    }

    /**
     * Only ADD_ON moves the pager. For example, tabs [year, month, credit] give index 2. When no
     * Credit tab exists, indexOfFirst returns -1 and the pager stays put.
     */
    fun scrollToCreditTab(data: List<PurchaseContainerItem>) {
        val args = viewModel.args

        when (args.purchaseType) {
            PurchaseParam.SubscribeType.SUBSCRIBE -> {
                // Keeps the current tab
            }
            PurchaseParam.SubscribeType.ADD_ON -> {
                val index = data.indexOfFirst { it.type == PurchaseType.Credit }
                if (index > -1) {
                    viewBinding?.pager?.setCurrentItem(index)
                }
            }
        }
    }

    fun setupViewPager() {
        val binding = viewBinding ?: return

        binding.pager.adapter = getAdapter()
        // The tab label is the plain title, or "title · tag" with the tag colored. For example,
        // title "Pro" and tag "50%" give "Pro · 50%", with the span covering positions 6 to 9.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            val item = pageItems.getOrNull(position)
            tab.text = if (item == null) {
                null
            } else if (!item.durationTag?.text.isNullOrEmpty()) {
                val tabName = item.title + " · "
                SpannableStringBuilder(tabName).apply {
                    val tag = item.durationTag
                    // This captures the length before the append, so the span starts exactly at
                    // the tag text.
                    val length = this.length
                    append(tag?.text)
                    if (!tag?.textColor.isNullOrEmpty()) {
                        // Color.parseColor throws for a textColor it cannot parse; the span call
                        // sits inside runSafely.
                        runSafely {
                            setSpan(
                                ForegroundColorSpan(Color.parseColor(tag?.textColor)),
                                length,
                                this.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            } else {
                item.title
            }
        }.attach()

        // Each emission replaces the whole tab list rather than merging it, and the cast expects
        // the PagingData to hold PurchaseContainerItem entries.
        viewModel.purchaseState.observe(this) { page ->
            pageItems.clear()
            pageItems.addAll(page.data as List<PurchaseContainerItem>)
            getAdapter().notifyDataSetChanged()

            // This runs after notifyDataSetChanged, so the pager already knows the new item count
            // when setCurrentItem picks an index.
            scrollToCreditTab(page.data as List<PurchaseContainerItem>)
        }
    }

    override fun createBinding(view: View): ViewBinding {
        val binding = PurchaseContainerBinding.bind(view)
        // The fragment is bound as the layout's view model and the ViewModel as its listener. The
        // lifecycleOwner lets LiveData expressions in the layout update.
        binding.setViewModel(this@PurchaseContainerFragment)
        binding.setListener(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding
    }

    fun finishPage() {
        finishHostActivity()
    }

    fun onPurchaseCompleted() {
        viewModel.vipFlag.value = true
        // The repository flag is also the initial vipFlag value of any ViewModel created later.
        WalletRepository.planNotSupportClosed = true
    }

    fun openCreditDetail() {
        CreditDetailActivity.start(requireContext())
    }

    fun scrollToFirstTab() {
        viewBinding?.pager?.setCurrentItem(0)
    }

    class ViewModel(val args: PurchaseParam<*>) : LoadViewModel() {
        val loading = MutableLiveData(false)
        val vipFlag = MutableLiveData(WalletRepository.planNotSupportClosed)
        /**
         * Emits the formatted plan value for each pay event. A null event passes null to
         * TimeFormatter.format.
         */
        private val balanceText =
            WalletRepository.payEventLiveData.map { TimeFormatter.format(it?.let { PlanUtilsKt.planValue(it) }) }
        /**
         * Starts with an empty list, so the pager shows no tabs until loadPurchaseData posts a
         * result.
         */
        val purchaseState = MutableLiveData(PagingData(RefreshAction.INSTANCE, ArrayList()))

        fun getBalanceText(): LiveData<String> {
            return balanceText
        }

        /**
         * Returns the first plan of a subscription tab whose plan id is 7, or null if none.
         */
        fun findPriorityRaisedPlan(): SubscriptionCardBinder.CardItem? {
            // Tabs are scanned in order, so the earliest subscription tab with a match wins.
            purchaseState.value?.data?.forEach { item ->
                if (item is PurchaseContainerItem) {
                    val subscribeArgs = item.args
                    if (subscribeArgs is SubscribeFragment.Args) {
                        val plan = subscribeArgs.plan.items.orEmpty().firstOrNull {
                            it.bean.comboId == 7L
                        }
                        if (plan != null) {
                            return plan
                        }
                    }
                }
            }
            return null
        }

        /**
         * This takes one of two paths: a workspace path with fixed tabs, or a path that fetches
         * credit and subscription data and builds tabs from it.
         */
        fun loadPurchaseData() {
            viewModelScope.launch {
                val walletApi = ServiceLocator.get(WalletApi::class.java)
                val userInfo = walletApi.fetchWalletDetail()
                // Only a workspace that is both selected and has personalPlanTypeValue 1 leads to
                // the two WorkOnWeb tabs. Their empty Bundles are unused, because the page factory
                // ignores args for that type.
                val workspace = userInfo?.workspaces?.firstOrNull { workspace ->
                    workspace.isSelected && workspace.personalPlanTypeValue == 1
                }
                if (workspace != null) {
                    purchaseState.value = PagingData(
                        RefreshAction.INSTANCE,
                        listOf(
                            PurchaseContainerItem(
                                PurchaseType.WorkOnWeb,
                                getString(R.string.label_plan_tab),
                                Bundle(),
                                null,
                                null
                            ),
                            PurchaseContainerItem(
                                PurchaseType.WorkOnWeb,
                                getString(R.string.label_addon_tab),
                                Bundle(),
                                null,
                                null
                            )
                        )
                    )
                    loading.value = false
                } else {
                    // Both fetches run concurrently on the IO dispatcher, and both are awaited
                    // before any tab is built.
                    val creditItemsJob = async(AppDispatchers.io()) {
                        WalletRepository.fetchCreditItems()
                    }
                    val subscriptionItemsJob = async(AppDispatchers.io()) {
                        WalletRepository.fetchSubscriptionItems()
                    }

                    val creditItems = creditItemsJob.await()
                    val subItems = subscriptionItemsJob.await()
                    val data = ArrayList<PurchaseContainerItem>()
                    // A null result from either fetch simply leaves out its tabs.
                    if (subItems != null) {
                        val items = subItems.first
                        val pageItem = subItems.second
                        items.forEach {
                            // Only planIds 3 and 1 become tabs, in the order the items arrive. For
                            // example, planIds [1, 2, 3] produce month, then year.
                            if (it.planId in listOf(3L, 1L)) {
                                val title = if (it.planId == 3L) {
                                    getString(R.string.plan_duration_year)
                                } else {
                                    getString(R.string.plan_duration_month)
                                }
                                val subscribeArgs = SubscribeFragment.Args(it, pageItem, args)

                                val pci = PurchaseContainerItem(
                                    PurchaseType.Subscription,
                                    title,
                                    subscribeArgs,
                                    it.planId,
                                    it.activePlan
                                )

                                data.add(pci)
                            }
                        }
                    }
                    // When the credit tab is present it always comes after every subscription tab.
                    if (creditItems != null) {
                        data.add(
                            PurchaseContainerItem(
                                PurchaseType.Credit,
                                getString(R.string.credits),
                                RechargeFragment.Args(creditItems, args),
                                null,
                                null
                            )
                        )
                    }
                    purchaseState.value = PagingData(RefreshAction.INSTANCE, data)
                    // This is true only when the member's planId is 3 and the tier is ULTRA. A
                    // missing memberInfo value yields false.
                    val planValue = WalletRepository.memberInfoLiveData.value?.let {
                        return@let (it.planId == 3L && it.planTier == ExtendedAccount.PlanTier.ULTRA.value)
                    } ?: false
                    loading.value = planValue
                }
                // Both branches reach this point, so message state and refreshing are set after
                // any tab list is posted.
                uiState.value = MessageState()
                refreshing.value = true
            }
        }

        class ViewModelFactory(val args: PurchaseParam<*>) : ViewModelProvider.Factory {
            /**
             * The requested modelClass is ignored, and the result is always this file's ViewModel.
             */
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ViewModel(args) as T
            }
        }
    }

    class PurchasePageFactory : FragmentListAdapter.ItemFragmentFactory<PurchaseContainerItem>() {
        override fun createFragment(item: PurchaseContainerItem): Fragment {
            // Each PurchaseType maps to one page fragment. Subscription and Credit items cast
            // their args to the matching Args type, so an item's args must agree with its type.
            return when (item.type) {
                PurchaseType.Subscription -> {
                    SubscribeFragment.Companion.newInstance(item.args as SubscribeFragment.Args)
                }

                PurchaseType.WorkOnWeb -> {
                    TeamSubscribeFragment()
                }

                PurchaseType.Credit -> {
                    RechargeFragment.Companion.newInstance(item.args as RechargeFragment.Args)
                }
            }
        }
    }
}
