/*
 * Routes bridge session events for a chat fragment. Remote-control status events go to the remote
 * service, and only in desktop mode. Session lifecycle events update the fragment's
 * current-session LiveData, post EventBus notifications and update session state in the home API.
 * onItem must run first, because it stores the fragment that every other method reads.
 * buildSession merges event payload fields over the locally held session, and toSessionStatus
 * turns event types into the status values both paths use.
 */
package app.chat.container

import androidx.lifecycle.lifecycleScope
import app.action.OptionalText
import app.action.PayloadHolder
import app.action.SessionHolder
import app.bridge.params2.BridgeEvent
import app.bridge.params2.SessionEvents
import app.chat.bridge.ChatXFragment
import app.model.SessionInfo
import app.model.SessionInfoPayload
import app.model.SessionStatusInfo
import app.model.toSummary
import app.rc.BroadcastEvent
import app.remote.api.RemoteService
import app.search2.SearchSessionRepository
import app.util.seq.ServiceLocator
import app.page.PageContract
import org.greenrobot.eventbus.EventBus
import home.api.HomeApi
import kotlinx.coroutines.launch
import log.Logger
import remoteevent.RcDesktopStatusContract
import remoteevent.SessionId

class ChatDradaviaViewDelegate : PageContract.SkillContract {

    /**
     * Assigned only in onItem; calling onSessionEvent or onLoad before that throws because the
     * lateinit property is still unset.
     */
    private lateinit var fragment: ChatXFragment

    companion object {
        private fun buildIgnoredStatusLog(params: BridgeEvent): String {
            return "[RCStatusDiag] ignored status event type=${params.type} mode=${params.mode}"
        }

        private fun buildForwardedStatusLog(params: BridgeEvent, payload: Map<String, Any?>): String {
            // Sorting the keys keeps the log line stable whatever the map's iteration order; only
            // key names are logged, never payload values.
            val keys = payload.keys.sorted().joinToString("|")
            return "[RCStatusDiag] forwarding status event type=${params.type} mode=${params.mode} payloadKeys=$keys"
        }
    }

