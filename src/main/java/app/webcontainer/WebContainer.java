/*
 * Puts a lazily built MMWebView inside a FrameLayout and connects it to a WebBridge, forwarding
 * page-state bundles to one listener. The constructor runs bindWebView, which forces the bridge
 * and the web view into existence, attaches them and registers ListenerCallback. That callback
 * stores each AppBundle in state, relabels the debug tag and calls the listener set through
 * whenReady. Closing, applying a client config, showing the debug dialog and relabeling the tag
 * are handed to BridgeJson.post as tasks instead of being run inline. The container and debug tag
 * are only built on the first getContainerView call.
 */
package app.webcontainer;

import app.multiplatform.AppBundle;
import app.multiplatform.MultiplatformKt;
import app.multiplatform.RuntimeKind;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import util.BridgeJson;

import bridge.WebBridge;

import debug.DebugDialog;
import debug.DebugInfo;

import webview.DebugService;
import webview.WebContainerConfig;
import webview.WebTracker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import webview.interceptor.InterceptContext;
import webview.interceptor.Interceptor;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.mm.uniapp.debug.DebugTag;
import com.mm.uniapp.webview.container.MMWebView;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class WebContainer implements webview.WebContainer {
    public static final @NonNull Companion Companion = new Companion(null);
    public static final @NonNull String TAG = "MMWebContainer";
    public final @NonNull Context context;
    public final @NonNull WebContainerConfig config;
    /**
     * Optional supplier of the web view. When it is null, or returns null, a plain MMWebView on
     * context is used instead.
     */
    public final @Nullable kotlin.jvm.functions.Function0<MMWebView> webViewFactory;
    /**
     * Lazy holders are resolved on first getValue. The web view and bridge are forced by the
     * constructor, while the container waits for getContainerView.
     */
    public final @NonNull Lazy webView;
    public final @NonNull Lazy container;
    public final @NonNull Lazy webInfo;
    /**
     * Only one listener is kept, and a later whenReady call replaces the earlier one.
     */
    public @Nullable kotlin.jvm.functions.Function1<? super AppBundle, Unit> listener;
    /**
     * Last bundle delivered through ListenerCallback. It is null until the first report, and the
     * debug dialog displays it.
     */
    public @Nullable AppBundle state;
    public @Nullable WebTracker webMonitor;
    /**
     * Set only when ContainerProvider runs with the debug flag on; while it is null,
     * updateDebugTag does nothing.
     */
    public @Nullable DebugTag debugTag;

    public WebContainer(@NonNull Context context, @NonNull WebContainerConfig config, @Nullable kotlin.jvm.functions.Function0<? extends MMWebView> webViewFactory) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        this.context = context;
        this.config = config;
        this.webViewFactory = (kotlin.jvm.functions.Function0<MMWebView>) webViewFactory;
        // The lazy providers must be assigned before bindWebView, because it reads webView and
        // webInfo.
        this.webView = LazyKt.lazy(new WebViewProvider());
        this.container = LazyKt.lazy(new ContainerProvider());
        this.webInfo = LazyKt.lazy(new WebInfoProvider());
        bindWebView();
    }


    public WebContainer(Context context, WebContainerConfig config, kotlin.jvm.functions.Function0<? extends MMWebView> webViewFactory,
                        int mask, DefaultConstructorMarker marker) {
        // When bit value 4 is set in mask, the factory argument is treated as omitted and replaced
        // with null, so the default MMWebView is built.
        this(context, config, (mask & 4) != 0 ? null : webViewFactory);
    }


    @Override
    public @NonNull FrameLayout getContainerView() {
        return (FrameLayout) container.getValue();
    }

    @Override
    public void whenReady(@NonNull kotlin.jvm.functions.Function1<? super AppBundle, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // No stored state is replayed here; the listener only receives bundles reported after this
        // call.
        this.listener = listener;
    }


    @Override
    public @NonNull String getUrl2() {
        String url = getWebView().getUrl();
        // Yields an empty string rather than null when the web view reports no URL.
        return url == null ? "" : url;
    }

    @Override
    public @Nullable WebTracker getPageTracker() {
        return webMonitor;
    }

    @Override
    public void setPageTracker(@Nullable WebTracker tracker) {
        webMonitor = tracker;
    }


    @Override
    public void close() {
        BridgeJson.post(new CloseTask());
    }

    @Override
    public @NonNull MMWebView getWebView() {
        return (MMWebView) webView.getValue();
    }


    @Override
    public void setClient(@NonNull InterceptContext config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // The client config is applied on the main thread (BridgeJson.post), not directly on the caller's thread.
        BridgeJson.post(new ConfigTask(config));
    }


    @Override
    public @NonNull WebBridge getBridge() {
        return (WebBridge) webInfo.getValue();
    }

    public final @NonNull WebContainerConfig getConfig() {
        return config;
    }


    public final void showDebugDialog() {
        BridgeJson.post(new DebugDialogTask());
    }

    @Override
    public void setChromeClient(@NonNull Interceptor interceptor) {
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        // Unlike setClient, the interceptor is added on the calling thread right away.
        getWebView().addInterceptor(interceptor);
    }

    public final void updateDebugTag(AppBundle bundle) {
        DebugTag tag = debugTag;
        // Does nothing when no tag exists, that is, when the container was never built or the
        // debug flag was off.
        if (tag == null) return;
        BridgeJson.post(new UpdateDebugTagTask(tag, bundle));
    }


    public final void bindWebView() {
        // Attaches the bridge to the web view before registering the state handler on it.
        getBridge().attach(getWebView());
        getWebView().addRequestHandler(new ListenerCallback());
    }

    private final class CloseTask extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        CloseTask() {
            super(0);
        }

        public void execute() {
            // Loads a blank page before removing child views and destroying the web view.
            WebContainer.this.getWebView().loadUrl("about:blank");
            WebContainer.this.getWebView().removeAllViews();
            WebContainer.this.getWebView().destroy();
        }

        @Override
        @NonNull
        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }

    private final class ConfigTask extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        private final InterceptContext clientConfig;

        ConfigTask(InterceptContext clientConfig) {
            super(0);
            this.clientConfig = clientConfig;
        }

        public void apply() {
            // Applies the new client config first, then reports a console error for the current
            // URL (an empty string when there is none) if a tracker is set.
            WebContainer.this.getWebView().loadConfig(clientConfig);
            WebTracker tracker = WebContainer.this.getPageTracker();
            if (tracker != null) {
                String url = WebContainer.this.getWebView().getUrl();
                WebTracker.WebTrackerDefaults.consoleError(tracker, url == null ? "" : url, null, 2, null);
            }
            // Passes the tracker to the web view even when it is null.
            WebContainer.this.getWebView().setWebMonitor(WebContainer.this.getPageTracker());
            // Resets the bridge events, then registers ClearMonitorAction so that content
            // termination is reported to the tracker.
            WebContainer.this.getBridge().getEvents().reset();
            WebContainer.this.getBridge().getEvents().register(new ClearMonitorAction(WebContainer.this));
        }

        @Override
        @NonNull
        public Unit invoke() {
            apply();
            return Unit.INSTANCE;
        }
    }

    private final class DebugDialogTask extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        DebugDialogTask() {
            super(0);
        }

        public void show() {
            // Shows the latest state bundle, which may be null, together with one entry holding
            // the current load URL.
            DebugDialog.Companion.create(context, new DebugDialog.BundleInfo(state), CollectionsKt.listOf(new DebugInfo.Entry("loadUrl", WebContainer.this.getWebView().getUrl(), null, 4, null))).show();
        }

        @Override
        @NonNull
        public Unit invoke() {
            show();
            return Unit.INSTANCE;
        }
    }

    private final class WebViewProvider extends Lambda<MMWebView> implements kotlin.jvm.functions.Function0<MMWebView> {
        WebViewProvider() {
            super(0);
        }

        @Override
        @NonNull
        public MMWebView invoke() {
            MMWebView view;
            kotlin.jvm.functions.Function0 factory = webViewFactory;
            if (factory != null) {
                view = (MMWebView) factory.invoke();
                // A factory that returns null also falls back to a default view.
                if (view == null) view = new MMWebView(context);
            } else {
                view = new MMWebView(context);
            }
            return view;
        }
    }

    private final class ListenerCallback extends Lambda<Unit> implements kotlin.jvm.functions.Function1<AppBundle, Unit> {
        ListenerCallback() {
            super(1);
        }

        public void onState(@NonNull AppBundle it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // State is stored before the tag update and the listener call, so both see this bundle
            // and later debug dialogs show it.
            state = it;
            updateDebugTag(it);
            kotlin.jvm.functions.Function1 callback = listener;
            if (callback != null) {
                callback.invoke(it);
            }
        }

        @Override
        public Unit invoke(AppBundle bundle) {
            onState(bundle);
            return Unit.INSTANCE;
        }
    }

    private static final class ClearMonitorAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        private final WebContainer owner;
        ClearMonitorAction(WebContainer owner) {
            super(0);
            this.owner = owner;
        }

        public void execute() {
            WebTracker tracker = owner.getPageTracker();
            if (tracker != null) {
                // Tells the tracker whether the web view is currently shown and which URL it had
                // (an empty string if none).
                tracker.onContentTerminated(owner.getWebView().isShown(), owner.getUrl2(), null);
            }
        }

        @Override
        @NonNull
        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }

    private static final class UpdateDebugTagTask extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        private final DebugTag tag;
        private final AppBundle bundle;
        UpdateDebugTagTask(DebugTag tag, AppBundle bundle) {
            super(0);
            this.tag = tag;
            this.bundle = bundle;
        }

        public void execute() {
            DebugService debugService = webview.WebViewProvider.INSTANCE.resolveProvider().getDebugService();
            // The debug flag passed here is true only when a debug service exists and is enabled.
            tag.updateLabel(bundle, RuntimeKind.H5, debugService != null && debugService.isEnabled());
        }

        @Override
        @NonNull
        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }

    private final class WebInfoProvider extends Lambda<WebBridge> implements kotlin.jvm.functions.Function0<WebBridge> {
        WebInfoProvider() {
            super(0);
        }

        @Override
        @NonNull
        public WebBridge invoke() {
            Set<String> set;
            // A missing user-agent set in the config becomes an empty set.
            Set<String> userAgents = (set = getConfig().getUserAgent()) != null ? set : SetsKt.emptySet();
            return new WebBridge(getConfig().getAppLabel(), userAgents);
        }
    }

    private final class ContainerProvider extends Lambda<FrameLayout> implements kotlin.jvm.functions.Function0<FrameLayout> {
        ContainerProvider() {
            super(0);
        }

        @Override
        @NonNull
        public FrameLayout invoke() {
            // Creating the container forces the lazy web view if it is not built yet.
            FrameLayout layout = new FrameLayout(context);
            // The web view fills the container.
            layout.addView(getWebView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The debug tag is added only when the debug flag is on, centered vertically on the
            // end edge.
            if (MultiplatformKt.getDebugFlag().isEnabled()) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                Context tagContext = layout.getContext();
                Intrinsics.checkNotNullExpressionValue(tagContext, "context");
                DebugTag tag = new DebugTag(tagContext);
                // Kept so that updateDebugTag can relabel it when later state reports arrive.
                debugTag = tag;
                DebugService debugService = webview.WebViewProvider.INSTANCE.resolveProvider().getDebugService();
                // Starts without a bundle until the first state report arrives.
                tag.updateLabel(null, RuntimeKind.H5, debugService != null && debugService.isEnabled());
                // Tapping the tag opens the debug dialog through showDebugDialog.
                tag.setOnClickListener(view -> onDebugTagClicked(WebContainer.this, view));
                layout.addView(tag, params);
            }
            return layout;
        }

        private static final void onDebugTagClicked(WebContainer owner, View it) {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.showDebugDialog();
        }
    }

    /**
     * Holds no state; the marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
