package chat.preview

/** The file format an image is saved in: its file extension and MIME type. */
enum class ImageFormat(val extension: String, val mimeType: String) {
    JPG("jpg", "image/jpeg"),
    PNG("png", "image/png")
}
