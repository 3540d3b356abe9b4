/*
 * Returns the share URL text of a possibly null ChatMessageShareUrl, or the empty string when the
 * object or its URL is null.
 */
package chat2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatMessageShareUrlKt {
   @NotNull
   public static final String orEmpty(@Nullable ChatMessageShareUrl chatMessageShareUrl) {
      String result;
      if (chatMessageShareUrl != null) {
         String url = chatMessageShareUrl.getShareUrlText();
         if (url != null) {
            result = url;
            return result;
         }
      }

      result = "";
      return result;
   }
}
