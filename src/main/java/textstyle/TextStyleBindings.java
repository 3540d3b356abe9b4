package textstyle;

import android.widget.TextView;
import androidx.annotation.NonNull;
import view.binding.TextViewBindings;

/** The bindings' text weights (bold 700, semi-bold 600, medium 500) on TextViewBindings.setFontWeight; false leaves the text as it is. */
public final class TextStyleBindings {
   private TextStyleBindings() {
   }

   public static void setBold(@NonNull TextView textView, boolean bold) {
      if (bold) {
         TextViewBindings.setFontWeight(textView, 700);
      }
   }

   public static void setSemiBold(@NonNull TextView textView, boolean semiBold) {
      if (semiBold) {
         TextViewBindings.setFontWeight(textView, 600);
      }
   }

   public static void setMedium(@NonNull TextView textView, boolean medium) {
      if (medium) {
         TextViewBindings.setFontWeight(textView, 500);
      }
   }

   /** A mode row's name: semi-bold. */
   public static void setNameTextStyle(@NonNull TextView textView, boolean styled) {
      setSemiBold(textView, styled);
   }

   /** A mode row's description: regular weight (400). */
   public static void setDescTextStyle(@NonNull TextView textView, boolean styled) {
      if (styled) {
         TextViewBindings.setFontWeight(textView, 400);
      }
   }
}
