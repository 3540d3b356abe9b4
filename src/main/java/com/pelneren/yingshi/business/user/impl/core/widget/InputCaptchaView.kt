/*
 * A six-box verification code entry widget: a numeric EditText stretched over a horizontal row of
 * six TextView boxes takes the typing, and each text change copies its characters into the boxes
 * by position. When the field holds six characters, the callback stored by setInputFinishCallback
 * receives the whole code. The public methods find the EditText among the direct children at call
 * time rather than keeping a reference to it. The input is added after the row, so it is layered
 * above the boxes.
 */
package com.pelneren.yingshi.business.user.impl.core.widget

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
import app.util.DisplayUtil
import com.google.android.material.internal.TextWatcherAdapter
import com.pelneren.yingshi.business.user.impl.core.R
import com.pelneren.yingshi.common.util.getColorFromApp
import com.pelneren.yingshi.common.util.getDrawableFromApp
import com.pelneren.yingshi.common.util.getScreenShortSide
import com.pelneren.yingshi.common.util.showSoftKeyboard
import view.binding.TextViewBindings

/**
 * 验证码输入
 *
 */
class InputCaptchaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defAttrStyle: Int = 0
) : FrameLayout(context, attrs, defAttrStyle) {
    private val digitViews = mutableListOf<TextView>()

    init {
        val container = LinearLayout(context)
        with(container) {
            gravity = Gravity.CENTER
            orientation = LinearLayout.HORIZONTAL
        }
        for (i in 0 until 6) {
            val w = DisplayUtil.dpToPx(46.8f)
            val h = DisplayUtil.dpToPx(54f)
            val digit = TextView(context).apply {
                textSize = 28f
                setTextColor(getColorFromApp(R.color.text_default_primary))
                gravity = Gravity.CENTER
                setPadding(0, 0, 0, 0)
                background =
                    getDrawableFromApp(R.drawable.uikit_solid_bg_interaction_secondary_default_radius_12_bg)
                // Boxes are stored in creation order, so list index i is the box that shows
                // character i of the input.
                digitViews.add(this)
                TextViewBindings.setFontWeight(this, 700)
            }
            val layoutParams = ViewGroup.MarginLayoutParams(w, h)
            // 8dp spacing when it fits, otherwise spread the remaining width evenly
            val spaceBetween =
                if (context.getScreenShortSide() - w * 6 - (DisplayUtil.dpIntToPx(8) * 5) > 0) {
                    DisplayUtil.dpIntToPx(8)
                } else {
                    (context.getScreenShortSide() - DisplayUtil.dpIntToPx(64) - w * 6) / 5f
                }
            // Only boxes after the first get a left margin, giving five gaps between six boxes.
            if (i > 0) {
                layoutParams.leftMargin = spaceBetween.toInt()
            }
            container.addView(
                digit,
                layoutParams
            )
        }
        addView(container)

        // Invisible input field covering the digit boxes
        val input = EditText(context).apply {
            // The transparent background and text colour leave the typed text invisible, so only
            // the boxes show the digits.
            background = getDrawableFromApp(R.color.transparent)
            isCursorVisible = false
            maxLines = 1
            setTextColor(getColorFromApp(R.color.transparent))
            // The length cap keeps the text at six characters or fewer, so it never overruns the
            // six boxes.
            filters = arrayOf(InputFilter.LengthFilter(6))
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        input.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                digitViews.forEachIndexed { index, textView ->
                    textView.text = s.getOrNull(index)?.toString() ?: ""
                }
                // This check runs on every change, so deleting and retyping the last digit fires
                // the callback again.
                if (s.length == 6) {
                    inputFinishCallback?.invoke(s.toString())
                }
            }
        })
        addView(
            input,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * The row container is a LinearLayout, not an EditText, so this returns the input added in
     * init.
     */
    private fun getEditText(): EditText? {
        children.forEach {
            if (it is EditText) {
                return it
            }
        }
        return null
    }

    /**
     * The callback stays null until set, so a code completed before then is not reported.
     */
    private var inputFinishCallback: ((String) -> Unit)? = null

    fun clearInput() {
        // Clearing the text triggers afterTextChanged, which also empties every box.
        getEditText()?.text?.clear()
    }

    fun requestInputFocus() {
        getEditText()?.requestFocus()
    }

    fun hideKeyboard() {
        getEditText()?.showSoftKeyboard()
    }

    /**
     * 输入框获得输入后回调
     *
     * @param inputFinishCallback 输入结束后的回调方法
     */
    fun setInputFinishCallback(inputFinishCallback: (String) -> Unit) {
        this.inputFinishCallback = inputFinishCallback
    }
}
