package app.paging

/**
 * The load state of a paged page: a new instance marks a finished (or reset) load with no error.
 */
class LoadState(val error: Throwable? = null) {
    val isError: Boolean
        get() = error != null
}
