/*
 * Returns the given CareTipsBean unchanged, or a newly constructed one when it is null, so callers
 * never get null.
 */
package chat2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatMessageDefaultsKt {
   @NotNull
   public static final CareTipsBean orEmpty(@Nullable CareTipsBean chatMessageCareTips) {
      if (chatMessageCareTips == null) {
         chatMessageCareTips = new CareTipsBean(null, null, 3, null);
      }

      return chatMessageCareTips;
   }
}
