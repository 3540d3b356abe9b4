/*
 * Renames a project by POSTing a name field to the project's update path. The reply is parsed as
 * UpdateProjectResp, and its project is returned only when ResultUtils reports success. A thrown
 * exception, an empty reply or a rejected result all collapse into null, so callers cannot tell
 * these cases apart.
 */
package app.dradavia.repository

import android.util.Log
import app.model.ProjectInfo
import app.model.UpdateProjectResp
import app.response.ResultUtils
import app.util.GsonProvider
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import network.NetworkManager

class RenameProjectCoroutine(
    private val projectId: Long,
    private val name: String,
) {
    /**
     * The Long id is written out in decimal, so an id of 42 gives
     * /archon/api/v1/project/42/update.
     */
    private val path = "/archon/api/v1/project/$projectId/update"

    private class RenameProjectResultType : TypeToken<UpdateProjectResp>()


    suspend operator fun invoke(): ProjectInfo? {
        val result = try {
            val jsonBody: JsonObject = GsonProvider.toJsonObject("name" to name)

            // This is always empty: there are no entries to convert to strings.
            val queryParams = mapOf<String, Any>().mapValues { it.value.toString() }
            val responseJson = NetworkManager.getApiService()
                .postJson(path, queryParams, jsonBody, emptyMap(), null)
                .execute().run {
                    // When the success body is null, the error body text is used instead. If both
                    // are missing, a null string reaches Gson.
                    this.body() ?: this.errorBody()?.string()
                }
            NetworkManager.gson.fromJson<UpdateProjectResp>(
                responseJson,
                RenameProjectResultType().type,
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
         * The project is read only after the null check, so the else branch never dereferences a
         * failed parse.
         */
        return if (result == null || !ResultUtils.isSuccess(result)) {
            null
        } else {
            result.project
        }
    }
}
