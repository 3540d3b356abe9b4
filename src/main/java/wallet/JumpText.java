/*
 * Immutable value holding a flag, a display text and a page string; the fields are public and
 * final, and each also has a getter.
 */
package wallet;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JumpText {
   public final boolean enabled;
   @NonNull
   public final String text;
   @NonNull
   public final String jumpPage;

   public JumpText(boolean enabled, @NonNull String text, @NonNull String jumpPage) {
      // Kotlin's null check throws before any field is assigned, so a null text or page never
      // produces an instance.
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(jumpPage, "jumpPage");
      this.enabled = enabled;
      this.text = text;
      this.jumpPage = jumpPage;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public JumpText(boolean enabled, String text, String jumpPage, int mask, DefaultConstructorMarker marker) {
      // Bit 0 of mask is never tested, so the flag always passes through; mask 2 replaces only the
      // text.
      this(enabled, (mask & 2) != 0 ? "" : text, (mask & 4) != 0 ? "" : jumpPage);
   }

   @NonNull
   public final String getJumpPage() {
      return this.jumpPage;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   @NonNull
   public final String getText() {
      return this.text;
   }
}
