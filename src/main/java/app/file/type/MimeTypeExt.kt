package app.file.type

/**
 * True for a picked image the app can't take: no MIME type could be told (the file is of no known
 * type) or it is not an image.
 */
fun isUnsupportedMimeType(mimeType: String?): Boolean =
    mimeType.isNullOrEmpty() || !mimeType.startsWith("image/")
