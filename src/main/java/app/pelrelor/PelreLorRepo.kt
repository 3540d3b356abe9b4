package app.pelrelor

import account.AccountService
import app.context.AppContext
import bundle.OfflineBundle
import claymore.ClaymoreServiceLoader
import com.google.gson.reflect.TypeToken
import app.coroutine.AppDispatchers
import json.JsonConverter
import kotlinx.coroutines.withContext
import network.NetworkManager
import util.defaultGson

/**
 * Returns null on any failure: no response, a non-success status, a null body, or a body Gson
 * cannot parse. The work runs on the background dispatcher.
 */
object PelreLorRepo {

    suspend fun getPelreLor(req: GetPelreLorReq): OfflineBundle? {
        return withContext(AppDispatchers.background()) {
            val headers = LinkedHashMap<String, String>()
            if (AppContext.current().isLoggedIn()) {
                val user = ClaymoreServiceLoader.load(AccountService::class.java).currentUser()
                // A logged-in session with no current user still sends the header, with an empty
                // value.
                headers["user_id"] = user?.userId() ?: ""
            }
            val res = NetworkManager.post(
                "${NetworkManager.baseUrl()}/resource/api/v1/settings/get_offline_bundle",
                headers,
                JsonConverter.toJson(req)
            )
            if (res != null && res.isSuccessful()) {
                val data = res.body()
                if (data != null) {
                    // Malformed payloads are treated as "no bundle"
                    return@withContext try {
                        defaultGson().fromJson<OfflineBundle>(data, object : TypeToken<OfflineBundle>() {}.type)
                    } catch (_: Exception) {
                        null
                    }
                }
            }
            null
        }
    }
}
