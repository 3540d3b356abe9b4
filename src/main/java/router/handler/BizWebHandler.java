/*
 * Turns a URI with host "bizH5" into a WebNavigator.openBizWebPage call and returns true. It reads
 * the title, bundle name, entry path, layout and color options from the query, and gathers the
 * remaining parameters into a Bundle. Any other host, or a missing or empty bundleName, is
 * declined with false before anything opens. The constants name the query keys that handle
 * consumes. The same names are listed again in innerQueryKeys so fillAllExtendQueries leaves them
 * out of the extra bundle.
 */
package router.handler;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.util.ValueFormats;
import app.util.seq.ServiceLocator;
import app.web2.WebNavigator;
import com.pelneren.yingshi.common.util.ContextExtKt;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class BizWebHandler implements RouteHandler {
   @NotNull
   public static final String TITLE = "title";
   @NotNull
   public static final String BUNDLE_NAME = "bundleName";
   @NotNull
   public static final String ENTRY_PATH = "entryPath";
   @NotNull
   public static final String PAGE_IMMERSIVE = "pageImmersive";
   @NotNull
   public static final String SHOW_AS_MODAL = "showAsModal";
   @NotNull
   public static final String TOOLBAR_BG_COLOR = "toolbarBgColor";
   @NotNull
   public static final String TOOLBAR_TINT_COLOR = "toolbarTintColor";
   @NotNull
   public static final String STATUS_BAR_TEXT_TYPE = "statusBarTextType";
   @NotNull
   public static final BizWebHandler.Companion Companion = new BizWebHandler.Companion((DefaultConstructorMarker)null);

   // Copies the entries of the JSON "queryParams" value and every query parameter not consumed by the handler into the bundle.
   private static Unit fillAllExtendQueries(String queryParams, Uri uri, Bundle queryBundle, List<String> innerQueryKeys) {
      try {
         // A null or empty queryParams skips the JSON step. A parse or getString failure ends that
         // step, but keys already copied stay in the bundle.
         if (queryParams != null && queryParams.length() != 0) {
            try {
               JSONObject json = new JSONObject(queryParams);
               Iterator<String> keys = json.keys();
               while (keys.hasNext()) {
                  String key = keys.next();
                  queryBundle.putString(key, json.getString(key));
               }
            } catch (JSONException ignored) {
            }
         }

         // This loop runs after the JSON step, so when a query parameter and a JSON key share a
         // name, the query value wins. The raw "queryParams" parameter is not in innerQueryKeys,
         // so it is copied as well.
         for (String name : uri.getQueryParameterNames()) {
            if (!innerQueryKeys.contains(name)) {
               queryBundle.putString(name, uri.getQueryParameter(name));
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // sneakyThrow passes any failure on unchanged. handle catches Exception around this call,
         // so navigation still proceeds with whatever was copied before the failure.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public boolean handle(@NotNull Context context, @NotNull Uri uri) {
      if (!Intrinsics.areEqual(uri.getHost(), "bizH5")) {
         return false;
      } else {
         String title = uri.getQueryParameter("title");
         if (title == null) {
            title = "";
         }

         String bundleName = uri.getQueryParameter("bundleName");
         if (bundleName == null) {
            bundleName = "";
         }

         // An absent or empty bundleName declines the URI, leaving it for another handler.
         if (bundleName.length() == 0) {
            return false;
         } else {
            String entryPath = uri.getQueryParameter("entryPath");
            if (entryPath == null) {
               entryPath = "";
            }

            String pageImmersiveParam = uri.getQueryParameter("pageImmersive");
            // toIntOrNull yields null for a missing or non-numeric value such as "yes".
            // ValueFormats then supplies the int fallback. showAsModal below is parsed the same
            // way.
            int pageImmersive = ValueFormats.orDefaultInt$default(
                    pageImmersiveParam != null ? StringsKt.toIntOrNull(pageImmersiveParam) : null, 0, 1, null);
            String toolbarBgColor = uri.getQueryParameter("toolbarBgColor");
            if (toolbarBgColor == null) {
               toolbarBgColor = "";
            }

            String toolbarTintColor = uri.getQueryParameter("toolbarTintColor");
            if (toolbarTintColor == null) {
               toolbarTintColor = "";
            }

            String statusBarTextType = ValueFormats.orDefaultString(uri.getQueryParameter("statusBarTextType"), "dark");
            String showAsModalParam = uri.getQueryParameter("showAsModal");
            int showAsModal = ValueFormats.orDefaultInt$default(
                    showAsModalParam != null ? StringsKt.toIntOrNull(showAsModalParam) : null, 0, 1, null);
            // These are the keys read above; fillAllExtendQueries skips them so they do not reach
            // queryBundle.
            List<String> innerQueryKeys = CollectionsKt.listOf(new String[]{"title", "bundleName", "entryPath", "pageImmersive", "toolbarBgColor", "toolbarTintColor", "statusBarTextType", "showAsModal"});
            String queryParams = uri.getQueryParameter("queryParams");
            Bundle queryBundle = new Bundle();
            try { fillAllExtendQueries(queryParams, uri, queryBundle, innerQueryKeys); } catch (Exception ignored) { }

            // entryPath gains ".html" unless it already ends with it, matching case. So "home"
            // becomes "home.html", "a.HTML" becomes "a.HTML.html", and an absent path becomes
            // ".html".
            ServiceLocator.get(WebNavigator.class).openBizWebPage(context, title, bundleName, !StringsKt.endsWith(entryPath, ".html", false) ? entryPath + ".html" : entryPath, pageImmersive, toolbarBgColor, toolbarTintColor, statusBarTextType, showAsModal, queryBundle);
            return true;
         }
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable leaves unwrapped while the
      // signature declares only T.
      throw (T) thrown;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
