/*
 * Serves the "copy" bridge call. It puts the params' content on the clipboard of the bridge
 * context and, unless the params set noToast to true, shows a success toast. No reply is ever sent
 * back through the bridge.
 */
package app.chat.bridge2;

import app.bridge.params2.CopyParams;
import toast.ToastUtil;
import app.util.StringExtKt;
import bridge.BridgeCall;
import bridge.BridgeContext;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nCopyBridge.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CopyBridge.kt\ncom/pelneren/yingshi/business/chat/impl/ui/chatx/bridge/impl/CopyBridge\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,35:1\n1#2:36\n*E\n")
public final class CopyBridge implements BridgeCall<CopyParams> {

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @NotNull
    @Override
    public KClass<CopyParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(CopyParams.class);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "copy";
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable CopyParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        String contentText = params != null ? params.getContent() : null;
        // Null params or null content leave text null and end the call. So does content that
        // StringExtKt.isNotEmpty rejects; in that case nothing is copied or shown.
        String text = StringExtKt.isNotEmpty(contentText) ? contentText : null;
        if (text == null) {
            return;
        }
        ContextExtKt.copyToClipboard(bridgeContext.getContext(), text);
        // Only an explicit Boolean.TRUE in noToast suppresses the toast, while null or false both
        // show it. params is never null here because text was taken from it.
        if (params != null ? !Intrinsics.areEqual(params.getNoToast(), Boolean.TRUE) : true) {
            ToastUtil.show(bridgeContext.getContext(), R.string.toast_copy_success);
        }
    }
}
