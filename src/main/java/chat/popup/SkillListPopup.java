/*
 * A single shared instance shows a non-focusable list of skills above an anchor view, split into a
 * commands section and a skills section. show builds a MultiTypeAdapter of section headers and
 * skill rows, sizes the popup to its measured content (at most 300dp) and stores the popup,
 * adapter, anchor and command names in static fields. updateSkills, dismiss and the query methods
 * all work on that shared state. Calling show again for the same anchor only refreshes the list,
 * while a different anchor dismisses the old popup first. releasePopup clears the state only for
 * the current popup, so a late callback from an old popup cannot wipe a newer one.
 */
package chat.popup;

import com.drakeet.multitype.MultiTypeAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SkillListPopup {
    @NotNull
    public static final SkillListPopup INSTANCE = new SkillListPopup();
    /**
     * Held weakly so the stored state does not keep the anchor view alive; a collected anchor
     * reads as null everywhere below.
     */
    @Nullable
    public static WeakReference<View> anchorRef;
    @Nullable
    public static PopupWindow popupWindow;
    @Nullable
    public static MultiTypeAdapter listAdapter;
    /**
     * Decides which skills buildItems puts in the commands section; reset to an empty set on
     * release.
     */
    @NotNull
    public static Set<String> commandNames = SetsKt.emptySet();

    /**
     * Called from each popup's dismiss listener with that same popup, so outside taps and explicit
     * dismissals both release state.
     */
    public static final void onPopupDismissed$lambda$1(PopupWindow dismissedPopup) {
        INSTANCE.releasePopup(dismissedPopup);
    }

    /**
     * Runs after a posted relayout, so it first checks that this popup is still current, still
     * showing and still anchored to an attached view. Without these checks, a post that lands
     * after a dismiss or a new show would resize the wrong popup.
     */
    public static final void updatePopupPosition$lambda$3(PopupWindow popup, View anchor, View contentView) {
        if (popupWindow == popup && popup.isShowing() && anchor.isAttachedToWindow()) {
            int measureContentHeight = INSTANCE.measureContentHeight(contentView, popup.getWidth());
            // The y offset -(anchor height + content height) puts the popup's bottom at the
            // anchor's top. For example, a 48px anchor and 200px content give -248.
            popup.update(anchor, (anchor.getWidth() - popup.getWidth()) / 2, (-anchor.getHeight()) - measureContentHeight, popup.getWidth(), measureContentHeight);
        }
    }

    // Commands come first under their own header, the remaining skills follow.
    public final List<Object> buildItems(List<SkillInfo> list) {
        // Two passes keep the input order within each group. A skill lands in exactly one group by
        // its name.
        Iterable iterable = (Iterable) list;
        Collection arrayList = new ArrayList();
        for (Object skill : iterable) {
            if (commandNames.contains(((SkillInfo) skill).getName())) {
                arrayList.add(skill);
            }
        }
        List commandSkills = (List) arrayList;
        ArrayList arrayList2 = new ArrayList();
        for (Object skill : iterable) {
            if (!commandNames.contains(((SkillInfo) skill).getName())) {
                arrayList2.add(skill);
            }
        }
        List otherSkills = (List) arrayList2;
        List items = CollectionsKt.createListBuilder();
        // Each header is added only when its group has rows, so an empty skill list yields no
        // items at all.
        if (!commandSkills.isEmpty()) {
            items.add(new SkillSectionAdapter.SectionItem("commands", R.string.minimax_code_commands_section_title));
            Collection arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(commandSkills, 10));
            Iterator iterator2 = commandSkills.iterator();
            while (iterator2.hasNext()) {
                // Rows in the command group get true for the SkillItem flag, and rows in the other
                // group below get false.
                arrayList4.add(new SkillItemBinder.SkillItem((SkillInfo) iterator2.next(), true));
            }
            items.addAll(arrayList4);
        }
        if (!otherSkills.isEmpty()) {
            items.add(new SkillSectionAdapter.SectionItem("skills", R.string.skills_picker_title));
            Collection arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherSkills, 10));
            Iterator iterator3 = otherSkills.iterator();
            while (iterator3.hasNext()) {
                arrayList5.add(new SkillItemBinder.SkillItem((SkillInfo) iterator3.next(), false));
            }
            items.addAll(arrayList5);
        }
        return CollectionsKt.build(items);
    }

    // Height of the content at the given width, capped at 300dp.
    public final int measureContentHeight(View view, int width) {
        // An exact width with an unspecified height lets the view report its full natural height
        // at that width before the cap is applied.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return kotlin.ranges.RangesKt.coerceAtMost(view.getMeasuredHeight(), DisplayUtil.dpToPx(300.0F));
    }

    public final void releasePopup(PopupWindow popup) {
        // A null argument always clears. A non-null popup clears only while it is still the
        // current one, so releasing a replaced popup changes nothing.
        if (popup != null && popupWindow != popup) {
            return;
        }
        popupWindow = null;
        listAdapter = null;
        WeakReference<View> weakReference = anchorRef;
        if (weakReference != null) {
            // The reference is cleared as well as dropped, in case another holder still has it.
            weakReference.clear();
        }
        anchorRef = null;
        commandNames = SetsKt.emptySet();
    }

    // Default-argument bridge for dismiss.
    public static void dismiss$default(SkillListPopup popup, View anchorView, boolean immediate, int mask, Object marker) {
        // Bit 1 of the mask defaults anchorView to null and bit 2 defaults immediate to false. For
        // example, mask 3 gives dismiss(null, false).
        popup.dismiss((mask & 1) != 0 ? null : anchorView, (mask & 2) != 0 ? false : immediate);
    }

    public final void dismiss(@Nullable View anchorView, boolean immediate) {
        // With an anchor given, only a popup shown for that same anchor is closed. A different or
        // already-collected anchor returns without any change.
        if (anchorView != null) {
            WeakReference<View> weakReference = anchorRef;
            if ((weakReference != null ? weakReference.get() : null) != anchorView) {
                return;
            }
        }
        PopupWindow current = popupWindow;
        if (immediate && current != null) {
            // Removing the exit transition skips the fade-out.
            current.setExitTransition(null);
        }
        if (current != null) {
            current.dismiss();
        }
        // Release runs here as well as from the dismiss listener. Whichever runs second finds
        // popupWindow no longer equal to current and returns. When no popup exists, current is
        // null and the state is reset unconditionally.
        releasePopup(current);
    }

    public final boolean isPopupShowing() {
        PopupWindow current = popupWindow;
        return current != null && current.isShowing();
    }

    public final boolean isShowingFor(@NotNull View ownerAnchor) {
        PopupWindow current = popupWindow;
        // Compares by identity, so a collected anchor never matches.
        return current != null && current.isShowing() && (anchorRef != null ? anchorRef.get() : null) == ownerAnchor;
    }

    // Default-argument bridge for show.
    public static void show$default(SkillListPopup popup, View anchor, List skills, Set commandNames2, kotlin.jvm.functions.Function1 onItemClick, int mask, Object marker) {
        // Bit 4 of the mask defaults the command names to an empty set.
        popup.show(anchor, skills, (mask & 4) != 0 ? SetsKt.emptySet() : commandNames2, onItemClick);
    }

    public final void show(@NotNull final View anchor, @NotNull List<SkillInfo> skills, @NotNull Set<String> commandNames2, @NotNull kotlin.jvm.functions.Function1<? super SkillInfo, Unit> onItemClick) {
        if (isPopupShowing()) {
            // The same anchor keeps the open popup and only swaps in the new names and rows.
            if ((anchorRef != null ? anchorRef.get() : null) == anchor) {
                commandNames = commandNames2;
                updateSkills(skills);
                return;
            }
            // Mask 3 means no anchor check and a normal faded dismiss.
            dismiss$default(this, null, false, 3, null);
        }
        // Must be set before buildItems below, which reads it to split the list.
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
        final PopupWindow popup = new PopupWindow(context);
        popup.setEnterTransition(new Fade());
        popup.setExitTransition(new Fade());
        popup.setBackgroundDrawable(null);
        popup.setElevation(DisplayUtil.dpToPx(12.0F));
        popup.setContentView(inflate);
        // The width uses the screen's short side minus 12dp on each side, so it is the same in
        // either orientation. For example, if 12dp is 36px, a 1080px short side gives 1008px.
        popup.setWidth(ContextExtKt.getScreenShortSide(context) - DisplayUtil.dpToPx(12.0F) * 2);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so input focus stays where it was. Outside-touchable, so a tap outside
        // dismisses the popup.
        popup.setFocusable(false);
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
                SkillListPopup.onPopupDismissed$lambda$1(popup);
            }
        });
        // Stored before showing so that isPopupShowing and the dismiss listener's release check
        // see this popup.
        popupWindow = popup;
        int contentHeight = measureContentHeight(inflate, popup.getWidth());
        // The height is fixed to the measured value because the y offset below must use the same
        // number to place the popup exactly above the anchor.
        popup.setHeight(contentHeight);
        int width = popup.getWidth();
        // Shown above the anchor, horizontally centered on it.
        popup.showAsDropDown(anchor, (anchor.getWidth() - width) / 2, (-anchor.getHeight()) - contentHeight);
    }

    /**
     * Rebuilds the rows from the shared commandNames. If a popup and anchor still exist, it then
     * re-measures and repositions after the next layout.
     */
    public final void updateSkills(@NotNull List<SkillInfo> skills) {
        MultiTypeAdapter recyclerAdapter = listAdapter;
        if (recyclerAdapter != null) {
            MultiTypeAdapter it = recyclerAdapter;
            it.setItems(INSTANCE.buildItems(skills));
            it.notifyDataSetChanged();
        }
        PopupWindow current = popupWindow;
        if (current == null) {
            return;
        }
        View view = anchorRef != null ? anchorRef.get() : null;
        if (view == null) {
            // A collected anchor stops here, leaving the rows updated but the size and position
            // unchanged.
            return;
        }
        final View contentView = current.getContentView();
        if (contentView == null) {
            return;
        }
        contentView.requestLayout();
        // Posting defers the resize until after the requested layout. The callback rechecks that
        // this popup is still current.
        contentView.post(new Runnable() {
            @Override
            public final void run() {
                SkillListPopup.updatePopupPosition$lambda$3(current, view, contentView);
            }
        });
    }
}
