/*
 * Holds the sizes and colors for drawing markdown tables and applies them to a Paint. Values are
 * set through the nested builder, copied into final fields by the constructor, and can be copied
 * back with toBuilder. Two sentinels take fallbacks from the paint: a strokeWidth of -1 uses the
 * paint's stroke width, and a background or border color of 0 uses the paint's current color with
 * a fixed alpha. builderFromContext sets the divider and stroke widths from screen density.
 */
package markdown.table;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.annotation.ColorInt;

import io.noties.markwon.utils.ColorUtils;
import io.noties.markwon.utils.Dip;

public class TableStyle {
    public static final int BORDER_ALPHA = 22;//0.09的alpha
    public static final int FILL_ALPHA = 75;//0.30的alpha
    /**
     * In pixels.
     */
    public final int dividerWidth;
    public final int backgroundColor;
    public final int strokeWidth;
    public final int borderColor;
    public final int separatorColor;
    public final int accentColor;

    /**
     * Copies each field, so later changes to the builder leave this style as it was.
     */
    public TableStyle(@NonNull TableStyleBuilder builder) {
        this.dividerWidth = builder.dividerWidth;
        this.backgroundColor = builder.backgroundColor;
        this.strokeWidth = builder.strokeWidth;
        this.borderColor = builder.borderColor;
        this.separatorColor = builder.separatorColor;
        this.accentColor = builder.accentColor;
    }

    public static @NonNull TableStyleBuilder newBuilder() {
        return new TableStyleBuilder();
    }

    public static @NonNull TableStyle fromContext(@NonNull Context context) {
        return builderFromContext(context).build();
    }

    /**
     * Widths are dp turned into pixels: at a density of 2.0, 4dp gives an 8px divider and 1dp
     * gives a 2px stroke. Colors stay 0, so background and border fall back to the paint color.
     */
    public static @NonNull TableStyleBuilder builderFromContext(@NonNull Context context) {
        final Dip res = Dip.create(context);
        return newBuilder().setDividerWidth(res.toPx(4)).setStrokeWidth(res.toPx(1));
    }

    public @NonNull TableStyleBuilder toBuilder() {
        return new TableStyleBuilder()
                .setDividerWidth(dividerWidth)
                .setBackgroundColor(backgroundColor)
                .setStrokeWidth(strokeWidth)
                .setBorderColor(borderColor)
                .setSeparatorColor(separatorColor)
                .setAccentColor(accentColor);
    }

    /**
     * Rounds the paint's stroke width to the nearest int: 1.4f gives 1 and 1.6f gives 2. Any other
     * set value, including 0, is returned as it is.
     */
    public int resolveStrokeWidth(@NonNull Paint paint) {
        if (strokeWidth == -1) {
            return (int) (paint.getStrokeWidth() + 0.5f);
        }
        return strokeWidth;
    }

    public int getDividerWidth() {
        return dividerWidth;
    }

    /**
     * Reads the paint's current color, so the paint must hold the base color before this call; a
     * background of 0 means that color at alpha 75, about 30% opaque.
     */
    public void applyBackgroundPaint(@NonNull Paint paint) {
        paint.setColor(backgroundColor == 0 ? ColorUtils.applyAlpha(paint.getColor(), FILL_ALPHA) : backgroundColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public void applyBorderPaint(@NonNull Paint paint) {
        paint.setColor(borderColor == 0 ? ColorUtils.applyAlpha(paint.getColor(), BORDER_ALPHA) : borderColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * There is no fallback here or in applyAccentPaint: a separator or accent color of 0 is fully
     * transparent.
     */
    public void applySeparatorPaint(@NonNull Paint paint) {
        paint.setColor(separatorColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public void applyAccentPaint(@NonNull Paint paint) {
        paint.setColor(this.accentColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Mutable fields with chainable setters; unset colors stay 0 and strokeWidth stays -1.
     */
    public static class TableStyleBuilder {
        /**
         * pixel尺寸
         */
        public int dividerWidth;
        /**
         * 为0时取画笔颜色加透明度
         */
        public int backgroundColor;

        /**
         * 默认取{@link Paint#getStrokeWidth()}
         */
        public int strokeWidth = -1;
        public int borderColor;
        public int separatorColor;
        public int accentColor;

        /**
         * Each call makes a new style from the builder's current values, so one builder can build
         * several styles.
         */
        public @NonNull TableStyle build() {
            return new TableStyle(this);
        }

        public @NonNull TableStyleBuilder setBackgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public @NonNull TableStyleBuilder setStrokeWidth(@Px int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public @NonNull TableStyleBuilder setDividerWidth(@Px int dividerWidth) {
            this.dividerWidth = dividerWidth;
            return this;
        }

        public @NonNull TableStyleBuilder setSeparatorColor(@ColorInt int separatorColor) {
            this.separatorColor = separatorColor;
            return this;
        }

        public @NonNull TableStyleBuilder setAccentColor(@ColorInt int accentColor) {
            this.accentColor = accentColor;
            return this;
        }

        public @NonNull TableStyleBuilder setBorderColor(@ColorInt int borderColor) {
            this.borderColor = borderColor;
            return this;
        }
    }
}
