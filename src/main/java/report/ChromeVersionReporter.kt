package report

import log.Logger

/**
 * Keeps the WebView's Chrome version that ChatWebView reads from its user agent: the first one
 * recorded is the version of this process (a WebView provider does not change while it runs);
 * a later call with another version is logged and kept as the latest.
 */
object ChromeVersionReporter {
    private const val TAG = "ChromeVersionReporter"

    @Volatile
    var version: String? = null
        private set

    /** The major version (the part before the first dot), or 0 when none was recorded. */
    val majorVersion: Int
        get() = version?.substringBefore('.')?.toIntOrNull() ?: 0

    @JvmStatic
    fun record(version: String) {
        if (version.isBlank() || version == this.version) return
        val previous = this.version
        this.version = version
        Logger.i(TAG) { if (previous == null) "chrome $version" else "chrome $previous -> $version" }
    }
}
