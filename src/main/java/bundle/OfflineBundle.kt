package bundle

import com.google.gson.annotations.SerializedName
import model.BundleInfo

/** The offline-bundle settings answer: the bundles the client should update. */
data class OfflineBundle(
    @SerializedName("client_app_id") val clientAppId: Long = 0L,
    @SerializedName("bundles") val bundles: List<BundleInfo>? = null,
) {
    fun sessions(): List<BundleInfo> = bundles.orEmpty()
}