    /**
     * Handles server-side session lifecycle events.
     */
    override fun onSessionEvent(params: BridgeEvent) {
        val payload = params.payload

        // Remote-control status events are only forwarded while the desktop mode is active.
        if (RcDesktopStatusContract.isStatusType(params.type) || RcDesktopStatusContract.isUnboundType(params.type)) {
            // Both the event's mode and the fragment's own desktop flag must say desktop, so a
            // desktop status event that arrives while the fragment shows cloud sessions is logged
            // and dropped.
            if (params.mode == "desktop" &&
                fragment.viewModel.isDesktopLiveData.value == true
            ) {
                Logger.logInfo("ChatDradaviaViewDelegate") { buildForwardedStatusLog(params, payload) }
                ServiceLocator.get(RemoteService::class.java).onRcEvent(BroadcastEvent(params.type, payload))
            } else {
                Logger.logInfo("ChatDradaviaViewDelegate") { buildIgnoredStatusLog(params) }
            }
            // Status and unbound events always stop here and never reach the session handling
            // below.
            return
        }

        // An event without a session id is dropped before any state changes.
        val paramsSessionId = payload.getString("session_id", "sessionId") ?: return
        val localSession = fragment.viewModel.sessionLiveData.value
        // With a displayed session, only an id match counts. With none, only session.created can
        // be claimed, for example event mode "desktop" while the fragment is in desktop mode, or
        // mode "cloud" while it is not.
        val isFromCurrentSession = when {
            localSession != null -> localSession.sessionId == paramsSessionId
            params.type == "session.created" -> {
                val isDesktopMatch = (params.mode == "desktop") == (fragment.viewModel.isDesktopLiveData.value == true)
                if (isDesktopMatch) true else (params.mode == "cloud" && fragment.viewModel.isDesktopLiveData.value != true)
            }

            else -> false
        }

        // session.deleted: clear the current session if it is the deleted one
        if (params.type == "session.deleted") {
            // The current session is cleared only when it is the deleted one, but the
            // SessionHolder notice is posted for every deletion.
            if (localSession?.sessionId == paramsSessionId) {
                fragment.viewModel.sessionLiveData.value = null
            }
            EventBus.getDefault().post(SessionHolder(paramsSessionId))
            return
        }

        if (params.type == "session.created") {
            // A created session is adopted only when nothing is displayed, so a session already on
            // screen is never replaced; the session list is refreshed either way.
            if (localSession == null && isFromCurrentSession) {
                fragment.viewModel.sessionLiveData.value = buildSession(params, paramsSessionId, null)
            }
            EventBus.getDefault().post(OptionalText(paramsSessionId))
            fragment.refreshSessionList()
            return
        }

        var updatedSession: SessionInfo? = null

        // For the displayed session, payload fields are merged over the local copy and published,
        // and the result is kept for the session.start handling below.
        if (isFromCurrentSession) {
            updatedSession = buildSession(params, paramsSessionId, localSession).also {
                fragment.viewModel.sessionLiveData.value = it
            }
        }

        // A terminal event for a session other than the displayed one updates that session's running state directly.
        if (params.type in SessionEvents.getTerminalEvents() && paramsSessionId != fragment.viewModel.sessionLiveData.value?.sessionId) {
            // The check reads sessionLiveData after the update above, so a terminal event for the
            // displayed session never reaches this call.
            ServiceLocator.get(HomeApi::class.java).updateSessionState(paramsSessionId, false)
        }

        val title = payload.getString("title")
        // For session.status_update the broadcast carries a null status, even though buildSession
        // does map that type for the displayed session.
        val sessionStatus = if (params.type != "session.status_update") {
            toSessionStatus(params.type, payload)
        } else null
        EventBus.getDefault().post(PayloadHolder(SessionInfoPayload(sessionId = paramsSessionId, title = title, status = sessionStatus)))
        if (params.type == "session.pinned_updated") {
            // The OptionalText is posted with no session id here, unlike the session.created path.
            EventBus.getDefault().post(OptionalText())
        } else if (params.type == "session.start") {
            // A desktop session was started; notify listeners.
            if (params.mode == "desktop") {
                EventBus.getDefault().post(SessionId(paramsSessionId))
            }
            updatedSession?.run {
                // Fetch the full session in the background when the model is missing or the team mode is switching.
                val switchToTeam =
                    fragment.viewModel.sendingStatusLiveData.value == true && fragment.viewModel.isReadyLiveData.value != true
                Logger.logDebug("zzz") { "switchToTeam: $switchToTeam, localSession.model: $model" }
                // model and effectiveModel are read from updatedSession through the run receiver.
                // The flag is true only when model is null and effectiveModel is null or empty.
                val isModeChanged = model == null && effectiveModel.isNullOrEmpty()
                if ((isModeChanged || switchToTeam)) {
                    // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when
                    // that lifecycle is destroyed. A null response leaves the session as it is;
                    // otherwise the fetched session replaces the merged one and its summary is
                    // posted.
                    fragment.lifecycleScope.launch {
                        // Desktop sessions are queried through the remote service, others through the session repository.
                        val resp = if (fragment.viewModel.isDesktopLiveData.value != true) {
                            SearchSessionRepository.getSession(paramsSessionId)
                        } else {
                            ServiceLocator.get(RemoteService::class.java).getRcSessionInfo(paramsSessionId)
                        }
                        resp?.session?.also {
                            fragment.viewModel.sessionLiveData.value = it
                            EventBus.getDefault().post(PayloadHolder(it.toSummary))
                        }
                    }
                }
            }
        }
    }

