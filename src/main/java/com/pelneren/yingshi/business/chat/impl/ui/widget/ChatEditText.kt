/*
 * A chat input field that tells a listener about back-key presses before the input method handles
 * them and opts out of autofill on O and above. It also catches exceptions thrown by platform drag
 * handling and by text context-menu actions, logs them with upload enabled, and returns false
 * instead.
 */
package com.pelneren.yingshi.business.chat.impl.ui.widget

import log.LogOptions
import log.Logger
import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.DragEvent
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

/**
 * 聊天输入框：
 * - rawInputType 设为 TYPE_CLASS_TEXT，且 getAutofillType() 在 O 以上返回 NONE
 */
class ChatEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? =null, defAttrStyle: Int = R.attr.editTextStyle): AppCompatEditText(context, attrs, defAttrStyle) {

    var onKeyboardHideListener: OnKeyboardHideListener? = null

    init {
        // 只保留原始 TYPE_CLASS_TEXT，不带 variation
        setRawInputType(InputType.TYPE_CLASS_TEXT)
    }


    /**
     * This runs before the IME consumes the key, so the listener hears the back key even while the
     * soft keyboard is up. It fires on down and on up events alike, and the event still goes on to
     * super.
     */
    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        if (event != null && KeyEvent.KEYCODE_BACK == event.keyCode) {
            onKeyboardHideListener?.onKeyboardHide()
        }

        return super.dispatchKeyEventPreIme(event)
    }

    override fun getAutofillType(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.AUTOFILL_TYPE_NONE
        else super.getAutofillType()

    override fun onDragEvent(event: DragEvent?): Boolean {
        return try {
            super.onDragEvent(event)
        } catch (e: Exception) {
            Logger.error("ChatEditText", LogOptions(upload = true)) {
                "onDragEvent exception ${e.message}"
            }
            // False reports the event as not handled after the failure.
            false
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        return try {
            super.onTextContextMenuItem(id)
        } catch (e: Exception) {
            Logger.error("ChatEditText", LogOptions(upload = true)) {
                "onTextContextMenuItem exception ${e.message}"
            }
            false
        }
    }

    fun interface OnKeyboardHideListener {
        fun onKeyboardHide()
    }
}
