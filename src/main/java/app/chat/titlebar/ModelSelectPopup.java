/*
 * Shows one popup at a time that lists the given model items followed by a trailing MoreItem,
 * either dropped below an anchor or placed inside a parent view. Both show methods act as toggles:
 * if static currentPopup is set, they dismiss it and return false instead of opening another.
 * createAndShow builds the list and window, lets a positioning callback show it, then records it
 * in currentPopup. Row clicks close it through dismissCurrent, and any dismissal also posts a
 * delayed clear through scheduleClear.
 */
package app.chat.titlebar;

import android.content.Context;
import android.transition.Fade;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

import chat.databinding.ChatTitlebarModelPopupBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.DisplayUtil;
import app.util.ThreadUtilKt;

public final class ModelSelectPopup {

    /**
     * Shared by both show paths and every click handler. It is non-null while a popup is up or for
     * a short time after the popup closed itself, and null right after dismissCurrent.
     */
    @Nullable
    public static PopupWindow currentPopup;
    @NotNull
    public static final ModelSelectPopup INSTANCE = new ModelSelectPopup();

    /**
     * 在锚点下方显示模型选择弹窗。
     *
     * @return true 表示已显示弹窗；false 表示关闭了已显示的弹窗或锚点为空
     */
    public final boolean showDropDown(
            @Nullable View anchor,
            @NotNull List<ModelPopupAdapter.ModelPopupItem> models,
            @NotNull Function1<? super ModelPopupAdapter.ModelPopupItem, Unit> onModelClick,
            @NotNull Function0<Unit> onMoreClick) {

        Intrinsics.checkNotNullParameter(models, "models");
        Intrinsics.checkNotNullParameter(onModelClick, "onModelClick");
        Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");

        // 如果当前有弹窗在显示，关闭它并不再显示新弹窗
        if (dismissCurrent()) return false;
        // The null-anchor check comes after dismissCurrent, so a call with no anchor still closes
        // an open popup.
        if (anchor == null) return false;

        return createAndShow(anchor, models, onModelClick, onMoreClick, window -> positionDropDown(anchor, window));
    }

    /**
     * 在指定 parent view 区域内水平居中显示模型选择弹窗。
     *
     * @return true 表示已显示弹窗；false 表示关闭了已显示的弹窗
     */
    public final boolean showAtLocation(
            @NotNull View parent,
            @NotNull List<ModelPopupAdapter.ModelPopupItem> models,
            @NotNull Function1<? super ModelPopupAdapter.ModelPopupItem, Unit> onModelClick,
            @NotNull Function0<Unit> onMoreClick) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(models, "models");
        Intrinsics.checkNotNullParameter(onModelClick, "onModelClick");
        Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");

        // 如果当前有弹窗在显示，关闭它并不再显示新弹窗
        if (dismissCurrent()) return false;

