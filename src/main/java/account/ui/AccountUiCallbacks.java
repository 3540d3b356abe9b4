/*
 * Declares the calls the account flow makes on its screen: page and result events carried as
 * bridge parameter objects, step, mode, loading, tab and banner state, the current user, saved
 * credentials and a captcha check. The interface holds no state of its own; the user returned by
 * getCurrentUser is whatever the implementation keeps from setUser.
 */
package account.ui;

import app.bridge.model.OnNewChatCreateParams;
import app.bridge.model.RevokeInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import bridge.BridgeManager;

import app.bridge.params2.BridgeEvent;
import app.bridge.params2.EditUserMsgParams;
import app.bridge.params2.FullscreenParams;
import app.bridge.params2.HistoryResultParams;
import app.bridge.params2.InterceptTouchEventParams;
import app.bridge.params2.ItemListBean;
import app.bridge.params2.SendErrorParams;
import app.bridge.params2.SendSuccessParams;
import app.bridge.params2.ShowModelSelectPopupParams;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * 界面回调接口。
 */
public interface AccountUiCallbacks {

    public void navigateTo(@NotNull InterceptTouchEventParams params);

    public void onAccountResult(@NotNull BridgeEvent data);

    public void onEventReceived(@NotNull OnNewChatCreateParams event);

    public void handleNavigation(@NotNull FullscreenParams data);

    public void handleResult(@NotNull EditUserMsgParams result);

    public void showError(@NotNull HistoryResultParams error);

    public void showToast(@NotNull SendSuccessParams msg);

    /**
     * Takes a provider string and a callback that receives a Boolean result, instead of returning
     * the result.
     */
    public void verifyCaptcha(@NotNull String provider, @NotNull Function1<? super Boolean, Unit> callback);

    public void showPage(@NotNull SendErrorParams params);

    public void clearInput();

    public void setStep(int step);

    public void setMode(int mode);

    public void setLoading(boolean isLoading);

    public void setPolicyInfo(@NotNull RevokeInfo info);

    public void setUser(@Nullable BridgeManager user);

    @Nullable
    BridgeManager getCurrentUser();

    public void setBanner(@NotNull ShowModelSelectPopupParams params);

    /**
     * email must be non-null, while remember may be null.
     */
    public void saveCredentials(@NotNull String email, @Nullable String remember);

    /**
     * Takes a tab index and whether that tab is shown.
     */
    public void setTabVisible(int index, boolean visible);

    public void showDialog(@NotNull ItemListBean params);
}
