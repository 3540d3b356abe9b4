/*
 * Crawling runs on the thread that calls run(), while cancel() may come from another thread, which
 * is why step, isCanceled and connection are volatile. crawl() opens one connection at a time
 * through open(), which stores it in connection so cancel() can cut it, and run() disconnects it
 * at the end either way. Callers read the outcome from isSuccess, errorCode, fileInfo and file
 * once onTaskFinished is called.
 */
package app.chat.crawler

import android.os.SystemClock
import android.webkit.MimeTypeMap
import app.context.AppContext
import chat2.ChatFilePreloadConfig
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Preloads one file a link in the chat input points at, into the app's cache: STEP1 asks the
 * server for the file's type and size, STEP2 checks them against [config] (a supported type, at
 * most its size limit), STEP3 downloads the file. [ChatCrawler.onTaskFinished] is told the end
 * in every case; a finished download is [file].
 */
class ChatCrawlTask(val url: String, private val config: ChatFilePreloadConfig) : Runnable {

    enum class TaskStep(val code: Int) { INIT(0), STEP1(1), STEP2(2), STEP3(3) }

    class FileInfo(val type: String, val size: Long)

    /**
     * Moves INIT, STEP1, STEP2, STEP3 and stays where crawl() stopped, so after a failure it tells
     * which stage failed.
     */
    @Volatile
    var step: TaskStep = TaskStep.INIT
        private set

    @Volatile
    var isCanceled = false
        private set
    var isSuccess = false
        private set
    var isReported = false

    /** 0 for none; an HTTP status, or [ERROR_TYPE], [ERROR_SIZE], [ERROR_IO]. */
    var errorCode = 0
        private set
    val startTime: Long = SystemClock.elapsedRealtime()
    var fileInfo = FileInfo("", 0L)
        private set
    var file: File? = null
        private set

    @Volatile
    private var connection: HttpURLConnection? = null

    /**
     * Disconnecting makes a blocked read throw, so run() then records ERROR_IO unless a code was
     * already set; a cancel seen inside the read loop ends with errorCode 0 and isSuccess false.
     */
    fun cancel() {
        isCanceled = true
        connection?.disconnect()
    }

    override fun run() {
        try {
            if (!isCanceled) crawl()
        } catch (e: Exception) {
            // An HTTP, type or size code set before the exception is kept.
            if (errorCode == 0) errorCode = ERROR_IO
        } finally {
            connection?.disconnect()
            connection = null
            // Reached on every run, including one canceled before it began.
            ChatCrawler.onTaskFinished(this)
        }
    }

    private fun open(method: String): HttpURLConnection {
        // preloadTimeout is in seconds; 0 or less becomes 1 s. For example, 5 gives 5000 ms for
        // connecting and for each read.
        val timeoutMs = config.preloadTimeout.coerceAtLeast(1) * 1000
        return (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            connectTimeout = timeoutMs
            readTimeout = timeoutMs
            connection = this
        }
    }

    private fun crawl() {
        step = TaskStep.STEP1
        val head = open("HEAD")
        val status = head.responseCode
        if (status !in 200..299) {
            errorCode = status
            return
        }
        // "application/pdf; charset=binary" becomes "application/pdf".
        val mime = head.contentType?.substringBefore(';')?.trim().orEmpty()
        val ext = MimeTypeMap.getFileExtensionFromUrl(url).lowercase()
        // The URL's extension wins, and the MIME type only fills in when the URL has none.
        val type = ext.ifEmpty { MimeTypeMap.getSingleton().getExtensionFromMimeType(mime).orEmpty() }
        // contentLengthLong is -1 when the server sends no length, so the check below passes and
        // only the byte count during the download enforces the limit.
        fileInfo = FileInfo(type, head.contentLengthLong)
        head.disconnect()

        step = TaskStep.STEP2
        val types = config.types
        // An empty types list accepts any file; otherwise the extension or the MIME type must
        // match, ignoring case.
        if (types.isNotEmpty() && types.none { it.equals(type, true) || it.equals(mime, true) }) {
            errorCode = ERROR_TYPE
            return
        }
        if (config.maxFileSize > 0 && fileInfo.size > config.maxFileSize) {
            errorCode = ERROR_SIZE
            return
        }
        if (isCanceled) return

        step = TaskStep.STEP3
        val get = open("GET")
        if (get.responseCode !in 200..299) {
            errorCode = get.responseCode
            return
        }
        val dir = File(AppContext.instance.appInfo.application.cacheDir, "chat_crawl").apply { mkdirs() }
        // Named by the URL's hash, so a repeated URL overwrites its earlier file.
        val target = File(dir, Integer.toHexString(url.hashCode()) + if (type.isEmpty()) "" else ".$type")
        var total = 0L
        get.inputStream.use { input ->
            target.outputStream().use { out ->
                val buf = ByteArray(8192)
                while (true) {
                    val n = input.read(buf)
                    if (n < 0 || isCanceled) break
                    total += n
                    // Counted before writing, so an oversized chunk is never written. With a limit
                    // of 10000, the second 8192-byte read gives 16384 and stops.
                    if (config.maxFileSize > 0 && total > config.maxFileSize) {
                        errorCode = ERROR_SIZE
                        break
                    }
                    out.write(buf, 0, n)
                }
            }
        }
        if (isCanceled || errorCode != 0) {
            target.delete()
            return
        }
        // The reported size becomes the bytes actually read.
        fileInfo = FileInfo(type, total)
        file = target
        isSuccess = true
    }

    companion object {
        const val ERROR_TYPE = -1
        const val ERROR_SIZE = -2
        const val ERROR_IO = -3
    }
}
