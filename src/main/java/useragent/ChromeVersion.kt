package useragent

/** The Chrome major version of the system WebView, read from its user agent. */
object ChromeVersion {
    private val PATTERN = Regex("Chrome/(\\d+)")

    @Volatile
    var version: Int? = null
        private set

    @JvmStatic
    fun parseVersion(userAgent: String?): Int? {
        if (userAgent == null) return null
        return PATTERN.find(userAgent)?.groupValues?.get(1)?.toIntOrNull()
    }

    @JvmStatic
    fun saveVersion(version: Int) {
        this.version = version
    }
}