    /**
     * Assembles a [SessionInfo] from bridge params.
     *
     * Field mapping from bridge payload:
     *   - `sessionId`    -> param (required)
     *   - `status`       -> derived from the event type
     *   - `pinnedAt`     -> long field, or from pinned bool on session.pinned_updated
     *   - `archived`     -> boolean; auto-set true for session.compressed events
     *   - `agentName`    -> string
     *   - `sessionType`  -> int
     *   - `createdAt`    -> long
     *   - `updatedAt`    -> long, defaults to System.currentTimeMillis()
     *
     * Fields NOT in bridge params (taken from [localSession]):
     *   - `model`
     *   - `teamMode`
     */
    fun buildSession(
        params: BridgeEvent,
        sessionId: String,
        localSession: SessionInfo?,
    ): SessionInfo {
        // Each field takes the payload value first, then the local session's value, then a
        // default. With no local session, a missing title becomes "" and a missing updatedAt
        // becomes the current time.
        val payload = params.payload
        val statusInfo = toSessionStatus(params.type, payload)
        // For session.pinned_updated the local pinnedAt is ignored: pinned true stamps the current
        // time, while false or missing gives 0.
        val pinnedAt = when (params.type) {
            "session.pinned_updated" -> {
                val pinned = payload.getBoolean("pinned")
                if (pinned == true) System.currentTimeMillis() else 0L
            }

            else -> payload.getLong("pinned_at", "pinnedAt") ?: localSession?.pinnedAt ?: 0
        }
        val archived = when (params.type) {
            "session.compressed" -> true // Automatically archived
            else -> payload.getBoolean("archived") ?: localSession?.archived ?: false
        }
        return SessionInfo(
            sessionId = sessionId,
            agentName = payload.getString("agent_name", "agentName")
                ?: localSession?.agentName ?: "",
            sessionType = payload.getInt("session_type", "sessionType")
                ?: localSession?.sessionType ?: 0,
            title = payload.getString("title") ?: localSession?.title ?: "",
            parentSessionId = payload.getString("parent_session_id", "parentSessionId")
                ?: localSession?.parentSessionId ?: "",
            archived = archived,
            pinnedAt = pinnedAt,
            status = statusInfo ?: localSession?.status,
            createdAt = payload.getLong("created_at", "createdAt") ?: localSession?.createdAt
            ?: 0,
            updatedAt = payload.getLong("updated_at", "updatedAt")
                ?: localSession?.updatedAt ?: System.currentTimeMillis(),
            // model / teamMode not available in bridge params, inherited from local session
            model = localSession?.model,
            teamMode = localSession?.teamMode
        )
    }

    /**
     * The event types map to fixed codes: start to 1, finish to 0, error to 2 with its message,
     * abort to 3. A status_update phase that is missing or unrecognised counts as 1. Any other
     * type returns null, so buildSession keeps the local status.
     */
    fun toSessionStatus(type: String, payload: Map<String, Any?>): SessionStatusInfo? {
        return when (type) {
            "session.start" -> SessionStatusInfo(1)
            "session.finish" -> SessionStatusInfo(0)
            "session.error" -> SessionStatusInfo(2, payload.getString("message", "error") ?: "")
            "session.abort" -> SessionStatusInfo(3)
            "session.status_update" -> when (payload.getString("phase")) {
                "error" -> SessionStatusInfo(2, payload.getString("message", "error") ?: "")
                "done" -> SessionStatusInfo(0)
                "aborted" -> SessionStatusInfo(3)
                else -> SessionStatusInfo(1)
            }
            else -> null
        }
    }

    /**
     * Captures the receiver fragment for all later calls. The observer is tied to the fragment's
     * lifecycle and ignores every value.
     */
    override fun ChatXFragment.onItem() {
        this@ChatDradaviaViewDelegate.fragment = this
        viewModel.ignoreFlagLiveData.observe(this) { }
    }

    override fun onLoad() {
        // A ready flag that is null counts as not ready, so loginRequired is set to false then;
        // when ready is true, loginRequired is left untouched.
        if (fragment.viewModel.isReadyLiveData.value != true) {
            fragment.viewModel.loginRequiredLiveData.value = false
        }
    }
}
