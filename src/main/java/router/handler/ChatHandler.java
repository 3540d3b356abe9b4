/*
 * Handles URIs with host "chat" by building ChatParams from the query and passing them to
 * ChatApi.open, always returning true for that host. sendContent and chatId default to empty
 * strings, while optional values such as shareID, sugCategoryId and greeting stay null when
 * absent. A warning line with the chat id, mode and entrance is logged before the chat opens.
 */
package router.handler;

import log.Logger;
import app.chat.event.ChatListEventParams;
import app.chat.event.ChatParams;
import app.chat.event.RemotePushAttribution;
import chat.message.TextMessage;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.pelneren.yingshi.business.chat.api.ChatApi;
import app.util.seq.ServiceLocator;

import android.content.Context;
import android.net.Uri;

public final class ChatHandler implements RouteHandler {
   @Deprecated
   @NotNull
   public static final String AGENT_NOTIFICATION_TAG = "AgentNotification";
   @NotNull
   public static final ChatHandler.Companion Companion = new ChatHandler.Companion((DefaultConstructorMarker)null);

   @Override
   public boolean handle(@NotNull Context context, @NotNull Uri uri) {
      if (!Intrinsics.areEqual(uri.getHost(), "chat")) {
         return false;
      } else {
         uri.getQueryParameter("id");
         String sendContent = uri.getQueryParameter("sendContent");
         if (sendContent == null) {
            sendContent = "";
         }

         String chatId = uri.getQueryParameter("chatId");
         if (chatId == null) {
            chatId = "";
         }

         String inputContent = uri.getQueryParameter("inputContent");
         String shareId = uri.getQueryParameter("shareID");
         String sugCategoryId = uri.getQueryParameter("sugCategoryId");
         String greeting = uri.getQueryParameter("greeting");
         // Desktop mode needs mode exactly equal to "desktop". Any other value, or none, is logged
         // as cloud.
         boolean isDesktop = Intrinsics.areEqual(uri.getQueryParameter("mode"), "desktop");
         // A separate local is needed because the lambda can only capture effectively final
         // variables, and chatId is reassigned above.
         String initChatId = chatId;
         Logger.warn$default(Logger.INSTANCE, "AgentNotification", null, () -> {
            String mode = isDesktop ? "desktop" : "cloud";
            String entrance = uri.getQueryParameter("entrance");
            return "route sessionId=" + initChatId + " mode=" + mode + " source=" + (entrance == null ? "" : entrance);
         }, 2, null);
         ChatApi chatApi = ServiceLocator.get(ChatApi.class);
         ChatListEventParams eventParams = new ChatListEventParams("push");
         TextMessage sendMessage = new TextMessage(sendContent, null, null, null, 14, null);
         // An input message is built whenever inputContent is present. An empty inputContent still
         // yields a message, while a missing one gives null.
         TextMessage inputMessage = inputContent != null ? new TextMessage(inputContent, null, null, null, 14, null) : null;
         RemotePushAttribution pushAttribution;
         // Push attribution is read from the URI only when entrance is exactly "push_enter";
         // otherwise null is passed.
         if (Intrinsics.areEqual(uri.getQueryParameter("entrance"), "push_enter")) {
            pushAttribution = RemotePushAttribution.Companion.fromUri(uri);
         } else {
            pushAttribution = null;
         }

         chatApi.open(context, new ChatParams(eventParams, chatId, false, null, sendMessage, inputMessage, null, null, null, null, shareId, sugCategoryId, greeting, false, null, null, null, null, null, isDesktop, pushAttribution, null, null, 6808524, null));
         return true;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
