/*
 * Compound button: a horizontal LinearLayout that inflates an icon view and a text view and
 * restyles itself from three properties. Construction runs in textual order. The first init sets
 * size defaults and inflates the layout, the two view fields are then looked up, and the second
 * init reads the custom attributes and assigns btnType, btnText and btnDisable through their
 * setters. The setters of btnType, btnSize and btnDisable re-run updateTextStyle, and btnType and
 * btnDisable also re-run updateBackground.
 */
package com.pelneren.yingshi.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import adapter.ViewBindingAdapter
import com.pelneren.yingshi.common.uikit.R
import devicedisplay.DeviceDisplayKt.dpToPxWithContext

class UikitButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(
            android.R.attr.minWidth,
            android.R.attr.minHeight
        ))
        val minWidth = typedArray.getDimensionPixelSize(0, -1)
        val minHeight = typedArray.getDimensionPixelSize(1, -1)
        typedArray.recycle()

        setMinimumWidth(if (minWidth > 0) minWidth else dpToPxWithContext(context, 106f))
        setMinimumHeight(if (minHeight > 0) minHeight else dpToPxWithContext(context, 48f))

        setPadding(dpToPxWithContext(context, 16f), 0, dpToPxWithContext(context, 16f), 0)
        orientation = HORIZONTAL
        gravity = android.view.Gravity.CENTER
        setBackgroundResource(R.drawable.uikit_solid_bg_interaction_primary_default_radius_12_bg)
        LayoutInflater.from(context).inflate(R.layout.uikit_button, this, true)
    }

    /**
     * Must follow the inflate in the first init, because these views do not exist before it.
     */
    private val iconView: ImageView = findViewById(R.id.uikit_btn_icon)
    private val textView: TextView = findViewById(R.id.uikit_btn_text)

    var btnDisable: Boolean = false
        set(value) {
            field = value
            isEnabled = !value
            updateTextStyle()
            updateBackground()
        }

    private fun updateBackground() {
        setBackgroundResource(
            if (btnDisable) (btnType.disabledBackgroundRes() ?: btnType.backgroundRes())
            else btnType.backgroundRes()
        )
    }

    private fun updateTextStyle() {
        ViewBindingAdapter.textAppearance(textView, btnSize.textStyleRes())
        // When a disabled type has no disabled text colour, the text keeps the colour it already
        // had.
        if (btnDisable) btnType.disabledTextColorRes()?.let { textView.setTextColor(resolveColor(it)) }
        else textView.setTextColor(resolveColor(btnType.textColorRes()))
    }

    /**
     * Property defaults are stored without calling the setters, so no styling is applied until the
     * second init assigns btnType.
     */
    var btnType: ButtonStyle.ButtonType = ButtonStyle.ButtonType.Secondary
        set(value) {
            field = value
            updateTextStyle()
            updateBackground()
        }

    /**
     * Only the text style is refreshed, since the background does not depend on size.
     */
    var btnSize: ButtonStyle.ButtonSize = ButtonStyle.ButtonSize.Large
        set(value) {
            field = value
            updateTextStyle()
        }

    var btnText: String? = null
        set(value) {
            field = value
            textView.text = value
        }

    /**
     * Sets the shown text directly and leaves btnText's stored value unchanged.
     */
    fun setButtonText(text: CharSequence?) {
        textView.text = text
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.UikitButton,
            defStyleAttr, 0)

        val iconRes =  typedArray.getResourceId(R.styleable.UikitButton_btnIcon, 0)
        if (iconRes != 0) {
            iconView.setImageResource(iconRes)
            iconView.visibility = VISIBLE
            (textView.layoutParams as? LayoutParams)?.marginStart = dpToPxWithContext(context, 4f)
        } else {
            iconView.visibility = GONE
            (textView.layoutParams as? LayoutParams)?.marginStart = 0
        }

        // The attribute defaults to 0, so a button without btnType becomes Primary rather than the
        // field's Secondary default; an unknown value such as 7 gives Secondary.
        btnType = when (typedArray.getInt(R.styleable.UikitButton_btnType, 0)) {
            0 -> ButtonStyle.ButtonType.Primary
            1 -> ButtonStyle.ButtonType.Secondary
            2 -> ButtonStyle.ButtonType.Destructive
            3 -> ButtonStyle.ButtonType.SecondaryDestructive
            else -> ButtonStyle.ButtonType.Secondary
        }

        btnText = typedArray.getString(R.styleable.UikitButton_btnText)

        // Assigned last, so its setter applies disabled styling and isEnabled on top of the chosen
        // type.
        btnDisable = typedArray.getBoolean(R.styleable.UikitButton_btnDisable,false)

        typedArray.recycle()
    }

    fun resolveColor(colorResId: Int): Int {
        return ContextCompat.getColor(context, colorResId)
    }
}
