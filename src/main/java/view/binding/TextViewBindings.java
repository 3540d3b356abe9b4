/*
 * Three data-binding adapters that change how a TextView's text is drawn: font weight,
 * strike-through and bold. setFontWeight and setTextBold both replace the typeface, so their order
 * matters when both are bound to one view.
 */
package view.binding;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;
import androidx.databinding.BindingAdapter;

public final class TextViewBindings {
   @BindingAdapter(
      requireAll = false,
      value = {"fontWeight"}
   )
   public static final void setFontWeight(@NonNull TextView textView, int fontWeight) {
      Intrinsics.checkNotNullParameter(textView, "textView");

      try {
         // Before API 28 only normal and bold styles are available.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Example: 400 or less maps to NORMAL, and every weight above 400, such as 500 or 700,
            // becomes BOLD.
            if (fontWeight <= 400) {
               textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
            } else {
               textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            }
         } else {
            // From API 28 the exact weight is applied to the current family, and any exception
            // from creating the typeface is caught, which leaves the typeface unchanged.
            Typeface typeface = Typeface.create(textView.getTypeface(), fontWeight, false);
            Intrinsics.checkNotNullExpressionValue(typeface, "create(...)");
            textView.setTypeface(typeface);
         }
      } catch (Exception e) {
      }

   }

   @BindingAdapter(
      requireAll = false,
      value = {"strikethrough"}
   )
   public static final void setStrikethrough(@NonNull TextView textView, boolean strikethrough) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      if (!strikethrough) {
         // Only the strike-through bit is cleared or set; other paint flags keep their values.
         textView.getPaint().setFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
      } else {
         textView.getPaint().setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      }

   }

   @BindingAdapter(
      requireAll = false,
      value = {"textIsBold"}
   )
   public static final void setTextBold(@NonNull TextView textView, boolean textIsBold) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      int style;
      if (textIsBold) {
         // 1 and 0 are the values of Typeface.BOLD and Typeface.NORMAL.
         style = 1;
      } else {
         style = 0;
      }

      // A null base typeface gives the default family in that style, so a custom font set earlier
      // is dropped.
      textView.setTypeface(null, style);
   }
}
