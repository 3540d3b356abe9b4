package remote.ui

/**
 * 折叠项目下的会话
 */
internal class FoldProjectSessions(
    private val listState: RcSessionViewModel.ProjectSessionState,
    private val viewModel: RcSessionViewModel,
) {
    operator fun invoke() {
        // Expanded nodes are dropped and paging rewinds to the first batch's cursor.
        listState.nodes.removeAll { it.isNodeExpanded() }
        listState.nextCursor = listState.firstBatchNextCursor
        listState.hasMore = true
        viewModel.clearSelectionState()
    }
}
