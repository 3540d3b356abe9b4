package com.pelneren.yingshi.common.util

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * A name field's filter: typed or pasted characters other than letters, digits, spaces, '_' and
 * '-' are dropped, and the text is capped at [maxLength] characters. Either cut shows a toast; the
 * EditText's tag is the "toast shown" flag, so the toast shows at most once every two seconds while
 * [owner] lives (as [createLengthFilters]).
 */
fun createNoSpecialCharLengthFilter(owner: LifecycleOwner, editText: EditText, maxLength: Int): InputFilter =
    object : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val typed = source.subSequence(start, end)
            val kept = typed.filter { it.isLetterOrDigit() || it == ' ' || it == '_' || it == '-' }
            val room = maxLength - (dest.length - (dend - dstart))
            val result = if (kept.length > room) kept.subSequence(0, maxOf(room, 0)) else kept
            if (result.length == typed.length) return null
            if (editText.tag != true) {
                editText.tag = true
                val message = if (kept.length < typed.length) getStringWithArgs(R.string.common_input_no_special_char)
                else getStringWithArgs(R.string.common_input_max_length, maxLength)
                ToastUtil.show(message)
                owner.lifecycleScope.launch { editText.resetTagAfterDelayNoSpecialChar() }
            }
            return result
        }
    }
