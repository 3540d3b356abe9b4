package app.listing

import app.response.StatusInfo

/**
 * Result of one page load: outcome, paging flags, items, cache origin, page number and optional
 * status info. The passed list is stored as is, not copied.
 */
data class PageData(
    val success: Boolean = false,
    val hasMore: Boolean = false,
    val hasBefore: Boolean = false,
    val items: List<Any> = emptyList(),
    val isCache: Boolean = false,
    val page: Int = 0,
    val statusInfo: StatusInfo? = null,
)
