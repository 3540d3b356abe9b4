package app.remote.control

import android.util.Log
import app.response.ResultUtils
import app.rc.GetConfigResp
import network.NetworkManager

/**
 * `GET /config` — null on null body / API failure. Logs the
 * `available`/`enabled` fields in a diag line, also when the request failed.
 */
internal suspend fun getConfigContinuation(bindingId: Long): GetConfigResp? {
    val response = NetworkManager.getJson<GetConfigResp>(
        "/minimax-cloud/api/v1/remote-control/config",
        headers = RemoteControlRepository.buildHeaders(bindingId)
    )
    // Logged before the success filter, so failed responses still appear; fields print "null"
    // without a body.
    Log.i(
        "BrowserUseDiag",
        "GET present=${response != null} success=${response?.let { ResultUtils.isSuccess(it) }} " +
            "available=${response?.isBetaEnabled()} enabled=${response?.isBetaFullyEnabled()}"
    )
    // API failure and missing body both become null.
    return response?.takeIf { ResultUtils.isSuccess(it) }
}
