/*
 * Hosts a session search screen. Each edit in the search input goes to SearchSessionViewModel, and
 * the state that the view model emits decides which of the list, the progress bar and the header
 * layout are visible, and fills the adapter with results. Each result row is bound through
 * HomeApi, whose callback can remove the row, change its pinned flag or replace its model, and
 * each of these outcomes posts an EventBus message. Tapping a result logs an event, posts the
 * session and finishes the activity.
 */
package app.search2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.action.MediaHolder
import app.action.OptionalText
import app.action.PayloadHolder
import app.action.SessionHolder
import app.event2.Event
import app.model.SessionInfo
import app.model.DradaviaSessionKt
import app.paging.BaseFragment
import app.util.seq.ServiceLocator
import chat.databinding.ChatSearchSessionFragmentBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.hideSoftKeyboard
import home.api.HomeApi
import kotlinx.coroutines.launch
import app.searchlist.ListHeaderDelegate
import app.searchlist.SessionItemDelegate
import org.greenrobot.eventbus.EventBus

class SearchSessionFragment : BaseFragment() {

    override val eventName: String
        get() = "search_page"
    override val layoutResId: Int = R.layout.chat_search_session_fragment

    override val viewModel by viewModels<SearchSessionViewModel>()

    /**
     * The adapter is a fragment field, not tied to the view. The session delegate's first lambda
     * routes clicks to onSessionClick, and its second routes each row's binding to bindHolder.
     */
    private val adapter = MultiTypeAdapter().apply {
        register(SessionItemDelegate.SessionItem::class.java, SessionItemDelegate(
            { await, data -> onSessionClick(await, data) },
            { await -> bindHolder(await) }
        ))
        register(ListHeaderDelegate.ListHeader::class.java, ListHeaderDelegate())
    }

    override val binding: ChatSearchSessionFragmentBinding?
        get() = viewBinding as? ChatSearchSessionFragmentBinding

    override fun initBinding(view: View): ViewBinding =
        ChatSearchSessionFragmentBinding.bind(view).apply {
            // The layout's viewModel variable is given the fragment itself, not
            // SearchSessionViewModel.
            viewModel = this@SearchSessionFragment
            lifecycleOwner = viewLifecycleOwner
        }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)

        binding?.sessionList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchSessionFragment.adapter
            // With no item animator, removals made in bindHolder and full refreshes show no
            // animation.
            itemAnimator = null
        }

        binding?.searchInput?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every edit sends the whole current text, including an empty one. Empty text
                // hides the clear button but still reaches onKeywordChanged.
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: ""
                    binding?.clearButton?.isVisible = text.isNotEmpty()
                    viewModel.onKeywordChanged(text)
                }
            })

            // The search key only hides the keyboard and consumes the event, because results
            // already follow text changes. Other actions return false and keep their default
            // handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard()
                    true
                } else {
                    false
                }
            }
            requestFocus()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns there, so views are never updated while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is SearchSessionViewModel.SearchState.IdleState -> {
                            binding?.apply {
                                sessionList.isVisible = false
                                progressBar.isVisible = false
                                headerLayout.isVisible = false
                            }
                        }
                        is SearchSessionViewModel.SearchState.LoadingState -> {
                            binding?.apply {
                                sessionList.isVisible = false
                                progressBar.isVisible = true
                                headerLayout.isVisible = false
                            }
                        }
                        is SearchSessionViewModel.SearchState.Content -> {
                            adapter.apply {
                                // A mutable copy, so removals in bindHolder change only the
                                // adapter's own list and never state.items.
                                items = state.items.toMutableList()
                                notifyDataSetChanged()
                            }
                            binding?.apply {
                                sessionList.isVisible = true
                                progressBar.isVisible = false
                                headerLayout.isVisible = false
                            }
                        }
                        is SearchSessionViewModel.SearchState.EmptyState -> {
                            binding?.apply {
                                sessionList.isVisible = false
                                progressBar.isVisible = false
                                headerLayout.isVisible = true
                            }
                        }
                    }
                }
            }
        }

        // Runs at the end of onViewBound, after the state collector has been launched.
        viewModel.loadInitial()
    }

    /**
     * Only logs a page_view event for this page and closes nothing.
     */
    fun onCancel() {
        Event("page_view", mapOf("page" to eventName)).send()
    }

    /**
     * Returns early when the holder has no item or the item's model has no value. The pinned flag
     * is read from the view model's current set of pinned IDs.
     */
    private fun MultiTypeAdapter.bindHolder(holder: SessionItemDelegate.ViewHolder) {
        val item = holder.item ?: return
        val session = item.model.value ?: return
        val pinned = viewModel.pinnedSessionIds.value.contains(session.sessionId)
        ServiceLocator.get<HomeApi>().bindItemView(holder.itemView, session, pinned) { action, noMsg, mySession ->
            if (action) {
                // The row is found by equality with holder.item, not by adapter position. For
                // items [header, A, B] with the holder on B, index 2 is removed and
                // notifyItemRemoved(2) is called. If the row is already gone (index -1), nothing
                // is removed, but SessionHolder is still posted.
                items.indexOfFirst { it == holder.item }.takeIf { it > -1 }?.let { index ->
                    (items as? MutableList<Any>)?.removeAt(index)
                    notifyItemRemoved(index)
                }
                EventBus.getDefault().post(SessionHolder(session.sessionId))
            } else if (mySession != null) {
                // With pinned false and noMsg true, the view model stores true and OptionalText is
                // posted. With noMsg false, the flag is unchanged, so a summary of mySession is
                // posted instead. Both paths then store mySession in the item and refresh the row.
                if (noMsg != pinned) {
                    viewModel.setPinned(session.sessionId, noMsg)
                    EventBus.getDefault().post(OptionalText())
                } else {
                    EventBus.getDefault().post(PayloadHolder(DradaviaSessionKt.toSummary(mySession)))
                }
                holder.item?.model?.value = mySession
                holder.refresh()
            }
        }
    }

    /**
     * keyword comes from the delegate's click lambda, not from the search input.
     */
    private fun onSessionClick(keyword: String, session: SessionInfo) {
        Event("search_result_click", mapOf(
            "page" to eventName,
            "query" to keyword,
            "chat_id" to session.sessionId
        )).send()

        binding?.searchInput?.hideSoftKeyboard()
        EventBus.getDefault().post(MediaHolder(session))
        // Finishing the activity ends the search screen once the chosen session has been posted.
        activity?.finish()
    }

    fun clearSearchText() {
        // Setting empty text fires afterTextChanged, which hides the clear button and sends an
        // empty keyword.
        binding?.searchInput?.setText("")
    }

    /**
     * Unlike onSessionClick, this closes the screen without logging an event or posting anything.
     */
    fun closeSearch() {
        binding?.searchInput?.hideSoftKeyboard()
        activity?.finish()
    }
}
