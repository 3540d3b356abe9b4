package markdown.table;

import android.content.Context;
import android.graphics.Paint;

import i.P_2;
import i.W_2;
import i.l_2;

import sf.a_2;
import sf.b_2;

/**
 * Colors and widths used for table drawing. A background or border color of 0, or a stroke width
 * of -1, means the value is derived from the Paint.
 */
public class TableStyle {
    /**
     * Both alphas are on the 0–255 scale.
     */
    public static final int BORDER_ALPHA = 22;//0.09的alpha
    public static final int FILL_ALPHA = 75;//0.30的alpha
    public final int dividerWidth;
    public final int backgroundColor;
    public final int strokeWidth;
    public final int borderColor;
    public final int separatorColor;
    public final int accentColor;

    public TableStyle(@P_2 TableStyleBuilder builder) {
        this.dividerWidth = builder.dividerWidth;
        this.backgroundColor = builder.backgroundColor;
        this.strokeWidth = builder.strokeWidth;
        this.borderColor = builder.borderColor;
        this.separatorColor = builder.separatorColor;
        this.accentColor = builder.accentColor;
    }

    public static @P_2 TableStyleBuilder newBuilder() {
        return new TableStyleBuilder();
    }

    public static @P_2 TableStyle fromContext(@P_2 Context context) {
        return builderFromContext(context).build();
    }

    public static @P_2 TableStyleBuilder builderFromContext(@P_2 Context context) {
        final b_2 res = b_2.b(context);
        // Only the widths are set and every color stays 0. Background and border then follow the
        // paint, while separator and accent are drawn with color 0.
        return newBuilder().setDividerWidth(res.c(4)).setStrokeWidth(res.c(1));
    }

    public @P_2 TableStyleBuilder toBuilder() {
        // The -1 stroke width and 0 colors are copied as well, so the copy keeps the same
        // fallbacks.
        return new TableStyleBuilder()
                .setDividerWidth(dividerWidth)
                .setBackgroundColor(backgroundColor)
                .setStrokeWidth(strokeWidth)
                .setBorderColor(borderColor)
                .setSeparatorColor(separatorColor)
                .setAccentColor(accentColor);
    }

    public int resolveStrokeWidth(@P_2 Paint paint) {
        // -1 means unset. The paint's width is then rounded to the nearest int, e.g. 1.5f gives 2
        // and 1.4f gives 1.
        if (strokeWidth == -1) {
            return (int) (paint.getStrokeWidth() + 0.5f);
        }
        return strokeWidth;
    }

    public int getDividerWidth() {
        return dividerWidth;
    }

    public void applyBackgroundPaint(@P_2 Paint paint) {
        // The fallback reads the paint's current color, so set the base color on the paint before
        // calling. Because 0 means unset, a fully transparent color cannot be chosen here.
        paint.setColor(backgroundColor == 0 ? a_2.a(paint.getColor(), FILL_ALPHA) : backgroundColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public void applyBorderPaint(@P_2 Paint paint) {
        paint.setColor(borderColor == 0 ? a_2.a(paint.getColor(), BORDER_ALPHA) : borderColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public void applySeparatorPaint(@P_2 Paint paint) {
        // There is no fallback here: a separator color of 0 is drawn as it is.
        paint.setColor(separatorColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public void applyAccentPaint(@P_2 Paint paint) {
        paint.setColor(this.accentColor);
        paint.setStyle(Paint.Style.FILL);
    }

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

        public @P_2 TableStyle build() {
            return new TableStyle(this);
        }

        public @P_2 TableStyleBuilder setBackgroundColor(@l_2 int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public @P_2 TableStyleBuilder setStrokeWidth(@W_2 int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public @P_2 TableStyleBuilder setDividerWidth(@W_2 int dividerWidth) {
            this.dividerWidth = dividerWidth;
            return this;
        }

        public @P_2 TableStyleBuilder setSeparatorColor(@l_2 int separatorColor) {
            this.separatorColor = separatorColor;
            return this;
        }

        public @P_2 TableStyleBuilder setAccentColor(@l_2 int accentColor) {
            this.accentColor = accentColor;
            return this;
        }

        public @P_2 TableStyleBuilder setBorderColor(@l_2 int borderColor) {
            this.borderColor = borderColor;
            return this;
        }
    }
}
