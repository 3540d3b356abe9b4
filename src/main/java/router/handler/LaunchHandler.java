/*
 * Handles host "launchApp" by starting the main screen through ActivityLauncher and returns true;
 * any other host is declined with false.
 */
package router.handler;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.util.ActivityLauncher;

import android.content.Context;
import android.net.Uri;

public final class LaunchHandler implements RouteHandler {
   @Override
   public boolean handle(@NotNull Context context, @NotNull Uri uri) {
      if (Intrinsics.areEqual(uri.getHost(), "launchApp")) {
         // Forwards every query parameter as an extra of the launch intent.
         ActivityLauncher.launchMain(context, intent -> {
            // An exception while copying stops the loop but keeps the extras already added, and
            // the lambda still returns normally.
            try {
               for (String name : uri.getQueryParameterNames()) {
                  intent.putExtra(name, uri.getQueryParameter(name));
               }
            } catch (Exception ignored) {
            }
            return Unit.INSTANCE;
         });
         return true;
      } else {
         return false;
      }
   }
}
