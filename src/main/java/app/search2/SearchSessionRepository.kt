/*
 * Wraps the session GET endpoints in suspend functions that each move to AppDispatchers.IO before
 * calling NetworkManager.get, so callers can use them from any coroutine. Each returns the
 * nullable response as received, except the pinned lookup, which reduces its response to an id
 * set. The functions share no state and can be called in any order.
 */
package app.search2

import app.model.GetPinnedItemsOrderResp
import app.model.GetSessionResp
import app.model.ListSidebarSessionsResp
import app.model.SearchSessionsResp
import app.response.ResultUtils
import app.coroutine.AppDispatchers
import kotlinx.coroutines.withContext
import network.NetworkManager

/**
 * 搜索会话/聊天 Repository
 */
object SearchSessionRepository {

    /**
     * 按关键字向服务器搜索会话，默认每页 20 条
     * 传入 cursor 时从该位置继续查询
     */
    suspend fun searchSessions(
        keyword: String,
        limit: Int = 20,
        cursor: String? = null
    ): SearchSessionsResp? = withContext(AppDispatchers.IO) {
        val params = mutableMapOf<String, Any>(
            "keyword" to keyword,
            "limit" to limit
        )
        // Adds the cursor key only when one is given, so a first-page request sends just keyword
        // and limit.
        cursor?.let { params["cursor"] = it }
        val resp = NetworkManager.get<SearchSessionsResp>(
            "/archon/api/v1/session/search",
            params
        )
        resp
    }

    /**
     * 获取会话列表（侧边栏）
     */
    suspend fun listSessions(limit: Int = 50): ListSidebarSessionsResp? = withContext(AppDispatchers.IO) {
        // Always sends project_id 0 along with the limit.
        val resp = NetworkManager.get<ListSidebarSessionsResp>(
            "/archon/api/v1/sidebar/session",
            mapOf(
                "limit" to limit,
                "project_id" to 0
            )
        )
        resp
    }

    /**
     * 获取置顶项排序，筛选出置顶的会话 id 集合
     * 只保留 type=session 的置顶项；请求失败时返回空集合
     */
    suspend fun getPinnedSessionIds(): Set<String> = withContext(AppDispatchers.IO) {
        val resp = NetworkManager.get<GetPinnedItemsOrderResp>("/archon/api/v1/preferences/pinned-items-order")
        // Collecting into a LinkedHashSet keeps the server's pin order and drops repeated ids, so
        // ids b, a, b become b, a.
        resp?.takeIf { ResultUtils.isSuccess(it) }
            ?.itemList
            ?.filter { it.type == "session" }
            ?.mapTo(LinkedHashSet()) { it.id }
            ?: emptySet()
    }

    /**
     * 获取单个会话详情
     */
    suspend fun getSession(id: String): GetSessionResp? = withContext(AppDispatchers.IO) {
        val resp = NetworkManager.get<GetSessionResp>("/archon/api/v1/session/$id")
        resp
    }
}
