package app.update

import com.google.gson.annotations.SerializedName

/**
 * The version check's answer (read as BaseResp<CheckVersionResp>, see
 * app.setting.repository.SettingTypeToken): update_type 0 none, 1 optional, 2 forced; mute_range
 * is how long (ms) an optional update stays quiet at start after it was last shown.
 */
data class CheckVersionResp(
    @SerializedName("update_type") val updateType: Int = 0,
    @SerializedName("download_url") val downloadUrl: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("version_name") val versionName: String? = null,
    @SerializedName("mute_range") val muteRange: Long = 0L,
) {
    fun isForceUpdate(): Boolean = updateType == 2

    fun isUpdateAvailable(): Boolean = updateType == 1 || updateType == 2
}
