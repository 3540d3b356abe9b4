package remote.ui

import app.remote.control.RemoteControlRepository
import binding.RcBindingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载更多项目会话
 */
internal class LoadMoreProjectSessions(
    private val state: RcSessionViewModel.ProjectSessionState,
    private val viewModel: RcSessionViewModel,
    private val cursor: String,
) {
    suspend operator fun invoke() {
        // The loading flag is cleared at the end even when the request fails.
        state.loading = true
        viewModel.clearSelectionState()
        val response = runCatching {
            withContext(Dispatchers.IO) {
                RemoteControlRepository.fetchSessionList(
                    RcBindingManager.getBindingId(),
                    cursor,
                    cursor = state.nextCursor,
                )
            }
        }.getOrNull()
        // On failure, nodes and paging state stay unchanged, so the same cursor can be retried.
        if (response != null) {
            // Appended sessions are marked expanded, and a null list appends nothing.
            state.nodes.addAll(
                response.sessionList?.onEach { it.isExpanded = true }.orEmpty()
            )
            state.nextCursor = response.nextCursorValue
            state.hasMore = response.isHasMoreFlag
        }
        state.loading = false
        viewModel.clearSelectionState()
    }
}
