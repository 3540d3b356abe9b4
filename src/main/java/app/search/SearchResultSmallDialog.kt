/*
 * Shows search results as a swipeable pager of compact cards in a draggable bottom sheet. Launcher
 * fills results before showing. createBinding wraps each bean in a SearchResultSmallItemModel and
 * hands the list to a FragmentListAdapter, whose factory builds one SearchResultSmallItemFragment
 * per model and assigns it that model. Each card opens its link through the Router when tapped,
 * and it fits its snippet to its laid-out height.
 */
package app.search

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.bridge.params2.SearchResultBean
import app.dialog.BaseBottomSheetDialogFragment
import app.pager.FragmentListAdapter
import app.paging.BaseFragment
import app.response.Identifiable
import app.router.Router
import app.util.seq.ServiceLocator
import chat.databinding.SearchResultSmallDialogBinding
import chat.databinding.SearchResultSmallItemBinding
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.runSafely
import androidx.viewbinding.ViewBinding

class SearchResultSmallDialog : BaseBottomSheetDialogFragment() {
    companion object Launcher {
        fun show(fm: FragmentManager, data: List<SearchResultBean>) {
            SearchResultSmallDialog().also {
                it.results.clear()
                it.results.addAll(data)
            }.show(fm, "SearchResultSmallDialog")
        }
    }

    /**
     * Read once, when createBinding builds the pager adapter, so it must be filled before the view
     * is created.
     */
    val results = mutableListOf<SearchResultBean>()

    override fun getLayoutResId(): Int {
        return R.layout.chat_search_result_small_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun isDraggable(): Boolean {
        return true
    }

    override fun createBinding(view: View): ViewBinding {
        return SearchResultSmallDialogBinding.bind(view).apply {
            pager.adapter = object : FragmentListAdapter<SearchResultSmallItemModel>(this@SearchResultSmallDialog,
                results.map { SearchResultSmallItemModel(it) }.toList(),
                SmallItemFragmentCreator()) {
            }
            // The indicator count mirrors the page count and is hidden for zero or one page; the
            // callback below keeps its current dot in step with swipes.
            indicator.count = pager.adapter?.itemCount ?: 0
            indicator.visibility = if (indicator.count > 1) View.VISIBLE else View.GONE
            pager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(index: Int) {
                    indicator.setCurrentIndex(index)
                }
            })
        }
    }

    private class SmallItemFragmentCreator : FragmentListAdapter.ItemFragmentFactory<SearchResultSmallItemModel>() {
        override fun createFragment(item: SearchResultSmallItemModel): Fragment {
            return SearchResultSmallItemFragment().apply {
                this.item = item
            }
        }
    }

    class SearchResultSmallItemModel(val bean: SearchResultBean) : Identifiable {
        val iconUrl = bean.iconUrl
        val content = bean.source
        val url = bean.title
        val snippet = bean.snippet

        /**
         * The class does not override hashCode, so the id is identity-based: each model instance
         * gets its own id, even one built from the same bean.
         */
        override fun getId(): Long {
            return hashCode().toLong()
        }
    }

    class SearchResultSmallItemFragment : BaseFragment() {
        /**
         * Must be set before the view binds, as the factory does, because createBinding copies it
         * into the binding.
         */
        var item: SearchResultSmallItemModel? = null

        companion object {
            fun onShareClick(fragment: SearchResultSmallItemFragment, binding: SearchResultSmallItemBinding, view: View) {
                // If runSafely yields null, for instance when building the URL fails, an empty
                // string is passed to openSchema instead.
                ServiceLocator.get(Router::class.java).openSchema(fragment.context, runSafely {
                    buildShareUrl(binding)
                } ?: "")
            }

            fun buildShareUrl(binding: SearchResultSmallItemBinding): String {
                // A null item, bean or link becomes an empty url parameter; the link is
                // percent-encoded so it survives inside the query.
                val linkUrl = binding.item?.bean?.link
                return "minimax://web?url=${Uri.encode(linkUrl.orEmpty())}"
            }

            // Fits the number of visible lines to the height the view was laid out with.
            @Suppress("UNUSED_PARAMETER")
            fun onSnippetLayoutChanged(binding: SearchResultSmallItemBinding, view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // For example, a 200 px tall view with a 48 px line height gives 200 / 48 = 4
                // lines; a result below one is raised to one.
                val contentHeight = bottom - top
                // Skips views that are not yet measured and a zero line height, which would
                // otherwise divide by zero.
                if (contentHeight <= 0) return
                if (binding.title.lineHeight <= 0) return
                val lines = (contentHeight / binding.title.lineHeight).coerceAtLeast(1)
                // Updates only when the count changes, so repeated layout passes do not reset the
                // text each time.
                if (lines != binding.title.maxLines) {
                    binding.title.maxLines = lines
                    binding.title.text = binding.item?.snippet
                }
            }
        }

        override val layoutResId: Int
            get() = R.layout.chat_search_result_small_item

        override fun createBinding(view: View): ViewBinding {
            return SearchResultSmallItemBinding.bind(view).apply {
                this.item = this@SearchResultSmallItemFragment.item

                // Tapping anywhere on the card opens the result's link.
                root.setOnClickListener { onShareClick(this@SearchResultSmallItemFragment, this, it) }

                title.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    onSnippetLayoutChanged(this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
                }
            }
        }
    }

}
