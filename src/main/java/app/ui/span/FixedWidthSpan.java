/*
 * Replaces its text with blank space of a fixed pixel width: draw paints nothing and getSize
 * reports width whatever the covered text is.
 */
package app.ui.span;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.Px;

public final class FixedWidthSpan
extends ReplacementSpan {
    public final int width;

    public FixedWidthSpan(@Px int width) {
        this.width = width;
    }

    public final int getWidth() {
        return this.width;
    }

    public void draw(@NotNull Canvas canvas, @Nullable CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
    }

    /**
     * The font metrics are untouched, so line height comes from the surrounding text. A width of 0
     * hides the text without leaving a gap.
     */
    public int getSize(@NotNull Paint paint, @Nullable CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        return this.width;
    }
}
