/*
 * Shows a fixed-width popup above an anchor view, listing bots and an optional add-new entry.
 * showClawSelector first turns the bots into BotItems and, when asked, appends the shared
 * AddNewItem after setting its label. It then builds a 220 dp vertical list with dividers between
 * rows and one 46 dp row per item. Clicking a bot row calls onBotClick with that bot, and the
 * add-new row calls onAddNewClick; either then dismisses the popup, which calls onDismiss.
 * showClawSelector$default fills in omitted arguments.
 */
package chat.popup;

import org.jetbrains.annotations.Nullable;

import chat.databinding.ClawSelectorPopupItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.SourceDebugExtension;

import android.content.Context;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.util.DisplayUtil;

import app.bot.Bot;

@SourceDebugExtension("SMAP\nClawSelectorPopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ClawSelectorPopup.kt\ncom/pelneren/yingshi/business/chat/impl/ui/popup/ClawSelectorPopupKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,91:1\n1863#2,2:92\n1872#2,3:95\n1#3:94\n*S KotlinDebug\n*F\n+ 1 ClawSelectorPopup.kt\ncom/pelneren/yingshi/business/chat/impl/ui/popup/ClawSelectorPopupKt\n*L\n42#1:92,2\n62#1:95,3\n*E\n")
public final class ClawSelectorPopupKt {
    public static final void showClawSelector(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull View anchor, @org.jetbrains.annotations.NotNull List<Bot> botList, boolean showAddNew,
            @Nullable String addNewText, int xOffset, int yOffset, @org.jetbrains.annotations.NotNull Function1<? super Bot, Unit> onBotClick,
            @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<Unit> onAddNewClick, @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<Unit> onDismiss) {
        // Bots keep their list order, and the add-new entry, when present, is always last.
        List list = CollectionsKt.createListBuilder();
        for (Bot bot : botList) {
            list.add(new ClawItem.BotItem(bot));
        }
        if (showAddNew) {
            ClawItem.AddNewItem addNewItem = ClawItem.AddNewItem.instance;
            // The label goes into the shared singleton before the rows below read it back; a null
            // addNewText is stored as is.
            addNewItem.setText(addNewText);
            list.add(addNewItem);
        }
        List items = CollectionsKt.build(list);
        PopupWindow window = new PopupWindow(context);
        window.setEnterTransition(new Fade());
        window.setExitTransition(new Fade());
        window.setBackgroundDrawable(ContextExtKt.getDrawableCompat(context, R.drawable.uikit_solid_bg_grouped_secondary_elevated_radius_12_bg));
        window.setElevation(DisplayUtil.dpToPx(20.0F));
        window.setWidth(DisplayUtil.dpToPx(220.0F));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // -2 is WRAP_CONTENT, so the list is 220 dp wide and as tall as its rows.
        layout.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dpToPx(220.0F), -2));
        layout.setPadding(DisplayUtil.dpToPx(12.0F), DisplayUtil.dpToPx(4.0F), DisplayUtil.dpToPx(12.0F), DisplayUtil.dpToPx(4.0F));
        layout.setDividerDrawable(ContextExtKt.getDrawableFromApp(R.drawable.chat_claw_selector_popup_item_divider_bg));
        // 2 shows dividers only between rows, not before the first row or after the last.
        layout.setShowDividers(2);
        for (Object o : items) {
            ClawItem item = (ClawItem) o;
            ClawSelectorPopupItemBinding binding = ClawSelectorPopupItemBinding.inflate(LayoutInflater.from(context));
            // Only BotItem and AddNewItem are handled; any other ClawItem subclass throws
            // NoWhenBranchMatchedException, here and in the click handler.
            if (item instanceof ClawItem.BotItem) {
                binding.text.setText(((ClawItem.BotItem) item).getBot().getName());
            } else {
                if (!(item instanceof ClawItem.AddNewItem)) {
                    throw new NoWhenBranchMatchedException();
                }
                binding.text.setText(ClawItem.AddNewItem.instance.getText());
            }
            View root = binding.getRoot();
            root.setOnClickListener(view -> showClawSelector$lambda$3$lambda$1$lambda$0(item, onBotClick, onAddNewClick, window, view));
            // -1 is MATCH_PARENT width inside the padded list, and each row is 46 dp tall.
            layout.addView(root, -1, DisplayUtil.dpToPx(46.0F));
        }
        window.setContentView(layout);
        // Measured with unspecified specs so the content height is known before showing; the y
        // offset below depends on it.
        window.getContentView().measure(0, 0);
        window.setOnDismissListener(() -> showClawSelector$lambda$5(onDismiss));
        // Example: an anchor 120 tall, content 300 tall and yOffset 0 give a y offset of -420 from
        // the anchor's bottom, which puts the popup's bottom at the anchor's top.
        window.setFocusable(true);
        // Opens the popup above the anchor
        window.showAsDropDown(anchor, xOffset, yOffset - anchor.getMeasuredHeight() - window.getContentView().getMeasuredHeight());
    }

    /**
     * Fills omitted arguments: bits 32 and 64 set xOffset and yOffset to 0, and bit 512 replaces
     * onDismiss with a no-op.
     */
    public static void showClawSelector$default(Context context, View view, List list, boolean showAddNew, String addNewText, int xOffset, int yOffset, Function1 onBotClick, kotlin.jvm.functions.Function0 onAddNewClick, kotlin.jvm.functions.Function0 onDismiss, int mask, Object marker) {
        showClawSelector(context, view, list, showAddNew, addNewText, (mask & 32) != 0 ? 0 : xOffset, (mask & 64) != 0 ? 0 : yOffset, onBotClick, onAddNewClick,
                (mask & 512) != 0 ? (() -> showClawSelector$lambda$4()) : onDismiss);
    }

    public static final Unit showClawSelector$lambda$4() {
        return Unit.INSTANCE;
    }

    /**
     * The item is the one this row was built from; its callback runs before the popup is asked to
     * dismiss.
     */
    public static final void showClawSelector$lambda$3$lambda$1$lambda$0(ClawItem clawItem, Function1 onBotClick, kotlin.jvm.functions.Function0 onAddNewClick, PopupWindow popupWindow, View view) {
        if (clawItem instanceof ClawItem.BotItem) {
            onBotClick.invoke(((ClawItem.BotItem) clawItem).getBot());
        } else {
            if (!(clawItem instanceof ClawItem.AddNewItem)) {
                throw new NoWhenBranchMatchedException();
            }
            onAddNewClick.invoke();
        }
        popupWindow.dismiss();
    }

    public static final void showClawSelector$lambda$5(kotlin.jvm.functions.Function0 onDismiss) {
        onDismiss.invoke();
    }
}
