package com.pelneren.yingshi.common.util

import android.text.InputFilter

/**
 * Keeps at most one line break in a row: runs of line breaks in typed or pasted text are cut to
 * one, and a break typed right after an existing one is dropped.
 */
fun createMultipleNewlineFilter(): InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
    val text = source.subSequence(start, end).toString().replace("\r", "")
    var collapsed = text.replace(Regex("\n{2,}"), "\n")
    if (collapsed.startsWith("\n") && dstart > 0 && dest[dstart - 1] == '\n') collapsed = collapsed.substring(1)
    if (collapsed.endsWith("\n") && dend < dest.length && dest[dend] == '\n') collapsed = collapsed.dropLast(1)
    if (collapsed == source.subSequence(start, end).toString()) null else collapsed
}

/**
 * The field's filters with its length limit set to [max]: any length filter it had is replaced,
 * the other filters are kept.
 */
fun limitInputLength(editText: android.widget.EditText, max: Int): Array<InputFilter> =
    (editText.filters.filterNot { it is InputFilter.LengthFilter } + InputFilter.LengthFilter(max)).toTypedArray()
