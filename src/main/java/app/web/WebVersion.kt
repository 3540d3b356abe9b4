package app.web

/**
 * The version of the web bundle the app's pages run on, as the event reports send it. Empty and
 * 0 until a bundle reports its version through [update].
 */
object WebVersion {
    @Volatile
    private var version: String = ""

    @Volatile
    private var versionCode: Int = 0

    fun getWebVersion(): String = version

    fun getWebVersionCode(): Int = versionCode

    fun update(version: String, versionCode: Int) {
        this.version = version
        this.versionCode = versionCode
    }
}
