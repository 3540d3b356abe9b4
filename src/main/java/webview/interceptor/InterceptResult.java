/*
 * Carries the response an interceptor produced, whether the originating request was for the main
 * frame, and the info of the bundle that served it.
 */
package webview.interceptor;

import android.webkit.WebResourceResponse;

import model.BundleInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InterceptResult {
    @NotNull
    public final WebResourceResponse resp;
    /**
     * Copied by carriedResponse from the original request's isForMainFrame.
     */
    public final boolean mainFrame;
    @Nullable
    public final BundleInfo bundleInfo;

    public InterceptResult(@NotNull WebResourceResponse resp, boolean mainFrame, @Nullable BundleInfo bundleInfo) {
        this.resp = resp;
        this.mainFrame = mainFrame;
        this.bundleInfo = bundleInfo;
    }

    @Nullable
    public final BundleInfo getBundleInfo() {
        return bundleInfo;
    }

    @NotNull
    public final WebResourceResponse getResp() {
        return resp;
    }

    public final boolean isMainFrame() {
        return mainFrame;
    }
}
