package typing

/** Where a typing text view is: still revealing its text, or done. */
enum class TypeStatus {
    TYPING,
    END,
}
