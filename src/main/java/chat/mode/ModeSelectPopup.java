/*
 * Shows a popup list for picking a chat mode just above an anchor view, and reports the chosen
 * mode when the popup closes. show builds a PopupWindow around a RecyclerView with one
 * ModeSelectItem per mode, marking as selected any item whose id matches the selected mode. Item
 * clicks go to onItemClick, which moves the selection, stores the mode in a shared Ref and
 * dismisses the popup after 100 ms. Every dismissal runs onPopupDismissed, which hands that Ref's
 * value to the caller's callback. The static currentPopup tracks the open popup, so a second show
 * call closes it instead of opening another.
 */
package chat.mode;

import com.drakeet.multitype.MultiTypeAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import chat.databinding.ChatModelSelectPopupBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;

import android.content.Context;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayUtil;
import app.util.ThreadUtilKt;

import kotlin.ranges.RangesKt;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.ViewExtKt;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

@SourceDebugExtension({"SMAP\nModeSelectPopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ModeSelectPopup.kt\ncom/pelneren/yingshi/business/chat/impl/ui/mode/ModelSelectPopup\n+ 2 MultiTypeAdapter.kt\ncom/drakeet/multitype/MultiTypeAdapter\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,185:1\n76#2:186\n64#2,2:187\n77#2:189\n1557#3:190\n1628#3,3:191\n295#3,2:194\n1863#3,2:196\n*S KotlinDebug\n*F\n+ 1 ModeSelectPopup.kt\ncom/pelneren/yingshi/business/chat/impl/ui/mode/ModelSelectPopup\n*L\n72#1:186\n72#1:187,2\n72#1:189\n89#1:190\n89#1:191,3\n73#1:194,2\n79#1:196,2\n*E\n"})
public final class ModeSelectPopup {

    @NotNull
    public static final ModeSelectPopup INSTANCE = new ModeSelectPopup();

    // Set at the end of show, and cleared by dismissIfShowing or by onPopupDismissed 150 ms after
    // a dismissal. While it is non-null, the next show call closes the popup and returns false.
    @Nullable
    public static PopupWindow currentPopup;

