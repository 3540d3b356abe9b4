/*
 * Builds the pinned section by wrapping each pinned session's entity in a LiveData-backed
 * SessionItem, with the view model's pinned header placed first.
 */
package remote.ui

import androidx.lifecycle.MutableLiveData
import app.rc.RcSession

/**
 * 构建置顶分区
 */
internal class PinnedSectionLoader(
    private val pinnedSessions: List<RcSession>,
    private val viewModel: RcSessionViewModel,
) {
    operator fun invoke(): MutableList<Any> {
        val list = mutableListOf<Any>()
        list.addAll(pinnedSessions.map { SessionItem(MutableLiveData(it.toEntity()), true) })
        // 有置顶会话时在最前面插入分区标题
        if (list.isNotEmpty()) {
            list.add(0, viewModel.getPinnedItem())
        }
        return list
    }
}
