/*
 * Drives a paged list: refresh, load-more and load-before each set pageState to a request state,
 * then loadData fetches a page on the Default dispatcher, updates hasPrevious and hasNext,
 * deduplicates items by id and hands them to the subclass list hooks on the main thread.
 * onLoadFinish then maps the request type and its success onto a final pageState and uiState value
 * and calls onLoadResult. While pageState holds a request state, paging calls are ignored, but
 * refresh cancels the running job and starts over.
 */
package app.paging

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers.Default as backgroundDispatcher
import kotlinx.coroutines.Dispatchers.Main as mainDispatcher
import app.listing.AutoRefreshState
import app.listing.FirstRefreshFailedState
import app.listing.FirstRefreshSucceededState
import app.listing.IdleState
import app.listing.LoadBeforeFailedState
import app.listing.LoadBeforeState
import app.listing.LoadBeforeSucceededState
import app.listing.LoadMoreFailedState
import app.listing.LoadMoreState
import app.listing.LoadMoreSucceededState
import app.listing.ManualRefreshState
import app.listing.NormalRefreshFailedState
import app.listing.NormalRefreshSucceededState
import app.listing.PageData
import app.listing.RefreshState
import app.listing.RequestState
import app.listing.UiState
import app.util.setValueIfChanged
import log.Logger
import app.response.Identifiable
import toast.ToastUtil
import com.pelneren.yingshi.common.util.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Common loading and refresh logic for paging view models.
 */
abstract class PagingViewModel : LoadViewModel() {
    open var hasPrevious: MutableLiveData<Boolean> = MutableLiveData(false)
    open var hasNext: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Both stay false unless a subclass overrides them, and while false the matching trigger
     * lambda never loads.
     */
    open val canLoadBefore: Boolean = false
    open val canLoadMore: Boolean = false

    open var queryParams: EmptyState = EmptyState()
    open var loadingState: ContentState = ContentState()
    /**
     * Its lambda retries with a silent refresh, so a retry takes the AutoRefreshState path.
     */
    open var emptyState: ErrorState = ErrorState(null, null, null, false, { refresh(true) }, 15, null)
    open val isRefreshEnabled: Boolean = true

    open var isInitialLoad: Boolean = true
    /**
     * Only a successful load returns this to IdleState; a failed one leaves the matching failed
     * state.
     */
    val pageState = MutableLiveData<UiState>(IdleState.INSTANCE)
    /**
     * Holds the newest launched load so that refresh can cancel it.
     */
    var loadJob: Job? = null

    val loadMoreAction: () -> Unit = { onLoadMoreTrigger() }
    val loadBeforeAction: () -> Unit = { onLoadBeforeTrigger() }
    open var isLoading: Boolean = true

    private fun describeLoading(): String = "$this loading..."

    // A request is in flight while the page state is one of the request states.
    private fun isRequestPending(): Boolean = pageState.value is RequestState

    /**
     * With the default isLoading of true, the first trigger never loads and only clears the flag.
     * From the second trigger on, loadBefore runs while canLoadBefore and hasPrevious allow it.
     */
    private fun onLoadBeforeTrigger() {
        if (canLoadBefore && !isLoading && hasPrevious.value == true) {
            loadBefore()
        }
        isLoading = false
    }

    private fun onLoadMoreTrigger() {
        if (canLoadMore && hasNext.value == true) {
            loadMore()
        }
    }

    /**
     * Called last in onLoadFinish, on the main thread, with a null page when the request failed or
     * nothing was fetched.
     */
    open fun onLoadResult(
        loadResult: PageData?,
        result: List<Identifiable>,
        loadType: RequestState
    ) {
    }

