/*
 * Routes schema urls into RouteActivity and dispatches relink urls, keeping a per-instance record
 * of relink urls already accepted so the same url is not opened twice. A relink is dispatched at
 * once to the current activity, or deferred until the next activity is created when none exists
 * yet; dispatch sends an attribution event and then opens the url through whichever Router
 * ServiceLocator supplies. init2 and reset start and release the Lifecycle service, and
 * supportsScheme runs a url through the registered UrlResolver before checking it for one specific
 * action.
 */
package router;

import log.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.router.AgentInfo;
import app.router.Router;
import app.router.UrlResolver;

import app.context.AppContext;

import app.event2.Event;

import app.plugin.lifecycle.Lifecycle;

import app.util.AppFrontBackHelper;
import app.util.seq.ClassValue;
import app.util.seq.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.pelneren.yingshi.business.router.impl.core.route.RouteActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

/**
 * 路由的具体实现类
 */
@ClassValue(Router.class)
public final class RouterImpl implements Router {
   /**
    * Relink urls already accepted, in insertion order. Only a failed dispatch removes its entry, so
    * each url is dispatched successfully at most once per RouterImpl instance.
    */
   @NotNull
   public final Map<String, AgentInfo> relinkTypes;

   public RouterImpl() {
      this.relinkTypes = new LinkedHashMap<>();
   }

   /**
    * Lifecycle initialization and release are delegated as a pair: init2 calls init and reset
    * calls release on the service ServiceLocator returns.
    */
   @Override
   public void init2(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      ServiceLocator.get(Lifecycle.class).init(context);
   }

   @Override
   public void reset() {
      ServiceLocator.get(Lifecycle.class).release();
   }

   /**
    * A url is launched only if RouteActivity's companion reports through handlePreviousUrl that it
    * may proceed; otherwise the request is dropped silently.
    */
   @Override
   public void openSchema(@Nullable Context context, @NotNull String schema) {
      Intrinsics.checkNotNullParameter(schema, "schema");
      RouteActivity.Companion companion = RouteActivity.Companion;
      if (!companion.handlePreviousUrl(schema)) {
         return;
      }
      companion.launch(context, schema);
   }

   @Override
   public boolean supportsScheme(@NotNull String scheme) {
      Intrinsics.checkNotNullParameter(scheme, "scheme");
      UrlResolver urlResolver = ServiceLocator.get(UrlResolver.class);
      String resolved = urlResolver.resolve(scheme);
      if (resolved == null) {
         return true;
      } else {
         try {
            Uri uri = Uri.parse(resolved);
            if (Intrinsics.areEqual(uri.getHost(), "deeplinkAction") && Intrinsics.areEqual(uri.getQueryParameter("action"), "updateVoice")) {
               return true;
            }
         } catch (Exception e) {
            return false;
         }

         return false;
      }

   }

   /**
    * Returns true both for a url seen before and for one newly scheduled; false comes only from an
    * exception raised before this method returns.
    */
   @Override
   public boolean canHandleRelink(@NotNull AgentInfo relinkType) {
      Intrinsics.checkNotNullParameter(relinkType, "relinkType");

      try {
         Logger.warn(Logger.INSTANCE, "RouterImpl", (Throwable)null, () -> "handleRelinkDeepLink url:" + relinkType.getUrl(), 2, (Object)null);
         // A url already in relinkTypes is reported as handled without a second dispatch.
         if (this.relinkTypes.containsKey(relinkType.getUrl())) {
            Logger.warn(Logger.INSTANCE, "RouterImpl", (Throwable)null, () -> "handled same deepLink just now  url:" + relinkType.getUrl(), 2, (Object)null);
            return true;
         }

         // The url is recorded before dispatch; if dispatch throws, the entry is removed again.
         this.relinkTypes.put(relinkType.getUrl(), relinkType);
         // Null when no activity is currently tracked, which selects the deferred path below.
         final Activity activity = AppFrontBackHelper.INSTANCE.getCurrentActivity();
         if (activity == null) {
            // No activity yet: dispatch once the first one is created
            AppContext.instance.getAppInfo().getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
               @Override
               public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
                  Intrinsics.checkNotNullParameter(activity, "activity");
                  AppContext.instance.getAppInfo().getApplication().unregisterActivityLifecycleCallbacks(this);
                  RouterImpl.this.dispatchRelink(activity, relinkType);
               }

               // The remaining callbacks exist only to complete the interface and do nothing
               // beyond null checks.
               @Override
               public void onActivityStarted(@NotNull Activity activity) {
                  Intrinsics.checkNotNullParameter(activity, "activity");
               }

               @Override
               public void onActivityResumed(@NotNull Activity activity) {
                  Intrinsics.checkNotNullParameter(activity, "activity");
               }

               @Override
               public void onActivityPaused(@NotNull Activity activity) {
                  Intrinsics.checkNotNullParameter(activity, "activity");
               }

               @Override
               public void onActivityStopped(@NotNull Activity activity) {
                  Intrinsics.checkNotNullParameter(activity, "activity");
               }

               @Override
               public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
                  Intrinsics.checkNotNullParameter(activity, "activity");
                  Intrinsics.checkNotNullParameter(outState, "outState");
               }

               @Override
               public void onActivityDestroyed(@NotNull Activity activity) {
                  Intrinsics.checkNotNullParameter(activity, "activity");
               }
            });
         } else {
            this.dispatchRelink(activity, relinkType);
         }

         return true;
      } catch (Exception ex) {
         // Removing the entry lets a later call with the same url try again.
         this.relinkTypes.remove(relinkType.getUrl());
         Logger.error(Logger.INSTANCE, "RouterImpl", (Throwable)null, () -> "handleRelinkDeepLink error:" + ex.getMessage(), 2, (Object)null);
         return false;
      }
   }

   /**
    * Only RouteActivity instances are reported as intercepted.
    */
   @Override
   public boolean shouldInterceptActivity(@NotNull Activity act) {
      Intrinsics.checkNotNullParameter(act, "act");
      return act instanceof RouteActivity;
   }

   /**
    * Returns whatever RouteActivity's companion last recorded as the schema, or null.
    */
   @Override
   @Nullable
   public String getCurrentPage() {
      return RouteActivity.Companion.getLastSchema();
   }

   /**
    * Sends attribution_active_event carrying the relink type and url, then opens the url through
    * the Router from ServiceLocator, so the openSchema of that instance decides whether it
    * launches.
    */
   public final void dispatchRelink(Activity activity, AgentInfo relinkType) {
      (new Event("attribution_active_event", MapsKt.mapOf(TuplesKt.to("attribution_platform", relinkType.getType()), TuplesKt.to("deferred_deep_link", relinkType.getUrl())))).send();
      Uri.parse(relinkType.getUrl()).getHost();
      ServiceLocator.get(Router.class).openSchema(activity, relinkType.getUrl());
   }
}
