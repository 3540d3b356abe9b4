/*
 * Fetches skills with a GET request to a caller-supplied path and headers, and returns the skill
 * list only when the response reports success.
 */
package chat.repository

import app.model.ListSkillsResp
import app.model.SkillInfo
import app.response.ResultUtils
import network.NetworkManager

suspend fun listSkillsCoroutine(
    limit: Int,
    agentName: String,
    keyword: String,
    path: String,
    headers: Map<String, String>
): List<SkillInfo>? {
    val params = mutableMapOf<String, Any>()
    params["limit"] = limit
    // An empty agentName or keyword is left out of the query rather than sent as an empty value.
    if (agentName.isNotEmpty()) {
        params["agent_name"] = agentName
    }
    if (keyword.isNotEmpty()) {
        params["keyword"] = keyword
    }
    val response = NetworkManager.get<ListSkillsResp>(
        path = path,
        params = params,
        headers = headers
    )
    return response?.takeIf { ResultUtils.isSuccess(it) }?.skills
}
