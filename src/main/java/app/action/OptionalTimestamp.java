/*
 * Holds one boxed Long that may be null, so an absent timestamp stays distinct from zero. The
 * empty constructor passes mask 1 to the default-argument constructor, which stores null.
 */
package app.action;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OptionalTimestamp {
   @Nullable
   public final Long timestamp;

   public OptionalTimestamp() {
      this(null, 1, null);
   }

   @Nullable
   public final Long getTimestamp() {
      return this.timestamp;
   }

   public OptionalTimestamp(@Nullable Long timestamp) {
      this.timestamp = timestamp;
   }

   // Default-argument constructor: bit 0 of the mask replaces the timestamp with null.
   public OptionalTimestamp(Long timestamp, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : timestamp);
   }
}
