/*
 * Draws a small icon on a square tinted background near the right edge of each line the span
 * covers. When the span is tapped, it copies a fixed content string to the clipboard and shows a
 * success toast. drawLeadingMargin saves the canvas, lets drawIcon translate to the icon's corner
 * and draw, then restores the saved state. getLeadingMargin returns 0, so the icon overlays the
 * text instead of reserving space. updateDrawState is left empty, so the covered text keeps its
 * normal look instead of taking link styling.
 */
package app.span;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.UpdateLayout;
import android.view.View;

import toast.ToastUtil;

import app.util.DisplayUtil;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R;

import io.noties.markwon.core.MarkwonTheme;

import drawing.SpanDefaults;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CopySpan extends ClickableSpan implements LeadingMarginSpan, UpdateLayout {
   @NonNull
   public final String content;
   @NonNull
   public final Drawable icon;
   @NonNull
   public final MarkwonTheme theme;
   public final Rect bounds;
   public final RectF rectF;
   @NonNull
   public final Paint paint;
   @NonNull
   public final Path path;
   /**
    * Lazy, so the background color is resolved on first draw and then reused.
    */
   @NonNull
   public final Lazy backgroundColor$delegate;

   public CopySpan(@NonNull Drawable icon, @NonNull MarkwonTheme theme, @NonNull String content) {
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(theme, "theme");
      Intrinsics.checkNotNullParameter(content, "content");
      this.icon = icon;
      this.theme = theme;
      this.content = content;
      this.bounds = SpanDefaults.rect();
      this.rectF = SpanDefaults.rectF();
      this.paint = new Paint();
      this.path = new Path();
      this.backgroundColor$delegate = LazyKt.lazy(() -> backgroundColor_delegate$lambda$0());
      // A Drawable draws within its bounds, so an icon arriving with empty bounds is given a 12dp
      // square. Bounds already set by the caller are kept.
      if (this.icon.getBounds().isEmpty()) {
         this.icon.setBounds(0, 0, DisplayUtil.dpToPx(12.0F), DisplayUtil.dpToPx(12.0F));
      }

   }

   public final int getBackgroundColorValue() {
      return ((Number)this.backgroundColor$delegate.getValue()).intValue();
   }

   public static final int backgroundColor_delegate$lambda$0() {
      return ContextExtKt.getColorFromApp(R.color.white_8);
   }

   public final void drawIcon(Layout layout, Canvas canvas, int top, int start) {
      int iconWidth = this.icon.getBounds().width();
      // Moves the origin 28dp left of the layout's right edge and 13dp below the line top. The
      // icon then draws at its bounds relative to that point.
      canvas.translate((float)layout.getWidth() - DisplayUtil.dpToPxFloat(28.0F), (float)top + DisplayUtil.dpToPxFloat(13.0F));
      // The background runs from -4dp to 16dp on both axes. That makes a 20dp square that pads the
      // default 12dp icon by 4dp on every side.
      this.rectF.set(-DisplayUtil.dpToPxFloat(4.0F), -DisplayUtil.dpToPxFloat(4.0F), DisplayUtil.dpToPxFloat(16.0F), DisplayUtil.dpToPxFloat(16.0F));
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(this.getBackgroundColorValue());
      canvas.drawRoundRect(this.rectF, DisplayUtil.dpToPxFloat(2.0F), DisplayUtil.dpToPxFloat(2.0F), this.paint);
      this.icon.draw(canvas);
   }

   public void drawLeadingMargin(@NonNull Canvas c, @NonNull Paint p, int x, int dir, int top, int baseline, int bottom, @NonNull CharSequence text, int start, int end, boolean first, @NonNull Layout layout) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(p, "p");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(layout, "layout");
      // Restoring in finally undoes the translation even if drawing throws, so later lines are not
      // drawn offset.
      int save = c.save();
      try {
         this.drawIcon(layout, c, top, start);
      } finally {
         c.restoreToCount(save);
      }
   }

   public final Rect getBounds() {
      return this.bounds;
   }

   public final RectF getRectF() {
      return this.rectF;
   }

   @NonNull
   public final Paint getPaint() {
      return this.paint;
   }

   public int getLeadingMargin(boolean first) {
      return 0;
   }

   public void onClick(@NonNull View widget) {
      Intrinsics.checkNotNullParameter(widget, "widget");
      Object systemService = widget.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
      // The cast is guarded, so a missing or unexpected service skips the copy without throwing.
      ClipboardManager clipboard = systemService instanceof ClipboardManager ? (ClipboardManager)systemService : null;
      // "Label" is only the clip's description; content is the text actually copied.
      ClipData clip = ClipData.newPlainText("Label", this.content);
      if (clipboard != null) {
         clipboard.setPrimaryClip(clip);
      }

      ToastUtil.showToast(R.string.toast_copy_success);
   }

   /**
    * Overrides ClickableSpan's default, which would recolor and underline the text as a link.
    */
   public void updateDrawState(@NonNull TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
   }
}
