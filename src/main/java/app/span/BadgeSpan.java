/*
 * Draws a filled rounded badge with a fixed label at the first line of a Markwon text block, and
 * enlarges the text the span covers. The layout calls drawLeadingMargin for each line, and it
 * forwards to drawBadge, which paints only on the line where the span starts
 * (LeadingMarginUtils.selfStart). The badge fills that line edge to edge with the theme's
 * code-block background, and the label is drawn bold on top using a lazily resolved color and
 * size. The same paint, path and rectangle are reset and reused on every draw instead of being
 * allocated. Both updateMeasureState and updateDrawState set a 37dp text size, and
 * getLeadingMargin returns 0, so the text is not indented.
 */
package app.span;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R;

import io.noties.markwon.core.MarkwonTheme;

import drawing.SpanDefaults;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.util.DisplayUtil;

import io.noties.markwon.utils.LeadingMarginUtils;

public final class BadgeSpan extends MetricAffectingSpan implements LeadingMarginSpan {
   /**
    * Lazy, so the app color is looked up on first draw and then cached for the life of the span.
    */
   @NonNull
   public final Lazy defaultTextColor$delegate;
   @NonNull
   public final Lazy defaultTextSize$delegate;
   @NonNull
   public final Path path;
   @NonNull
   public final Paint paint;
   @NonNull
   public final RectF rect;
   @NonNull
   public final String text;
   @NonNull
   public final MarkwonTheme theme;
   /**
    * The label baseline sits 27dp below the line top, and the label starts 10dp in from the
    * badge's left edge. Both are converted to pixels once, here.
    */
   public final float baselineOffset;
   public final float horizontalOffset;

   public BadgeSpan(@NonNull String text, @NonNull MarkwonTheme theme) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(theme, "theme");
      this.text = text;
      this.theme = theme;
      this.rect = new RectF();
      this.paint = new Paint();
      this.defaultTextColor$delegate = LazyKt.lazy(() -> defaultTextColor_delegate$lambda$0());
      this.defaultTextSize$delegate = LazyKt.lazy(() -> defaultTextSize_delegate$lambda$3());
      this.path = new Path();
      this.baselineOffset = DisplayUtil.dpToPxFloat(27.0F);
      this.horizontalOffset = DisplayUtil.dpToPxFloat(10.0F);
   }

   /**
    * After the direction branch, x is the badge's left edge and width is its right edge, not a
    * width. For left-to-right lines the badge runs from x to the canvas width. For a right-to-left
    * line with x = 1080 on a 1080 px canvas, it runs from 0 to 1080.
    */
   public final void drawBadge(Canvas c, int x, int dir, int top, int bottom, int start, CharSequence text) {
      Paint.Style style = Paint.Style.FILL;
      this.paint.setStyle(style);
      this.paint.setColor(this.theme.getCodeBlockBackgroundColor(this.paint));
      int width;
      // For right-to-left lines x is the right edge of the line.
      if (dir > 0) {
         width = c.getWidth();
      } else {
         int left = x - c.getWidth();
         width = x;
         x = left;
      }

      // Only the line on which the span starts gets the badge and label; later lines of the same
      // span draw nothing.
      if (LeadingMarginUtils.selfStart(start, text, this)) {
         this.path.reset();
         this.rect.set((float)x, (float)top, (float)width, (float)bottom);
         this.path.addRoundRect(this.rect, SpanDefaults.badgeRadius, Path.Direction.CW);
         c.drawPath(this.path, this.paint);
         this.paint.setStyle(style);
         // The paint's color, typeface and size are switched after the fill, so the background
         // must be drawn before the label.
         this.paint.setColor(this.getTextColor());
         this.paint.setTypeface(Typeface.DEFAULT_BOLD);
         this.paint.setTextSize(this.getTextSize());
         // Draws the span's own label, not the laid-out text passed in as a parameter.
         c.drawText(this.text, (float)x + this.horizontalOffset, (float)top + this.baselineOffset, this.paint);
      }

   }

   public final int getTextColor() {
      return ((Number)this.defaultTextColor$delegate.getValue()).intValue();
   }

   public static final int defaultTextColor_delegate$lambda$0() {
      return ContextExtKt.getColorFromApp(R.color.white);
   }

   public final float getTextSize() {
      return ((Number)this.defaultTextSize$delegate.getValue()).floatValue();
   }

   public static final float defaultTextSize_delegate$lambda$3() {
      return DisplayUtil.dpToPxFloat(12.0F);
   }

   public final float getBaselineOffset() {
      return this.baselineOffset;
   }

   public final float getHorizontalOffset() {
      return this.horizontalOffset;
   }

   @NonNull
   public final String getText() {
      return this.text;
   }

   @NonNull
   public final Paint getPaint() {
      return this.paint;
   }

   @NonNull
   public final RectF getRect() {
      return this.rect;
   }

   @NonNull
   public final MarkwonTheme getTheme() {
      return this.theme;
   }

   public void drawLeadingMargin(@NonNull Canvas c, @Nullable Paint p, int x, int dir, int top, int baseline, int bottom, @NonNull CharSequence text, int start, int end, boolean first, @Nullable Layout layout) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(text, "text");
      // Extends the badge one pixel below the line's bottom.
      this.drawBadge(c, x, dir, top, bottom + 1, start, text);
   }

   public int getLeadingMargin(boolean first) {
      return 0;
   }

   public void updateMeasureState(@NonNull TextPaint paint) {
      Intrinsics.checkNotNullParameter(paint, "ds");
      // The same 37dp size is set here and in updateDrawState, so the covered text is measured at
      // the size it is drawn.
      paint.setTextSize(DisplayUtil.dpToPxFloat(37.0F));
   }

   public void updateDrawState(@NonNull TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
      ds.setTextSize(DisplayUtil.dpToPxFloat(37.0F));
      // A bgColor of 0 makes TextPaint draw no background behind the covered text.
      ds.bgColor = 0;
   }
}
