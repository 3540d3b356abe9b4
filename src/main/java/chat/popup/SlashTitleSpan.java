/*
 * Replaces a span of text with a chip that shows the display title prefixed by "/", drawn over a
 * rounded secondary-colored box. getSize reports the chip's width so layout reserves that room.
 * draw fills the box from the line's top to its bottom and writes the text on the baseline, inset
 * by the horizontal padding. The skill name plays no part in drawing and is only exposed through
 * getSkillName.
 */
package chat.popup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R;

import app.util.DisplayUtil;

public final class SlashTitleSpan extends ReplacementSpan {
    public final float cornerRadius;

    @NotNull
    public final Paint backgroundPaint;

    @NotNull
    public final String displayTitle;
    public final float horizontalPadding;

    @NotNull
    public final String skillName;
    public final float spacing;
    @NotNull
    public final Paint textPaint;

    public SlashTitleSpan(@NotNull String skillName, @NotNull String displayTitle) {
        this.skillName = skillName;
        this.displayTitle = displayTitle;
        this.horizontalPadding = DisplayUtil.dpToPx(6.0f);
        this.cornerRadius = DisplayUtil.dpToPx(2.0f);
        this.spacing = DisplayUtil.dpToPx(6.0f);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, giving smooth rounded corners.
        Paint paint = new Paint(1);
        paint.setColor(ContextExtKt.getColorFromApp(R.color.bg_default_secondary));
        this.backgroundPaint = paint;
        // Reset from the layout's paint in every call so size and typeface follow the surrounding
        // text.
        this.textPaint = new Paint(1);
    }

    @NotNull
    public final String getSkillName() {
        return this.skillName;
    }

    @Override
    public void draw(@NotNull Canvas canvas, @Nullable CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        this.textPaint.set(paint);
        this.textPaint.setColor(ContextExtKt.getColorFromApp(R.color.text_default_secondary));
        float textWidth = this.textPaint.measureText("/" + this.displayTitle);
        // The box is as wide as the text plus padding on both sides, matching getSize. For
        // example, 60px of text with 18px padding gives a 96px box.
        canvas.drawRoundRect(new RectF(x, top, x + textWidth + (this.horizontalPadding * 2), bottom), this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        canvas.drawText("/" + this.displayTitle, x + this.horizontalPadding, y, this.textPaint);
    }

    @Override
    public int getSize(@NotNull Paint paint, @Nullable CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        this.textPaint.set(paint);
        this.textPaint.setColor(ContextExtKt.getColorFromApp(R.color.text_default_primary));
        // Color does not affect measureText, so this width equals the box that draw paints. The
        // span is always as wide as the slash-prefixed title plus twice the padding, whatever the
        // replaced text is.
        return (int) (this.textPaint.measureText("/" + this.displayTitle) + (this.horizontalPadding * 2));
    }
}