    // Finds the first item whose selected value is TRUE; if that is the clicked item, it returns
    // without changes and the popup stays open. Otherwise each item is marked selected only if it
    // equals the clicked one, the Ref takes the clicked item's bean, and dismissal is posted on
    // the list 100 ms later.
    public static final Unit onItemClick(final MultiTypeAdapter recyclerAdapter, final Ref.ObjectRef curSelectedMode, final RecyclerView recyclerView, final PopupWindow popupWindow, final ModeSelectBinder.ModeSelectItem modeSelectItem) {
        Iterator<?> it = recyclerAdapter.getItems().iterator();
        Object selected;
        while (true) {
            if (!it.hasNext()) {
                selected = null;
                break;
            }
            selected = it.next();
            if (selected instanceof ModeSelectBinder.ModeSelectItem) {
                ModeSelectBinder.ModeSelectItem candidate = (ModeSelectBinder.ModeSelectItem) selected;
                if (Intrinsics.areEqual(candidate.getSelected().getValue(), Boolean.TRUE)) {
                    break;
                }
            }
        }
        if (Intrinsics.areEqual(selected, modeSelectItem)) {
            return Unit.INSTANCE;
        }
        for (Object element : recyclerAdapter.getItems()) {
            ModeSelectBinder.ModeSelectItem item = null;
            if (element instanceof ModeSelectBinder.ModeSelectItem) {
                item = (ModeSelectBinder.ModeSelectItem) element;
            }
            if (item != null) {
                boolean isCurrent = Intrinsics.areEqual(item, modeSelectItem);
                item.getSelected().setValue(isCurrent);
            }
        }
        curSelectedMode.element = modeSelectItem.getBean();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ModeSelectPopup.dismissPopup(popupWindow);
            }
        }, 100L);
        return Unit.INSTANCE;
    }

    public static final void dismissPopup(PopupWindow popupWindow) {
        popupWindow.dismiss();
    }

    // currentPopup is captured before the callback runs, and the delayed clear nulls it only if it
    // still points at that popup, so a popup shown in the meantime is kept. Within those 150 ms, a
    // show call still finds the old popup, dismisses it again, clears it and returns false.
    public static final void onPopupDismissed(Function1 onDismiss, Ref.ObjectRef curSelectedMode) {
        final PopupWindow dismissed = currentPopup;
        onDismiss.invoke(curSelectedMode.element);
        ThreadUtilKt.getMainHandler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (currentPopup == dismissed) {
                    ModeSelectPopup.clearPopup();
                }
            }
        }, 150L);
    }

    public static final void clearPopup() {
        currentPopup = null;
    }

    public final boolean dismissIfShowing() {
        PopupWindow popupWindow = currentPopup;
        if (popupWindow != null) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            currentPopup = null;
            return true;
        }
        return false;
    }

    public final boolean show(@Nullable View view, @NotNull ChatMode selectedMode, @NotNull List<? extends ChatMode> modelInfoList, @NotNull Function1<? super ChatMode, Unit> onDismiss) {
        // Returns false either to close an open popup, acting as a toggle, or when there is no
        // anchor; in both cases nothing new is shown.
        if (dismissIfShowing() || view == null) {
            return false;
        }
        Context context = view.getContext();
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setEnterTransition(new Fade());
        popupWindow.setExitTransition(new Fade());
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setElevation(DisplayUtil.dpToPx(12.0f));
        Intrinsics.checkNotNull(context);
        int screenShortSide = ContextExtKt.getScreenShortSide(context);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int y = location[1];
        // For example, if 30 dp and 150 dp come to 90 px and 450 px, a short side of 1080 px and
        // an anchor y of 600 give 1080 - 600 - 90 = 390, which is raised to 450.
        int margin = DisplayUtil.dpToPx(30.0f);
        int minHeight = DisplayUtil.dpToPx(150.0f);
        ChatModelSelectPopupBinding binding = ChatModelSelectPopupBinding.inflate(LayoutInflater.from(context));
        RecyclerView recyclerView = binding.popupLyt;
        // The list may use the space above the anchor, but never less than the minimum height
        ViewExtKt.setMaxHeight(recyclerView, RangesKt.coerceAtLeast(screenShortSide - y - margin, minHeight), true);
        popupWindow.setContentView(binding.getRoot());
        // Shared by the click and dismiss handlers. It starts as selectedMode and changes only
        // when a different item is clicked, so a dismissal without a click reports the original
        // mode.
        final Ref.ObjectRef curSelectedMode = new Ref.ObjectRef();
        curSelectedMode.element = selectedMode;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
                ModeSelectPopup.onPopupDismissed(onDismiss, curSelectedMode);
            }
        });
        final RecyclerView popupList = binding.popupLyt;
        final MultiTypeAdapter recyclerAdapter = new MultiTypeAdapter();
        recyclerAdapter.setHasStableIds(true);
        recyclerAdapter.register(ModeSelectBinder.ModeSelectItem.class, new ModeSelectBinder(new Function1<ModeSelectBinder.ModeSelectItem, Unit>() {
            @Override
            public final Unit invoke(ModeSelectBinder.ModeSelectItem item) {
                Unit result;
                result = ModeSelectPopup.onItemClick(recyclerAdapter, curSelectedMode, popupList, popupWindow, item);
                return result;
            }
        }));
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(modelInfoList, 10));
        for (ChatMode mode : modelInfoList) {
            ModeSelectBinder.ModeSelectItem modeSelectItem = new ModeSelectBinder.ModeSelectItem(mode);
            // Selection is compared by id, so several items start selected if ids repeat.
            modeSelectItem.getSelected().setValue(Intrinsics.areEqual(mode.getId(), selectedMode.getId()));
            items.add(modeSelectItem);
        }
        recyclerAdapter.setItems(items);
        recyclerAdapter.notifyDataSetChanged();
        popupList.setAdapter(recyclerAdapter);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        // A spec of 0 is MeasureSpec.UNSPECIFIED, so the content reports its natural height for
        // the offset below.
        popupWindow.getContentView().measure(0, 0);
        // The negative y offset subtracts the anchor height, an 8 dp gap and the content height,
        // lifting the popup from below the anchor to above it.
        popupWindow.showAsDropDown(view, 0, -view.getMeasuredHeight() - DisplayUtil.dpToPx(8.0f) - popupWindow.getContentView().getMeasuredHeight());
        currentPopup = popupWindow;
        return true;
    }
}
