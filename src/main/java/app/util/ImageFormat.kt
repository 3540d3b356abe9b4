package app.util

/** File format an image is saved in, with its file extension and MIME type. */
enum class ImageFormat(private val extension: String, private val mimeType: String) {
    JPG("jpg", "image/jpeg"),
    PNG("png", "image/png");

    fun extension(): String = extension

    fun mimeType(): String = mimeType
}
