/*
 * Holds one Bot that may be absent. Every constructor ends in the one-argument form, and the empty
 * one passes mask 1 so that the stored action is null.
 */
package app.action;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.bot.Bot;

public final class OptionalAction {
   @Nullable
   public final Bot action;

   public OptionalAction() {
      this(null, 1, null);
   }

   @Nullable
   public final Bot getAction() {
      return this.action;
   }

   public OptionalAction(@Nullable Bot action) {
      this.action = action;
   }

   // Default-argument constructor: bit 0 of the mask replaces the action with null.
   public OptionalAction(Bot action, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : action);
   }
}
