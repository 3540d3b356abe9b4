/*
 * An IllegalStateException carrying an error code, an optional patch rejection and a cause, which
 * also gathers these into a details map for reporting and renders that map as JSON.
 */
package app.kama.bundle

import kama.PatchError
import util.BridgeJson

/**
 * 带错误码及可选 patch 拒绝信息的 Kama 异常。
 */
class KamaPatchException(
    val errorCode: Int,
    message: String,
    val patchReject: PatchError? = null,
    cause: Throwable? = null
) : IllegalStateException(message, cause) {

    val originalCause: Throwable? = cause

    val details: MutableMap<String, Any?> = linkedMapOf(
        "error_code" to errorCode,
        "patch_reject_scene" to patchReject?.code,
        "patch_reject" to BridgeJson.boolToString(patchReject != null)
    )

    /**
     * An empty string when runSafely yields null.
     */
    val detailsJson: String
        get() = BridgeJson.runSafely { BridgeJson.toJson(details) } ?: ""

    /**
     * Without a cause, the exception is its own root.
     */
    val rootCause: Throwable
        get() = originalCause ?: this

    /** The cause's message when it has one, else this exception's. */
    val errorMessage: String
        get() = originalCause?.message ?: message ?: ""
}
