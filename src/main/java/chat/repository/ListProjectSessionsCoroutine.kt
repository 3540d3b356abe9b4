/*
 * Fetches one page of a project's sidebar sessions with a GET request and returns the parsed
 * response, or null.
 */
package chat.repository

import app.model.ListSidebarSessionsResp
import network.NetworkManager

suspend fun listProjectSessionsCoroutine(
    limit: Int,
    projectId: Long,
    cursor: String?
): ListSidebarSessionsResp? {
    val params = mutableMapOf<String, Any>()
    params["limit"] = limit
    params["project_id"] = projectId
    // A null cursor leaves the cursor parameter out of the query entirely.
    if (cursor != null) {
        params["cursor"] = cursor
    }
    return NetworkManager.get(
        path = "/archon/api/v1/sidebar/session",
        params = params,
        headers = emptyMap()
    )
}
