/*
 * Serves the bridge method "setPopupModal" by showing a list of search results in one of two
 * dialogs, chosen by the params' orientation text. Showing a dialog needs a FragmentManager, so
 * nothing appears unless the bridge context is a FragmentActivity. Each guard returns early
 * without replying. Once all guards pass, a reply with code 0 is sent.
 */
package app.chat.bridge2;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.bridge.params2.SearchResultBean;
import app.bridge.params2.ShowPopupModalParams;
import app.search.SearchResultDialog;
import app.search.SearchResultSmallDialog;
import bridge.BridgeCall;
import bridge.BridgeContext;
import bridge.BridgeResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@SourceDebugExtension("SMAP\nShowPopupModalBridge.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShowPopupModalBridge.kt\ncom/pelneren/yingshi/business/chat/impl/ui/chatx/bridge/impl/ShowPopupModalBridge\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,51:1\n1#2:52\n*E\n")
public final class ShowPopupModalBridge implements BridgeCall<ShowPopupModalParams> {

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @NotNull
    @Override
    public KClass<ShowPopupModalParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(ShowPopupModalParams.class);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "setPopupModal";
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable ShowPopupModalParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        if (params == null) {
            return;
        }
        List<SearchResultBean> list = params.getDataItems();
        if (list == null) {
            return;
        }
        // An empty list is treated like a missing one, so no dialog appears and no reply is sent.
        List<SearchResultBean> nonEmptyList = !list.isEmpty() ? list : null;
        if (nonEmptyList == null) {
            return;
        }
        Context context = bridgeContext.getContext();
        FragmentActivity fragmentActivity = null;
        // Any context that is not a FragmentActivity, such as an application context, leaves
        // fragmentActivity null and ends the call.
        if (context instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) context;
        }
        if (fragmentActivity == null) {
            return;
        }
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        if (supportFragmentManager == null) {
            return;
        }
        String orientationText = params.getOrientationText();
        // Matching is exact and case-sensitive. "vertical" opens SearchResultDialog and
        // "horizontal" opens SearchResultSmallDialog; any other value, including null, opens
        // neither.
        if (Intrinsics.areEqual(orientationText, "vertical")) {
            SearchResultDialog.Launcher.show(supportFragmentManager, nonEmptyList);
        } else if (Intrinsics.areEqual(orientationText, "horizontal")) {
            SearchResultSmallDialog.Launcher.show(supportFragmentManager, nonEmptyList);
        }
        // Reached whatever the orientation, so code 0 is sent even when neither dialog was shown.
        bridgeContext.respond(new BridgeResult<>(0, null, null, 6, null));
    }
}
