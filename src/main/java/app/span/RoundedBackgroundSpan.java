/*
 * Fills each line a code block covers with the theme's background color, indents it by the
 * code-block margin, and applies the code-block text style for measuring and drawing. Only the
 * line where the span ends is drawn as a rounded rectangle, using the shared rounded radius. Every
 * other line gets a plain rectangle stretched one pixel above and below, so consecutive fills meet
 * without gaps. The reused path is reset before each rounded shape is built.
 */
package app.span;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

import io.noties.markwon.core.MarkwonTheme;

import drawing.SpanDefaults;

import io.noties.markwon.utils.LeadingMarginUtils;

public final class RoundedBackgroundSpan extends MetricAffectingSpan implements LeadingMarginSpan {
   public final Paint paint;
   @NonNull
   public final Path path;
   public final RectF rect;
   @NonNull
   public final MarkwonTheme theme;

   public RoundedBackgroundSpan(@NonNull MarkwonTheme theme) {
      Intrinsics.checkNotNullParameter(theme, "theme");
      this.theme = theme;
      this.rect = SpanDefaults.rectF();
      this.paint = SpanDefaults.paint();
      this.path = new Path();
   }

   public final void applyTheme(TextPaint paint) {
      this.theme.applyCodeBlockTextStyle(paint);
   }

   public void drawLeadingMargin(@NonNull Canvas c, @NonNull Paint p, int x, int dir, int top, int baseline, int bottom, @NonNull CharSequence text, int start, int end, boolean first, @NonNull Layout layout) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(p, "p");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(layout, "layout");
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(this.theme.getCodeBlockBackgroundColor(p));
      int width;
      // For right-to-left lines x is the right edge of the line.
      if (dir > 0) {
         width = c.getWidth();
      } else {
         int left = x - c.getWidth();
         width = x;
         x = left;
      }

      // selfEnd is true only on the line holding the span's end. In a three-line block, lines one
      // and two take the plain branch and line three gets rounded corners.
      if (LeadingMarginUtils.selfEnd(end, text, this)) {
         this.path.reset();
         // The rounded shape stays within the line's own top and bottom, unlike the plain
         // rectangles.
         this.rect.set((float)x, (float)top, (float)width, (float)bottom);
         this.path.addRoundRect(this.rect, SpanDefaults.roundedRadius, Path.Direction.CW);
         c.drawPath(this.path, this.paint);
      } else {
         // The extra pixel above and below closes any gap with the neighbouring line's fill.
         this.rect.set((float)x, (float)top - 1.0F, (float)width, (float)bottom + 1.0F);
         c.drawRect(this.rect, this.paint);
      }

   }

   public int getLeadingMargin(boolean first) {
      return this.theme.getCodeBlockMargin();
   }

   /**
    * Measuring and drawing apply the same style, so line widths and heights match what is drawn.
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
