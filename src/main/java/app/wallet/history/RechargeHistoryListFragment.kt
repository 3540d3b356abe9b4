/*
 * Shows one tab of wallet transaction history as a paged list built on the shared list framework.
 * createFragment stores the tab in the arguments, and a factory passes that tab into
 * HistoryViewModel. The view model asks WalletRepository for each page using a page counter and a
 * cursor, then wraps every TransactionBean record in a WalletHistoryItem for the registered
 * WalletHistoryAdapter to render. The fragment also draws thin inset dividers between rows.
 */
package app.wallet.history

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.listing.ListFragment
import app.listing.ListViewModel
import app.listing.PageData
import app.listing.RefreshState
import app.listing.RefreshStrategy
import app.listing.RequestState
import app.paging.EmptyState
import app.response.Identifiable
import app.response.ResultUtils.isSuccess
import app.util.DisplayUtil
import app.wallet.databinding.HistoryListFragmentBinding
import app.wallet2.WalletRepository
import com.drakeet.multitype.MultiTypeAdapter
import com.pelneren.yingshi.business.wallet.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import wallet.TransactionBean

class RechargeHistoryListFragment : ListFragment() {
    class HistoryViewModel(val tab: HistoryTab) : ListViewModel() {
        /**
         * Cursor sent with the next request; a refresh resets it to 0, and it only moves forward
         * when a successful result carries a token other than -1.
         */
        var nextCursor = 0L
        /**
         * Incremented after each successful fetch.
         */
        private var page = 0
        override val canLoadMore: Boolean = true
        override var queryParams: EmptyState = EmptyState(getStringWithArgs(R.string.no_consumption_records), null)

        override suspend fun processLoadedData(
            pageData: PageData, requestState: RequestState
        ): List<Identifiable> {
            return pageData.items
                .map {
                    // Every loaded item is expected to be a TransactionBean, and any other type
                    // makes this cast throw.
                    WalletHistoryAdapter.WalletHistoryItem(it as TransactionBean)
                }
        }

        override suspend fun fetchPage(requestState: RequestState, loadMore: Boolean): PageData {
            // A refresh starts again from cursor 0, so the first page is requested instead of the
            // one after the last load.
            if (requestState is RefreshState) {
                nextCursor = 0L
            }
            val result =
                WalletRepository.listCreditRecords(tab, page, nextCursor)
            if (isSuccess(result)) {
                page++
                // -1 means there is no next page token
                result?.nextPageToken?.takeIf { it != -1L }?.let {
                    nextCursor = it
                }
            }
            // A null result counts as no further pages, and its items fall back to an empty list.
            val hasMore = result?.hasMore == true
            return PageData(
                success = isSuccess(result),
                hasMore = hasMore,
                items = result?.records ?: emptyList()
            )
        }

        class Factory(private val tab: HistoryTab) :
            ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This unchecked cast holds only while the provider asks for HistoryViewModel,
                // which is what the viewModels delegate below requests.
                return HistoryViewModel(tab) as T
            }
        }
    }

    override val layoutResId: Int = R.layout.wallet_history_list_fragment

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)
        // Draws an inset divider below every item except the last one
        viewBinding?.recyclerView?.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            private val paint: Paint = Paint()
            private val height = DisplayUtil.dpToPx(0.5f)

            init {
                paint.color = ContextCompat.getColor(requireContext(), R.color.border_default)
                paint.style = Paint.Style.FILL
            }

            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                // Subtracting one skips the last visible child: with 5 children, dividers go under
                // indexes 0 to 3, and with 0 or 1 children nothing is drawn.
                val count = parent.childCount - 1
                for (i in 0 until count) {
                    val child = parent.getChildAt(i)
                    val bottom = child.bottom.toFloat()
                    val margin = DisplayUtil.dpToPxFloat(16f)
                    // The rectangle starts at the child's bottom, is 0.5dp tall and stays within
                    // the parent's padding, inset a further 16dp on each side.
                    canvas.drawRect(
                        parent.paddingLeft + margin,
                        bottom,
                        (parent.width - parent.paddingRight - margin).toFloat(),
                        bottom + height,
                        paint
                    )
                }
            }
        })
    }

    override val viewModel: HistoryViewModel by viewModels {
        HistoryViewModel.Factory(
            arguments?.getSerializable(ARG_TAB) as? HistoryTab ?: HistoryTab.Consumed
        )
    }

    override val flags: RefreshStrategy = RefreshStrategy()

    override fun setupAdapter(adapter: MultiTypeAdapter) {
        adapter.register(
            WalletHistoryAdapter.WalletHistoryItem::class.java,
            WalletHistoryAdapter()
        )
    }

    override fun createBinding(view: View): ViewBinding {
        return HistoryListFragmentBinding.bind(view)
    }

    override val viewBinding: HistoryListFragmentBinding?
        get() = super.viewBinding as? HistoryListFragmentBinding

    companion object {
        /**
         * Bundle key written by createFragment and read back by the viewModel factory lookup.
         */
        const val ARG_TAB = "PARAM_TAB"

        fun createFragment(tab: HistoryTab): RechargeHistoryListFragment {
            return RechargeHistoryListFragment().apply {
                arguments = bundleOf(ARG_TAB to tab)
            }
        }
    }
}
