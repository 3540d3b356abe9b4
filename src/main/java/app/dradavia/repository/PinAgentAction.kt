/*
 * Sets or clears an agent's pinned flag with a PUT request carrying {"pinned": true|false} to the
 * agent's pin path. invoke parses the reply into PinAgentResp and returns its agent, but only when
 * ResultUtils reports success. Exceptions, a missing body and unsuccessful results all come back
 * as null.
 */
package app.dradavia.repository

import android.util.Log
import app.model.AgentDetail
import app.model.PinAgentResp
import app.response.ResultUtils
import app.util.GsonProvider
import com.google.gson.reflect.TypeToken
import network.NetworkManager

class PinAgentAction(
    private val agentId: String,
    private val pinned: Boolean,
) {
    suspend fun invoke(): AgentDetail? {
        // The agentId is concatenated without encoding; "a1" gives "/archon/api/v1/agent/a1/pin".
        val path = "/archon/api/v1/agent/" + agentId + "/pin"
        val requestBody = GsonProvider.toJsonObject("pinned" to pinned)
        val query = emptyMap<String, Any>()

        var data: PinAgentResp? = null

        try {
            val response =
                NetworkManager.apiService.put(
                    path,
                    query.mapValues { it.value.toString() },
                    requestBody,
                    emptyMap(),
                    null
                )
                    .execute()
            // Falls back to the error body when there is no regular body
            val body = response.body() ?: response.errorBody()?.string()

            // An error body is parsed with the same type, so a server error can still yield a
            // PinAgentResp that is then rejected by the success check.
            data = NetworkManager.gson.fromJson(body, PinAgentTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isEnabled()) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
            data = null
        }

        // Returns the updated agent only for a successful result; otherwise it returns null.
        return data
            ?.takeIf { ResultUtils.isSuccess(it) }?.agent
    }

    private class PinAgentTypeToken : TypeToken<PinAgentResp>()
}
