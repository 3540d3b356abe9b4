/*
 * Handles the page call "openPlatformPage": the requested path is given a leading slash, then
 * opened through WalletApi with the current user id, or replaced by a toast. Both services come
 * from ServiceLocator at call time, so the decision uses the live values of the setting flag and
 * the wallet balance. No response is sent back to the page on any branch.
 */
package app.web.bridge;

import android.content.Context;
import bridge.BridgeCall;
import bridge.BridgeContext;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.business.web.impl.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.bridge.params.PathParams;
import app.util.seq.ServiceLocator;
import wallet.ExtendedAccount;
import toast.ToastUtil;
import app.wallet.WalletApi;

public final class OpenPlatformBridge implements BridgeCall<PathParams> {
    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return "openPlatformPage";
    }

    @Override
    @Nullable
    public KClass<PathParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(PathParams.class);
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable PathParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        String str = null;
        String path = params != null ? params.getPath() : null;
        // Null params, a null path or an empty path end the call with no action.
        if (path != null && path.length() != 0) {
            // Only a missing leading slash is added, e.g. "wallet/home" becomes "/wallet/home",
            // while "/wallet/home" is kept as is.
            if (!StringsKt.startsWith(path, "/", false)) {
                path = "/" + path;
            }

            // Token-plan purchase pages are blocked while the flag is on.
            if (!Intrinsics.areEqual((Object) ((SettingApi) ServiceLocator.get(SettingApi.class)).getLoadingLiveData().getValue(), (Object) true) || !StringsKt.contains((CharSequence) path, (CharSequence) "/subscribe/token-plan", false)) {
                // The page opens when the flag value is anything but true (null counts as off) or
                // when the path lacks the token-plan segment.
                WalletApi walletApi = (WalletApi) ServiceLocator.get(WalletApi.class);
                Context context = bridgeContext.getContext();
                Object value = ((WalletApi) ServiceLocator.get(WalletApi.class)).getBalanceLiveData().getValue();
                ExtendedAccount account;
                // Any balance value that is not an ExtendedAccount, null included, leaves the user
                // id null, and the page still opens.
                if (value instanceof ExtendedAccount) {
                    account = (ExtendedAccount) value;
                } else {
                    account = null;
                }

                if (account != null) {
                    str = account.getUserId();
                }

                walletApi.openWebPage(context, str, "", path, true);
            } else {
                ToastUtil.show(R.string.teen_mode_not_support_purchase);
            }
        }

    }
}
