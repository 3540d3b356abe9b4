/*
 * Keeps user-growth state in a multi-process MMKV store: two delegated properties persist
 * attribution flags, the Android id is read once per process from cache or system settings, and
 * the web user agent is fetched on the host's IO context and kept in memory.
 */
package app.usergrowth

import android.provider.Settings
import android.webkit.WebSettings
import app.config6.UserGrowthManager
import app.kv.KvPrimitivePropertyDelegate
import app.network.AppEnvironment
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.withContext

object UserGrowthRepo {
    private val store: MMKV = MMKV.mmkvWithID("UserGrowthRepo", MMKV.MULTI_PROCESS_MODE)
    private const val ANDROID_ID_KEY: String = "ANDROID_ID_KEY"
    var hasAFReported: Boolean by KvPrimitivePropertyDelegate(Boolean::class, store, "hasAFReported", false)
    var reportedAttribution: String by KvPrimitivePropertyDelegate(String::class, store, "reportedAttribution", "")

    // Cached in MMKV; only ids of 16 to 64 characters are kept, otherwise an empty string is stored
    val androidId: String by lazy {
        var value = store.decodeString(ANDROID_ID_KEY)

        // A previously stored empty string counts as blank, so a rejected id is looked up again in
        // each new process.
        if (value.isNullOrBlank()) {
            value = Settings.System.getString(
                UserGrowthManager.growthHost?.context?.contentResolver,
                "android_id"
            )

            if (value.isNullOrBlank() || value.length < 16 || value.length > 64)
                value = ""

            store.encode(ANDROID_ID_KEY, value)
        }

        value.orEmpty()
    }

    var cachedWebUa: String = ""
        private set

    suspend fun getWebUA(host: AppEnvironment): String {
        // An empty result from a failed lookup is not cached, so the next call retries.
        if (cachedWebUa.isNotEmpty()) return cachedWebUa
        cachedWebUa = withContext(host.ioScope) {
            try {
                WebSettings.getDefaultUserAgent(host.context)
            } catch (_: Throwable) {
                ""
            }
        }
        return cachedWebUa
    }

}
