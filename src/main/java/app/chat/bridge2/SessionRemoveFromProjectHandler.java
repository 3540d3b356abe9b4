/*
 * Handles the "sessionRemoveFromProject" bridge method by invoking a Kotlin function, supplied by
 * whoever creates the handler, with the SessionRemoveFromProjectParams payload. Unlike most
 * handlers in this package it does not use the account UI callbacks, so the reaction is entirely
 * up to that function.
 */
package app.chat.bridge2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.reflect.KClass;

import kotlin.Unit;

public final class SessionRemoveFromProjectHandler implements BridgeCall<SessionRemoveFromProjectParams> {

    /**
     * Not final, so the function can be replaced after construction. handle reads it once into a
     * local before the null check.
     */
    @NotNull
    public kotlin.jvm.functions.Function1<? super SessionRemoveFromProjectParams, Unit> callback;

    public SessionRemoveFromProjectHandler(@NotNull kotlin.jvm.functions.Function1<? super SessionRemoveFromProjectParams, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @Nullable
    public KClass<SessionRemoveFromProjectParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(SessionRemoveFromProjectParams.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return "sessionRemoveFromProject";
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable SessionRemoveFromProjectParams sessionRemoveFromProjectParams) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        kotlin.jvm.functions.Function1<? super SessionRemoveFromProjectParams, Unit> callback = this.callback;
        // A null payload returns without invoking the callback, so in this code the function only
        // ever receives a non-null value.
        if (sessionRemoveFromProjectParams == null) {
            return;
        }
        callback.invoke(sessionRemoveFromProjectParams);
    }
}
