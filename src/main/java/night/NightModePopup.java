/*
 * Shows a popup with three night-mode rows, follow system, light and dark, and puts a check mark
 * on the row whose AppCompatDelegate mode equals SettingRepository's current color theme. Clicking
 * a row passes its mode to onSelected and dismisses the window. Every dismissal, whether after a
 * click or otherwise, then runs onDismiss. Nothing here saves the mode, so applying it is left to
 * onSelected. showPopup$default supplies zero offsets and a no-op onDismiss before it calls
 * showPopup.
 */
package night;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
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
import app.setting.binding.NightModePopupItemBinding;
import app.setting.repository.SettingRepository;
import app.util.DisplayUtil;
import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nNightModePopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NightModePopup.kt\ncom/pelneren/yingshi/business/setting/impl/ui/night/NightModePopupKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,86:1\n1863#2:87\n1864#2:90\n262#3,2:88\n*S KotlinDebug\n*F\n+ 1 NightModePopup.kt\ncom/pelneren/yingshi/business/setting/impl/ui/night/NightModePopupKt\n*L\n47#1:87\n47#1:90\n51#1:88,2\n*E\n")
public final class NightModePopup {
   public static final void showPopup(@NonNull Context context, @NonNull View anchor, int xOffset, int yOffset, @NonNull Function1<? super Integer, Unit> onSelected, @NonNull Function0<Unit> onDismiss) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(anchor, "anchor");
      Intrinsics.checkNotNullParameter(onSelected, "onSelected");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      // List order is display order. The modes are matched against the repository's current
      // mode.
      List items = CollectionsKt.listOf(new NightModeItem[]{new NightModeItem(ContextExtKt.getStringWithArgs(R.string.night_mode_follow_system), AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM), new NightModeItem(ContextExtKt.getStringWithArgs(R.string.night_mode_light), AppCompatDelegate.MODE_NIGHT_NO), new NightModeItem(ContextExtKt.getStringWithArgs(R.string.night_mode_dark), AppCompatDelegate.MODE_NIGHT_YES)});
      // The theme is read once per call, so the check marks do not follow theme changes while the
      // popup is open.
      int currentMode = SettingRepository.INSTANCE.getColorTheme();
      PopupWindow window = new PopupWindow(context);
      window.setEnterTransition(new Fade());
      window.setExitTransition(new Fade());
      window.setBackgroundDrawable(ContextExtKt.getDrawableCompat(context, R.drawable.uikit_solid_bg_grouped_secondary_elevated_radius_16_bg));
      window.setElevation(DisplayUtil.dpToPx(20.0F));
      LinearLayout ll = new LinearLayout(context);
      ll.setOrientation(LinearLayout.VERTICAL);
      ll.setPadding(DisplayUtil.dpToPx(12.0F), DisplayUtil.dpToPx(4.0F), DisplayUtil.dpToPx(12.0F), DisplayUtil.dpToPx(4.0F));
      // SHOW_DIVIDER_MIDDLE draws dividers only between rows, so three rows get two dividers.
      ll.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
      ll.setDividerDrawable(ContextExtKt.getDrawableFromApp(R.drawable.setting_night_mode_popup_dv));
      Iterable itemIterable = (Iterable)items;
      Iterator iterator = itemIterable.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         NightModeItem it = (NightModeItem)element;
         // The row is inflated with no parent, so its size comes from the LayoutParams passed to
         // addView below.
         NightModePopupItemBinding binding = NightModePopupItemBinding.inflate(LayoutInflater.from(context));
         binding.titleText.setText(it.getText());
         View checkIcon = binding.checkIcon;
         Intrinsics.checkNotNullExpressionValue(checkIcon, "checkIv");
         // Only the currently selected mode shows the check mark.
         checkIcon.setVisibility(it.getMode() == currentMode ? View.VISIBLE : View.GONE);
         binding.getRoot().setOnClickListener(view -> onItemClick(onSelected, it, window, view));
         // Each row is 196dp by 52dp, so the content is 220dp wide once the 12dp side padding is
         // added.
         ll.addView(binding.getRoot(), new LinearLayout.LayoutParams(DisplayUtil.dpToPx(196.0F), DisplayUtil.dpToPx(52.0F)));
      }

      window.setContentView(ll);
      window.setOnDismissListener(() -> onPopupDismissed(onDismiss));
      // measure(0, 0) uses UNSPECIFIED specs, so getMeasuredHeight holds the content's natural
      // height before the window is shown.
      window.getContentView().measure(0, 0);
      window.setFocusable(true);
      // Zero counts as no x offset, and the value from getScreenShortSide is used as a pixel
      // offset instead.
      if (xOffset == 0) {
         xOffset = ContextExtKt.getScreenShortSide(context);
      }

      int yValue;
      // Without an explicit offset the popup opens above the anchor.
      if (yOffset != 0) {
         yValue = yOffset;
      } else {
         // Example: a popup 200px tall gets -200, which lines its bottom up with the anchor's
         // bottom, because showAsDropDown measures its offset from the anchor's bottom edge.
         yValue = -window.getContentView().getMeasuredHeight();
      }

      window.showAsDropDown(anchor, xOffset, yValue);
   }

   // Applies the default arguments selected by the mask bits.
   public static void showPopup$default(Context context, View anchor, int xOffset, int yOffset, Function1 onSelected, Function0 onDismiss, int mask, Object marker) {
      // Only bits 2, 3 and 5 have defaults; the bits for context, anchor and onSelected are never
      // checked. Example: mask 44 (4 + 8 + 32) zeroes both offsets and uses the no-op dismiss
      // handler.
      if ((mask & 4) != 0) {
         xOffset = 0;
      }

      if ((mask & 8) != 0) {
         yOffset = 0;
      }

      if ((mask & 32) != 0) {
         onDismiss = NightModePopup::doNothingOnDismiss;
      }

      showPopup(context, anchor, xOffset, yOffset, onSelected, onDismiss);
   }

   /**
    * onSelected runs before dismiss, so the caller gets the new mode before onDismiss fires.
    */
   public static final void onItemClick(Function1 onSelected, NightModeItem item, PopupWindow popup, View view) {
      Intrinsics.checkNotNullParameter(onSelected, "$onSelected");
      Intrinsics.checkNotNullParameter(item, "$item");
      Intrinsics.checkNotNullParameter(popup, "$this_apply");
      onSelected.invoke(item.getMode());
      popup.dismiss();
   }

   public static final void onPopupDismissed(Function0 onDismiss) {
      Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
      onDismiss.invoke();
   }

   /**
    * No-op default for onDismiss.
    */
   public static final Unit doNothingOnDismiss() {
      return Unit.INSTANCE;
   }
}
