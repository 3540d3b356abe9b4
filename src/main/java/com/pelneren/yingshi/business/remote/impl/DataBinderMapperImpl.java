/*
 * Maps the remote module's twelve rc_ layouts to their data-binding classes. getDataBinder turns a
 * layout resource id into a local index from 1 to 12 through layoutIds. It then checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the binding. getLayoutId
 * maps a tag back to a resource id through RemoteLayoutTags. convertBrIdToString reads variable
 * names from RemoteBindingNames, and collectDependencies returns five dependency mappers; the
 * tables are filled in static initializers.
 */
package com.pelneren.yingshi.business.remote.impl;

import app.ui.binding.ContainerFragmentBindingImpl;
import app.ui.binding.DeviceStatusItemBindingImpl;
import app.ui.binding.DisconnectItemBinding;
import app.ui.binding.ProjectGroupItemBindingImpl;
import app.ui.binding.ProjectSessionLoadMoreItemBindingImpl;
import app.ui.binding.SessionActionPopupBindingImpl;
import app.ui.binding.SessionEmptyViewBindingImpl;
import app.ui.binding.SessionFragmentBindingImpl;
import app.ui.binding.SessionItemBindingImpl;
import app.ui.binding.SessionTitleBindingImpl;
import app.ui.binding.UnboundGuideContentBinding;
import app.ui.binding.WorkspaceSectionTitleBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices run from 1 to 12 with no gaps, leaving 0 free as SparseIntArray's "missing"
     * value. Each constant must match its layoutIds value and its switch case in getDataBinder.
     */
    public static final int LAYOUT_RCCONTAINERFRAGMENT = 1;
    public static final int LAYOUT_RCDEVICESTATUSITEM = 2;
    public static final int LAYOUT_RCPROJECTGROUPITEM = 3;
    public static final int LAYOUT_RCPROJECTSESSIONLOADMOREITEM = 4;
    public static final int LAYOUT_RCSECTIONTITLEITEM = 5;
    public static final int LAYOUT_RCSESSIONACTIONPOPUP = 6;
    public static final int LAYOUT_RCSESSIONEMPTYVIEW = 7;
    public static final int LAYOUT_RCSESSIONFRAGMENT = 8;
    public static final int LAYOUT_RCSESSIONITEM = 9;
    public static final int LAYOUT_RCSESSIONMOREPOPUP = 10;
    public static final int LAYOUT_RCUNBOUNDGUIDE = 11;
    public static final int LAYOUT_RCWORKSPACESECTIONITEM = 12;
    /**
     * Keys are R.layout resource ids and values are the local indices above, sized for the twelve
     * entries added in the static block. It is declared before that block, so it exists when the
     * block runs.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(12);

    // Layout tag to layout resource id.
    public static class RemoteLayoutTags {
        /**
         * Keys are the exact "_0" tag strings that getDataBinder compares against, and values are
         * resource ids. Any other suffix or form finds no entry, so getLayoutId returns 0 for it.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(12);

        static {
            layoutIdsByTag.put("layout/rc_container_fragment_0", R.layout.rc_container_fragment);
            layoutIdsByTag.put("layout/rc_device_status_item_0", R.layout.rc_device_status_item);
            layoutIdsByTag.put("layout/rc_project_group_item_0", R.layout.rc_project_group_item);
            layoutIdsByTag.put("layout/rc_project_session_load_more_item_0", R.layout.rc_project_session_load_more_item);
            layoutIdsByTag.put("layout/rc_section_title_item_0", R.layout.rc_section_title_item);
            layoutIdsByTag.put("layout/rc_session_action_popup_0", R.layout.rc_session_action_popup);
            layoutIdsByTag.put("layout/rc_session_empty_view_0", R.layout.rc_session_empty_view);
            layoutIdsByTag.put("layout/rc_session_fragment_0", R.layout.rc_session_fragment);
            layoutIdsByTag.put("layout/rc_session_item_0", R.layout.rc_session_item);
            layoutIdsByTag.put("layout/rc_session_more_popup_0", R.layout.rc_session_more_popup);
            layoutIdsByTag.put("layout/rc_unbound_guide_0", R.layout.rc_unbound_guide);
            layoutIdsByTag.put("layout/rc_workspace_section_item_0", R.layout.rc_workspace_section_item);
        }
    }

    static {
        // The literals 1 and 4 equal LAYOUT_RCCONTAINERFRAGMENT and
        // LAYOUT_RCPROJECTSESSIONLOADMOREITEM, so renumbering either constant means editing these
        // lines as well. Each resource id is put once.
        layoutIds.put(R.layout.rc_container_fragment, 1);
        layoutIds.put(R.layout.rc_device_status_item, LAYOUT_RCDEVICESTATUSITEM);
        layoutIds.put(R.layout.rc_project_group_item, LAYOUT_RCPROJECTGROUPITEM);
        layoutIds.put(R.layout.rc_project_session_load_more_item, 4);
        layoutIds.put(R.layout.rc_section_title_item, LAYOUT_RCSECTIONTITLEITEM);
        layoutIds.put(R.layout.rc_session_action_popup, LAYOUT_RCSESSIONACTIONPOPUP);
        layoutIds.put(R.layout.rc_session_empty_view, LAYOUT_RCSESSIONEMPTYVIEW);
        layoutIds.put(R.layout.rc_session_fragment, LAYOUT_RCSESSIONFRAGMENT);
        layoutIds.put(R.layout.rc_session_item, LAYOUT_RCSESSIONITEM);
        layoutIds.put(R.layout.rc_session_more_popup, LAYOUT_RCSESSIONMOREPOPUP);
        layoutIds.put(R.layout.rc_unbound_guide, LAYOUT_RCUNBOUNDGUIDE);
        layoutIds.put(R.layout.rc_workspace_section_item, LAYOUT_RCWORKSPACESECTIONITEM);
    }

    // Binding variable id to variable name.
    public static class RemoteBindingNames {
        /**
         * Dense ids 0 to 9 with 0 as "_all". Id 4 is "isBound" in this module, where the home
         * module's table has "item", so ids are only meaningful within this mapper.
         */
        public static final SparseArray<String> names = new SparseArray<>(10);

        static {
            names.put(0, "_all");
            names.put(1, "dialog");
            names.put(2, "errorMsg");
            names.put(3, "errorRetryBtn");
            names.put(4, "isBound");
            names.put(5, "loadError");
            names.put(6, "model");
            names.put(7, "params");
            names.put(8, "retryListener");
            names.put(9, "view");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // A new list on every call with five mappers, sized to match: the androidx base adapters
        // mapper, the common resource, uikit and util mappers, and one more package's mapper.
        // Unlike the home module, it includes no wallet API mapper.
        List<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.minimax.blackbox.DataBinderMapperImpl());
        result.add(new com.pelneren.yingshi.common.resource.DataBinderMapperImpl());
        result.add(new com.pelneren.yingshi.common.uikit.DataBinderMapperImpl());
        result.add(new com.pelneren.yingshi.common.util.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 9, since SparseArray.get yields null for a missing
        // key; for example, 4 gives "isBound".
        return RemoteBindingNames.names.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A resource id outside this module gives 0 here and leads to return null. Example:
        // R.layout.rc_session_item gives 9, whose case expects "layout/rc_session_item_0" and
        // builds SessionItemBindingImpl.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A root view without a tag cannot be matched to a layout, so it throws instead of
            // returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // A tag other than this layout's "_0" string, including a non-String tag,
                    // throws IllegalArgumentException with the received value. This exposes a view
                    // inflated from a different layout than the one requested.
                    if ("layout/rc_container_fragment_0".equals(tag)) {
                        return new ContainerFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rc_container_fragment is invalid. Received: " + tag);
                case LAYOUT_RCDEVICESTATUSITEM /* 2 */:
                    if ("layout/rc_device_status_item_0".equals(tag)) {
                        return new DeviceStatusItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rc_device_status_item is invalid. Received: " + tag);
                case LAYOUT_RCPROJECTGROUPITEM /* 3 */:
                    if ("layout/rc_project_group_item_0".equals(tag)) {
                        return new ProjectGroupItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rc_project_group_item is invalid. Received: " + tag);
                case LAYOUT_RCPROJECTSESSIONLOADMOREITEM /* 4 */:
                    if ("layout/rc_project_session_load_more_item_0".equals(tag)) {
                        return new ProjectSessionLoadMoreItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rc_project_session_load_more_item is invalid. Received: " + tag);
                case LAYOUT_RCSECTIONTITLEITEM /* 5 */:
                    if ("layout/rc_section_title_item_0".equals(tag)) {
                        return new SessionTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rc_section_title_item is invalid. Received: " + tag);
                case LAYOUT_RCSESSIONACTIONPOPUP /* 6 */:
                    if ("layout/rc_session_action_popup_0".equals(tag)) {
                        return new SessionActionPopupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rc_session_action_popup is invalid. Received: " + tag);
                case LAYOUT_RCSESSIONEMPTYVIEW /* 7 */:
                    if ("layout/rc_session_empty_view_0".equals(tag)) {
                        return new SessionEmptyViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rc_session_empty_view is invalid. Received: " + tag);
                case LAYOUT_RCSESSIONFRAGMENT /* 8 */:
                    if ("layout/rc_session_fragment_0".equals(tag)) {
                        return new SessionFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rc_session_fragment is invalid. Received: " + tag);
                case LAYOUT_RCSESSIONITEM /* 9 */:
                    if ("layout/rc_session_item_0".equals(tag)) {
                        return new SessionItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rc_session_item is invalid. Received: " + tag);
                case LAYOUT_RCSESSIONMOREPOPUP /* 10 */:
                    if ("layout/rc_session_more_popup_0".equals(tag)) {
                        return new DisconnectItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rc_session_more_popup is invalid. Received: " + tag);
                case LAYOUT_RCUNBOUNDGUIDE /* 11 */:
                    if ("layout/rc_unbound_guide_0".equals(tag)) {
                        return new UnboundGuideContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rc_unbound_guide is invalid. Received: " + tag);
                case LAYOUT_RCWORKSPACESECTIONITEM /* 12 */:
                    if ("layout/rc_workspace_section_item_0".equals(tag)) {
                        return new WorkspaceSectionTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rc_workspace_section_item is invalid. Received: " + tag);
                // Only reached for an index with no case; layoutIds holds only 1 to 12, each with
                // a case, and such an index would end at return null.
                default:
                    break;
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array, or a layout this module does not own, returns null. A first view
        // without a tag throws. Every other path also returns null, because no layout here is
        // matched by tag in this overload.
        if (views != null && views.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId <= 0) {
                return null;
            }
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The null tag is checked before the lookup, and an absent key gives 0, matching
        // SparseIntArray's "missing" value. Example: "layout/rc_unbound_guide_0" returns
        // R.layout.rc_unbound_guide, and null returns 0.
        if (tag == null || (tmpVal = RemoteLayoutTags.layoutIdsByTag.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }
}
