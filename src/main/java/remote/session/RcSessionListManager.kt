/*
 * Keeps a paged, observable list of remote-control session summaries and the paging state for the
 * current binding. fetchInitialList replaces the list with the first page, and loadMore appends
 * later pages using the saved cursor. onRcEvent applies pushed events: unbinding, desktop online
 * status, list deltas, and status or title changes. Every change builds a new list from a copy and
 * assigns it to the LiveData in one step. LiveData's value setter must run on the main thread.
 */
package remote.session

import log.Logger
import org.greenrobot.eventbus.EventBus
import app.rc.RcSessionSummary
import app.remote.control.RemoteControlRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import binding.RcBindingManager
import remoteevent.RcDesktopStatusContract
import remoteevent.RcUnbindEvent

object RcSessionListManager {
    private const val TAG = "RcSessionListManager"
    /**
     * Starts as an empty list, so readers below only use orEmpty as a fallback.
     */
    private val sessions = MutableLiveData<List<RcSessionSummary>>(emptyList())
    /**
     * This is the token for the next page. When it is null, loadMore does nothing even if hasMore
     * is true.
     */
    private var cursor: String? = null
    var hasMore = false
        private set

    val sessionsLiveData: LiveData<List<RcSessionSummary>> = sessions
    private fun matchesId(id: String, summary: RcSessionSummary) = summary.sessionId == id
    private fun fetchInitialFailedMessage(): String = "fetchInitialList failed"
    private fun onRcEventLogMessage(type: String, payload: Map<String, Any?>): String =
        "[RCStatusDiag] onRcEvent type=$type payloadKeys=${payload.keys.sorted().joinToString("|")}"

    private fun bindingMismatchLogMessage(eventBindingId: Long?, currentBindingId: Long): String =
        "[RCStatusDiag] status event ignored reason=bindingMismatch eventBindingId=$eventBindingId currentBindingId=$currentBindingId"

    private fun onlineResolvedLogMessage(online: Boolean?): String =
        "[RCStatusDiag] status event resolved online=$online"

    private fun unsupportedPayloadLogMessage(type: String): String =
        "[RCStatusDiag] status event ignored reason=unsupported_payload type=$type"

    /**
     * Returns false without any request when bindingId is 0. A null response is logged and also
     * returns false, and the list, cursor and hasMore keep their old values.
     */
    suspend fun fetchInitialList(): Boolean {
        val bid = RcBindingManager.bindingId
        if (bid == 0L) return false
        val resp = RemoteControlRepository.fetchSessionList(bid, 20)
        return if (resp != null) {
            sessions.value = resp.sessions
            cursor = resp.nextCursor
            hasMore = resp.hasMore
            // The same page response also carries the desktop online flag, and that flag is passed
            // to RcBindingManager.
            RcBindingManager.updateDesktopOnline(resp.desktopOnline)
            true
        } else {
            Logger.error(TAG) { fetchInitialFailedMessage() }
            false
        }
    }

    suspend fun loadMore(): Boolean {
        // Both conditions must allow paging. After reset, hasMore is false and cursor is null, so
        // nothing is fetched.
        if (!hasMore || cursor == null) return false
        val bid = RcBindingManager.bindingId
        if (bid == 0L) return false
        val resp = RemoteControlRepository.fetchMoreSessions(bid, 20, cursor)
        return if (resp != null) {
            // Entries from the new page are added after the existing ones in the order the server
            // sent them.
            val current = sessions.value.orEmpty().toMutableList()
            current.addAll(resp.sessions)
            sessions.value = current
            cursor = resp.nextCursor
            hasMore = resp.hasMore
            true
        } else false
    }

