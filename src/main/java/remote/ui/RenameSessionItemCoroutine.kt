/*
 * Saves a new session title via RcHistoryManager.updateTitle on the I/O dispatcher, then on the
 * main dispatcher stores the returned SessionInfo in the item, updates its title view and shows a
 * toast.
 */
package remote.ui

import android.widget.TextView
import app.model.SessionInfo
import com.pelneren.yingshi.business.remote.impl.R
import dispatch.ioDispatcher
import dispatch.mainDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import toast.ToastUtil

private suspend fun renameSessionItemCoroutine(
    sessionId: String,
    title: String,
    item: RcSessionItemBinder.SessionItem,
) {
    // A failed update leaves updatedSessionInfo null.
    val updatedSessionInfo: SessionInfo? = runCatching {
        withContext(ioDispatcher) {
            RcHistoryManager.updateTitle(sessionId, title)
        }
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    withContext(mainDispatcher.immediate) {
        // Any failure other than cancellation ends here with no UI change, because cancellation is
        // rethrown above.
        updatedSessionInfo ?: return@withContext
        item.session.value = updatedSessionInfo
        val titleView = item.contentView.findViewById<TextView>(R.id.tvSessionTitle)
        titleView.text = title.ifEmpty { title }
        ToastUtil.show("воГщИшъЧЩТ")
    }
}
