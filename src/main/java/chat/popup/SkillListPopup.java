package chat.popup;

import com.drakeet.multitype.MultiTypeAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.model.SkillInfo;

import app.util.DisplayUtil;

import kotlin.Unit;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

/**
 * Holds at most one skill popup for the whole app in static fields. All of them are set together
 * in show and cleared together in releasePopup.
 */
public final class SkillListPopup {
    @NotNull
    public static final SkillListPopup INSTANCE = new SkillListPopup();
    @Nullable
    public static WeakReference<View> anchorRef;
    @Nullable
    public static PopupWindow popupWindow;
    @Nullable
    public static MultiTypeAdapter listAdapter;
    @NotNull
    public static Set<String> commandNames = SetsKt.emptySet();

    /**
     * The dismiss listener goes through releasePopup's identity check, so a late callback from a
     * replaced popup leaves the newer popup's state alone.
     */
    public static final void onPopupDismissed$lambda$1(PopupWindow popupWindow2) {
        INSTANCE.releasePopup(popupWindow2);
    }

    /**
     * Runs after layout. It does nothing if another popup has replaced this one, if this one is
     * hidden, or if the anchor has left the window. Otherwise it re-measures and keeps the popup
     * centered above the anchor.
     */
    public static final void updatePopupPosition$lambda$3(PopupWindow popupWindow2, View view, View view2) {
        if (popupWindow == popupWindow2 && popupWindow2.isShowing() && view.isAttachedToWindow()) {
            int measureContentHeight = INSTANCE.measureContentHeight(view2, popupWindow2.getWidth());
            popupWindow2.update(view, (view.getWidth() - popupWindow2.getWidth()) / 2, (-view.getHeight()) - measureContentHeight, popupWindow2.getWidth(), measureContentHeight);
        }
    }