    open fun loadBefore() {
        if (!isRequestPending()) {
            when (hasPrevious.value) {
                true -> {
                    LoadBeforeState.INSTANCE.apply {
                        pageState.setValue(this)
                        loadData(this)
                    }
                }

                // With no earlier page, a toast is shown and the request closes as
                // LoadBeforeFailedState, since onLoadFinish gets no page. A null flag means no
                // page has arrived yet, and nothing happens.
                false -> {
                    ToastUtil.show(R.string.toast_no_more_content)
                    viewModelScope.launch {
                        onLoadFinish(LoadBeforeState.INSTANCE)
                    }
                }

                null -> {}
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    open fun loadData(
        loadType: RequestState,
        forDays: Boolean = false,
    ) {
        // The loading state is posted only for a silent refresh during the initial load, so manual
        // refreshes and paging keep the current content on screen.
        if (loadType.isAutoRefresh && isInitialLoad) {
            Logger.d(TAG) { describeLoading() }
            uiState.postValue(loadingState)
        }

        loadJob = viewModelScope.launch(backgroundDispatcher) {
            try {
                Logger.d(TAG) { "loadDataAsync" }
                val data = fetchPage(loadType, forDays)
                Logger.d(TAG) { "loadDataAsyncFinish" }
                // A refresh sets both flags even when the fetch failed, while paging moves only
                // its own flag and only on success, so a failed load-more keeps hasNext true and
                // can be retried.
                if (loadType.isRefresh()) {
                    hasPrevious.postValue(data.hasBefore)
                    hasNext.postValue(data.hasMore)
                }
                if (data.success) {
                    if (loadType.isLoadBefore()) {
                        hasPrevious.postValue(data.hasBefore)
                    }
                    if (loadType.isLoadMore()) {
                        hasNext.postValue(data.hasMore)
                    }
                }
                // For duplicate ids the first item is kept, so processed ids 1, 2, 2, 3 become 1,
                // 2, 3.
                val result = processLoadedData(
                    data,
                    loadType
                ).distinctBy { item ->
                    item.id
                }

                Logger.d(TAG) { "handleListData" }
                withContext(mainDispatcher) {
                    var finalItems = result

                    val shouldReplaceAll = loadType.isRefresh()
                    if (shouldReplaceAll) {
                        // An empty manual refresh keeps the current list; only an AutoRefreshState
                        // replaces it with an empty one.
                        if (result.isNotEmpty() || loadType is AutoRefreshState) {
                            Logger.d(TAG) { "refreshContainer" }
                            replaceItems(finalItems.toList())
                        }
                    } else {
                        finalItems = preprocessItems(result)
                        if (loadType.isLoadMore()) {
                            Logger.d(TAG) { "appendLoadMoreDistinctData" }
                            appendItems(finalItems)
                        } else {
                            Logger.d(TAG) { "insertLoadBeforeDistinctData" }
                            insertItemsBefore(finalItems)
                        }
                    }
                    onLoadFinish(loadType, data, finalItems)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.e(TAG) { "加载数据失败：" + Log.getStackTraceString(e) }
                // With no page passed, onLoadFinish treats the request as failed and sets the
                // matching failed state.
                onLoadFinish(loadType)
            } finally {
                // A refresh may already have stored a newer job here, and clearing only this
                // coroutine's own job keeps that reference available for a later cancel.
                if (loadJob === coroutineContext[Job]) {
                    loadJob = null
                }
            }
        }
    }

    open fun loadMore() {
        if (!isRequestPending()) {
            if (hasNext.value == true) {
                LoadMoreState.INSTANCE.apply {
                    pageState.setValue(this)
                    loadData(this)
                }
            } else {
                // When hasNext is false or not yet set, the request ends at once as
                // LoadMoreFailedState without fetching.
                viewModelScope.launch {
                    onLoadFinish(LoadMoreState.INSTANCE)
                }
            }
        }
    }

    protected suspend fun onLoadFinish(
        loadType: RequestState,
        loadResult: PageData? = null,
        afterHandled: List<Identifiable> = mutableListOf()
    ) {
        // The immediate main dispatcher runs in place when already on the main thread, so the call
        // from loadData's main block finishes before that block returns.
        withContext(mainDispatcher.immediate) {
            Logger.d(TAG) { "onLoadFinish" }
            // A null page counts as failure, which covers the exception path and both
            // no-more-pages paths.
            val success = loadResult?.success ?: false
            when (loadType) {
                is RefreshState -> {
                    // A successful silent refresh posts queryParams when no items survived
                    // processing and MessageState otherwise.
                    if (loadType is AutoRefreshState) {
                        if (success) {
                            refreshing.postValue(true)
                            if (afterHandled.isEmpty()) {
                                uiState.postValue(queryParams)
                            } else {
                                uiState.postValue(MessageState())
                            }
                            pageState.setValue(FirstRefreshSucceededState.INSTANCE)
                        } else {
                            pageState.setValue(FirstRefreshFailedState.INSTANCE)
                            uiState.postValue(emptyState)
                        }
                    } else {
                        if (success) {
                            pageState.setValue(NormalRefreshSucceededState.INSTANCE)
                            // After a manual refresh, queryParams needs both an empty result and
                            // isRefreshEnabled; otherwise MessageState is posted. A failed manual
                            // refresh leaves uiState unchanged.
                            if (afterHandled.isEmpty() && this@PagingViewModel.isRefreshEnabled) {
                                uiState.postValue(queryParams)
                            } else {
                                uiState.postValue(MessageState())
                            }
                        } else {
                            pageState.setValue(NormalRefreshFailedState.INSTANCE)
                        }
                    }
                }

                is LoadMoreState -> {
                    if (success) {
                        pageState.setValue(LoadMoreSucceededState.INSTANCE)
                    } else {
                        pageState.setValue(LoadMoreFailedState.INSTANCE)
                    }
                }

                is LoadBeforeState -> {
                    if (success) {
                        pageState.setValue(LoadBeforeSucceededState.INSTANCE)
                    } else {
                        pageState.setValue(LoadBeforeFailedState.INSTANCE)
                    }
                }
            }
            // A success state is set and then replaced by IdleState within the same call, so
            // active observers receive both in that order.
            if (success) {
                refreshing.setValueIfChanged(true)
                pageState.setValue(IdleState.INSTANCE)
            }
            onLoadResult(loadResult, afterHandled, loadType)
            Logger.d(TAG) { "doOnLoadFinish" }
        }
    }

    /**
     * Runs on the Default dispatcher inside loadData, and its output is deduplicated before it
     * reaches the list hooks.
     */
    abstract suspend fun processLoadedData(
        data: PageData,
        loadType: RequestState,
    ): List<Identifiable>

    /** The skeleton stands in for the list while the first load runs. */
    open fun shouldShowSkeleton(): Boolean = isInitialLoad

    open fun requestLoadMore() {
        loadMore()
    }

    /**
     * The second flag is passed to refresh as its forDays argument.
     */
    open fun pullToRefresh(isSilent: Boolean, forFeedBack: Boolean = false) {
        refresh(isSilent, forFeedBack)
    }

    open fun refresh(isSilent: Boolean, forDays: Boolean = false) {
        val refreshState = if (isSilent) AutoRefreshState.INSTANCE else ManualRefreshState.INSTANCE
        Logger.d(TAG) { refreshLabel(isSilent) }
        // Unlike paging, a refresh is not skipped while a request is pending; it cancels the
        // running job first.
        if (isRequestPending()) {
            loadJob?.cancel()
        }
        pageState.setValue(refreshState)
        loadData(refreshState, forDays)
    }


    /**
     * loadData calls these on the main thread: replaceItems for refreshes, appendItems for
     * load-more and insertItemsBefore for load-before, the last two after preprocessItems.
     */
    abstract fun replaceItems(items: List<Identifiable>)
    abstract fun appendItems(items: List<Identifiable>)
    abstract fun preprocessItems(items: List<Identifiable>): List<Identifiable>
    abstract fun insertItemsBefore(items: List<Identifiable>)
    /**
     * Called off the main thread, and the hasBefore, hasMore and success fields of its page drive
     * the page flags and the final state.
     */
    abstract suspend fun fetchPage(
        loadType: RequestState,
        forDays: Boolean,
    ): PageData


    companion object {
        const val TAG = "ListViewModel"
        protected fun refreshLabel(isSilent: Boolean): String = "refresh:$isSilent"
    }
}
