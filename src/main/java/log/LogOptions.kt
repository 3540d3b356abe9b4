package log

/**
 * Options of one log line passed to [Logger] beside the tag: [upload] asks for the line to be
 * reported with the uploaded logs, [persist] for it to be kept in the log file.
 */
data class LogOptions(val upload: Boolean = false, val persist: Boolean = false)
