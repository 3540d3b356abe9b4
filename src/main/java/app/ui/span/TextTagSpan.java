/*
 * Draws the constructor's string as a badge in place of the spanned characters, which are ignored.
 * A narrow string gets a filled circle 17 dp across; a wider one gets a pill of the same height.
 * getSize and draw apply the same rule, text width plus padding against circleSize, so the
 * reserved width matches what is drawn.
 */
package app.ui.span;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.util.DisplayUtil;

public final class TextTagSpan
extends ReplacementSpan {
    @NotNull
    public final Paint circlePaint;
    public final int circleSize;
    @NotNull
    public final Paint textPaint;
    @NotNull
    public final String text;
    @NotNull
    public final Lazy paddingLazy;

    public TextTagSpan(@NotNull String index) {
        Intrinsics.checkNotNullParameter(index, "index");
        this.text = index;
        // Padding is computed on first use as 5 dp for each side, 10 dp in total.
        this.paddingLazy = LazyKt.lazy(TextTagSpan::paddingLazy$lambda$0);
        this.circleSize = DisplayUtil.dpToPx(17);
        Paint paint = new Paint();
        paint.setTextSize(DisplayUtil.spToPx(11.0f));
        paint.setColor(ContextExtKt.getColorFromApp(R.color.col_accent05));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        this.textPaint = paint;
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextExtKt.getColorFromApp(R.color.col_brand00));
        backgroundPaint.setAntiAlias(true);
        this.circlePaint = backgroundPaint;
    }

    public static final int paddingLazy$lambda$0() {
        return DisplayUtil.dpToPx(5) * 2;
    }

    public final int getPadding() {
        return (Integer)this.paddingLazy.getValue();
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    public void draw(@NotNull Canvas canvas, @Nullable CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // The width comes from measureText, while the height used for vertical placement comes
        // from the glyph bounds.
        int textWidth = (int)this.textPaint.measureText(this.text);
        Rect rect = new Rect();
        this.textPaint.getTextBounds(this.text, 0, this.text.length(), rect);
        // The badge bottom sits half the surrounding paint's descent below the baseline, and the
        // shape extends circleSize upward from there.
        float bottomY = (float)y + (float)paint.getFontMetricsInt().descent / 2.0f;
        float radius = (float)this.circleSize / 2.0f;
        // Short text fits in a circle, longer text gets a rounded rectangle
        if (this.getPadding() + textWidth <= this.circleSize) {
            canvas.drawCircle(x + radius, bottomY - radius, radius, this.circlePaint);
            // Horizontally the text is centered in the circle. Vertically its baseline is raised
            // by half the gap between circleSize and the glyph bounds height, roughly centering
            // the glyphs.
            canvas.drawText(this.text, x + (float)(this.circleSize - textWidth) / 2.0f, bottomY - (float)(this.circleSize - rect.height()) / 2.0f, this.textPaint);
        } else {
            // A corner radius of half the height turns the short ends into semicircles; the text
            // starts half the padding in from x.
            canvas.drawRoundRect(x, bottomY - (float)this.circleSize, x + (float)textWidth + (float)this.getPadding(), bottomY, radius, radius, this.circlePaint);
            canvas.drawText(this.text, x + (float)this.getPadding() / 2.0f, bottomY - (float)(this.circleSize - rect.height()) / 2.0f, this.textPaint);
        }
    }

    public int getSize(@NotNull Paint paint, @Nullable CharSequence charSequence, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        int textWidth = (int)this.textPaint.measureText(this.text);
        // The font metrics are left unchanged, so the badge does not make the line taller.
        if (textWidth + this.getPadding() <= this.circleSize) return this.circleSize;
        return textWidth + this.getPadding();
    }
}
