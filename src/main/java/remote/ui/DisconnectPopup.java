/*
 * Shows a single dropdown bubble with a disconnect action under an anchor view. The bubble is
 * tracked through the static popup field, which show, dismiss and the window's dismiss listener
 * all read or clear. Calling show while a bubble is up closes it instead, so repeated taps on the
 * anchor toggle it. Tapping the bubble closes it and then runs the caller's callback, and a touch
 * outside closes it through the dismiss listener.
 */
package remote.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.ui.binding.SessionMorePopupBinding;
import app.util.DisplayUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 断开连接弹出气泡。
 * 显示断开连接操作的弹出菜单气泡。
 */
public final class DisconnectPopup {
    /** 单例实例 */
    @NotNull
    public static final DisconnectPopup INSTANCE = new DisconnectPopup();
    /** 当前显示的弹窗 */
    @Nullable
    public static PopupWindow popup;

    /**
     * 显示气泡。
     *
     * @param anchor    锚点视图，用于定位气泡
     * @param onDisconnectClick 断开连接点击回调
     * @return true表示已显示；若已有气泡，则将其关闭并返回false
     */
    public final boolean show(@NotNull View anchor, @NotNull Function0<Unit> onDisconnectClick) {
        // A bubble that is already up is closed here and nothing new is shown, so a second tap on
        // the anchor acts as a toggle.
        if (this.dismiss()) {
            return false;
        } else {
            Context context = anchor.getContext();
            SessionMorePopupBinding binding = SessionMorePopupBinding.inflate(LayoutInflater.from(context));
            binding.rootPopupLayout.setOnClickListener(view -> onDisconnectClicked(onDisconnectClick, view));
            PopupWindow popupWindow = new PopupWindow(context);
            popupWindow.setEnterTransition(new Fade());
            popupWindow.setExitTransition(new Fade());
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setElevation(DisplayUtil.dpToPx(12.0F));
            popupWindow.setContentView(binding.getRoot());
            popupWindow.setWidth(DisplayUtil.dpToPx(250.0F));
            // The height follows the content.
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(() -> onPopupDismissed());
            // The bubble is 250dp wide and shifted 200dp left of the anchor's left edge and 4dp
            // below it, so its right edge ends 50dp right of that edge.
            popupWindow.showAsDropDown(anchor, -DisplayUtil.dpToPx(200.0F), DisplayUtil.dpToPx(4.0F));
            popup = popupWindow;
            return true;
        }
    }

    /**
     * 关闭气泡。
     *
     * @return true表示已关闭气泡，false表示当前没有气泡
     */
    public final boolean dismiss() {
        if (popup != null) {
            PopupWindow current = popup;
            if (current != null) {
                // Closing the window also runs onPopupDismissed through the listener set in show.
                current.dismiss();
            }

            popup = null;
            return true;
        } else {
            return false;
        }
    }

    public static final void onDisconnectClicked(Function0<Unit> onDisconnectClick, View it) {
        // The bubble is closed before the callback runs, so the callback never finds it still
        // open.
        INSTANCE.dismiss();
        onDisconnectClick.invoke();
    }

    public static final void onPopupDismissed() {
        popup = null;
    }
}
