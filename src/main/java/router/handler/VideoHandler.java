/*
 * Claims URIs whose host is "video" only to call release on the ChatApi from ServiceLocator. It
 * opens no screen itself and declines other hosts with false.
 */
package router.handler;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import app.util.seq.ServiceLocator;
import com.pelneren.yingshi.business.chat.api.ChatApi;

import android.content.Context;
import android.net.Uri;

public final class VideoHandler implements RouteHandler {
   @Override
   public boolean handle(@NotNull Context context, @NotNull Uri uri) {
      if (Intrinsics.areEqual(uri.getHost(), "video")) {
         ServiceLocator.get(ChatApi.class).release(context);
         return true;
      } else {
         return false;
      }
   }
}