    /**
     * The checks run in a fixed order. Unbind events are handled first, even when the binding id
     * differs. Next, events for another binding are dropped; an event with no binding id passes. A
     * parsed online status is applied next. A status-type event with no parsed status is logged
     * and dropped. Any remaining event is dispatched by type, and unknown types are ignored.
     */
    fun onRcEvent(type: String, payload: Map<String, Any?>) {
        Logger.info(TAG) { onRcEventLogMessage(type, payload) }

        val eventBindingId = RcDesktopStatusContract.INSTANCE.parseBindingId(payload)
        val currentBindingId = RcBindingManager.bindingId
        val onlineStatus = RcDesktopStatusContract.INSTANCE.parseOnlineStatus(type, payload)
        if (RcDesktopStatusContract.INSTANCE.isUnboundType(type)) {
            // The list is reset and RcUnbindEvent is posted only when unbindIfBound returns true.
            if (RcBindingManager.unbindIfBound(eventBindingId)) {
                reset()
                EventBus.getDefault().post(RcUnbindEvent())
            }
            return
        }

        // Events that belong to another binding are ignored.
        if (eventBindingId != null && eventBindingId != currentBindingId) {
            Logger.info(TAG) { bindingMismatchLogMessage(eventBindingId, currentBindingId) }
            return
        }

        if (onlineStatus != null) {
            Logger.info(TAG) { onlineResolvedLogMessage(onlineStatus) }
            RcBindingManager.updateDesktopOnline(onlineStatus)
            return
        }

        if (RcDesktopStatusContract.INSTANCE.isStatusType(type)) {
            Logger.error(TAG) { unsupportedPayloadLogMessage(type) }
            return
        }

        when (type) {
            "evt.session.list_delta" -> {
                // Because of type erasure, this cast only checks that the value is a List, not the
                // types of its elements.
                val ops = payload["ops"] as? List<Map<String, Any?>> ?: return
                applyListDelta(ops)
            }
            "evt.session.status_changed" -> {
                val sid = payload["session_id"] as? String ?: return
                val status = payload["status"] as? String ?: return
                updateStatus(sid, status)
            }
            "evt.session.title_changed" -> {
                val sid = payload["session_id"] as? String ?: return
                val title = payload["title"] as? String ?: return
                updateTitle(sid, title)
            }
        }
    }

    /**
     * The ops are applied in order to one copy, and the result is published once at the end. For
     * example, an upsert of an id already at index 3 replaces the entry at index 3, while an
     * unknown id is inserted at index 0. An op with a missing field or an unknown op name is
     * skipped.
     */
    private fun applyListDelta(ops: List<Map<String, Any?>>) {
        val current = sessions.value.orEmpty().toMutableList()
        for (op in ops) {
            val opType = op["op"] as? String ?: continue
            when (opType) {
                "upsert" -> {
                    val sessionMap = op["session"] as? Map<String, Any?> ?: continue
                    val summary = parseSession(sessionMap)
                    val idx = current.indexOfFirst { it.sessionId == summary.sessionId }
                    if (idx >= 0) current[idx] = summary else current.add(0, summary)
                }
                "delete" -> {
                    val id = op["id"] as? String ?: continue
                    // Removes every entry with that id.
                    current.removeAll { matchesId(id, it) }
                }
            }
        }
        sessions.value = current
    }

    /**
     * Missing or mistyped fields get defaults. For example, an absent session_id becomes an empty
     * string and status becomes "idle". Any Number for updated_at_ms is converted with toLong, so
     * 1.7E12 becomes 1700000000000.
     */
    private fun parseSession(m: Map<String, Any?>) = RcSessionSummary(
        /* sessionId = */ m["session_id"] as? String ?: "",
        /* title = */ m["title"] as? String ?: "",
        /* status = */ m["status"] as? String ?: "idle",
        /* pinned = */ m["pinned"] as? Boolean ?: false,
        /* lastMessagePreview = */ m["last_message_preview"] as? String ?: "",
        /* updatedAtMs = */ (m["updated_at_ms"] as? Number)?.toLong() ?: 0L,
        /* model = */ m["model"] as? String,
        /* workspace = */ m["workspace"] as? String
    )

    /**
     * When the id is not in the list, nothing changes and nothing is published.
     */
    private fun updateStatus(sessionId: String, status: String) {
        val current = sessions.value.orEmpty().toMutableList()
        val idx = current.indexOfFirst { it.sessionId == sessionId }
        if (idx >= 0) {
            // Builds a new summary that copies every field except status.
            current[idx] = current[idx].let { RcSessionSummary(it.sessionId, it.title, status, it.isPinned, it.lastMessagePreview, it.updatedAtMs, it.model, it.workspace) }
            sessions.value = current
        }
    }

    private fun updateTitle(sessionId: String, title: String) {
        val current = sessions.value.orEmpty().toMutableList()
        val idx = current.indexOfFirst { it.sessionId == sessionId }
        if (idx >= 0) {
            // Builds a new summary that copies every field except title.
            current[idx] = current[idx].let { RcSessionSummary(it.sessionId, title, it.status, it.isPinned, it.lastMessagePreview, it.updatedAtMs, it.model, it.workspace) }
            sessions.value = current
        }
    }

    /**
     * Clears the list and both paging fields. Use fetchInitialList to load the list again.
     */
    fun reset() {
        sessions.value = emptyList()
        cursor = null
        hasMore = false
    }
}
