/*
 * Handles "showFeedbackDialog" by asking the fragment callback's verifyCaptcha to confirm a
 * message id, then replying from the confirmation lambda. The reply therefore depends on
 * verifyCaptcha invoking that lambda. Calls without a usable message id get no reply.
 */
package app.chat.bridge2;

import account.ui.AccountUiCallbacks;
import app.bridge.params2.ShowFeedbackDialogParams;
import app.bridge.params2.ShowFeedbackParams;
import app.util.StringExtKt;
import bridge.BridgeCall;
import bridge.BridgeContext;
import bridge.BridgeResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nShowFeedbackDialogBridge.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShowFeedbackDialogBridge.kt\ncom/pelneren/yingshi/business/chat/impl/ui/chatx/bridge/impl/ShowFeedbackDialogBridge\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,36:1\n1#2:37\n*E\n")
public final class ShowFeedbackDialogBridge implements BridgeCall<ShowFeedbackDialogParams> {

    @NotNull
    public final AccountUiCallbacks fragmentCallback;

    @NotNull
    public final String bridgeName = "showFeedbackDialog";

    public ShowFeedbackDialogBridge(@NotNull AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @NotNull
    @Override
    public KClass<ShowFeedbackDialogParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(ShowFeedbackDialogParams.class);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return this.bridgeName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable ShowFeedbackDialogParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        String messageId = params != null ? params.getMsgId() : null;
        // Null params, a null msgId, or one that StringExtKt.isNotEmpty rejects all yield null and
        // skip verification.
        String validMessageId = messageId != null ? StringExtKt.isNotEmpty(messageId) ? messageId : null : null;
        if (validMessageId != null) {
            this.fragmentCallback.verifyCaptcha(validMessageId, (confirmed) -> {
                // A confirmed result gives code 0 with a ShowFeedbackParams carrying the message
                // id. An unconfirmed one gives -1 and no data. params is non-null in this lambda
                // because validMessageId came from it.
                BridgeResult<ShowFeedbackParams> bridgeResult = new BridgeResult<>(confirmed ? 0 : -1, null, confirmed ? new ShowFeedbackParams(params.getMsgId()) : null, 2, null);
                // The lambda captures bridgeContext, so the reply goes back to this same call
                // whenever the confirmation arrives.
                bridgeContext.respond(bridgeResult);
                return Unit.INSTANCE;
            });
        }
    }
}
