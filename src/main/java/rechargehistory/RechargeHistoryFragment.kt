/*
 * Shows a ViewPager2 with one page per HistoryTab value, each page made by
 * RechargeHistoryListFragment.createFragment for its tab. A TabLayoutMediator links a TabLayout to
 * that pager and titles each tab from the same list.
 */
package rechargehistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.pager.FragmentListAdapter
import app.paging.BaseFragment
import app.wallet.history.HistoryTab
import app.wallet.history.RechargeHistoryListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelneren.yingshi.business.wallet.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs

/**
 * The credit history page (RechargeHistoryActivity): one tab of spent credits and one of bought
 * credits, each a RechargeHistoryListFragment of list_credit_record for that tab.
 */
class RechargeHistoryFragment : BaseFragment() {

    override val layoutResId: Int = R.layout.wallet_recharge_history_fragment

    override val eventName: String = "credit_history_page"

    /**
     * Both the adapter and the tab titler read this list, so page n and tab n always refer to the
     * same HistoryTab.
     */
    private val tabs = HistoryTab.values().toList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.pager)
        pager.adapter = FragmentListAdapter(this, tabs, object : FragmentListAdapter.ItemFragmentFactory<HistoryTab>() {
            override fun createFragment(item: HistoryTab): Fragment = RechargeHistoryListFragment.createFragment(item)
        })
        // This runs after the pager's adapter is set, since attach needs one. A tab other than
        // Consumed gets the purchased title.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabLayout), pager) { tab, position ->
            tab.text = getStringWithArgs(
                if (tabs[position] == HistoryTab.Consumed) R.string.history_tab_consumed else R.string.history_tab_purchased
            )
        }.attach()
    }
}
