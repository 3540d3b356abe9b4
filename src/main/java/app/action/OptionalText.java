/*
 * Holds one String that may be null. Every constructor ends in the one-argument form, and the
 * empty one passes mask 1 so that the stored text is null.
 */
package app.action;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OptionalText {
   @Nullable
   public final String text;

   public OptionalText() {
      this(null, 1, null);
   }

   @Nullable
   public final String getText() {
      return this.text;
   }

   public OptionalText(@Nullable String text) {
      this.text = text;
   }

   // Default-argument constructor: bit 0 of the mask replaces the text with null.
   public OptionalText(String text, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : text);
   }
}
