/*
 * Replaces its text with empty space of a fixed pixel height. draw paints nothing, while getSize
 * sets the line metrics so the span reserves height pixels above the baseline. The width stays the
 * measured width of the covered text.
 */
package app.ui.span;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.Px;

public final class FixedHeightSpan
extends ReplacementSpan {
    public final int height;

    public FixedHeightSpan(@Px int height) {
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public void draw(@NotNull Canvas canvas, @Nullable CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
    }

    public int getSize(@NotNull Paint paint, @Nullable CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // When no metrics object is passed, only the width is returned and the metrics are left
        // alone.
        if (fontMetricsInt != null) {
            // The whole span height lies above the baseline
            int ascent = -this.height;
            fontMetricsInt.ascent = ascent;
            // For example, height 40 gives ascent and top of -40 and descent and bottom of 0. The
            // span thus asks for 40 px above the baseline and none below.
            fontMetricsInt.descent = 0;
            fontMetricsInt.top = ascent;
            fontMetricsInt.bottom = 0;
        }
        return (int)(text == null ? paint.measureText(String.valueOf(text)) : paint.measureText(text, start, end));
    }
}
