/*
 * Fetches an offline bundle on a background dispatcher by posting the request to the settings
 * endpoint, and returns the response data only when the response reports success.
 */
package app.pelrelor

import app.context.AppContext
import app.response.BaseResp
import bundle.OfflineBundle
import app.coroutine.AppDispatchers
import kotlinx.coroutines.withContext
import network.NetworkManager

object PelreLorRepo {

    suspend fun getPelreLor(req: GetPelreLorReq): OfflineBundle? {
        return withContext(AppDispatchers.background()) {
            val headers = LinkedHashMap<String, String>()
            if (AppContext.current().isLoggedIn()) {
                // A logged-in user with no id still sends the header, with an empty value;
                // logged-out calls send no headers at all.
                headers["user_id"] = AppContext.current().getUserId() ?: ""
            }
            val res = NetworkManager.post<BaseResp<OfflineBundle>>(
                "/resource/api/v1/settings/get_offline_bundle",
                req,
                headers = headers
            )
            // A failed request or an answer without data gives null.
            res?.takeIf { it.isSuccess() }?.data
        }
    }
}
