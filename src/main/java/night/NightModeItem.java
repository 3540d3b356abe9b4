/*
 * Immutable value that pairs a display label with an integer night-mode constant; NightModePopup
 * builds one row from each. equals and hashCode use both fields, so two items with the same label
 * and mode are interchangeable. copyWith and copy$default build altered copies instead of changing
 * a field.
 */
package night;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NightModeItem {
   @NonNull
   public final String text;
   public final int mode;

   public NightModeItem(@NonNull String text, int mode) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      this.mode = mode;
   }

   @NonNull
   public final String getText() {
      return this.text;
   }

   public final int getMode() {
      return this.mode;
   }

   /**
    * Builds a new item from both values given and never reads the receiver's fields; copy$default
    * is the path that keeps unchanged values.
    */
   @NonNull
   public final NightModeItem copyWith(@NonNull String text, int mode) {
      Intrinsics.checkNotNullParameter(text, "text");
      return new NightModeItem(text, mode);
   }

   // Copy with default arguments: each set mask bit keeps the item's own value.
   public static NightModeItem copy$default(NightModeItem item, String text, int mode, int mask, Object marker) {
      if ((mask & 1) != 0) {
         text = item.text;
      }

      if ((mask & 2) != 0) {
         mode = item.mode;
      }

      // Example: mask 2 with text "Dark" gives a copy labelled Dark that keeps this item's mode.
      return item.copyWith(text, mode);
   }

   @Override
   @NonNull
   public String toString() {
      return "NightModeItem(text=" + this.text + ", mode=" + this.mode + ")";
   }

   @Override
   public int hashCode() {
      // Multiplies the text hash by 31 and adds the mode hash, covering the same two fields that
      // equals compares.
      return this.text.hashCode() * 31 + Integer.hashCode(this.mode);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NightModeItem)) {
         return false;
      } else {
         NightModeItem item = (NightModeItem)other;
         if (!Intrinsics.areEqual(this.text, item.text)) {
            return false;
         } else {
            return this.mode == item.mode;
         }
      }
   }

   public final int modeValue() {
      return this.mode;
   }

   @NonNull
   public final String textValue() {
      return this.text;
   }
}
