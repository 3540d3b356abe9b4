/*
 * Maps each button kind to its resources: a background drawable and text colour, each with an
 * optional disabled counterpart. It also maps each size to a text appearance style. UikitDialog's
 * own ButtonStyle.toBtnType picks one of these kinds. Type and size are chosen separately, so any
 * kind pairs with any size.
 */
package com.pelneren.yingshi.uikit.widget

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.pelneren.yingshi.common.uikit.R

/** The kinds and sizes of [UikitButton], with the background, text colour and text style of each. */
object ButtonStyle {

    /**
     * The resource ids stay private and are read only through the four accessors below. The
     * disabled pair is nullable and holds null for a kind that has no separate disabled resource.
     */
    enum class ButtonType(
        @DrawableRes private val background: Int,
        @DrawableRes private val disabledBackground: Int?,
        @ColorRes private val textColor: Int,
        @ColorRes private val disabledTextColor: Int?
    ) {
        Primary(
            R.drawable.uikit_solid_bg_interaction_primary_default_radius_12_bg,
            R.drawable.uikit_solid_bg_interaction_primary_disabled_radius_12_bg,
            R.color.uikit_text_on_primary,
            R.color.uikit_text_on_primary_disabled
        ),
        Secondary(
            R.drawable.uikit_solid_bg_interaction_secondary_default_radius_12_bg,
            R.drawable.uikit_solid_bg_interaction_secondary_disabled_radius_12_bg,
            R.color.col_text00,
            R.color.col_text02
        ),
        Destructive(
            R.drawable.uikit_solid_bg_interaction_destructive_default_radius_12_bg,
            null,
            R.color.uikit_text_on_primary,
            null
        ),
        /**
         * Uses the same default background as Secondary and differs from it only in the brand text
         * colour. Like Destructive, it has no disabled background or disabled text colour.
         */
        SecondaryDestructive(
            R.drawable.uikit_solid_bg_interaction_secondary_default_radius_12_bg,
            null,
            R.color.col_brand01,
            null
        );

        fun backgroundRes(): Int = background

        /**
         * Returns null for Destructive and SecondaryDestructive, so callers must handle the null
         * case.
         */
        fun disabledBackgroundRes(): Int? = disabledBackground

        fun textColorRes(): Int = textColor

        fun disabledTextColorRes(): Int? = disabledTextColor
    }

    enum class ButtonSize(@StyleRes private val textStyle: Int) {
        Large(R.style.UikitButtonText_Large),
        Medium(R.style.UikitButtonText_Medium),
        Small(R.style.UikitButtonText_Small);

        fun textStyleRes(): Int = textStyle
    }
}
