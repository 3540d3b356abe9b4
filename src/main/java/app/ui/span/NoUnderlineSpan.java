/*
 * A clickable span that keeps a string index for the click listener, which receives the span, and
 * draws its text without an underline.
 */
package app.ui.span;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;

public final class NoUnderlineSpan
extends ClickListenerSpan<NoUnderlineSpan> {
    @NotNull
    public final String index;

    public NoUnderlineSpan(@NotNull String index) {
        Intrinsics.checkNotNullParameter(index, "index");
        this.index = index;
    }

    @NotNull
    public final String getIndex() {
        return this.index;
    }

    public void updateDrawState(@NotNull TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Not calling super skips ClickableSpan's default of link color plus underline, so the
        // text keeps its normal paint color.
        textPaint.setUnderlineText(false);
    }
}
