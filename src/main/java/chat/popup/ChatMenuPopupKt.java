/*
 * Shows a popup menu of ProjectMenuAction rows next to an anchor view. showChatMenu builds one row
 * per action, with its icon and title tinted by the action's color, then measures the content to
 * get its natural size. It places the popup so its end edge sits a margin in from the screen's
 * end, and moves it above the anchor when there is too little room below. Clicking a row calls the
 * callback with that action and then dismisses the popup, and a dismissal calls onDismiss.
 * showChatMenu$default fills in omitted arguments.
 */
package chat.popup;

import chat.databinding.MenuItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.SourceDebugExtension;

import android.content.Context;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import java.util.List;

import kotlin.Unit;

import app.util.DisplayUtil;

@SourceDebugExtension("SMAP\nChatMenuPopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatMenuPopup.kt\ncom/pelneren/yingshi/business/chat/impl/ui/popup/ChatMenuPopupKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,99:1\n1863#2,2:100\n*S KotlinDebug\n*F\n+ 1 ChatMenuPopup.kt\ncom/pelneren/yingshi/business/chat/impl/ui/popup/ChatMenuPopupKt\n*L\n38#1:100,2\n*E\n")
public final class ChatMenuPopupKt {
    /**
     * xOffset and yOffset shift the computed position; an endMargin of zero or less falls back to
     * 12 dp.
     */
    public static final void showChatMenu(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull View anchor, @org.jetbrains.annotations.NotNull List<? extends ProjectMenuAction> menuItems,
            int xOffset, int yOffset, int endMargin, @org.jetbrains.annotations.NotNull Function1<? super ProjectMenuAction, Unit> callback, @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<Unit> onDismiss) {
        PopupWindow window = new PopupWindow(context);
        window.setExitTransition(new Fade());
        window.setBackgroundDrawable(ContextExtKt.getDrawableCompat(context, R.drawable.uikit_solid_bg_grouped_secondary_elevated_radius_12_bg));
        window.setElevation(DisplayUtil.dpToPx(20.0F));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Rows are added in list order; an empty list gives a popup with no rows.
        for (ProjectMenuAction item : menuItems) {
            MenuItemBinding binding = MenuItemBinding.inflate(LayoutInflater.from(context));
            ImageView iconView = binding.iconIv;
            iconView.setImageDrawable(item.getIcon());
            iconView.setImageTintList(ContextExtKt.getColorStateListCompat(context, item.getColorRes()));
            TextView titleView = binding.contentTv;
            titleView.setText(item.getTitle());
            titleView.setTextColor(ContextExtKt.getColorCompat(context, item.getColorRes()));
            View root = binding.getRoot();
            // The click callback runs before the popup is asked to dismiss.
            root.setOnClickListener(view -> showChatMenu$lambda$3$lambda$1$lambda$0(callback, item, window, view));
            layout.addView(root);
        }
        window.setContentView(layout);
        window.setOnDismissListener(() -> showChatMenu$lambda$5(onDismiss));
        // measure(0, 0) passes unspecified specs, giving the content's natural width and height
        // before it is shown; the position math below needs both.
        window.getContentView().measure(0, 0);
        window.setFocusable(true);
        int measuredWidth = window.getContentView().getMeasuredWidth();
        int measuredHeight = window.getContentView().getMeasuredHeight();
        int[] location = new int[2];
        // location[0] is the anchor's screen x and location[1] its screen y.
        anchor.getLocationOnScreen(location);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        int margin = endMargin <= 0 ? DisplayUtil.dpToPx(12.0F) : endMargin;
        // Example: margin 36, popup 400 by 300, anchor at x 100 and y 1800 with height 100, screen
        // 1080 by 2000. x is 1080 - 36 - 400 - 100 = 544, so the popup spans 644 to 1044. The
        // space below is 2000 - 1900 = 100, and 36 + 300 exceeds it, so y is -(100 + 300) and the
        // popup's bottom meets the anchor's top.
        int bottomMargin = DisplayUtil.dpToPx(12.0F);
        // Aligns the popup to the screen's end edge and opens it above the anchor when there is no room below
        window.showAsDropDown(anchor, widthPixels - margin - measuredWidth - location[0] + xOffset,
                bottomMargin + measuredHeight > heightPixels - (location[1] + anchor.getHeight())
                ? yOffset + -(anchor.getHeight() + measuredHeight) : yOffset);
    }

    /**
     * Fills omitted arguments: bits 8, 16 and 32 set xOffset, yOffset and endMargin to 0, and bit
     * 128 replaces onDismiss with a no-op; the rest pass through.
     */
    public static void showChatMenu$default(Context context, View view, List list, int xOffset, int yOffset, int endMargin, Function1 callback, kotlin.jvm.functions.Function0 onDismiss, int mask, Object marker) {
        showChatMenu(context, view, list, (mask & 8) != 0 ? 0 : xOffset, (mask & 16) != 0 ? 0 : yOffset, (mask & 32) != 0 ? 0 : endMargin, callback,
                (mask & 128) != 0 ? (() -> showChatMenu$lambda$4()) : onDismiss);
    }

    public static final Unit showChatMenu$lambda$4() {
        return Unit.INSTANCE;
    }

    public static final void showChatMenu$lambda$3$lambda$1$lambda$0(Function1 callback, ProjectMenuAction projectMenuAction, PopupWindow popupWindow, View view) {
        callback.invoke(projectMenuAction);
        popupWindow.dismiss();
    }

    public static final void showChatMenu$lambda$5(kotlin.jvm.functions.Function0 onDismiss) {
        onDismiss.invoke();
    }
}
