package model

import com.google.gson.annotations.SerializedName

/** One offline bundle the server lists: its name, version, zip address and md5. */
data class BundleInfo(
    val name: String = "",
    val version: Int = 0,
    val url: String = "",
    val md5: String = "",
    @SerializedName("patch_url") val patchUrl: String? = null,
    @SerializedName("patch_md5") val patchMd5: String? = null,
) {
    val id: String
        get() = "$name@$version"
}
