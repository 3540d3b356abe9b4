/*
 * Acts as this module's data-binding mapper without owning any layouts: idLookup and the tag map
 * start empty, and this class adds nothing to them. While they stay empty, both getDataBinder
 * overloads return null and getLayoutId returns 0. collectDependencies names five other mappers,
 * and convertBrIdToString resolves property ids 0 to 8 through WalletApiPropertyNames.
 */
package com.pelneren.yingshi.business.wallet.api;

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

  public static final SparseIntArray idLookup = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minimax.blackbox.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.resource.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.uikit.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id_) {
    return WalletApiPropertyNames.idToName.get(id_);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view_, int layoutId) {
    int localizedLayoutId = idLookup.get(layoutId);
    // While idLookup has no entries, get yields 0 for any layoutId, so this tag check does not
    // run.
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
    // Null or empty input returns null before views[0] is read.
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
    // A null tag and a tag missing from the map both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = WalletApiTagIdMap.tagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class WalletApiTagIdMap {
    public static final HashMap<String, Integer> tagToId = new HashMap<String, Integer>(0);
}

  public static class WalletApiPropertyNames {
    /**
     * Ids 0 to 8, with _all at 0 and view at 8; any other id returns null.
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
