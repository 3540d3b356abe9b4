/*
 * Answers "getClientInfo" with info from the optional ClientInfoProvider, or with a default-built
 * GetClientInfoResult when there is no provider or it returns null. Both replies use code 0, so
 * the page cannot tell the fallback from real data by the code alone.
 */
package app.web.bridge;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bridge.params.GetClientInfoResult;

import bridge.BridgeCall;
import bridge.BridgeContext;
import bridge.BridgeResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * 客户端信息桥接。
 *
 * 通过业务侧提供的 provider 填充端信息，未提供时返回默认结果。
 */
public final class GetClientInfoBridge implements BridgeCall<Object> {
    @Nullable
    public final ClientInfoProvider provider;

    public GetClientInfoBridge() {
        // Goes through the synthetic constructor with mask 1, which replaces the provider argument
        // with null.
        this(null, 1, null);
    }

    public GetClientInfoBridge(@Nullable ClientInfoProvider provider) {
        this.provider = provider;
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "getClientInfo";
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable Object params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        Context context = bridgeContext.getContext();
        GetClientInfoResult clientInfo = null;
        if (provider != null) {
            clientInfo = provider.createClientInfo(context);
        }

        if (clientInfo != null) {
            bridgeContext.respond(new BridgeResult<>(0, null, clientInfo, 2, null));
        } else {
            // GetClientInfoResult(0, 0, 3, null) sets the mask bits for both fields, so both take
            // their declared defaults.
            bridgeContext.respond(new BridgeResult<>(0, "ok", new GetClientInfoResult(0, 0, 3, null)));
        }
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Nullable
    @Override
    public KClass<Object> getResultClass() {
        return BridgeCall.DefaultImpls.getResultClass(this);
    }

    @Nullable
    public final ClientInfoProvider getProvider() {
        return provider;
    }

    public GetClientInfoBridge(ClientInfoProvider provider, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 gives this(null) whatever provider is passed, while mask 0 keeps the
        // given provider.
        this((mask & 1) != 0 ? null : provider);
    }
}
