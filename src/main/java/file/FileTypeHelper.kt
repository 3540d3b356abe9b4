package file

import android.content.Context
import android.net.Uri
import app.file.type.LoadStateConfig
import app.file.type.SessionStatus
import app.file.type.SugBean
import app.file.type.SupportForm

/** Tells which of the app's known file types (app.file.type.SupportForm) a picked file is. */
object FileTypeHelper {

    /** A picked file's known [type] and its MIME types, the file's own first. */
    class FileInfo(val type: SugBean, val mimes: List<String>)

    /**
     * The known type of the file at [uri] among those of [category], found by the file's MIME type,
     * else by its extension; null when none of them matches.
     */
    fun getFileInfo(context: Context, uri: Uri, category: LoadStateConfig): FileInfo? {
        val mime = SessionStatus.getMimeType(uri, context)
        val extension = SessionStatus.getExtension(uri, context)?.lowercase()
        val type = SupportForm.getAll().firstOrNull { it.category == category && mime != null && mime in it.mimeTypes }
            ?: SupportForm.getAll().firstOrNull { it.category == category && extension != null && extension in it.extensions }
            ?: return null
        return FileInfo(type, listOfNotNull(mime) + type.mimeTypes.filter { it != mime })
    }
}

/** Whether [mime] is missing or no known file type has it. */
fun isInvalidMimeType(mime: String?): Boolean =
    mime.isNullOrBlank() || SupportForm.getAll().none { mime in it.mimeTypes }

/** The size in bytes of the file at [uri], or null when it cannot be told. */
fun getFileSize(uri: Uri, context: Context): Long? = SessionStatus.getFileSize(uri, context)
