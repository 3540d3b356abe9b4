/*
 * Holds one Boolean that may be null, which gives three states: true, false or unset. The empty
 * constructor passes mask 1 through the mask constructor, so the flag is null.
 */
package app.action;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OptionalFlag {
   @Nullable
   public final Boolean flag;

   public OptionalFlag() {
      this(null, 1, null);
   }

   @Nullable
   public final Boolean getFlag() {
      return this.flag;
   }

   public OptionalFlag(@Nullable Boolean flag) {
      this.flag = flag;
   }

   // Default-argument constructor: bit 0 of the mask replaces the flag with null.
   public OptionalFlag(Boolean flag, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : flag);
   }
}
