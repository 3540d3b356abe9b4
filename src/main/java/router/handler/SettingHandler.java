/*
 * Claims URIs whose host is "setting" and opens the settings page through the SettingApi instance
 * from ServiceLocator. Any other host is declined with false.
 */
package router.handler;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import app.util.seq.ServiceLocator;
import com.pelneren.yingshi.business.setting.api.SettingApi;

import android.content.Context;
import android.net.Uri;

public final class SettingHandler implements RouteHandler {
   @Override
   public boolean handle(@NotNull Context context, @NotNull Uri uri) {
      if (Intrinsics.areEqual(uri.getHost(), "setting")) {
         SettingApi.DefaultImpls.launchSettingPage(ServiceLocator.get(SettingApi.class), context, null, 2, null);
         return true;
      } else {
         return false;
      }
   }
}
