/*
 * Shows a single process-wide popup list of permission options anchored to a view and reports the
 * chosen option id. show builds a multitype list with a PermissionItemAdapter, opens a PopupWindow
 * and stores it in the static popupWindow field. selectOption marks as selected every item whose
 * optionId matches the tapped one, clears the rest, invokes the caller's callback and then closes
 * the popup. The static field is the only state: dismissPopup and the window's dismiss listener
 * both clear it, and show treats a non-null value as an open popup to close instead of opening
 * another.
 */
package app.chat.permission;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import com.drakeet.multitype.MultiTypeAdapter;

import app.util.DisplayUtil;

import android.content.Context;
import android.transition.Fade;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import chat.databinding.PermissionPopupBinding;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

@SourceDebugExtension("SMAP\nRcPermissionPopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RcPermissionPopup.kt\ncom/pelneren/yingshi/business/chat/impl/ui/chatx/permission/RcPermissionPopup\n+ 2 MultiTypeAdapter.kt\ncom/drakeet/multitype/MultiTypeAdapter\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,120:1\n76#2:121\n64#2,2:122\n77#2:124\n1863#3,2:125\n*S KotlinDebug\n*F\n+ 1 RcPermissionPopup.kt\ncom/pelneren/yingshi/business/chat/impl/ui/chatx/permission/RcPermissionPopup\n*L\n49#1:121\n49#1:122,2\n49#1:124\n51#1:125,2\n*E\n")
public final class PermissionPopup {
    @NotNull
    public static final PermissionPopup INSTANCE = new PermissionPopup();

    
    /**
     * Set at the end of show and cleared by dismissPopup or by the dismiss listener.
     */
    @Nullable
    public static PopupWindow popupWindow;

    private PermissionPopup() {

    }

    /**
     * Returns true when a popup was opened and false when the call only closed one that was
     * already open.
     */
    public final boolean show(@NotNull View anchor, @NotNull List<PermissionItemAdapter.PermissionItem> items, @NotNull Function1<? super String, Unit> onOptionSelected) {
        int dpToPx;
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onOptionSelected, "onOptionSelected");
        // A second call while the popup is open only closes it.
        if (dismissPopup()) {
            return false;
        }
        Context context = anchor.getContext();

        PermissionPopupBinding inflate = PermissionPopupBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Stable ids come from PermissionItem.getId, so the list keeps row views matched to option
        // ids.
        adapter.setHasStableIds(true);
        // The lambda captures items and onOptionSelected, so a tap updates the selected flags of
        // this exact list.
        adapter.register(PermissionItemAdapter.PermissionItem.class, new PermissionItemAdapter((item) -> selectOption(items, onOptionSelected, item)));
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        inflate.recyclerView.setAdapter(adapter);
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setEnterTransition(new Fade());
        popupWindow.setExitTransition(new Fade());
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setElevation(DisplayUtil.dpToPx(8.0f));
        popupWindow.setContentView(inflate.getRoot());
        popupWindow.setWidth(DisplayUtil.dpToPx(250.0f));
        // -2 is WRAP_CONTENT, so the window height follows the content.
        popupWindow.setHeight(-2);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> onDismiss());
        // Measuring with unspecified specs gives the content's natural height before the window is
        // shown, which the placement below needs.
        popupWindow.getContentView().measure(0, 0);
        popupWindow.getContentView().getMeasuredWidth();
        int measuredHeight = popupWindow.getContentView().getMeasuredHeight();
        int[] iArr = new int[2];
        anchor.getLocationOnScreen(iArr);
        context.getResources().getDisplayMetrics();
        // Show below the anchor when there is no room above it, otherwise above it.
        if (DisplayUtil.dpToPx(8.0f) + measuredHeight > iArr[1]) {
            dpToPx = 0;
        } else {
            // Example: a popup 300 px tall and an anchor 120 px tall at screen y 1000 give offset
            // -420, which lifts the popup from the anchor's bottom edge until its bottom meets the
            // anchor's top. With the anchor at y 200, 300 plus the 8 dp margin exceeds 200 and the
            // offset stays 0.
            dpToPx = -(anchor.getHeight() + measuredHeight);
        }

        popupWindow.showAsDropDown(anchor, 0, dpToPx, Gravity.START | Gravity.TOP);
        // Stored only once the window is showing, so dismissPopup can find it.
        PermissionPopup.popupWindow = popupWindow;
        return true;
    }

    /**
     * Every selected flag is written before the callback runs, so the callback already sees the
     * new choice in items; the popup closes last.
     */
    public static final Unit selectOption(List items, Function1 onOptionSelected, PermissionItemAdapter.PermissionItem item) {
        Intrinsics.checkNotNullParameter(items, "$items");
        Intrinsics.checkNotNullParameter(onOptionSelected, "$onOptionSelected");
        Intrinsics.checkNotNullParameter(item, "item");
        Iterator it = items.iterator();
        while (it.hasNext()) {
            PermissionItemAdapter.PermissionItem permissionItem = (PermissionItemAdapter.PermissionItem) it.next();
            permissionItem.getSelected().setValue(Intrinsics.areEqual(permissionItem.getOptionIdText(), item.getOptionIdText()));
        }
        onOptionSelected.invoke(item.getOptionIdText());
        INSTANCE.dismissPopup();
        return Unit.INSTANCE;
    }

    /**
     * Runs on any dismissal, so a popup closed other than through dismissPopup also clears the
     * field.
     */
    public static final void onDismiss() {
        popupWindow = null;
    }

    /**
     * Returns whether a popup was open; the field is cleared here as well as in onDismiss, so the
     * state is right even before the listener runs.
     */
    public final boolean dismissPopup() {
        PopupWindow popupWindow = PermissionPopup.popupWindow;
        boolean wasOpen = false;
        if (popupWindow != null) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            PermissionPopup.popupWindow = null;
            wasOpen = true;
        }
        return wasOpen;
    }
}
