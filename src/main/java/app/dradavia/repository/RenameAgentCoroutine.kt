/*
 * Renames an agent by sending a PATCH with a display_name field to the agent's path and reporting
 * whether the server accepted it. The reply is parsed as UpdateAgentResp only so ResultUtils can
 * judge success, and nothing from it is returned. Exceptions are caught and logged, so the caller
 * always receives a Boolean.
 */
package app.dradavia.repository

import android.util.Log
import app.model.UpdateAgentResp
import app.response.ResultUtils
import app.util.GsonProvider
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import network.NetworkManager

class RenameAgentCoroutine(
    private val agentId: String,
    private val displayName: String,
) {
    private val path = "/archon/api/v1/agent/$agentId"

    private class RenameAgentResultType : TypeToken<UpdateAgentResp>()


    suspend operator fun invoke(): Boolean {
        val result = try {
            val jsonBody: JsonObject = GsonProvider.toJsonObject("display_name" to displayName)

            // No query parameters are sent, because mapping an empty map always yields an empty
            // map.
            val queryParams = mapOf<String, Any>().mapValues { it.value.toString() }
            val responseJson = NetworkManager.getApiService()
                .patch(path, queryParams, jsonBody, emptyMap(), null)
                .execute().run {
                    // When there is no success body, the error body is used, so failure payloads
                    // are still parsed.
                    this.body() ?: this.errorBody()?.string()
                }
            NetworkManager.gson.fromJson<UpdateAgentResp>(
                responseJson,
                RenameAgentResultType().type,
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
         * False means the request threw, the reply was empty or unparsable, or ResultUtils
         * rejected it.
         */
        return if (result == null || !ResultUtils.isSuccess(result)) {
            false
        } else {
            true
        }
    }
}