        return createAndShow(parent, models, onModelClick, onMoreClick, window -> positionAtLocation(parent, window));
    }

    /**
     * 关闭当前弹窗（如果存在）。
     */
    public final boolean dismissCurrent() {
        // Returns true whenever a window is recorded, including one already closed by an outside
        // touch that is still waiting for its delayed clear.
        if (currentPopup != null) {
            PopupWindow popup = currentPopup;
            if (popup != null) {
                popup.dismiss();
            }
            currentPopup = null;
            return true;
        }
        return false;
    }

    /**
     * 创建并显示弹窗，使用回调来完成定位。
     *
     * @param anchor         锚点视图，用于获取上下文
     * @param models         模型列表
     * @param onModelClick   模型点击回调
     * @param onMoreClick    更多按钮点击回调
     * @param showWithAction 定位回调，接收 PopupWindow 并完成定位
     */
    public final boolean createAndShow(
            View anchor,
            List<ModelPopupAdapter.ModelPopupItem> models,
            Function1<? super ModelPopupAdapter.ModelPopupItem, Unit> onModelClick,
            Function0<Unit> onMoreClick,
            Function1<? super PopupWindow, Unit> showWithAction) {
        var context = anchor.getContext();
        var binding = ChatTitlebarModelPopupBinding.inflate(LayoutInflater.from(context));

        var adapter = new MultiTypeAdapter();
        adapter.setHasStableIds(true);
        adapter.register(
                ModelPopupAdapter.ModelPopupItem.class,
                new ModelPopupAdapter(
                        item -> {
                            onModelItemClick(onModelClick, item);
                            return Unit.INSTANCE;
                        }));
        adapter.register(
                MorePopupAdapter.MoreItem.class,
                new MorePopupAdapter(
                        () -> {
                            onMoreItemClick(onMoreClick);
                            return Unit.INSTANCE;
                        }));

        // The list holds models in order with the MoreItem singleton always last, so an empty
        // models list yields a popup holding only that row.
        List mutableItems = CollectionsKt.createListBuilder();
        mutableItems.addAll(models);
        mutableItems.add(MorePopupAdapter.MoreItem.INSTANCE);
        adapter.setItems(CollectionsKt.build(mutableItems));
        adapter.notifyDataSetChanged();
        binding.list.setAdapter(adapter);

        var window = new PopupWindow(context);
        window.setEnterTransition(new Fade());
        window.setExitTransition(new Fade());
        // 设置为 null 时，setOutsideTouchable(true) 仍然生效
        window.setBackgroundDrawable(null);
        // 设置 elevation 为阴影产生条件
        window.setElevation(DisplayUtil.dpToPx(12.0f));
        window.setContentView(binding.getRoot());

        // 弹窗宽度为屏幕短边减去两侧各 50dp
        window.setWidth(com.pelneren.yingshi.common.util.ContextExtKt.getScreenShortSide(context) - DisplayUtil.dpToPx(50.0f) * 2);

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the list's measured
        // content.
        window.setHeight(-2);
        // Focusable lets the window take key input such as back, and with outside touch enabled a
        // tap outside closes it.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // Every dismissal, whether by code or by touch, reaches scheduleClear with this window.
        window.setOnDismissListener(() -> scheduleClear(window));

        // 调用定位回调
        showWithAction.invoke(window);

        // 记录当前显示的弹窗
        currentPopup = window;
        // Positioning has already shown the window before it is recorded, so currentPopup is not
        // set if that show call throws.
        return true;
    }

    /**
     * The caller's callback runs first and the popup closes afterwards, so the callback still sees
     * the popup recorded.
     */
    public static final Unit onModelItemClick(Function1 onModelClick, ModelPopupAdapter.ModelPopupItem item) {
        Intrinsics.checkNotNullParameter(onModelClick, "$onModelClick");
        Intrinsics.checkNotNullParameter(item, "item");

        onModelClick.invoke(item);
        // 选择模型后关闭弹窗
        INSTANCE.dismissCurrent();
        return Unit.INSTANCE;
    }

    /**
     * Unlike model clicks, the popup is dismissed before onMoreClick runs, so that callback can
     * open another popup at once without it being treated as a toggle.
     */
    public static final Unit onMoreItemClick(Function0 onMoreClick) {
        Intrinsics.checkNotNullParameter(onMoreClick, "$onMoreClick");

        // 点击更多后关闭弹窗
        INSTANCE.dismissCurrent();
        onMoreClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * For 150 ms after a dismissal, currentPopup stays set. A show call in that time only calls
     * dismissCurrent and returns false. Only this popup is cleared, not a newer one shown since.
     */
    public static final void scheduleClear(PopupWindow popup) {
        // The delayed task runs on the main thread's handler, in the same queue as the UI events
        // that read and write currentPopup.
        ThreadUtilKt.getMainHandler()
                .postDelayed(() -> {
                    if (currentPopup == popup || currentPopup == null) clearCurrent();
                }, 150L);
    }

    public static final void clearCurrent() {
        currentPopup = null;
    }

    /**
     * showAsDropDown measures x from the anchor's left edge, so 50dp minus the anchor's screen x
     * puts the popup's left edge 50dp from the screen's left. With the width set in createAndShow,
     * that centers the popup when the screen width is the short side. Example at 3x density: an
     * anchor at x 300 px gives offsetX 150 - 300 = -150, which lands the popup at x 150 px and 12
     * px below the anchor.
     */
    public static final Unit positionDropDown(View anchor, PopupWindow window) {
        Intrinsics.checkNotNullParameter(window, "pw");

        // 根据锚点的屏幕坐标，使弹窗左边缘距屏幕左侧 50dp，并置于锚点下方
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int offsetX = (DisplayUtil.dpToPx(50.0f) - location[0]);
        int offsetY = DisplayUtil.dpToPx(4f);
        window.showAsDropDown(anchor, offsetX, offsetY);
        return Unit.INSTANCE;
    }

    /**
     * With TOP|CENTER_HORIZONTAL, an x of 0 means centered and y is measured from the top. Example
     * at 3x density: a parent top at screen y 80 px gives yOffset 80 + 132 = 212 px.
     */
    public static final Unit positionAtLocation(View parent, PopupWindow window) {
        Intrinsics.checkNotNullParameter(parent, "$parent");
        Intrinsics.checkNotNullParameter(window, "pw");

        // 置于 parent 顶部下方 44dp 处并水平居中
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int yOffset = location[1] + DisplayUtil.dpToPx(44.0f);
        window.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        return Unit.INSTANCE;
    }
}
