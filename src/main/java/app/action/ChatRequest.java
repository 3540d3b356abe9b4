/*
 * Wraps one ChatParams. The constructor throws on null and the field is final, so the reference
 * never changes after construction.
 */
package app.action;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import app.chat.event.ChatParams;

public final class ChatRequest {
   @NonNull
   public final ChatParams chatParams;

   public ChatRequest(@NonNull ChatParams chatParams) {
      Intrinsics.checkNotNullParameter(chatParams, "chatParams");
      this.chatParams = chatParams;
   }

   @NonNull
   public final ChatParams getChatParams() {
      return this.chatParams;
   }
}
