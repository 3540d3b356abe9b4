/*
 * Handles the "switchExpert" bridge call. Its payload is decoded as DeleteChatParams and handed to
 * the header view's setSkillData. Null payloads are dropped, and no reply is sent.
 */
package app.chat.bridge2;

import app.bridge.params2.DeleteChatParams;
import app.page.PageContract;
import bridge.BridgeCall;
import bridge.BridgeContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SwitchExpertBridge implements BridgeCall<DeleteChatParams> {

    @NotNull
    public final PageContract.HeaderContract chatExpertView;

    public SwitchExpertBridge(@NotNull PageContract.HeaderContract iChatExpertView) {
        Intrinsics.checkNotNullParameter(iChatExpertView, "iChatExpertView");
        this.chatExpertView = iChatExpertView;
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Nullable
    @Override
    public KClass<DeleteChatParams> getResultClass() {
        // Payload class the bridge decodes into. It is marked nullable but always returns the
        // class for DeleteChatParams.
        return Reflection.getOrCreateKotlinClass(DeleteChatParams.class);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "switchExpert";
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable DeleteChatParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        PageContract.HeaderContract expertView = this.chatExpertView;
        if (params == null) {
            return;
        }
        // Passes the payload through unchanged.
        expertView.setSkillData(params);
    }
}
