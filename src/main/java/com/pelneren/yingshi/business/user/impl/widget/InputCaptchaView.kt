/*
 * Numeric entry for a six-digit code. A transparent EditText laid over a row of six TextView boxes
 * takes the typing, and after every change its text is copied one character per box. When the text
 * reaches six characters, the callback receives the whole string. Clearing, focus and keyboard
 * calls all act on that EditText, found among the children.
 */
package com.pelneren.yingshi.business.user.impl.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.internal.TextWatcherAdapter
import com.pelneren.yingshi.business.user.impl.R
import com.pelneren.yingshi.common.util.ResUtils
import com.pelneren.yingshi.common.util.showKeyboard
import font.FontUtils
import dimen.DimenUtils

class InputCaptchaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defAttrStyle: Int = 0
) : FrameLayout(context, attrs, defAttrStyle) {

    private val digitViews = arrayListOf<TextView>()
    private var inputFinishCallback: ((String) -> Unit)? = null
    /**
     * Returns the first EditText child; init adds exactly one, after the row container.
     */
    private fun getEditText(): EditText? {
        return children.find {
            it is EditText
        }?.let {
            it as? EditText
        }
    }

    fun clearInput() {
        getEditText()?.text?.clear()
    }

    fun focusInput() {
        getEditText()?.requestFocus()
    }

    fun showKeyboard() {
        getEditText()?.showKeyboard()
    }

    fun setInputFinishCallback(callback: (String) -> Unit) {
        inputFinishCallback = callback
    }

    init {
        val container = LinearLayout(context).apply layout@{
            gravity = Gravity.CENTER
            orientation = LinearLayout.HORIZONTAL
            repeat(6) { i ->
                TextView(context).apply {
                    textSize = 28f
                    setTextColor(ResUtils.getColor(R.color.col_text00))
                    gravity = Gravity.CENTER
                    setPadding(0, 0, 0, 0)
                    background = ResUtils.getDrawable(R.drawable.common_solid_bg00_radius_8_bg)
                    digitViews.add(this)
                    FontUtils.setFontWeight(this, 700)
                    val layoutParams =
                        ViewGroup.MarginLayoutParams(DimenUtils.dpToPx(44f), DimenUtils.dpToPx(44f))
                    // spread the six boxes evenly over the screen width minus the side space
                    val margin =
                        (ResUtils.getScreenWidth(context) - DimenUtils.dpToPxInt(64) - DimenUtils.dpToPxInt(44) * 6) / 5f
                    // Only boxes after the first get a left margin, giving five gaps. Example with
                    // 1080px width and 3px per dp: (1080 - 192 - 132*6) / 5 = 19.2, so each gap is
                    // 19px.
                    if (i > 0) {
                        layoutParams.leftMargin = margin.toInt()
                    }
                    this@layout.addView(this, layoutParams)
                }
            }
        }
        addView(container)
        // It is added last and fills the frame, so it lies on top of the boxes and takes the taps.
        // Its text, background and cursor are hidden, so only the boxes show digits.
        EditText(context).apply {
            background = ResUtils.getDrawable(R.color.transparent)
            isCursorVisible = false
            maxLines = 1
            setTextColor(ResUtils.getColor(R.color.transparent))
            // The six-character cap matches the six boxes, so no typed digit is left without a
            // box.
            filters = arrayOf(InputFilter.LengthFilter(6))
            inputType = InputType.TYPE_CLASS_NUMBER
            addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    // Boxes past the current length get an empty string, so deleting a digit also
                    // blanks its box.
                    digitViews.forEachIndexed { index, textView ->
                        textView.text = s.getOrNull(index)?.toString() ?: ""
                    }
                    // This fires whenever the text becomes six characters long, by typing or
                    // pasting. Clearing the input lets it fire again for a new code.
                    if (s.length == 6) {
                        inputFinishCallback?.invoke(s.toString())
                    }
                }
            })
            this@InputCaptchaView.addView(this, ViewGroup.LayoutParams(-1, -1))
        }
    }
}
