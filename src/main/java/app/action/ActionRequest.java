/*
 * Immutable pair of an action type string and an optional Bot. Both constructors end in the
 * two-argument one, which rejects a null actionType at once, so only action can ever be null.
 */
package app.action;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.bot.Bot;

public final class ActionRequest {
   @NonNull
   public final String actionType;
   @Nullable
   public final Bot action;

   public ActionRequest(@NonNull String actionType, @Nullable Bot action) {
      // Throws at once on a null type, so every instance holds a non-null actionType.
      Intrinsics.checkNotNullParameter(actionType, "actionType");
      this.actionType = actionType;
      this.action = action;
   }

   @NonNull
   public final String getActionType() {
      return this.actionType;
   }

   @Nullable
   public final Bot getAction() {
      return this.action;
   }

   // Default-argument constructor: bit 1 of the mask replaces the action with null.
   public ActionRequest(String actionType, Bot action, int mask, DefaultConstructorMarker marker) {
      // Example: mask 2 gives ActionRequest(actionType, null), while mask 0 or 1 keeps the given
      // action, because bit 0 is never checked.
      this(actionType, (mask & 2) != 0 ? null : action);
   }
}
