/*
 * Responds to "launchTextImagePreview" by starting the chat image preview activity with the
 * images, event params and position read from the params. Null params do nothing, and no reply is
 * sent in either case.
 */
package app.chat.bridge2;

import app.bridge.params2.TextImagePreviewParams;
import bridge.BridgeCall;
import bridge.BridgeContext;
import chat.preview.ChatPreviewImageArgs;
import com.pelneren.yingshi.business.chat.impl.ui.preview.ChatImagePreviewActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LaunchTextImagePreviewBridge implements BridgeCall<TextImagePreviewParams> {

    @NotNull
    public final String bridgeName = "launchTextImagePreview";

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @NotNull
    @Override
    public KClass<TextImagePreviewParams> getResultClass() {
        // Declares TextImagePreviewParams as the payload type handle receives.
        return Reflection.getOrCreateKotlinClass(TextImagePreviewParams.class);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return this.bridgeName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable TextImagePreviewParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        if (params != null) {
            // The bridge context supplies the Context used to start the activity. The final
            // ChatPreviewImageArgs argument is fixed to false for every launch from this bridge.
            ChatImagePreviewActivity.Companion.start(bridgeContext.getContext(), new ChatPreviewImageArgs(params.readImages(), params.readEventParams(), params.readPosition(), false));
        }
    }
}
