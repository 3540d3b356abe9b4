/*
 * Shows a small pin, rename and delete menu as a PopupWindow next to an anchor view, and routes
 * each row's click to a callback from the caller. Only one popup is tracked, in the static
 * currentPopup. show first dismisses any open popup, and if there was one it returns false without
 * opening a new one, so a second tap closes the menu. Every click handler dismisses the popup
 * before running its callback. Item carries only the pinned flag, and from it the bound layout
 * gets its label and which of the pin and unpin rows is visible.
 */
package remote.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.ui.binding.SessionActionPopupBinding;
import app.util.DisplayUtil;

import com.pelneren.yingshi.business.remote.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import kotlin.Unit;

public final class PinMenuPopup {
    @NotNull
    public static final PinMenuPopup INSTANCE = new PinMenuPopup();

    /**
     * Cleared both by dismissCurrent and by the popup's dismiss listener, so it is also null after
     * an outside touch dismisses the popup.
     */
    @Nullable
    public static PopupWindow currentPopup;

    /**
     * A value type whose equality and hash depend only on pinned, so two Items with the same flag
     * are equal.
     */
    public static final class Item {
        public final boolean pinned;

        public Item(boolean pinned) {
            this.pinned = pinned;
        }

        /**
         * When bit 1 of mask is set, pinned was omitted, so the item's existing value is kept.
         */
        public static Item copy$default(Item item, boolean pinned, int mask, Object obj) {
            if ((mask & 1) != 0) {
                pinned = item.pinned;
            }
            return item.copy(pinned);
        }

        public final boolean component1() {
            return this.pinned;
        }

        @NotNull
        public final Item copy(boolean pinned) {
            return new Item(pinned);
        }

        @NotNull
        public final String getActionLabel() {
            // Shows the unpin label when the item is pinned and the pin label otherwise.
            return this.pinned ? ContextExtKt.getStringWithArgs(R.string.action_unpin) : ContextExtKt.getStringWithArgs(R.string.action_pin);
        }

        public final boolean getPinned() {
            return this.pinned;
        }

        /**
         * For any value of pinned, exactly one of pinVisible and unpinVisible is true.
         */
        public final boolean getPinVisible() {
            return !this.pinned;
        }

        public final boolean getUnpinVisible() {
            return this.pinned;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.pinned);
        }

        @Override
        @NotNull
        public String toString() {
            return "Item(pinned=" + this.pinned + ")";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            return this.pinned == item.pinned;
        }
    }

    /**
     * The popup is dismissed first, so currentPopup is null again before the callback runs, and a
     * callback that opens a new menu is not treated as a toggle.
     */
    public static final void onPinClick(kotlin.jvm.functions.Function1 onPin, View it) {
        Intrinsics.checkNotNullParameter(onPin, "$onPin");
        INSTANCE.dismissCurrent();
        onPin.invoke(Boolean.TRUE);
    }

    public static final void onUnpinClick(kotlin.jvm.functions.Function1 onPin, View it) {
        Intrinsics.checkNotNullParameter(onPin, "$onPin");
        INSTANCE.dismissCurrent();
        onPin.invoke(Boolean.FALSE);
    }

    public static final void onRenameClick(kotlin.jvm.functions.Function0 onRename, View it) {
        Intrinsics.checkNotNullParameter(onRename, "$onRename");
        INSTANCE.dismissCurrent();
        onRename.invoke();
    }

    public static final void onDeleteClick(kotlin.jvm.functions.Function0 onDelete, View it) {
        Intrinsics.checkNotNullParameter(onDelete, "$onDelete");
        INSTANCE.dismissCurrent();
        onDelete.invoke();
    }

    public static final void onPopupDismissed() {
        currentPopup = null;
    }

    /**
     * Returns true only when a popup was being tracked. Dismissing it also runs onPopupDismissed,
     * and the field is cleared here as well.
     */
    public final boolean dismissCurrent() {
        if (currentPopup == null) {
            return false;
        }
        PopupWindow popupWindow = currentPopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        currentPopup = null;
        return true;
    }

    public final boolean show(@NotNull View anchor, boolean pinned, @NotNull kotlin.jvm.functions.Function1<? super Boolean, Unit> onPin, @NotNull kotlin.jvm.functions.Function0<Unit> onRename, @NotNull kotlin.jvm.functions.Function0<Unit> onDelete) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Intrinsics.checkNotNullParameter(onPin, "onPin");
        Intrinsics.checkNotNullParameter(onRename, "onRename");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        // A tap while a menu is open only closes that menu.
        if (dismissCurrent()) {
            return false;
        }
        Context context = anchor.getContext();
        Item item = new Item(pinned);
        SessionActionPopupBinding sessionActionPopupBindingInflate = SessionActionPopupBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(sessionActionPopupBindingInflate, "inflate(...)");
        // executePendingBindings applies the item right away, so the rows are final before the
        // content is measured below.
        sessionActionPopupBindingInflate.setData(item);
        sessionActionPopupBindingInflate.executePendingBindings();
        // Click mapping: topLayout calls onPin(true), deleteLayout calls onPin(false),
        // renameLayout calls onRename and bottomLayout calls onDelete.
        sessionActionPopupBindingInflate.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PinMenuPopup.onPinClick(onPin, view);
            }
        });
        sessionActionPopupBindingInflate.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PinMenuPopup.onUnpinClick(onPin, view);
            }
        });
        sessionActionPopupBindingInflate.renameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PinMenuPopup.onRenameClick(onRename, view);
            }
        });
        sessionActionPopupBindingInflate.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PinMenuPopup.onDeleteClick(onDelete, view);
            }
        });
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setEnterTransition(new Fade());
        popupWindow.setExitTransition(new Fade());
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setElevation(DisplayUtil.dpToPx(20.0f));
        popupWindow.setContentView(sessionActionPopupBindingInflate.getRoot());
        popupWindow.setWidth(DisplayUtil.dpToPx(250.0f));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets a tap outside the popup dismiss it, which
        // runs the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
                PinMenuPopup.onPopupDismissed();
            }
        });
        // measure(0, 0) uses an UNSPECIFIED spec on both axes, which gives the content's natural
        // size before it is shown.
        popupWindow.getContentView().measure(0, 0);
        int measuredWidth = popupWindow.getContentView().getMeasuredWidth();
        int measuredHeight = popupWindow.getContentView().getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        int margin = DisplayUtil.dpToPx(12.0f);
        // The x position where the popup's right edge sits margin pixels from the right of the
        // screen. showAsDropDown takes offsets from the anchor's left edge, which is why anchorX
        // is subtracted below.
        int rightAlignedX = (screenWidth - margin) - measuredWidth;
        int anchorX = location[0];
        // Example: on a 2000 px tall screen, an anchor with top 1700 and height 100 leaves 200 px
        // below it. A 300 px menu plus a 12 px margin needs 312 px, so the menu opens upward with
        // a y offset of -(100+300) = -400, which puts its bottom at the anchor's top.
        int anchorY = location[1];
        // Shows the popup above the anchor when there is not enough room below it
        popupWindow.showAsDropDown(anchor, rightAlignedX - anchorX, (measuredHeight + margin) - (screenHeight - (anchor.getHeight() + anchorY)) > 0 ? -(anchor.getHeight() + measuredHeight) : 0);
        // The popup is tracked only after it is shown, so a later show or dismissCurrent can close
        // it.
        currentPopup = popupWindow;
        return true;
    }
}
