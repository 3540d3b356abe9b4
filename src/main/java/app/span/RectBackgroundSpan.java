/*
 * Fills every line a code block covers with the theme's code-block background and indents the text
 * by the theme's code-block margin. It also applies the code-block text style for both measuring
 * and drawing. Each line is painted as its own full-width rectangle stretched one pixel above and
 * below, so the fills of neighbouring lines overlap without seams.
 */
package app.span;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

import io.noties.markwon.core.MarkwonTheme;

import drawing.SpanDefaults;

public final class RectBackgroundSpan extends MetricAffectingSpan implements LeadingMarginSpan {
   public final Paint paint;
   public final Rect rect;
   @NonNull
   public final MarkwonTheme theme;

   public RectBackgroundSpan(@NonNull MarkwonTheme theme) {
      Intrinsics.checkNotNullParameter(theme, "theme");
      this.theme = theme;
      this.rect = SpanDefaults.rect();
      this.paint = SpanDefaults.paint();
   }

   public final void applyTheme(TextPaint paint) {
      this.theme.applyCodeBlockTextStyle(paint);
   }

   public void drawLeadingMargin(@NonNull Canvas c, @NonNull Paint p, int x, int dir, int top, int baseline, int bottom, @Nullable CharSequence text, int start, int end, boolean first, @Nullable Layout layout) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(p, "p");
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(this.theme.getCodeBlockBackgroundColor(p));
      // For left-to-right lines the rectangle runs from x to the canvas width. For right-to-left
      // lines, x = 900 on a 1080 px canvas gives a rectangle from -180 to 900.
      int width;
      // For right-to-left lines x is the right edge of the line.
      if (dir > 0) {
         width = c.getWidth();
      } else {
         int left = x - c.getWidth();
         width = x;
         x = left;
      }

      this.rect.set(x, top - 1, width, bottom + 1);
      c.drawRect(this.rect, this.paint);
   }

   public int getLeadingMargin(boolean first) {
      return this.theme.getCodeBlockMargin();
   }

   /**
    * Measuring and drawing apply the same style, so text is measured with the font it is drawn in.
    */
   public void updateMeasureState(@NonNull TextPaint p) {
      Intrinsics.checkNotNullParameter(p, "p");
      this.applyTheme(p);
   }

   public void updateDrawState(@NonNull TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
      this.applyTheme(ds);
   }
}
