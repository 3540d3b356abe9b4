/*
 * Serves as this module's data-binding mapper without registering any layouts: idLookup and the
 * tag map start empty, and this class adds nothing to them. While they stay empty, getDataBinder
 * returns null for every layout id and getLayoutId returns 0 for every tag. The working parts are
 * collectDependencies, which names six other mappers, and convertBrIdToString, which turns
 * property ids 0 to 8 into names through UserPropertyNames.
 */
package com.pelneren.yingshi.business.user.impl.mainland;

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
   * Built with no entries, so get returns SparseIntArray's default of 0 for any key.
   */
  public static final SparseIntArray idLookup = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minimax.blackbox.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.business.user.impl.core.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.resource.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.uikit.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id_) {
    return UserPropertyNames.idToName.get(id_);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view_, int layoutId) {
    int localizedLayoutId = idLookup.get(layoutId);
    // While idLookup is empty, localizedLayoutId is 0 here, so this branch and its tag check are
    // skipped and the method falls through to null.
    if(localizedLayoutId > 0) {
      Object tag = view_.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] access below; a null or empty array yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = idLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same no-layout value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = UserTagIdMap.tagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class UserTagIdMap {
    public static final HashMap<String, Integer> tagToId = new HashMap<String, Integer>(0);
}

  public static class UserPropertyNames {
    /**
     * Ids 0 to 8, with _all first and the rest in name order; SparseArray.get returns null for any
     * other id, for example 9.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(9);
    static {
      idToName.put(0, "_all");
      idToName.put(1, "dialog");
      idToName.put(2, "errorMsg");
      idToName.put(3, "errorRetryBtn");
      idToName.put(4, "loadError");
      idToName.put(5, "model");
      idToName.put(6, "params");
      idToName.put(7, "retryListener");
      idToName.put(8, "view");
    }
  }
}
