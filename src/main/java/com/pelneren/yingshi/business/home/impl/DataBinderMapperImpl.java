/*
 * Maps the home module's layout resources to their data-binding classes for the androidx data
 * binding library. getDataBinder turns a layout resource id into a local index from 1 to 21
 * through layoutIds. That index picks a switch case, which checks the root view's tag and builds
 * the matching binding. getLayoutId goes the other way, from a tag string to a resource id,
 * through HomeLayoutTags. convertBrIdToString turns binding variable ids 0 to 9 into names through
 * HomeBindingNames, and collectDependencies returns the mappers of the modules this one relies on;
 * the three tables are filled in static initializers.
 */
package com.pelneren.yingshi.business.home.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.binding.ClawChatItemBindingImpl;
import app.home.binding.DrawerExpandItemBindingImpl;
import app.home.binding.DrawerFooterItemBindingImpl;
import app.home.binding.DradaviaDrawerHeaderItemBindingImpl;
import app.home.binding.DrawerTopicItemBindingImpl;
import app.home.binding.ExpertItemBindingImpl;
import app.home.binding.HomeActivityBinding;
import app.home.binding.HomeDrawerHistoryDialogBindingImpl;
import app.home.binding.HomeDrawerHistoryFragmentBinding;
import app.home.binding.HomeDrawerItemBindingImpl;
import app.home.binding.HomeDrawerListFragmentBindingImpl;
import app.home.binding.HomeDrawerProjectCollapseItemBindingImpl;
import app.home.binding.HomeDrawerProjectSectionTitleItemBindingImpl;
import app.home.binding.HomeDradaviaDrawerListFragmentBindingImpl;
import app.home.binding.HomeDradaviaProjectItemBindingImpl;
import app.home.binding.HomeMenuItemBindingImpl;
import app.home.binding.HomeMoveToProjectItemBindingImpl;
import app.home.binding.HomeMoveToProjectSheetBindingImpl;
import app.home.binding.NewVersionIntroDialogBindingImpl;
import app.home.binding.TitleTextBinding;
import app.home.binding.TopicDelPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout indices run from 1 to 21 with no gaps. 0 is never used because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not this
     * module's layout". Each constant must equal the value stored for its layout in layoutIds and
     * the switch case that builds its binding. If the three disagree, a view is matched against
     * the wrong tag and rejected.
     */
    public static final int LAYOUT_CLAWCHATITEM = 1;
    public static final int LAYOUT_DRAWEREXPANDITEM = 2;
    public static final int LAYOUT_DRAWERHEADERITEM = 3;
    public static final int LAYOUT_DRAWERHISTORYDIALOG = 4;
    public static final int LAYOUT_DRAWERLISTFRAGMENT = 5;
    public static final int LAYOUT_DRAWERPROJECTCOLLAPSEITEM = 6;
    public static final int LAYOUT_DRAWERPROJECTSECTIONTITLEITEM = 7;
    public static final int LAYOUT_DRAWERSECTIONTITLEITEM = 8;
    public static final int LAYOUT_DRAWERTOPICITEM = 9;
    public static final int LAYOUT_EXPERTITEM = 10;
    public static final int LAYOUT_FRAGMENT = 11;
    public static final int LAYOUT_MAVISDRAWERFOOTERITEM = 12;
    public static final int LAYOUT_MAVISDRAWERHEADERITEM = 13;
    public static final int LAYOUT_MAVISDRAWERLISTFRAGMENT = 14;
    public static final int LAYOUT_MAVISPROJECTITEM = 15;
    public static final int LAYOUT_MAVISTOPICITEM = 16;
    public static final int LAYOUT_MENUITEM = 17;
    public static final int LAYOUT_MOVETOPROJECTITEM = 18;
    public static final int LAYOUT_MOVETOPROJECTSHEET = 19;
    public static final int LAYOUT_NEWVERSIONINTRODIALOG = 20;
    public static final int LAYOUT_TOPICDELPOPUP = 21;
    /**
     * Keys are R.layout resource ids and values are the local indices above; it is sized for the
     * 21 entries the static block adds. The field sits before that block in the text, and static
     * initializers run in text order, so the array exists when the block fills it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(21);

    // Layout tag to layout resource id.
    public static class HomeLayoutTags {
        /**
         * Keys use the same "layout/<name>_0" form that getDataBinder compares against the root
         * view's tag, and values are resource ids. Only the "_0" form is stored, so
         * "layout/home_fragment_1" or a bare "home_fragment" finds no entry, and getLayoutId turns
         * that into 0.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(21);

        static {
            layoutIdsByTag.put("layout/home_claw_chat_item_0", R.layout.home_claw_chat_item);
            layoutIdsByTag.put("layout/home_drawer_expand_item_0", R.layout.home_drawer_expand_item);
            layoutIdsByTag.put("layout/home_drawer_header_item_0", R.layout.home_drawer_header_item);
            layoutIdsByTag.put("layout/home_drawer_history_dialog_0", R.layout.home_drawer_history_dialog);
            layoutIdsByTag.put("layout/home_drawer_list_fragment_0", R.layout.home_drawer_list_fragment);
            layoutIdsByTag.put("layout/home_drawer_project_collapse_item_0", R.layout.home_drawer_project_collapse_item);
            layoutIdsByTag.put("layout/home_drawer_project_section_title_item_0", R.layout.home_drawer_project_section_title_item);
            layoutIdsByTag.put("layout/home_drawer_section_title_item_0", R.layout.home_drawer_section_title_item);
            layoutIdsByTag.put("layout/home_drawer_topic_item_0", R.layout.home_drawer_topic_item);
            layoutIdsByTag.put("layout/home_expert_item_0", R.layout.home_expert_item);
            layoutIdsByTag.put("layout/home_fragment_0", R.layout.home_fragment);
            layoutIdsByTag.put("layout/home_dradavia_drawer_footer_item_0", R.layout.home_dradavia_drawer_footer_item);
            layoutIdsByTag.put("layout/home_dradavia_drawer_header_item_0", R.layout.home_dradavia_drawer_header_item);
            layoutIdsByTag.put("layout/home_dradavia_drawer_list_fragment_0", R.layout.home_dradavia_drawer_list_fragment);
            layoutIdsByTag.put("layout/home_dradavia_project_item_0", R.layout.home_dradavia_project_item);
            layoutIdsByTag.put("layout/home_dradavia_topic_item_0", R.layout.home_dradavia_topic_item);
            layoutIdsByTag.put("layout/home_menu_item_0", R.layout.home_menu_item);
            layoutIdsByTag.put("layout/home_move_to_project_item_0", R.layout.home_move_to_project_item);
            layoutIdsByTag.put("layout/home_move_to_project_sheet_0", R.layout.home_move_to_project_sheet);
            layoutIdsByTag.put("layout/home_new_version_intro_dialog_0", R.layout.home_new_version_intro_dialog);
            layoutIdsByTag.put("layout/home_topic_del_popup_0", R.layout.home_topic_del_popup);
        }
    }

    static {
        // The literals 1 here, and 7 and 8 below, equal LAYOUT_CLAWCHATITEM,
        // LAYOUT_DRAWERPROJECTSECTIONTITLEITEM and LAYOUT_DRAWERSECTIONTITLEITEM. Renumbering one
        // of those constants means changing its line here and its switch case in getDataBinder
        // too. Each resource id appears once, so no entry overwrites another.
        layoutIds.put(R.layout.home_claw_chat_item, 1);
        layoutIds.put(R.layout.home_drawer_expand_item, LAYOUT_DRAWEREXPANDITEM);
        layoutIds.put(R.layout.home_drawer_header_item, LAYOUT_DRAWERHEADERITEM);
        layoutIds.put(R.layout.home_drawer_history_dialog, LAYOUT_DRAWERHISTORYDIALOG);
        layoutIds.put(R.layout.home_drawer_list_fragment, LAYOUT_DRAWERLISTFRAGMENT);
        layoutIds.put(R.layout.home_drawer_project_collapse_item, LAYOUT_DRAWERPROJECTCOLLAPSEITEM);
        layoutIds.put(R.layout.home_drawer_project_section_title_item, 7);
        layoutIds.put(R.layout.home_drawer_section_title_item, 8);
        layoutIds.put(R.layout.home_drawer_topic_item, LAYOUT_DRAWERTOPICITEM);
        layoutIds.put(R.layout.home_expert_item, LAYOUT_EXPERTITEM);
        layoutIds.put(R.layout.home_fragment, LAYOUT_FRAGMENT);
        layoutIds.put(R.layout.home_dradavia_drawer_footer_item, LAYOUT_MAVISDRAWERFOOTERITEM);
        layoutIds.put(R.layout.home_dradavia_drawer_header_item, LAYOUT_MAVISDRAWERHEADERITEM);
        layoutIds.put(R.layout.home_dradavia_drawer_list_fragment, LAYOUT_MAVISDRAWERLISTFRAGMENT);
        layoutIds.put(R.layout.home_dradavia_project_item, LAYOUT_MAVISPROJECTITEM);
        layoutIds.put(R.layout.home_dradavia_topic_item, LAYOUT_MAVISTOPICITEM);
        layoutIds.put(R.layout.home_menu_item, LAYOUT_MENUITEM);
        layoutIds.put(R.layout.home_move_to_project_item, LAYOUT_MOVETOPROJECTITEM);
        layoutIds.put(R.layout.home_move_to_project_sheet, LAYOUT_MOVETOPROJECTSHEET);
        layoutIds.put(R.layout.home_new_version_intro_dialog, LAYOUT_NEWVERSIONINTRODIALOG);
        layoutIds.put(R.layout.home_topic_del_popup, LAYOUT_TOPICDELPOPUP);
    }

    // Binding variable id to variable name.
    public static class HomeBindingNames {
        /**
         * Indexed by binding variable id, densely from 0 to 9, with 0 naming "_all". The mapping
         * belongs to this module: id 4 is "item" here, while the remote module's table gives
         * "isBound" for the same id. Adding a variable means adding its id and name here.
         */
        public static final SparseArray<String> names = new SparseArray<>(10);

        static {
            names.put(0, "_all");
            names.put(1, "dialog");
            names.put(2, "errorMsg");
            names.put(3, "errorRetryBtn");
            names.put(4, "item");
            names.put(5, "loadError");
            names.put(6, "model");
            names.put(7, "params");
            names.put(8, "retryListener");
            names.put(9, "view");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on every call with six mappers: the androidx base adapters mapper, the
        // wallet API mapper, the common resource, uikit and util mappers, and one more package's
        // mapper. The initial capacity of 6 matches that count. Layouts owned by those modules are
        // resolved by their own mappers, not by this class.
        List<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.minimax.blackbox.DataBinderMapperImpl());
        result.add(new com.pelneren.yingshi.business.wallet.api.DataBinderMapperImpl());
        result.add(new com.pelneren.yingshi.common.resource.DataBinderMapperImpl());
        result.add(new com.pelneren.yingshi.common.uikit.DataBinderMapperImpl());
        result.add(new com.pelneren.yingshi.common.util.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id it does not hold. An id outside 0 to 9 therefore
        // yields null instead of throwing; for example, 6 yields "model" and 10 yields null.
        return HomeBindingNames.names.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Translates the resource id into the local index. A layout from another module is not a
        // key here, so get returns 0, the if is skipped and the method returns null. Example:
        // R.layout.home_menu_item gives 17, which selects the case that checks
        // "layout/home_menu_item_0" and builds HomeMenuItemBindingImpl.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view's tag names the layout it was inflated from. Without a tag the view
            // cannot be checked against the expected layout, so this fails with RuntimeException
            // instead of falling through to null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Each case accepts only its own "_0" tag string, compared with equals, so a
                    // non-String tag also fails. If the tag names a different layout than
                    // layoutId, an IllegalArgumentException carrying the received tag is thrown. A
                    // mismatch between the requested layout and the inflated view therefore
                    // surfaces here, not later when the binding reads its views.
                    if ("layout/home_claw_chat_item_0".equals(tag)) {
                        return new ClawChatItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_claw_chat_item is invalid. Received: " + tag);
                case LAYOUT_DRAWEREXPANDITEM /* 2 */:
                    if ("layout/home_drawer_expand_item_0".equals(tag)) {
                        return new DrawerExpandItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_drawer_expand_item is invalid. Received: " + tag);
                case LAYOUT_DRAWERHEADERITEM /* 3 */:
                    if ("layout/home_drawer_header_item_0".equals(tag)) {
                        return new HomeDrawerHistoryFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_drawer_header_item is invalid. Received: " + tag);
                case LAYOUT_DRAWERHISTORYDIALOG /* 4 */:
                    if ("layout/home_drawer_history_dialog_0".equals(tag)) {
                        return new HomeDrawerHistoryDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_drawer_history_dialog is invalid. Received: " + tag);
                case LAYOUT_DRAWERLISTFRAGMENT /* 5 */:
                    if ("layout/home_drawer_list_fragment_0".equals(tag)) {
                        return new HomeDrawerListFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_drawer_list_fragment is invalid. Received: " + tag);
                case LAYOUT_DRAWERPROJECTCOLLAPSEITEM /* 6 */:
                    if ("layout/home_drawer_project_collapse_item_0".equals(tag)) {
                        return new HomeDrawerProjectCollapseItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_drawer_project_collapse_item is invalid. Received: " + tag);
                case 7:
                    if ("layout/home_drawer_project_section_title_item_0".equals(tag)) {
                        return new HomeDrawerProjectSectionTitleItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_drawer_project_section_title_item is invalid. Received: " + tag);
                case 8:
                    if ("layout/home_drawer_section_title_item_0".equals(tag)) {
                        return new TitleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_drawer_section_title_item is invalid. Received: " + tag);
                case LAYOUT_DRAWERTOPICITEM /* 9 */:
                    if ("layout/home_drawer_topic_item_0".equals(tag)) {
                        return new DrawerTopicItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_drawer_topic_item is invalid. Received: " + tag);
                case LAYOUT_EXPERTITEM /* 10 */:
                    if ("layout/home_expert_item_0".equals(tag)) {
                        return new ExpertItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_expert_item is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT /* 11 */:
                    if ("layout/home_fragment_0".equals(tag)) {
                        return new HomeActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
                case LAYOUT_MAVISDRAWERFOOTERITEM /* 12 */:
                    if ("layout/home_dradavia_drawer_footer_item_0".equals(tag)) {
                        return new DrawerFooterItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_dradavia_drawer_footer_item is invalid. Received: " + tag);
                case LAYOUT_MAVISDRAWERHEADERITEM /* 13 */:
                    if ("layout/home_dradavia_drawer_header_item_0".equals(tag)) {
                        return new DradaviaDrawerHeaderItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_dradavia_drawer_header_item is invalid. Received: " + tag);
                case LAYOUT_MAVISDRAWERLISTFRAGMENT /* 14 */:
                    if ("layout/home_dradavia_drawer_list_fragment_0".equals(tag)) {
                        return new HomeDradaviaDrawerListFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_dradavia_drawer_list_fragment is invalid. Received: " + tag);
                case LAYOUT_MAVISPROJECTITEM /* 15 */:
                    if ("layout/home_dradavia_project_item_0".equals(tag)) {
                        return new HomeDradaviaProjectItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_dradavia_project_item is invalid. Received: " + tag);
                case LAYOUT_MAVISTOPICITEM /* 16 */:
                    if ("layout/home_dradavia_topic_item_0".equals(tag)) {
                        return new HomeDrawerItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_dradavia_topic_item is invalid. Received: " + tag);
                case LAYOUT_MENUITEM /* 17 */:
                    if ("layout/home_menu_item_0".equals(tag)) {
                        return new HomeMenuItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_menu_item is invalid. Received: " + tag);
                case LAYOUT_MOVETOPROJECTITEM /* 18 */:
                    if ("layout/home_move_to_project_item_0".equals(tag)) {
                        return new HomeMoveToProjectItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_move_to_project_item is invalid. Received: " + tag);
                case LAYOUT_MOVETOPROJECTSHEET /* 19 */:
                    if ("layout/home_move_to_project_sheet_0".equals(tag)) {
                        return new HomeMoveToProjectSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_move_to_project_sheet is invalid. Received: " + tag);
                case LAYOUT_NEWVERSIONINTRODIALOG /* 20 */:
                    if ("layout/home_new_version_intro_dialog_0".equals(tag)) {
                        return new NewVersionIntroDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_new_version_intro_dialog is invalid. Received: " + tag);
                case LAYOUT_TOPICDELPOPUP /* 21 */:
                    if ("layout/home_topic_del_popup_0".equals(tag)) {
                        return new TopicDelPopupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_topic_del_popup is invalid. Received: " + tag);
                // Only a local index without a case would reach this point. Every value in
                // layoutIds, 1 to 21, has a case, and such an index would leave the switch and
                // return null like an unknown layout.
                default:
                    break;
            }
        }
        // Null tells the caller this mapper has no binding for layoutId; a layout of this module
        // with a bad or missing tag throws before reaching here.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Overload taking several root views. A null or empty array returns null before any
        // lookup, and so does a layout that is not in layoutIds. Only a first view with no tag
        // throws; every other path returns null.
        if (views != null && views.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId <= 0) {
                return null;
            }
            // Only the first view's tag is read; the remaining views in the array are not
            // inspected.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no switch here, so even a tagged first view of a known layout ends with
            // null.
            return null;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition does the map lookup once and keeps the boxed result.
        // A null tag is checked first, so get is never called with null. A missing key also gives
        // 0, the same "not found" value SparseIntArray uses. Example: "layout/home_expert_item_0"
        // returns R.layout.home_expert_item, and "layout/home_expert_item" returns 0.
        if (tag == null || (tmpVal = HomeLayoutTags.layoutIdsByTag.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }
}
