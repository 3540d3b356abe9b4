/*
 * Collapses a project's session list back to its first batch and clears the selection.
 */
package remote.ui

/**
 * 折叠项目下的会话
 */
internal class FoldProjectSessions(
    private val listState: RcSessionFragment.RcSessionViewModel.ProjectSessionState,
    private val viewModel: RcSessionFragment.RcSessionViewModel,
) {
    operator fun invoke() {
        listState.nodes.removeAll { it.expanded() }
        listState.nextCursor = listState.firstBatchNextCursor
        // This is set to true so that load-more can fetch the removed pages again from the
        // restored cursor.
        listState.hasMore = true
        viewModel.clearSelectionState()
    }
}
