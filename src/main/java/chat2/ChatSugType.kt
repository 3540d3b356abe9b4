package chat2

/**
 * Kind of a chat suggestion; [value] is the type string the server sends (unknown strings are
 * read as [TEXT] by the beans).
 */
enum class ChatSugType(val value: String) {
    FILE("file"),
    IMAGE("image"),
    TEXT("text"),
    LINK("link"),
    VOICE("voice"),
    H5("h5"),
    FLOATING_BALL_GUIDE("floating_ball_guide"),
    FILE_SUMMARY("file_summary"),
}
