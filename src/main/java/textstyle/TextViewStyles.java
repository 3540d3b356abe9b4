package textstyle;

import android.widget.TextView;
import androidx.annotation.NonNull;
import view.binding.TextViewBindings;

/** The bindings' named text styles: title bold (700), text medium (500), caption semi-bold (600); false leaves the text as it is. */
public final class TextViewStyles {
   private TextViewStyles() {
   }

   public static void applyTitleStyle(@NonNull TextView textView, boolean apply) {
      if (apply) {
         TextViewBindings.setFontWeight(textView, 700);
      }
   }

   public static void applyTextStyle(@NonNull TextView textView, boolean apply) {
      if (apply) {
         TextViewBindings.setFontWeight(textView, 500);
      }
   }

   public static void applyCaptionStyle(@NonNull TextView textView, boolean apply) {
      if (apply) {
         TextViewBindings.setFontWeight(textView, 600);
      }
   }
}
