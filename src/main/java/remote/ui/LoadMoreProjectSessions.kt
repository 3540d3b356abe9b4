/*
 * Fetches the next page of one project's sessions from the stored cursor and the current binding
 * id. It appends the results, marked expanded, to the shared state and clears the selection before
 * and after.
 */
package remote.ui

import app.remote.control.RemoteControlRepository
import binding.RcBindingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载更多项目会话
 */
internal class LoadMoreProjectSessions(
    private val state: RcSessionFragment.RcSessionViewModel.ProjectSessionState,
    private val viewModel: RcSessionFragment.RcSessionViewModel,
    private val projectKey: String,
) {
    suspend operator fun invoke() {
        // The loading flag brackets the request and is reset even when the request fails.
        state.loading = true
        viewModel.clearSelectionState()
        val response = runCatching {
            withContext(Dispatchers.IO) {
                RemoteControlRepository.getRcProjectSessionList(
                    20, state.nextCursor, projectKey, null, null, null, null, null,
                    RcBindingManager.getBindingId(),
                )
            }
        }.getOrNull()
        // On failure the cursor and hasMore stay unchanged, so the same page can be retried.
        if (response != null) {
            // Marking appended sessions expanded lets FoldProjectSessions remove exactly these
            // nodes.
            state.nodes.addAll(
                response.sessionList?.onEach { it.setExpanded(true) }.orEmpty()
            )
            state.nextCursor = response.nextCursorValue
            state.hasMore = response.isHasMoreFlag
        }
        state.loading = false
        viewModel.clearSelectionState()
    }
}
