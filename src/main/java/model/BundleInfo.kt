package model

/** One offline bundle the server lists: its name, version, zip address and md5. */
data class BundleInfo(
    val name: String = "",
    val version: Int = 0,
    val url: String = "",
    val md5: String = "",
    val patchUrl: String? = null,
    val patchMd5: String? = null,
) {
    val id: String
        get() = "$name@$version"
}
