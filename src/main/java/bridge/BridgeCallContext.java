/*
 * Concrete BridgeContext that ties one native call to its Android Context, the callback id the
 * page supplied and the manager that delivers replies. respond forwards any result, null included,
 * to the manager's sendResult under the stored callback id. A handler therefore needs only this
 * object to answer its caller.
 */
package bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

/**
 * 调用方提供的上下文，用于将业务结果回写给 JS。
 */
public final class BridgeCallContext implements BridgeContext {
    @NotNull
    public final Context context;
    @NotNull
    public final String callbackId;
    @NotNull
    public final IBridgeManager bridgeManager;

    public BridgeCallContext(@NotNull Context context, @NotNull String callbackId, @NotNull IBridgeManager bridgeManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callbackId, "callbackId");
        Intrinsics.checkNotNullParameter(bridgeManager, "bridgeManager");
        this.context = context;
        this.callbackId = callbackId;
        this.bridgeManager = bridgeManager;
    }

    @NotNull
    @Override
    public Context getContext() {
        return context;
    }

    @NotNull
    @Override
    public IBridgeManager getBridgeManager() {
        return bridgeManager;
    }

    @Override
    @NotNull
    public String getCallbackId() {
        return callbackId;
    }


    @Override
    public <T> void respond(@Nullable BridgeResult<T> result) {

        // The class is final and the getters return the final fields, so the id used is always the
        // one fixed at construction.
        getBridgeManager().sendResult(getCallbackId(),  result);
    }
}
