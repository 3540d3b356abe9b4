/*
 * Immutable value that carries a target index and whether moving to it should animate. equals and
 * hashCode use both fields, and toString prints them. The copy methods build new instances rather
 * than changing these final fields.
 */
package view.binding;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChangeIndex {
   public final int index;
   public final boolean smoothScroll;

   public ChangeIndex(int index, boolean smoothScroll) {
      this.index = index;
      this.smoothScroll = smoothScroll;
   }

   public final int getIndex() {
      return this.index;
   }

   public final boolean getSmoothScroll() {
      return this.smoothScroll;
   }

   @NonNull
   public final ChangeIndex copyWith(int index, boolean smoothScroll) {
      return new ChangeIndex(index, smoothScroll);
   }

   // Copy with default arguments: each set mask bit keeps the item's own value.
   public static ChangeIndex copy$default(ChangeIndex item, int index, boolean smoothScroll, int mask, Object marker) {
      if ((mask & 1) != 0) {
         index = item.index;
      }

      if ((mask & 2) != 0) {
         smoothScroll = item.smoothScroll;
      }

      // Example: on ChangeIndex(3, true), copy$default(item, 0, false, 1, null) returns
      // ChangeIndex(3, false), because bit 0 keeps the index while smoothScroll takes the false
      // that was passed.
      return item.copyWith(index, smoothScroll);
   }

   @Override
   @NonNull
   public String toString() {
      return "ChangeIndex(index=" + this.index + ", smoothScroll=" + this.smoothScroll + ")";
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.index) * 31 + Boolean.hashCode(this.smoothScroll);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeIndex)) {
         return false;
      } else {
         ChangeIndex item = (ChangeIndex)other;
         if (this.index != item.index) {
            return false;
         } else {
            return this.smoothScroll == item.smoothScroll;
         }
      }
   }

   public final int indexValue() {
      return this.index;
   }

   public final boolean smoothScrollValue() {
      return this.smoothScroll;
   }

   // Default-argument constructor: bit 1 of the mask turns smooth scrolling off.
   public ChangeIndex(int index, boolean smoothScroll, int mask, DefaultConstructorMarker marker) {
      // Example: (5, true, 2, null) gives ChangeIndex(5, false), while mask 0 keeps smoothScroll
      // true. Bit 0 is never checked, so the index is always the value passed.
      this(index, (mask & 2) != 0 ? false : smoothScroll);
   }
}
