/*
 * Process-wide holder for at most one "new content" popup, shown above an anchor view and tracked
 * in the static currentWindow. A notify call while a popup is tracked only closes it, so repeated
 * calls toggle rather than stack. Otherwise it builds the popup from PopupParams and positions it
 * with measured heights. Tapping the popup, timing out, or dismissing all clear currentWindow,
 * guarded so a newer popup is not cleared by an older one's callbacks.
 */
package popup;

import android.content.Context;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ThreadUtilKt;

import chat.databinding.ChatNewContentPopupBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import log.Logger;

public final class NewContentPopup {

    @NotNull
    public static final NewContentPopup INSTANCE = new NewContentPopup();

    @Nullable
    public static PopupWindow currentWindow;

    // Applies the default no-op callback when bit 4 of the mask is set
    public static void notify$default(NewContentPopup newContentPopup, View view, PopupParams popupParams, Function2 function2, int mask, Object marker) {
        if ((mask & 4) != 0) {
            function2 = (v, p) -> Unit.INSTANCE;
        }
        newContentPopup.notify(view, popupParams, function2);
    }

    /**
     * Returns true when a popup was tracked, and clears the reference right away rather than
     * waiting for the delayed listener.
     */
    public final boolean dismissCurrent() {
        if (currentWindow != null) {
            PopupWindow popupWindow = currentWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            currentWindow = null;
            return true;
        }
        return false;
    }

    public final void notify(@Nullable final View anchor, @NotNull PopupParams params, @NotNull final Function2<? super View, ? super PopupWindow, Unit> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A tracked popup is closed and nothing new is shown. A null anchor also does nothing.
        if (!dismissCurrent() && anchor != null) {
            Context context = anchor.getContext();
            final PopupWindow popupWindow = new PopupWindow(context);
            popupWindow.setEnterTransition(new Fade());
            popupWindow.setExitTransition(new Fade());
            popupWindow.setBackgroundDrawable(null);
            final ChatNewContentPopupBinding chatNewContentPopupBindingInflate = ChatNewContentPopupBinding.inflate(LayoutInflater.from(context));
            Intrinsics.checkNotNullExpressionValue(chatNewContentPopupBindingInflate, "inflate(...)");
            popupWindow.setContentView(chatNewContentPopupBindingInflate.getRoot());
            chatNewContentPopupBindingInflate.contentLayout.setOnClickListener(v -> {
                // The callback gets the icon view and the window that is still tracked, before the
                // popup is closed.
                callback.invoke(chatNewContentPopupBindingInflate.iconImage, currentWindow);
                INSTANCE.dismissCurrent();
            });
            // Clears the reference 300ms after dismissal, and only if it still points to this
            // popup, so a popup opened in the meantime stays tracked.
            popupWindow.setOnDismissListener(() -> ThreadUtilKt.getMainHandler().postDelayed(() -> {
                if (currentWindow == popupWindow) {
                    currentWindow = null;
                }
            }, 300L));
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            Long duration = Long.valueOf(params.getDurationMillis());
            // A duration of zero or less turns off auto-dismiss; the popup then stays until tapped
            // or closed another way.
            if (!(duration.longValue() > 0)) {
                duration = null;
            }
            if (duration != null) {
                popupWindow.getContentView().postDelayed(() -> {
                    if (currentWindow == popupWindow) {
                        dismissCurrent();
                    }
                }, duration.longValue());
            }
            chatNewContentPopupBindingInflate.setItem(params);
            chatNewContentPopupBindingInflate.executePendingBindings();
            // Measuring with unspecified specs gives the content height before the popup is shown,
            // which the offset below needs.
            popupWindow.getContentView().measure(0, 0);
            int offsetX = params.getOffsetX();
            // Moves the popup up by the anchor height plus its own height so it sits above the
            // anchor. For example, anchor 40, content 60 and params offsetY 10 give -90.
            int baseY = (-anchor.getHeight()) - popupWindow.getContentView().getMeasuredHeight();
            final int offsetY = baseY + params.getOffsetY();
            Logger.log$default(Logger.INSTANCE, "zzz", null, () -> {
                StringBuilder sb = new StringBuilder();
                sb.append("showY: ");
                sb.append(offsetY);
                sb.append(", anchor.height: ");
                sb.append(anchor.getHeight());
                sb.append(", contentView.measuredHeight: ");
                sb.append(popupWindow.getContentView().getMeasuredHeight());
                sb.append(", lineCount: ");
                sb.append(chatNewContentPopupBindingInflate.titleText.getLineCount());
                return sb.toString();
            }, 2, null);
            popupWindow.showAsDropDown(anchor, offsetX, offsetY);
            currentWindow = popupWindow;
        }
    }
}
