package app.util

import java.text.SimpleDateFormat
import java.util.Locale

/** Date formats the file helpers name files with. */
object DateFormats {
    /** A sortable second-resolution stamp, e.g. 20240131_235959; a new instance each call. */
    fun timestampFormat(): SimpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
}
