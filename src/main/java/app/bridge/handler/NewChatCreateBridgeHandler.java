/*
 * Bridge handler for the onNewChatCreate method that holds the hosting fragment and a
 * ChatCreateNavigator. It forwards each non-null OnNewChatCreateParams payload to handleNewChat
 * together with that fragment. The navigator's boolean result is discarded, so whether a chat was
 * started is not passed back through the bridge.
 */
package app.bridge.handler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.bridge.model.OnNewChatCreateParams;
import app.paging.BaseFragment;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.reflect.KClass;

public final class NewChatCreateBridgeHandler implements BridgeCall<OnNewChatCreateParams> {

    @NotNull
    public final BaseFragment fragment;

    @NotNull
    public final ChatCreateNavigator callback;

    @NotNull
    public final String methodName;

    public NewChatCreateBridgeHandler(@NotNull BaseFragment fragment, @NotNull ChatCreateNavigator callback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.fragment = fragment;
        this.callback = callback;
        // The method name is fixed here rather than passed in, so every instance answers the same
        // bridge call.
        this.methodName = "onNewChatCreate";
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @NotNull
    public KClass<OnNewChatCreateParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(OnNewChatCreateParams.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return this.methodName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable OnNewChatCreateParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        // Null params are ignored, because handleNewChat requires a non-null payload.
        if (params != null) {
            this.callback.handleNewChat(this.fragment, params);
        }
    }
}
