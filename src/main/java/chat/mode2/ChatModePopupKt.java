/*
 * Builds and shows a vertical popup menu of two chat modes at an anchor view, and marks the mode
 * stored in the settings repository with a check icon. Tapping a row passes that row's mode id to
 * onSelected and then dismisses the popup, and the dismiss listener then runs onDismiss. The
 * Default variant fills omitted offsets and the dismiss callback from a bit mask before it
 * delegates, and offsets of zero are replaced with computed positions.
 */
package chat.mode2;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.content.Context;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import app.setting.binding.NightModePopupItemBinding;
import app.setting.repository.SettingRepository;
import app.util.DisplayUtil;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nChatModePopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatModePopup.kt\ncom/pelneren/yingshi/business/setting/impl/ui/chatmode/ChatModePopupKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,82:1\n1863#2:83\n1864#2:86\n262#3,2:84\n*S KotlinDebug\n*F\n+ 1 ChatModePopup.kt\ncom/pelneren/yingshi/business/setting/impl/ui/chatmode/ChatModePopupKt\n*L\n43#1:83\n43#1:86\n47#1:84,2\n*E\n")
public final class ChatModePopupKt {

    /**
     * Show the chat mode popup menu anchored to [anchor].
     */
    public static void showChatModePopup(
            @NonNull
            Context context,
            @NonNull
            View anchor,
            int offsetX,
            int offsetY,
            @NonNull
            Function1 onSelected,
            @NonNull
            Function0 onDismiss
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Rows appear in this list's order, mode 0 first and mode 1 second; each entry added here
        // adds a row.
        List<ChatModeItem> items = CollectionsKt.listOf(new ChatModeItem[]{new ChatModeItem("Old Chat", 0), new ChatModeItem("New Chat", 1)});
        int currentMode = SettingRepository.INSTANCE.getChatMode();

        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setEnterTransition(new Fade());
        popupWindow.setExitTransition(new Fade());
        popupWindow.setBackgroundDrawable(ContextExtKt.getDrawableCompat(context, R.drawable.uikit_solid_bg_grouped_secondary_elevated_radius_16_bg));
        popupWindow.setElevation(DisplayUtil.dpToPx(20.0f));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(DisplayUtil.dpToPx(12.0f), DisplayUtil.dpToPx(4.0f), DisplayUtil.dpToPx(12.0f), DisplayUtil.dpToPx(4.0f));
        // Value 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so the divider drawable appears only
        // between rows, not above the first row or below the last.
        layout.setShowDividers(2);
        layout.setDividerDrawable(ContextExtKt.getDrawableFromApp(R.drawable.setting_night_mode_popup_dv));

        for (ChatModeItem item : items) {
            NightModePopupItemBinding v = NightModePopupItemBinding.inflate(LayoutInflater.from(context));
            v.titleText.setText(item.getLabel());
            View checkIv = v.checkIcon;
            Intrinsics.checkNotNullExpressionValue(checkIv, "checkIv");

            // Only a row whose mode id equals the stored mode shows the check; if the stored value
            // is neither 0 nor 1, no row is checked.
            boolean isSelected = item.getModeId() == currentMode;
            checkIv.setVisibility(isSelected ? View.VISIBLE : View.GONE);

          View root = v.getRoot();
          // Each listener captures its own item and the shared popupWindow, so a click reports the
          // mode of the tapped row.
          root.setOnClickListener((View.OnClickListener) (clicked) -> {
            onItemClick(onSelected, item, popupWindow, clicked);
          });

            layout.addView(root, new LinearLayout.LayoutParams(DisplayUtil.dpToPx(196.0f), DisplayUtil.dpToPx(52.0f)));
        }

        popupWindow.setContentView(layout);

        // This runs on every dismissal, including the one that follows a row tap, so onDismiss
        // also follows each selection.
        popupWindow.setOnDismissListener(() ->{
              invokeDismiss(onDismiss);}
      );

        // Measuring with unspecified specs gives the content its natural size. The measured height
        // is read below to compute the default vertical offset.
        popupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupWindow.setFocusable(true);
        // An offset of 0 means use the default, so 0 cannot be requested explicitly. x defaults to
        // the screen's short side and y to minus the content height; for example, a 120 px tall
        // menu gets a yoff of -120, which lifts the popup by its own height.
        popupWindow.showAsDropDown(anchor, offsetX == 0 ? ContextExtKt.getScreenShortSide(context) : offsetX, offsetY == 0 ? -popupWindow.getContentView().getMeasuredHeight() : offsetY);
    }

    /**
     * Mask 4 resets offsetX and mask 8 resets offsetY to 0, which then take the defaults in showChatModePopup.
     * Mask 0x20 replaces onDismiss with a no-op.
     */
    public static void showChatModePopupDefault(
            Context context, View view, int offsetX,int offsetY,Function1 onSelected,
            Function0 onDismiss,int mask,Object marker) {
        if ((mask & 4) != 0) {
            offsetX = 0;
        }
        if ((mask & 8) != 0) {
            offsetY = 0;
        }
        if ((mask & 0x20) != 0) {
            onDismiss = () -> emptyCallback();
        }
        showChatModePopup(context, view, offsetX, offsetY, onSelected, onDismiss);
    }

    public static Unit emptyCallback() {
        return Unit.INSTANCE;
    }

  /**
   * Each row's click listener calls this; onSelected runs before dismiss, so it gets the choice
   * before the dismiss listener calls onDismiss.
   */
  public static void onItemClick(Function1 function1, ChatModeItem chatModeItem,
                             PopupWindow popupWindow, View view) {
    Intrinsics.checkNotNullParameter(function1, "$onSelected");
    Intrinsics.checkNotNullParameter(chatModeItem, "$item");
      Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
    function1.invoke(chatModeItem.getModeId());
    popupWindow.dismiss();
  }

  public static void invokeDismiss(Function0 callback) {
    Intrinsics.checkNotNullParameter(callback, "$onDismiss");
    callback.invoke();
  }
}
