package webinfo

/** What the app knows of the system WebView: the Chrome version its user agent names, once a web view has read it. */
object WebViewInfo {
    @Volatile
    var chromeVersion: String = ""
        private set

    fun updateChromeVersion(version: String) {
        chromeVersion = version
    }
}
