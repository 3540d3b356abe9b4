/*
 * Handles host "web" by opening the url query parameter through WebNavigator.openWebPage. A null
 * title is passed on as "".
 */
package router.handler;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringExtKt;
import app.util.seq.ServiceLocator;
import app.web2.WebNavigator;

import android.content.Context;
import android.net.Uri;

public final class WebHandler implements RouteHandler {
   @Override
   public boolean handle(@NotNull Context context, @NotNull Uri uri) {
      if (Intrinsics.areEqual(uri.getHost(), "web")) {
         String url = uri.getQueryParameter("url");
         if (url == null) {
            // A missing url declines the URI. A url that StringExtKt.isNotEmpty rejects is still
            // claimed with true but opens nothing.
            return false;
         } else {
            String title = uri.getQueryParameter("title");
            String showShareParam = uri.getQueryParameter("showShare");
            boolean showShare = false;
            if (showShareParam != null) {
               // Boolean.parseBoolean is true only for "true" in any letter case, so "1" or "yes"
               // leave sharing off.
               showShare = Boolean.parseBoolean(showShareParam);
            }

            if (StringExtKt.isNotEmpty(url)) {
               WebNavigator navigator = ServiceLocator.get(WebNavigator.class);
               navigator.openWebPage(context, url, title == null ? "" : title, true, showShare, null);
            }

            return true;
         }
      } else {
         return false;
      }
   }
}
