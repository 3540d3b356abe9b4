package model

/** What one bundle download reports: [phase] 1 for a patch, 2 for a full download. */
class DownloadReport(val phase: Int) {
    var usePatch: Boolean = false
    var patchRejection: String? = null
    var downloadUrl: String? = null
    var pendingDuration: Long = 0L
    var errorCode: Int = 0
    var errorMessage: String? = null
    var duration: Long = 0L
    var bundleSize: Long = 0L
}
