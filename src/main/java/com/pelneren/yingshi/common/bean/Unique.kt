package com.pelneren.yingshi.common.bean

/** A list item with a stable identity, so pager adapters can tell items apart. */
interface Unique {
    val uniqueId: String
}
