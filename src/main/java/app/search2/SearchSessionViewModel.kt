/*
 * Backs a session search screen by fetching sessions from SearchSessionRepository and publishing
 * the outcome as a SearchState flow, alongside a separately loaded set of pinned session ids.
 * loadInitial runs an empty-keyword search, which lists root sessions grouped under today,
 * yesterday and older headers. onKeywordChanged cancels the current search job and debounces
 * non-empty keywords by 300 ms before searching. setPinned edits the pinned set in memory only.
 */
package app.search2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.AppDispatchers
import app.model.SessionInfo
import app.response.Identifiable
import app.response.ResultUtils
import app.searchlist.ListHeaderDelegate.ListHeader
import app.searchlist.SessionItemDelegate.SessionItem
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchSessionViewModel : ViewModel() {

    /**
     * Idle means the empty-keyword listing found nothing; Empty means a keyword search found
     * nothing.
     */
    sealed class SearchState {
        data object IdleState : SearchState() {
            override fun toString(): String = "Idle"
        }

        data object LoadingState : SearchState() {
            override fun toString(): String = "Loading"
        }

        data object EmptyState : SearchState() {
            override fun toString(): String = "Empty"
        }

        /**
         * Holds ListHeader and SessionItem entries for the grouped listing, or only SessionItem
         * entries for keyword results.
         */
        data class Content(val items: List<Identifiable>) : SearchState()
    }

    private val mutableState = MutableStateFlow<SearchState>(SearchState.IdleState)
    val state: StateFlow<SearchState> = mutableState

    private val mutablePinnedIds = MutableStateFlow<Set<String>>(emptySet())
    val pinnedSessionIds: StateFlow<Set<String>> = mutablePinnedIds

    /**
     * Starts empty, so an initial onKeywordChanged with an empty string returns early; loadInitial
     * covers that first search.
     */
    private var keyword: String = ""
    private var searchJob: Job? = null

    fun loadInitial() {
        fetchPinnedSessionIds()
        search("")
    }

    private fun fetchPinnedSessionIds() {
        viewModelScope.launch {
            mutablePinnedIds.value = SearchSessionRepository.getPinnedSessionIds()
        }
    }

    fun onKeywordChanged(keyword: String) {
        // Skipping an unchanged keyword keeps a running search from being cancelled and restarted.
        if (keyword == this.keyword) {
            return
        }
        this.keyword = keyword
        searchJob?.cancel()
        if (keyword.isEmpty()) {
            // Clearing the keyword searches at once, with no debounce.
            search(this.keyword)
        } else {
            // Debounce typing before running the search
            searchJob = viewModelScope.launch {
                delay(300)
                search(keyword)
            }
        }
    }

    private fun search(keyword: String) {
        // Reassigning searchJob here lets the next onKeywordChanged cancel the running search
        // rather than the finished debounce job.
        searchJob = viewModelScope.launch {
            mutableState.value = SearchState.LoadingState

            // A failed result or null sessions both end up as null, which is handled as an empty
            // outcome below.
            val sessions = if (keyword.isEmpty()) {
                SearchSessionRepository.listSessions(50)
                    .takeIf { ResultUtils.isSuccess(it) }
                    ?.sessions
                    ?.filter { it.isRootSession }
            } else {
                SearchSessionRepository.searchSessions(keyword, 50)
                    .takeIf { ResultUtils.isSuccess(it) }
                    ?.sessions
            }

            withContext(AppDispatchers.main()) {
                if (sessions.isNullOrEmpty()) {
                    if (keyword.isEmpty()) {
                        mutableState.value = SearchState.IdleState
                    } else {
                        mutableState.value = SearchState.EmptyState
                    }
                } else {
                    // Sorting newest first matters because groupBy keeps first-seen key order, so
                    // headers come out today, yesterday, older, and a bucket with no sessions gets
                    // no header.
                    val items = if (keyword.isEmpty()) {
                        groupSessionsByDate(sessions.sortedByDescending { it.updatedAt }, keyword)
                    } else {
                        sessions.map { SessionItem(it, keyword) }
                    }
                    mutableState.value = SearchState.Content(items)
                }
            }
        }
    }

    private fun groupSessionsByDate(sessions: List<SessionInfo>, keyword: String): MutableList<Identifiable> {
        val result = mutableListOf<Identifiable>()

        // Start of today and start of yesterday
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val todayTimestamp = calendar.timeInMillis
        // 86400000 ms is 24 hours; with today starting at midnight T, a session updated at T minus
        // 1 hour lands under yesterday, and one at T minus 25 hours under older.
        val yesterdayTimestamp = todayTimestamp - 86400000L
        SimpleDateFormat("MMM d", Locale.ENGLISH)

        val updatedDates = sessions.groupBy {
            val updatedAt = it.updatedAt
            when {
                updatedAt >= todayTimestamp -> getStringWithArgs(R.string.search_list_today)
                updatedAt >= yesterdayTimestamp -> getStringWithArgs(R.string.search_list_yesterday)
                else -> getStringWithArgs(R.string.search_list_older)
            }
        }
        updatedDates.forEach { (date, sessions) ->
            result.add(ListHeader(date))
            sessions.forEach { result.add(SessionItem(it, keyword)) }
        }

        return result
    }

    /**
     * Adding an id that is already present, or removing one that is absent, leaves the set
     * unchanged.
     */
    fun setPinned(sessionId: String, isPinned: Boolean) {
        mutablePinnedIds.value = if (isPinned) {
            mutablePinnedIds.value + sessionId
        } else {
            mutablePinnedIds.value - sessionId
        }
    }
}
