/*
 * Renames a project by POSTing the new name to its update endpoint, and returns the updated
 * ProjectInfo on success or null otherwise.
 */
package chat.repository

import app.model.ProjectInfo
import app.model.UpdateProjectResp
import app.response.ResultUtils
import app.util.GsonProvider
import network.NetworkManager

suspend fun renameProjectCoroutine(
    projectId: Long,
    name: String
): ProjectInfo? {
    // The Long id is written in decimal, so project 42 gives /archon/api/v1/project/42/update.
    val path = "/archon/api/v1/project/$projectId/update"
    val body = GsonProvider.toJsonObject(
        "name" to name,
    )
    val response = NetworkManager.post<UpdateProjectResp>(path,
        params = emptyMap(),
        body = body,
        headers = emptyMap())
    return response?.takeIf { ResultUtils.isSuccess(it) }?.project
}
