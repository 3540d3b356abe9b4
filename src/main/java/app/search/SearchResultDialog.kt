/*
 * Shows a draggable bottom sheet that lists search results. Launcher copies the given beans into a
 * new dialog before showing it. The layout binding receives the dialog itself as its viewModel, so
 * it can read title and adapter and call dismissDialog. Both lazy values read results on first
 * access, so results must be filled before the view binds.
 */
package app.search

import android.view.View
import androidx.fragment.app.FragmentManager
import app.bridge.params2.SearchResultBean
import app.dialog.BaseBottomSheetDialogFragment
import chat.databinding.SearchResultDialogBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.dismissDialogIfAdded
import com.pelneren.yingshi.common.util.getScreenLongSide
import com.pelneren.yingshi.common.util.getStringWithArgs
import androidx.viewbinding.ViewBinding

class SearchResultDialog : BaseBottomSheetDialogFragment() {

    /**
     * Filled only by Launcher.show; changes made after adapter or title are first read are not
     * reflected.
     */
    private var results = mutableListOf<SearchResultBean>()

    companion object Launcher {
        fun show(fm: FragmentManager, data: List<SearchResultBean>) {
            SearchResultDialog().also {
                it.results.clear()
                it.results.addAll(data)
            }.show(fm, "SearchResultDialog")
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_search_result_dialog
    }

    /**
     * Used as the sheet height: 90% of the screen's long side, truncated. For example, 2400 px
     * gives 2160. It needs an attached context on first read.
     */
    private val dialogWidth: Int by lazy {
        computeWidth()
    }

    private fun computeWidth(): Int {
        return (requireContext().getScreenLongSide() * 0.9F).toInt()
    }

    override fun getDialogHeight(): Int {
        return dialogWidth
    }

    override fun isDraggable(): Boolean {
        return true
    }

    override fun createBinding(view: View): ViewBinding {
        return SearchResultDialogBinding.bind(view).also {
            it.viewModel = this
        }
    }

    val adapter: MultiTypeAdapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter().apply {
            setHasStableIds(true)

            register(SearchResultBinder.SearchResultItem::class.java, SearchResultBinder())

            // Wraps each bean for the single registered binder; an empty list gives an empty
            // adapter.
            items = results.map { SearchResultBinder.SearchResultItem(it) }
        }
    }

    val title: String by lazy {
        buildTitle()
    }

    /**
     * Uses the plural string only above one result, so zero and one both take the singular form; 3
     * gives x_search_results with "3".
     */
    private fun buildTitle(): String {
        val total = results.size
        return if (total > 1) {
            getStringWithArgs(R.string.x_search_results, total.toString())
        } else {
            getStringWithArgs(R.string.x_search_result, total.toString())
        }
    }

    fun dismissDialog() {
        dismissDialogIfAdded()
    }
}
