/*
 * Fetches the ordered list of pinned item references from the preferences endpoint with a GET that
 * carries no query parameters. The whole try block is an expression whose value is either the
 * parsed response or, after an exception, null. Only a response that ResultUtils.isSuccess accepts
 * has its itemList returned, so callers see null for transport errors, parse failures and
 * unsuccessful replies alike.
 */
package app.dradavia.repository

import android.util.Log
import app.model.GetPinnedItemsOrderResp
import app.model.PinnedItemRef
import app.response.ResultUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import network.NetworkManager

internal class GetPinnedItemsOrderCoroutine {
    suspend fun invokeTyped(scope: CoroutineScope): List<PinnedItemRef>? {
        val resp: GetPinnedItemsOrderResp? = try {
            val networkCall =
                NetworkManager.apiService.get(
                    path = "/archon/api/v1/preferences/pinned-items-order",
                    queryParams = emptyMap<String, Any>()?.mapValues { (_, v) -> v.toString()
                    },
                    headers = emptyMap<String, String>(),
                    formParams = null
                )
            val response = networkCall.execute()
            // Fall back to the error body when the response has no body
            val responseBody = response.body() ?: response.errorBody()?.string()
            NetworkManager.gson.fromJson(responseBody, PinnedItemsOrderTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isEnabled) {
                NetworkManager.config.log(
                    Log.ERROR,
                    "NetworkManager", Log.getStackTraceString(e))
            }
            // This null becomes the value of resp when the catch branch runs, so the check below
            // rejects it.
            null
        }
        return if (resp != null && ResultUtils.isSuccess(resp)) {
            resp.itemList
        } else {
            null
        }
    }
    internal class PinnedItemsOrderTypeToken : TypeToken<GetPinnedItemsOrderResp?>()
}
