package com.pelneren.yingshi.common.util

import androidx.recyclerview.widget.RecyclerView

/** Scrolls to the list's last item; an empty list or one without an adapter stays as it is. */
fun RecyclerView.scrollToBottom() {
    val count = adapter?.itemCount ?: 0
    if (count > 0) scrollToPosition(count - 1)
}
