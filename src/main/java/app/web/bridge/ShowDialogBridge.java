/*
 * Handles the page call "showDialog" by showing a two-button dialog as a child of the held
 * fragment and answering the page with the button picked. handle passes a callback into
 * showDialog. The dialog's click value goes through onDialogClick, which negates it, and then
 * onDialogResult turns it into "ok" or "cancel" and responds through the bridge context. Button
 * colors from the params are parsed, with app theme colors as the fallback.
 */
package app.web.bridge;

import android.graphics.Color;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import bridge.BridgeCall;
import bridge.BridgeContext;
import bridge.BridgeResult;
import com.pelneren.yingshi.business.web.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.FragmentExtKt;
import app.dialog.CommonInfoDoubleButtonDialogFragment;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.bridge.params.ShowDialogParams;
import app.util.GsonProvider;

public final class ShowDialogBridge implements BridgeCall<ShowDialogParams> {
    /**
     * Host fragment: its child fragment manager owns the dialog, and its state decides whether a
     * dialog is shown at all.
     */
    @NotNull
    public final Fragment fragment;

    public ShowDialogBridge(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    // Reports the clicked button back to the page.
    public static final Unit onDialogResult(BridgeContext bridgeContext, boolean confirmed) {
        // A confirmed value of true sends the pair clickType to "ok" and false sends "cancel",
        // serialized by GsonProvider as the response body.
        BridgeResult result = new BridgeResult<>(0, null, GsonProvider.toJson(TuplesKt.to("clickType", confirmed ? "ok" : "cancel")), 2, null);
        bridgeContext.respond(result);
        return Unit.INSTANCE;
    }

    public static final Unit onDialogClick(Function1<? super Boolean, Unit> onResult, boolean result) {
        // The dialog's boolean is inverted here, so a dialog value of false reaches onDialogResult
        // as confirmed and answers "ok".
        onResult.invoke(!result);
        return Unit.INSTANCE;
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @Nullable
    public KClass<ShowDialogParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(ShowDialogParams.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return "showDialog";
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable ShowDialogParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        // Null params produce neither a dialog nor a response.
        if (params != null) {
            this.showDialog(params, confirmed -> onDialogResult(bridgeContext, confirmed));
        }

    }

    public final int parseColor(String colorString, int defaultColor) {
        // Blank input returns the default directly. Text that Color.parseColor rejects, e.g.
        // "blue-ish", also keeps the default, while "#FF0000" yields opaque red.
        if (StringsKt.isBlank(colorString)) {
            return defaultColor;
        }
        try {
            defaultColor = Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            // an unparsable color keeps the default
        }
        return defaultColor;
    }

    public final void showDialog(@NotNull ShowDialogParams params, @NotNull Function1<? super Boolean, Unit> onResult) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // When the fragment is inactive, nothing is shown and onResult is never called, so the
        // page gets no reply.
        if (!FragmentExtKt.isFragmentInactive(this.fragment)) {
            // The ok and cancel buttons fall back to two different theme colors, and the
            // single-button flag is passed straight from the params.
            int okBtnColor = this.parseColor(params.getOkBtnColorValue(), ContextExtKt.getColorFromApp(R.color.col_text00));
            int cancelBtnColor = this.parseColor(params.getCancelBtnColorValue(), ContextExtKt.getColorFromApp(R.color.col_text02));
            CommonInfoDoubleButtonDialogFragment.Companion companion = CommonInfoDoubleButtonDialogFragment.Companion;
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            companion.newInstance(childFragmentManager, params.getTitleText(), params.getDescriptionText(), params.getCancelBtnText(), params.getOkBtnText(), android.view.Gravity.CENTER, "", false, true, cancelBtnColor, okBtnColor, null, params.isSingleBtnValue(), (Function1<Boolean, Unit>) result -> onDialogClick(onResult, result));
        }
    }
}
