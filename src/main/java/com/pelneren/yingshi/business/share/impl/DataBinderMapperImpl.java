/*
 * Answers data-binding lookups for a module that has no bound layouts of its own. Both layout
 * tables are empty, so every getDataBinder call returns null and getLayoutId returns 0 for any
 * tag. Its real work is done by two methods: collectDependencies names the mappers of other
 * modules, including the core share mapper, and convertBrIdToString resolves the shared variable
 * ids 0 to 8 to names.
 */
package com.pelneren.yingshi.business.share.impl;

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
   * This table is empty, so get returns the SparseIntArray default 0 for any resource id, and the
   * localizedLayoutId > 0 branches below are never entered.
   */
  public static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below, and each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minimax.blackbox.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.business.action.api.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.business.share.impl.core.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.resource.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.uikit.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    // The argument is a variable id despite its name: 5 yields "model", while an id outside 0 to 8
    // yields null from SparseArray.
    return VariableNameMap.variableNames.get(localizedLayoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId;
    
    static {
      tagToLayoutId = new HashMap<String, Integer>(0);
    }
  }

  public static class VariableNameMap {
    /**
     * Ids 0 to 8 are keyed in order, and capacity 9 fits them all.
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
}
