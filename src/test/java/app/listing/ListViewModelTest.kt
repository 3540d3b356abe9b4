package app.listing

import android.app.Application
import android.os.Looper
import app.paging.EmptyState
import app.paging.ErrorState
import app.paging.MessageState
import app.response.Identifiable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The rules of the list framework (PagingViewModel + ListViewModel + ListAdapter) the paged lists
 * rest on: a refresh replaces the rows between headers and footers, load-more appends only new
 * ids and stops when the last page said there is no more, a failed first load shows the error
 * state, an empty one the empty state, and removing the last row turns the page empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListViewModelTest {
    data class Row(val n: Long) : Identifiable {
        override fun getId(): Long = n
    }

    object Header : ListAdapter.HeaderItem {
        override fun getId(): Long = -1
    }

    /** Pages of three rows out of `total`; `fail` makes the next fetch fail. */
    class Pages(var total: Int) : ListViewModel() {
        var fail = false
        var fetches = 0
        private var next = 0
        override val canLoadMore: Boolean = true

        override suspend fun fetchPage(loadType: RequestState, forDays: Boolean): PageData {
            fetches++
            if (fail) return PageData(success = false)
            if (loadType is RefreshState) next = 0
            val rows = (next until minOf(total, next + 3)).map { Row(it.toLong()) }
            next += rows.size
            // The second page repeats the last row of the first, as a shifted page does.
            val items = if (loadType is LoadMoreState && rows.isNotEmpty()) listOf(Row(rows.first().n - 1)) + rows else rows
            return PageData(success = true, hasMore = next < total, items = items)
        }

        override suspend fun processLoadedData(data: PageData, loadType: RequestState): List<Identifiable> =
            data.items.filterIsInstance<Identifiable>()
    }

    private fun settle(vm: Pages, until: (UiState?) -> Boolean = { it is IdleState }) {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(vm.pageState.value)) return
            Thread.sleep(10)
        }
        throw AssertionError("state ${vm.pageState.value}")
    }

    private fun rows(vm: Pages) = vm.adapter.items.map { if (it is Row) it.n.toString() else "H" }

    @Test
    fun refreshThenLoadMoreAppendsNewIdsUntilTheLastPage() {
        val vm = Pages(total = 5)
        vm.addHeader(Header)
        vm.refresh(true)
        settle(vm)
        assertEquals(listOf("H", "0", "1", "2"), rows(vm))
        assertTrue(vm.uiState.value is MessageState)

        vm.loadMore()
        settle(vm)
        // Row 2 came again on the second page and is not added twice.
        assertEquals(listOf("H", "0", "1", "2", "3", "4"), rows(vm))
        assertEquals(false, vm.hasNext.value)

        // No next page: load-more ends failed without fetching.
        val fetches = vm.fetches
        vm.loadMore()
        settle(vm) { it is LoadMoreFailedState }
        assertEquals(fetches, vm.fetches)

        // A manual refresh replaces the rows.
        vm.total = 2
        vm.refresh(false)
        settle(vm)
        assertEquals(listOf("H", "0", "1"), rows(vm))
    }

    @Test
    fun failedFirstLoadShowsTheErrorStateAndEmptyLoadTheEmptyState() {
        val failing = Pages(total = 5).apply { fail = true }
        failing.refresh(true)
        settle(failing) { it is FirstRefreshFailedState }
        val error = failing.uiState.value as ErrorState
        // Retrying from the error state loads again.
        failing.fail = false
        error.onRefresh.invoke()
        settle(failing)
        assertEquals(listOf("0", "1", "2"), rows(failing))

        val empty = Pages(total = 0)
        empty.refresh(true)
        settle(empty)
        assertTrue(empty.uiState.value is EmptyState)

        // Removing the last row turns a loaded page empty.
        val one = Pages(total = 1)
        one.refresh(true)
        settle(one)
        one.removeItemById(0)
        assertEquals(emptyList<String>(), rows(one))
        assertTrue(one.uiState.value is EmptyState)
    }
}
