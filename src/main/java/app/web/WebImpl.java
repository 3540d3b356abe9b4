/*
 * Implements WebNavigator by routing web requests to the web activities, a new web container and a
 * new H5 bridge. openBizWebPage chooses between a dialog and a full activity. With a positive
 * contextType it shows a BizWebDialog in the context's activity. If the router intercepts that
 * activity, it instead waits 800 ms and shows the dialog in whatever activity is then on top. A
 * non-positive contextType, or a context whose activity can't be found, falls back to starting
 * BizWebActivity. The two static helpers carry the delayed path and the shared dialog call.
 */
package app.web;

import app.router.Router;

import app.util.AppFrontBackHelper;
import app.util.ThreadUtilKt;
import app.util.seq.ClassValue;
import app.util.seq.ServiceLocator;

import app.web2.WebExtraParams;
import app.web2.WebNavigator;

import app.bridge.WebContainerListener;

import webbridge.H5WebBridge;


import webview.WebContainer;
import webview.WebContainerConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mm.uniapp.webview.container.MMWebView;
import com.pelneren.yingshi.business.web.impl.ui.WebActivity;
import com.pelneren.yingshi.business.web.impl.ui.bizweb.BizWebActivity;
import com.pelneren.yingshi.business.web.impl.ui.bizweb.BizWebDialog;
import com.pelneren.yingshi.common.util.ContextExtKt;

@SourceDebugExtension({"SMAP\nWebImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WebImpl.kt\ncom/pelneren/yingshi/business/web/impl/WebImpl\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,116:1\n25#2:117\n*S KotlinDebug\n*F\n+ 1 WebImpl.kt\ncom/pelneren/yingshi/business/web/impl/WebImpl\n*L\n77#1:117\n*E\n"})
@ClassValue(WebNavigator.class)
public final class WebImpl implements WebNavigator {
    // Runs 800 ms after an intercepted request. It uses the activity on top at that moment, not
    // the caller's context, and silently drops the request if there is no top activity or it has
    // no fragment manager.
    public static final void openBizWebPage$lambda$0(String title, String bundleName, String entryPath, int pageImmersive, String toolbarBgColor, String toolbarTintColor, String statusBarTextType, Bundle bundle) {
        Activity activity = AppFrontBackHelper.INSTANCE.getTopActivity();
        if (activity != null) {
            FragmentManager fragmentManager = ContextExtKt.getFragmentManager(activity);
            if (fragmentManager != null) {
                openWebPageFromActivity$openBizWebInFragmentManager(title, bundleName, entryPath, pageImmersive, toolbarBgColor, toolbarTintColor, statusBarTextType, bundle, fragmentManager);
            }
        }
    }

    // Single place where the dialog is shown, so the direct and delayed paths pass the same
    // arguments in the same order.
    public static final void openWebPageFromActivity$openBizWebInFragmentManager(String title, String bundleName, String entryPath, int pageImmersive, String toolbarBgColor, String toolbarTintColor, String statusBarTextType, Bundle bundle, FragmentManager fragmentManager) {
        BizWebDialog.Companion.show(fragmentManager, title, bundleName, entryPath, pageImmersive, toolbarBgColor, toolbarTintColor, statusBarTextType, bundle);
    }


    @Override
    // app.web2.WebNavigator
    public void openWebPage(@NotNull Context context, @NotNull String url, @NotNull String title, boolean showMore, boolean showShare, @Nullable WebExtraParams extra) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        // Passes everything straight through; extra may be null and is forwarded as is.
        WebActivity.Companion.start(context, url, title, showMore, showShare, extra);
    }

    @Override
    // app.web2.WebNavigator
    @NotNull
    public WebContainer createWebContainer(@NotNull Context context, @NotNull WebContainerConfig config, @Nullable Function0<? extends MMWebView> createViewCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        // Fully qualified because it shares its simple name with the imported return type. The
        // view callback may be null and is passed on unchanged.
        return new app.webcontainer.WebContainer(context, config, createViewCallback);
    }

    @Override
    // app.web2.WebNavigator
    @NotNull
    public WebContainerListener createWebContainerListener() {
        // Each call builds a new bridge; nothing is cached.
        return new H5WebBridge();
    }

    @Override
    // app.web2.WebNavigator
    public void openBizWebPage(@NotNull Context context, @NotNull String title, @NotNull String bundleName, @NotNull String entryPath, int pageImmersive,
                               @NotNull String toolbarBgColor, @NotNull String toolbarTintColor, @NotNull String statusBarTextType, int contextType, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(bundleName, "bundleName");
        Intrinsics.checkNotNullParameter(entryPath, "entryPath");
        Intrinsics.checkNotNullParameter(toolbarBgColor, "toolbarBgColor");
        Intrinsics.checkNotNullParameter(toolbarTintColor, "toolbarTintColor");
        Intrinsics.checkNotNullParameter(statusBarTextType, "statusBarTextType");

        FragmentActivity compatActivity;
        // A zero or negative contextType skips both dialog paths and goes straight to the
        // activity.
        if (contextType > 0) {
            compatActivity = ContextExtKt.findActivity(context);
            // An interception only defers the request: the dialog still appears later, but over
            // the top activity.
            if (compatActivity != null && ServiceLocator.get(Router.class).shouldInterceptActivity(compatActivity)) {
                // The lambda captures only the arguments, not the context, so the later lookup
                // starts afresh from the top activity.
                ThreadUtilKt.getMainHandler().postDelayed(() -> openBizWebPage$lambda$0(title, bundleName, entryPath, pageImmersive, toolbarBgColor, toolbarTintColor, statusBarTextType, bundle), 800L);
                return;
            }
            // The activity is looked up again here; if it is null, there is no fragment manager
            // and the code falls through to the activity start.
            FragmentActivity componentActivity = ContextExtKt.findActivity(context);
            FragmentManager supportFragmentManager = componentActivity != null ? componentActivity.getSupportFragmentManager() : null;
            if (supportFragmentManager != null) {
                openWebPageFromActivity$openBizWebInFragmentManager(title, bundleName, entryPath, pageImmersive, toolbarBgColor, toolbarTintColor, statusBarTextType, bundle, supportFragmentManager);
                return;
            }
        }
        // Reached for non-positive contextType or when no activity was found for the context.
        BizWebActivity.Companion.start(context, title, bundleName, entryPath, pageImmersive, toolbarBgColor, toolbarTintColor, statusBarTextType, bundle);
    }

}
