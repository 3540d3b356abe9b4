package settings

import com.tencent.mmkv.MMKV

/**
 * The chat's local switches. isRcInputEnabled: the remote-control input was turned on for this
 * device (kept across starts); while it is on, the chat does not offer the remote-control entry
 * again (see ChatRcInputModel.showRc).
 */
object ChatSettings {
    private const val KEY_RC_INPUT_ENABLED = "rcInputEnabled"

    private val kv: MMKV by lazy { MMKV.mmkvWithID("ChatSettings", MMKV.MULTI_PROCESS_MODE) }

    fun isRcInputEnabled(): Boolean = kv.decodeBool(KEY_RC_INPUT_ENABLED, false)

    fun setRcInputEnabled(enabled: Boolean) {
        kv.encode(KEY_RC_INPUT_ENABLED, enabled)
    }
}
