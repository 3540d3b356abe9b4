package bridge;

import android.webkit.WebSettings;

import com.mm.uniapp.webview.container.MMWebView;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The bridge of a web container: a BridgeManager that also marks the web view's user agent with
 * the app's label and extra tokens, and keeps the page events of the current load.
 */
public class WebBridge extends BridgeManager {
    @NotNull
    public final String appLabel;
    @NotNull
    public final Set<String> userAgents;
    @NotNull
    public final Events events = new Events();

    public WebBridge(@NotNull String appLabel, @NotNull Set<String> userAgents) {
        super();
        Intrinsics.checkNotNullParameter(appLabel, "appLabel");
        Intrinsics.checkNotNullParameter(userAgents, "userAgents");
        this.appLabel = appLabel;
        this.userAgents = userAgents;
    }

    /** Adds the bridge to the page and appends " appLabel token..." to the user agent once. */
    public final void attach(@NotNull MMWebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        attachWebView(webView);
        WebSettings settings = webView.getSettings();
        String userAgent = settings.getUserAgentString();
        StringBuilder sb = new StringBuilder(userAgent == null ? "" : userAgent);
        if (!appLabel.isEmpty() && !sb.toString().contains(" " + appLabel)) {
            sb.append(' ').append(appLabel);
        }
        for (String token : userAgents) {
            if (!token.isEmpty() && !sb.toString().contains(" " + token)) {
                sb.append(' ').append(token);
            }
        }
        settings.setUserAgentString(sb.toString());
    }

    @NotNull
    public final Events getEvents() {
        return events;
    }

    /** Actions to run once the page of the current load reports ready (its onPageReady call). */
    public final class Events {
        /** A new load starts: the page is not ready again until it says so. */
        public final void reset() {
            getCallRouter().setReady(false);
        }

        public final void register(@NotNull Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            getCallRouter().whenReady(action);
        }
    }
}
