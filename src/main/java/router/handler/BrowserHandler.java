/*
 * Opens URIs whose scheme starts with "http" in an external browser, trying fixed browser packages
 * before letting the system choose any VIEW activity. isAppInstalled and the osBrand comparison in
 * isHuaweiOs steer which package is tried second. Every other scheme is declined with false.
 */
package router.handler;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.lang.reflect.Method;

import kotlin.text.StringsKt;

public final class BrowserHandler implements RouteHandler {
   @NotNull
   public final String osBrand;

   public BrowserHandler() {
      osBrand = "harmony";
   }

   @Override
   public boolean handle(@NotNull Context context, @NotNull Uri uri) {
      String scheme = uri.getScheme();
      // The prefix check is case-sensitive and matches both http and https.
      if (scheme != null && StringsKt.startsWith(scheme, "http", false)) {
         Intent intent = new Intent("android.intent.action.VIEW", uri);
         intent.setPackage("com.android.browser");

         try {
            context.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            // After the first package fails, install checks and the OS brand pick the next target.
            // If none applies, the package is unchanged and the same launch is simply retried.
            if (this.isAppInstalled(context, "com.android.chrome")) {
               intent.setPackage("com.android.chrome");
            } else if (this.isAppInstalled(context, "com.huawei.browser")) {
               intent.setPackage("com.huawei.browser");
            } else if (this.isHuaweiOs()) {
               intent.setPackage("com.huawei.browser");
            }

            try {
               context.startActivity(intent);
            } catch (ActivityNotFoundException e1) {
               try {
                  intent.setPackage("com.android.chrome");
                  context.startActivity(intent);
               } catch (ActivityNotFoundException e2) {
                  // The final attempt drops the package, so any activity that handles VIEW for
                  // this URI can open it.
                  context.startActivity(new Intent("android.intent.action.VIEW", uri));
               }
            }
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean isHuaweiOs() {
      try {
         Class buildExClass = Class.forName("com.huawei.system.BuildEx");
         Method getOsBrand = buildExClass.getMethod("getOsBrand");
         // getOsBrand is invoked reflectively with the class object as receiver, and its result is
         // compared with osBrand. A missing class or method, or any other exception, yields false.
         return Intrinsics.areEqual(this.osBrand, getOsBrand.invoke(buildExClass));
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   public final boolean isAppInstalled(Context context, String packageName) {
      boolean installed = false;
      // An empty package name counts as not installed. Otherwise the package is installed when
      // either lookup finds it.
      if (!Intrinsics.areEqual("", packageName)) {
         try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
         } catch (PackageManager.NameNotFoundException e) {
            try {
               context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e1) {
               return installed;
            }
         }

         installed = true;
      }

      return installed;
   }
}
