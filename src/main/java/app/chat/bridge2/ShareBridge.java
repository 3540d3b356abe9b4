/*
 * Handles the "share" bridge call by taking a non-empty share URL and an optional description from
 * the params and handing both to the fragment callback's saveCredentials. A call with null params
 * or an unusable URL ends without effect, and no reply is ever sent.
 */
package app.chat.bridge2;

import account.ui.AccountUiCallbacks;
import app.bridge.params2.ShareParams;
import app.util.StringExtKt;
import bridge.BridgeCall;
import bridge.BridgeContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nShareBridge.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShareBridge.kt\ncom/pelneren/yingshi/business/chat/impl/ui/chatx/bridge/impl/ShareBridge\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,31:1\n1#2:32\n*E\n")
public final class ShareBridge implements BridgeCall<ShareParams> {

    @NotNull
    public final AccountUiCallbacks fragmentCallback;

    public ShareBridge(@NotNull AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Nullable
    @Override
    public KClass<ShareParams> getResultClass() {
        // Marked nullable, but it always returns the class for ShareParams.
        return Reflection.getOrCreateKotlinClass(ShareParams.class);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "share";
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable ShareParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        String url = null;
        if (params != null) {
            url = params.getShareUrl();
        }
        // Null params, or a URL that StringExtKt.isNotEmpty rejects, leave shareUrl null and end
        // the call.
        String shareUrl = StringExtKt.isNotEmpty(url) ? url : null;
        if (shareUrl == null) {
            return;
        }
        // params is non-null here because shareUrl came from it. The description may still be null
        // and is passed on as is.
        String description = params != null ? params.getDescription() : null;
        fragmentCallback.saveCredentials(shareUrl, description);
    }

    @NotNull
    public final AccountUiCallbacks getFragmentCallback() {
        return this.fragmentCallback;
    }
}
