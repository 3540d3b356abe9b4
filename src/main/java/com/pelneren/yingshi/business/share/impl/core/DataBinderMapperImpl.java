/*
 * Turns an inflated share layout's root view into its binding object. A resource id is first
 * mapped through layoutIds to a small local id, 1 or 2. The root view's tag is then checked
 * against the expected "layout/<name>_0" string, and only after that is ShareItemBindingImpl or
 * SharePanelBindingImpl built. getLayoutId runs the reverse direction, from tag back to resource
 * id, through LayoutTagMap, and collectDependencies lists six other modules' mappers.
 */
package com.pelneren.yingshi.business.share.impl.core;

import app.share.binding.SharePanelBindingImpl;
import app.share.binding.ShareItemBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because 0 is what layoutIds.get returns for a resource id not in the
   * table.
   */
  public static final int LAYOUT_SHAREITEM = 1;

  public static final int LAYOUT_SHAREPANEL = 2;

  /**
   * Maps R.layout resource ids to the LAYOUT_ constants that the single-view getDataBinder
   * switches on.
   */
  public static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(2);
    layoutIds.put(R.layout.share_item_layout, LAYOUT_SHAREITEM);
    layoutIds.put(R.layout.share_panel_layout, LAYOUT_SHAREPANEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minimax.blackbox.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.business.action.api.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.resource.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.uikit.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    return VariableNameMap.variableNames.get(localizedLayoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Any resource id not registered in layoutIds falls through to the null return, which signals
    // that this mapper does not know the layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For R.layout.share_panel_layout the local id is 2, so a root tag of
      // "layout/share_panel_layout_0" builds SharePanelBindingImpl. Any other tag, such as
      // "layout/share_panel_layout_1", throws IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_SHAREITEM: {
          if ("layout/share_item_layout_0".equals(tag)) {
            return new ShareItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREPANEL: {
          if ("layout/share_panel_layout_0".equals(tag)) {
            return new SharePanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_panel_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and for known and unknown layouts alike the method
    // ends by returning null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded: an unknown tag gives null from the map, which becomes 0.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      tagToLayoutId = new HashMap<String, Integer>(2);
      tagToLayoutId.put("layout/share_item_layout_0", R.layout.share_item_layout);
      tagToLayoutId.put("layout/share_panel_layout_0", R.layout.share_panel_layout);
    }
  }

  public static class VariableNameMap {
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
}
