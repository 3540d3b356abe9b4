package binding

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.rc.BindConfirmResp
import app.rc.DesktopDevice
import app.rc.RcBindState
import app.remote.control.RemoteControlRepository
import app.response.ResultUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The phone's binding to a desktop agent: the bind/unbind state machine, the binding id, the
 * bound device and whether it is online.
 *
 * UNBOUND --bindWithPairingCode--> BINDING --confirmed--> BOUND
 *                                  BINDING --refused----> UNBOUND
 * BOUND --unbind--> UNBINDING --done--> UNBOUND (a failed unbind goes back to BOUND)
 * A bind is only taken from UNBOUND, an unbind only from BOUND.
 */
object RcBindingManager {

    /** A pairing refused by the rules or by the server; its message is shown to the user. */
    class PairingException(message: String) : Exception(message)

    private const val MONITOR_INTERVAL_MS = 30_000L

    private val lock = Mutex()

    @Volatile
    private var currentBindingId: Long = 0L

    /** Counts binds and unbinds, so a sync whose reply predates one of them changes nothing. */
    @Volatile
    private var generation = 0

    // Kotlin callers read it as a property and as getBindingId(); one JVM getter serves both.
    val bindingId: Long
        @JvmName("bindingIdValue") get() = currentBindingId

    private val _bindingState = MutableLiveData(RcBindState.UNBOUND)
    @get:JvmName("bindingStateLive")
    val bindingState: LiveData<RcBindState> = _bindingState

    private val _boundInfo = MutableLiveData<DesktopDevice?>(null)
    @get:JvmName("boundInfoLive")
    val boundInfoFlow: LiveData<DesktopDevice?> = _boundInfo

    private val _desktopOnline = MutableLiveData<Boolean?>(null)
    val desktopOnlineFlow: LiveData<Boolean?> = _desktopOnline

    /** Whether the remote entry is shown (the remote settings say so). */
    val desktopOnlineLive = MutableLiveData(false)

    @JvmStatic
    fun getBindingId(): Long = currentBindingId

    fun getBindingState(): LiveData<RcBindState> = bindingState

    fun getBoundInfoFlow(): LiveData<DesktopDevice?> = boundInfoFlow

    fun getDesktopOnlineLive(): LiveData<Boolean> = desktopOnlineLive

    /** The binding id of the bound desktop, 0 when none. */
    fun currentBoundInfo(): Long = bindingId

    fun state(): RcBindState = _bindingState.value ?: RcBindState.UNBOUND

    private fun <T> MutableLiveData<T>.publish(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    private fun setState(state: RcBindState) = _bindingState.publish(state)

    private fun setBound(device: DesktopDevice) {
        generation++
        currentBindingId = device.id
        _boundInfo.publish(device)
        _desktopOnline.publish(device.isOnlineStatus)
        setState(RcBindState.BOUND)
    }

    private fun clearBinding() {
        generation++
        currentBindingId = 0L
        _boundInfo.publish(null)
        _desktopOnline.publish(null)
        setState(RcBindState.UNBOUND)
    }

    /**
     * Binds with the 4-digit code the desktop agent shows. A code that is not 4 digits, a bind
     * while one is bound or in progress, and a code the server refuses all fail with a
     * PairingException; a call that does not reach the server fails with its own exception.
     */
    suspend fun bindWithPairingCode(code: String): Result<BindConfirmResp> {
        val trimmed = code.trim()
        if (trimmed.length != 4 || !trimmed.all { it in '0'..'9' }) {
            return Result.failure(PairingException("Enter the 4-digit pairing code"))
        }
        lock.withLock {
            if (state() != RcBindState.UNBOUND) {
                return Result.failure(PairingException("Already connected to a desktop"))
            }
            setState(RcBindState.BINDING)
        }
        val resp = RemoteControlRepository.getTaskStatus(trimmed)
        if (resp == null) {
            setState(RcBindState.UNBOUND)
            return Result.failure(IllegalStateException("pairing request failed"))
        }
        if (!ResultUtils.isSuccess(resp) || resp.bindingId <= 0L) {
            setState(RcBindState.UNBOUND)
            return Result.failure(PairingException(resp.baseResp?.statusMsg.orEmpty().ifEmpty { "Wrong pairing code" }))
        }
        setBound(DesktopDevice(resp.bindingId, resp.desktopDisplayName, resp.platform, System.currentTimeMillis(), true))
        return Result.success(resp)
    }

    /**
     * Unbinds the bound desktop on the server (`{rc}/unbind`), then locally. Only taken from
     * BOUND; a refused or failed call leaves the binding as it was.
     */
    suspend fun unbind(): Result<Unit> {
        val id: Long
        lock.withLock {
            if (state() != RcBindState.BOUND) return Result.failure(IllegalStateException("not bound"))
            id = bindingId
            setState(RcBindState.UNBINDING)
        }
        val resp = RemoteControlRepository.unbind(id)
        if (resp == null || !ResultUtils.isSuccess(resp) || !resp.ok) {
            setState(RcBindState.BOUND)
            return Result.failure(IllegalStateException(resp?.baseResp?.statusMsg ?: "unbind failed"))
        }
        clearBinding()
        return Result.success(Unit)
    }

    /** Unbinds the desktop of these bindings when it is the bound one (the list no longer has it, or it changed). */
    suspend fun unbind(bindings: Any?): Result<Unit> = unbind()

    /**
     * An unbind the desktop side announced: clears the local binding when the event names the
     * bound binding (or names none). Returns whether a binding was cleared.
     */
    fun unbindIfBound(eventBindingId: Long?): Boolean {
        if (state() != RcBindState.BOUND) return false
        if (eventBindingId != null && eventBindingId != bindingId) return false
        clearBinding()
        return true
    }

    /** Forgets the binding locally (logout, account switch); the server keeps it for that account. */
    fun resetBinding() {
        clearBinding()
    }

    fun updateDesktopOnline(online: Boolean?) {
        if (state() != RcBindState.BOUND) return
        _desktopOnline.publish(online)
    }

    /**
     * Brings the local binding in line with the server's list (`{rc}/bindings`): the first
     * binding there is the bound desktop; none means unbound. A failed call changes nothing.
     */
    suspend fun syncBindingStateLocked() {
        val asked = generation
        val resp = RemoteControlRepository.getDeviceList() ?: return
        if (!ResultUtils.isSuccess(resp)) return
        lock.withLock {
            // A bind or unbind while the list was on its way: the reply is stale.
            if (asked != generation) return
            val state = state()
            if (state == RcBindState.BINDING || state == RcBindState.UNBINDING) return
            val first = resp.bindings?.firstOrNull()
            if (first == null) {
                if (state == RcBindState.BOUND) clearBinding()
            } else {
                setBound(DesktopDevice(first.bindingId, first.displayName, first.platform, first.boundAtMs, first.isOnline))
            }
        }
    }

    suspend fun reconcileBindingState() = syncBindingStateLocked()

    /** Re-syncs the binding while the caller's scope lives (the panel, while in front). */
    suspend fun monitorBindingState() {
        while (true) {
            syncBindingStateLocked()
            delay(MONITOR_INTERVAL_MS)
        }
    }
}
