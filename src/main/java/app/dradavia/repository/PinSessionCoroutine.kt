/*
 * Pins or unpins one session on the server and returns the session as the server reports it
 * afterwards. invoke wraps the pinned flag in a JSON body, POSTs it to the session's pin path, and
 * parses the reply as PinSessionResp. It returns the session only when ResultUtils accepts the
 * reply; any thrown exception or rejected reply gives null.
 */
package app.dradavia.repository

import android.util.Log
import app.model.PinSessionResp
import app.model.SessionInfo
import app.response.ResultUtils
import app.util.GsonProvider
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import network.NetworkManager

class PinSessionCoroutine(
    private val sessionId: String,
    private val pinned: Boolean,
) {
    /**
     * The session id is inserted into the path as it is, with no encoding.
     */
    private val path = "/archon/api/v1/session/$sessionId/pin"

    private class AgentTypeToken : TypeToken<PinSessionResp>()


    suspend operator fun invoke(): SessionInfo? {
        val result = try {
            val jsonBody: JsonObject = GsonProvider.toJsonObject("pinned" to pinned)

            // This map is always empty, because mapping an empty map gives an empty map.
            val queryParams = mapOf<String, Any>().mapValues { it.value.toString() }
            val responseJson = NetworkManager.getApiService()
                .postJson(path, queryParams, jsonBody, emptyMap(), null)
                .execute().run {
                    // When the reply has no success body, the error body text is parsed the same
                    // way, so ResultUtils can reject a server error payload.
                    this.body() ?: this.errorBody()?.string()
                }
            NetworkManager.gson.fromJson<PinSessionResp>(
                responseJson,
                AgentTypeToken().type,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.getConfig().isEnabled()) {
                NetworkManager.getConfig().log(
                    Log.ERROR, "NetworkManager",
                    Log.getStackTraceString(e)
                )
            }
            null
        }

        /**
         * A null result covers both a caught exception and an empty reply.
         */
        return if (result == null || !ResultUtils.isSuccess(result)) {
            null
        } else {
            result.sessionValue
        }
    }
}
