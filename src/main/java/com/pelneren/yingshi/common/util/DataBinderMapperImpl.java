/*
 * Maps this module's twelve layout resources to their binding classes for the data-binding
 * runtime. A resource id passes through layoutIdMap to a local constant from 1 to 12. The switch
 * in getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before building the binding. getLayoutId runs the other way, from tag string to resource id,
 * through CommonLayoutIds. convertBrIdToString names binding variables by id, and
 * collectDependencies hands over five further mappers, including the uikit mapper in this
 * document, for layouts this one does not know.
 */
package com.pelneren.yingshi.common.util;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.binding3.BottomSheetDialogBindingImpl;
import app.ui.binding3.UikitDialogBindingImpl;
import app.ui.binding3.CommonEmptyListBinding;
import app.ui.binding3.CommonStateEmptyBinding;
import app.ui.binding3.CommonErrorStateBinding;
import app.ui.binding3.GuideTextBinding;
import app.ui.binding3.ConfirmDialogBindingImpl;
import app.ui.binding3.DialogConfirmBinding;
import app.ui.binding3.DoubleButtonDialogBindingImpl;
import app.ui.binding3.LoadMoreItemBindingImpl;
import app.ui.binding3.LoadingViewBindingImpl;
import app.ui.binding3.NetworkErrorBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Local ids start at 1 because SparseIntArray returns 0 for an unmapped key, so 0 is kept to
     * mean "not one of this module's layouts". Each constant must stay unique and match one case
     * in getDataBinder.
     */
    public static final int LAYOUT_COMMONCONFIRMDIALOG = 1;
    public static final int LAYOUT_COMMONEDITDOUBLEBUTTONDIALOG = 2;
    public static final int LAYOUT_COMMONEMPTYITEM = 3;
    public static final int LAYOUT_COMMONEMPTYVIEW = 4;
    public static final int LAYOUT_COMMONERRORVIEW = 5;
    public static final int LAYOUT_COMMONGUIDEPOPUP = 6;
    public static final int LAYOUT_COMMONINFODOUBLEBUTTONDIALOG = 7;
    public static final int LAYOUT_COMMONLISTLOADMOREITEMLAYOUT = 8;
    public static final int LAYOUT_COMMONLOADINGVIEW = 9;
    public static final int LAYOUT_COMMONNETWORKERRORLAYOUT = 10;
    public static final int LAYOUT_UIKITBOTTOMSHEETDIALOG = 11;
    public static final int LAYOUT_UIKITDIALOG = 12;

    /**
     * Keyed by R.layout resource id and valued by the local constant; the capacity of 12 is one
     * slot per entry put below.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(12);

    static {
        layoutIdMap.put(R.layout.common_confirm_dialog, LAYOUT_COMMONCONFIRMDIALOG);
        layoutIdMap.put(R.layout.common_edit_double_button_dialog, LAYOUT_COMMONEDITDOUBLEBUTTONDIALOG);
        layoutIdMap.put(R.layout.common_empty_item, LAYOUT_COMMONEMPTYITEM);
        layoutIdMap.put(R.layout.common_empty_view, LAYOUT_COMMONEMPTYVIEW);
        layoutIdMap.put(R.layout.common_error_view, LAYOUT_COMMONERRORVIEW);
        layoutIdMap.put(R.layout.common_guide_popup, LAYOUT_COMMONGUIDEPOPUP);
        layoutIdMap.put(R.layout.common_info_double_button_dialog, LAYOUT_COMMONINFODOUBLEBUTTONDIALOG);
        layoutIdMap.put(R.layout.common_list_loadmore_item_layout, LAYOUT_COMMONLISTLOADMOREITEMLAYOUT);
        layoutIdMap.put(R.layout.common_loading_view, LAYOUT_COMMONLOADINGVIEW);
        layoutIdMap.put(R.layout.common_network_error_layout, LAYOUT_COMMONNETWORKERRORLAYOUT);
        layoutIdMap.put(R.layout.uikit_bottom_sheet_dialog, LAYOUT_UIKITBOTTOMSHEETDIALOG);
        layoutIdMap.put(R.layout.uikit_dialog, LAYOUT_UIKITDIALOG);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the mappers added, and each one contributes its own layouts
        // and variable names.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.minimax.blackbox.DataBinderMapperImpl());
        arrayList.add(new com.minimax.usergrowth.core.DataBinderMapperImpl());
        arrayList.add(new com.pelneren.yingshi.common.resource.DataBinderMapperImpl());
        arrayList.add(new com.pelneren.yingshi.common.uikit.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int variableId) {
        // Returns the variable name for ids 0 through 8 and null for any other id, since
        // SparseArray.get yields null when the key is missing.
        return CommonVariableNames.variableNames.get(variableId);
    }

    public static class CommonVariableNames {
        /**
         * Index 0 holds "_all", followed by eight variable names at ids 1 to 8 in alphabetical
         * order.
         */
        public static final SparseArray<String> variableNames = new SparseArray<>(9);

        static {
            variableNames.put(0, "_all");
            variableNames.put(1, "dialog");
            variableNames.put(2, "errorMsg");
            variableNames.put(3, "errorRetryBtn");
            variableNames.put(4, "loadError");
            variableNames.put(5, "model");
            variableNames.put(6, "params");
            variableNames.put(7, "retryListener");
            variableNames.put(8, "view");
        }
    }


    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Translates the resource id to the local constant; a result of 0 means the layout is not
        // in this table, and the method falls through to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view's tag is the only thing compared with the expected layout string, so a
            // missing tag fails at once with RuntimeException instead of reaching the switch.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its exact tag string. For example, layoutId
            // R.layout.common_loading_view maps to 9, and a view tagged
            // "layout/common_loading_view_0" yields a LoadingViewBindingImpl, while any other tag
            // throws IllegalArgumentException naming the received tag.
            switch (localizedLayoutId) {
                case LAYOUT_COMMONCONFIRMDIALOG:
                    if ("layout/common_confirm_dialog_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_confirm_dialog is invalid. Received: " + tag);
                case LAYOUT_COMMONEDITDOUBLEBUTTONDIALOG:
                    if ("layout/common_edit_double_button_dialog_0".equals(tag)) {
                        return new DialogConfirmBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_edit_double_button_dialog is invalid. Received: " + tag);
                case LAYOUT_COMMONEMPTYITEM:
                    if ("layout/common_empty_item_0".equals(tag)) {
                        return new CommonEmptyListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_empty_item is invalid. Received: " + tag);
                case LAYOUT_COMMONEMPTYVIEW:
                    if ("layout/common_empty_view_0".equals(tag)) {
                        return new CommonStateEmptyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_empty_view is invalid. Received: " + tag);
                case LAYOUT_COMMONERRORVIEW:
                    if ("layout/common_error_view_0".equals(tag)) {
                        return new CommonErrorStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_error_view is invalid. Received: " + tag);
                case LAYOUT_COMMONGUIDEPOPUP:
                    if ("layout/common_guide_popup_0".equals(tag)) {
                        return new GuideTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_guide_popup is invalid. Received: " + tag);
                case LAYOUT_COMMONINFODOUBLEBUTTONDIALOG:
                    if ("layout/common_info_double_button_dialog_0".equals(tag)) {
                        return new DoubleButtonDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_info_double_button_dialog is invalid. Received: " + tag);
                case LAYOUT_COMMONLISTLOADMOREITEMLAYOUT:
                    if ("layout/common_list_loadmore_item_layout_0".equals(tag)) {
                        return new LoadMoreItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_list_loadmore_item_layout is invalid. Received: " + tag);
                case LAYOUT_COMMONLOADINGVIEW:
                    if ("layout/common_loading_view_0".equals(tag)) {
                        return new LoadingViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_loading_view is invalid. Received: " + tag);
                case LAYOUT_COMMONNETWORKERRORLAYOUT:
                    if ("layout/common_network_error_layout_0".equals(tag)) {
                        return new NetworkErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_network_error_layout is invalid. Received: " + tag);
                case LAYOUT_UIKITBOTTOMSHEETDIALOG:
                    if ("layout/uikit_bottom_sheet_dialog_0".equals(tag)) {
                        return new BottomSheetDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for uikit_bottom_sheet_dialog is invalid. Received: " + tag);
                case LAYOUT_UIKITDIALOG:
                    if ("layout/uikit_dialog_0".equals(tag)) {
                        return new UikitDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for uikit_dialog is invalid. Received: " + tag);
                // Reached only by a local id that has no case; every id placed in layoutIdMap
                // above has one.
                default:
                    return null;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For multi-root inflation only the first view's tag is checked, and even a known, tagged
        // layout returns null because no branch here builds a binding from a view array.
        if (views != null && views.length != 0 && layoutIdMap.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = CommonLayoutIds.layoutTagIds.get(tag);
        // Unboxes the resource id; 0 tells the caller the tag does not belong to this module.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class CommonLayoutIds {
        /**
         * Reverse of layoutIdMap's keys: each "layout/<name>_0" string maps back to the R.layout
         * id of the same name, so this table and layoutIdMap must list the same twelve layouts.
         */
        public static final HashMap<String, Integer> layoutTagIds = new HashMap<>(12);

        static {
            layoutTagIds.put("layout/common_confirm_dialog_0", R.layout.common_confirm_dialog);
            layoutTagIds.put("layout/common_edit_double_button_dialog_0", R.layout.common_edit_double_button_dialog);
            layoutTagIds.put("layout/common_empty_item_0", R.layout.common_empty_item);
            layoutTagIds.put("layout/common_empty_view_0", R.layout.common_empty_view);
            layoutTagIds.put("layout/common_error_view_0", R.layout.common_error_view);
            layoutTagIds.put("layout/common_guide_popup_0", R.layout.common_guide_popup);
            layoutTagIds.put("layout/common_info_double_button_dialog_0", R.layout.common_info_double_button_dialog);
            layoutTagIds.put("layout/common_list_loadmore_item_layout_0", R.layout.common_list_loadmore_item_layout);
            layoutTagIds.put("layout/common_loading_view_0", R.layout.common_loading_view);
            layoutTagIds.put("layout/common_network_error_layout_0", R.layout.common_network_error_layout);
            layoutTagIds.put("layout/uikit_bottom_sheet_dialog_0", R.layout.uikit_bottom_sheet_dialog);
            layoutTagIds.put("layout/uikit_dialog_0", R.layout.uikit_dialog);
        }
    }
}