    // Commands come first under their own header, the remaining skills follow.
    public final List<Object> buildItems(List<SkillInfo> list) {
        // Two passes keep the input order within each group. A skill lands in exactly one group by
        // its name.
        Iterable iterable = (Iterable) list;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (commandNames.contains(((SkillInfo) obj).getName())) {
                arrayList.add(obj);
            }
        }
        List list2 = (List) arrayList;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : iterable) {
            if (!commandNames.contains(((SkillInfo) obj2).getName())) {
                arrayList2.add(obj2);
            }
        }
        List list3 = (List) arrayList2;
        List arrayList3 = CollectionsKt.createListBuilder();
        // A group with no skills gets no header, so an empty input yields no rows at all.
        if (!list2.isEmpty()) {
            arrayList3.add(new SkillSectionAdapter.SectionItem("commands", R.string.minimax_code_commands_section_title));
            Collection arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator iterator2 = list2.iterator();
            while (iterator2.hasNext()) {
                arrayList4.add(new SkillItemBinder.SkillItem((SkillInfo) iterator2.next(), true));
            }
            arrayList3.addAll(arrayList4);
        }
        if (!list3.isEmpty()) {
            arrayList3.add(new SkillSectionAdapter.SectionItem("skills", R.string.skills_picker_title));
            Collection arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
            Iterator iterator3 = list3.iterator();
            while (iterator3.hasNext()) {
                arrayList5.add(new SkillItemBinder.SkillItem((SkillInfo) iterator3.next(), false));
            }
            arrayList3.addAll(arrayList5);
        }
        return CollectionsKt.build(arrayList3);
    }

    // Height of the content at the given width, capped at 300dp.
    public final int measureContentHeight(View view, int i) {
        // The width is EXACTLY the popup width and the height is UNSPECIFIED, so the measured
        // height is the content's natural height before the cap.
        view.measure(View.MeasureSpec.makeMeasureSpec(i, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        return kotlin.ranges.RangesKt.coerceAtMost(view.getMeasuredHeight(), DisplayUtil.dpToPx(300.0F));
    }

    /**
     * A null argument always releases. A popup that is no longer the current one is ignored, which
     * makes repeated release calls harmless.
     */
    public final void releasePopup(PopupWindow popupWindow2) {
        if (popupWindow2 != null && popupWindow != popupWindow2) {
            return;
        }
        popupWindow = null;
        listAdapter = null;
        WeakReference<View> weakReference = anchorRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        anchorRef = null;
        commandNames = SetsKt.emptySet();
    }

    // Default-argument bridge for dismiss.
    public static void dismiss$default(SkillListPopup popup, View anchorView, boolean immediate, int mask, Object marker) {
        // Bit 1 drops the anchor filter and bit 2 means not immediate. For example, mask 3 gives
        // dismiss(null, false).
        popup.dismiss((mask & 1) != 0 ? null : anchorView, (mask & 2) != 0 ? false : immediate);
    }

    /**
     * With a non-null anchor, it only dismisses if that anchor owns the popup. With null, it
     * dismisses whatever is showing.
     */
    public final void dismiss(@Nullable View anchorView, boolean immediate) {
        if (anchorView != null) {
            WeakReference<View> weakReference = anchorRef;
            if ((weakReference != null ? weakReference.get() : null) != anchorView) {
                return;
            }
        }
        PopupWindow popupWindow2 = popupWindow;
        if (immediate && popupWindow2 != null) {
            // Clearing the exit transition skips the fade-out.
            popupWindow2.setExitTransition(null);
        }
        if (popupWindow2 != null) {
            popupWindow2.dismiss();
        }
        // Also runs when nothing is showing, which resets any leftover state.
        releasePopup(popupWindow2);
    }

    public final boolean isPopupShowing() {
        PopupWindow popupWindow2 = popupWindow;
        return popupWindow2 != null && popupWindow2.isShowing();
    }

    public final boolean isShowingFor(@NotNull View ownerAnchor) {
        PopupWindow popupWindow2 = popupWindow;
        // The anchor is compared by identity, not equals.
        return popupWindow2 != null && popupWindow2.isShowing() && (anchorRef != null ? anchorRef.get() : null) == ownerAnchor;
    }

    // Default-argument bridge for show.
    public static void show$default(SkillListPopup popup, View anchor, List skills, Set commandNames2, kotlin.jvm.functions.Function1 onItemClick, int mask, Object marker) {
        // Bit 4 defaults commandNames to an empty set, so every skill falls in the skills section.
        popup.show(anchor, skills, (mask & 4) != 0 ? SetsKt.emptySet() : commandNames2, onItemClick);
    }

    public final void show(@NotNull final View anchor, @NotNull List<SkillInfo> skills, @NotNull Set<String> commandNames2, @NotNull kotlin.jvm.functions.Function1<? super SkillInfo, Unit> onItemClick) {
        // For the same anchor, the list is refreshed in place. A different anchor first closes the
        // old popup with a fade.
        if (isPopupShowing()) {
            if ((anchorRef != null ? anchorRef.get() : null) == anchor) {
                commandNames = commandNames2;
                updateSkills(skills);
                return;
            }
            dismiss$default(this, null, false, 3, null);
        }
        commandNames = commandNames2;
        anchorRef = new WeakReference<>(anchor);
        Context context = anchor.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.chat_skill_list_popup, null);
        final RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.skillListRv);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(SkillSectionAdapter.SectionItem.class, new SkillSectionAdapter());
        adapter.register(SkillItemBinder.SkillItem.class, new SkillItemBinder(onItemClick));
        adapter.setItems(buildItems(skills));
        listAdapter = adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(listAdapter);
        final PopupWindow popupWindow2 = new PopupWindow(context);
        popupWindow2.setEnterTransition(new Fade());
        popupWindow2.setExitTransition(new Fade());
        popupWindow2.setBackgroundDrawable(null);
        popupWindow2.setElevation(DisplayUtil.dpToPx(12.0F));
        popupWindow2.setContentView(inflate);
        // Leaves 12dp on each side. For example, a 1080px short side at 3x density gives 1080 -
        // 2*36 = 1008px.
        popupWindow2.setWidth(ContextExtKt.getScreenShortSide(context) - DisplayUtil.dpToPx(12.0F) * 2);
        // WRAP_CONTENT for now. It is replaced by the measured, capped height below.
        popupWindow2.setHeight(-2);
        // A non-focusable popup does not take input focus from the window.
        popupWindow2.setFocusable(false);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
                SkillListPopup.onPopupDismissed$lambda$1(popupWindow2);
            }
        });
        // Assigned before showing, so the dismiss listener and the posted repositioning recognise
        // this instance as current.
        popupWindow = popupWindow2;
        int contentHeight = measureContentHeight(inflate, popupWindow2.getWidth());
        popupWindow2.setHeight(contentHeight);
        int width = popupWindow2.getWidth();
        // Shown above the anchor, horizontally centered on it.
        popupWindow2.showAsDropDown(anchor, (anchor.getWidth() - width) / 2, (-anchor.getHeight()) - contentHeight);
    }

    public final void updateSkills(@NotNull List<SkillInfo> skills) {
        MultiTypeAdapter recyclerAdapter = listAdapter;
        if (recyclerAdapter != null) {
            MultiTypeAdapter it = recyclerAdapter;
            it.setItems(INSTANCE.buildItems(skills));
            it.notifyDataSetChanged();
        }
        PopupWindow popupWindow2 = popupWindow;
        if (popupWindow2 == null) {
            return;
        }
        View view = anchorRef != null ? anchorRef.get() : null;
        if (view == null) {
            return;
        }
        final View contentView = popupWindow2.getContentView();
        if (contentView == null) {
            return;
        }
        // The position is recomputed in a posted task, so the height reflects the new rows after
        // relayout.
        contentView.requestLayout();
        contentView.post(new Runnable() {
            @Override
            public final void run() {
                SkillListPopup.updatePopupPosition$lambda$3(popupWindow2, view, contentView);
            }
        });
    }
}
