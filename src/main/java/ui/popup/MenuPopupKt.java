/*
 * Shows a focusable popup menu next to an anchor view, with one row per menu action. The popup
 * sits 12dp from the right screen edge and opens below or above the anchor, depending on the space
 * left. Each row's click passes its action to the callback through onMenuItemClick and then
 * dismisses the popup. Every dismissal, including that one, runs onDismiss through
 * onPopupDismissed.
 */
package ui.popup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import app.home.binding.HomeMenuItemBinding;
import app.util.DisplayUtil;

import java.util.List;

import kotlin.Unit;

public final class MenuPopupKt {
  public static final void showMenuPopup(@NotNull Context context,
      @NotNull View anchor, @NotNull List<? extends ExpertMenuAction> menuItems,
      int xOffset, int yOffset,
      @NotNull Function1<? super ExpertMenuAction, Unit> callback,
      @NotNull Function0<Unit> onDismiss) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(anchor, "anchor");
    Intrinsics.checkNotNullParameter(menuItems, "menuItems");
    Intrinsics.checkNotNullParameter(callback, "callback");
    Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
    PopupWindow popupWindow = new PopupWindow(context);
    popupWindow.setEnterTransition(new Fade());
    popupWindow.setExitTransition(new Fade());
    Drawable background = ContextExtKt.getDrawableCompat(context, R.drawable.uikit_solid_bg_grouped_secondary_elevated_radius_12_bg);
    popupWindow.setBackgroundDrawable(background);
    popupWindow.setElevation(DisplayUtil.dpToPx(20.0f));
    LinearLayout linearLayout = new LinearLayout(context);
    linearLayout.setOrientation(LinearLayout.VERTICAL);
    // Rows are added in list order. The icon tint and the title color both come from the item's
    // color resource, and a hidden chevron uses GONE so it takes no space.
    for (ExpertMenuAction item : menuItems) {
      HomeMenuItemBinding itemBinding = HomeMenuItemBinding.inflate(LayoutInflater.from(context));
      itemBinding.icon.setImageDrawable(item.getIcon());
      itemBinding.icon.setImageTintList(ContextExtKt.getColorStateListCompat(context, item.getColor()));
      itemBinding.title.setText(item.getTitle());
      itemBinding.title.setTextColor(ContextExtKt.getColorCompat(context, item.getColor()));
      itemBinding.chevron.setVisibility(item.getShowChevron() ? View.VISIBLE : View.GONE);
      View view = itemBinding.getRoot();
      view.setOnClickListener((v)-> onMenuItemClick(callback, item, popupWindow,v));
      linearLayout.addView(view);
    } 
    popupWindow.setContentView(linearLayout);
    popupWindow.setOnDismissListener(()->{onPopupDismissed(onDismiss);});
    // Measuring with zero (UNSPECIFIED) specs gives the content's natural size, which the offsets
    // below need before the popup is shown.
    popupWindow.getContentView().measure(0, 0);
    popupWindow.setFocusable(true);
    int popupWidth = popupWindow.getContentView().getMeasuredWidth();
    int popupHeight = popupWindow.getContentView().getMeasuredHeight();
    int[] anchorLocation = new int[2];
    anchor.getLocationOnScreen(anchorLocation);
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    int screenWidth = displayMetrics.widthPixels;
    int screenHeight = displayMetrics.heightPixels;
    // showAsDropDown offsets are relative to the anchor's bottom-left corner, so the x term puts
    // the popup's right edge offset pixels from the screen's right edge, before xOffset is added.
    // Example with a 1080 px screen, offset 36, popupWidth 500 and anchor x 900: 1080 - 36 - 500 -
    // 900 = -356, so the left edge lands at 544 and the right edge at 1044. Opening above
    // subtracts anchor height plus popup height, so the popup's bottom meets the anchor's top.
    int offset = DisplayUtil.dpToPx(12.0f);
    // Opens above the anchor when there is not enough room below it
    popupWindow.showAsDropDown(anchor,screenWidth - offset - popupWidth - anchorLocation[0] + xOffset,
    offset + popupHeight > screenHeight - (anchorLocation[1] + anchor.getHeight()) ? yOffset + -(anchor.getHeight() + popupHeight) : yOffset);
  }

  /**
   * The callback runs before dismiss, so onDismiss always fires after the callback has handled the
   * item.
   */
  public static final void onMenuItemClick(Function1 callback, ExpertMenuAction item, PopupWindow popupWindow, View view) {
    Intrinsics.checkNotNullParameter(callback, "$callback");
    Intrinsics.checkNotNullParameter(item, "$item");
    Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
    callback.invoke(item);
    popupWindow.dismiss();
  }

  public static final void onPopupDismissed(Function0 onDismiss) {
    Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
    onDismiss.invoke();
  }
}
