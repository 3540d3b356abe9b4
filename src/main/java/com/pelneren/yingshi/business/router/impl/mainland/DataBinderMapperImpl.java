/*
 * Supplies the data-binding mapper for a module that binds no layouts itself. It answers
 * variable-name and layout-tag lookups and names, in collectDependencies, six other mappers the
 * framework also consults. The core module's mapper is among them, so anything core resolves is
 * reachable from here. getDataBinder in both forms only checks for a tag and returns null.
 */
package com.pelneren.yingshi.business.router.impl.mainland;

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
   * Nothing is put into this array, so lookups give the default 0 and the tag checks never fire.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 fits the six entries; unlike the core mapper's list, this one also includes the
    // core mapper itself.
    ArrayList<DataBinderMapper> mlist = new ArrayList<DataBinderMapper>(6);
    mlist.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mlist.add(new com.minimax.blackbox.DataBinderMapperImpl());
    mlist.add(new com.pelneren.yingshi.business.router.impl.core.DataBinderMapperImpl());
    mlist.add(new com.pelneren.yingshi.common.resource.DataBinderMapperImpl());
    mlist.add(new com.pelneren.yingshi.common.uikit.DataBinderMapperImpl());
    mlist.add(new com.pelneren.yingshi.common.util.DataBinderMapperImpl());
    return mlist;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty cases return before views[0] is touched.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if ((views[0].getTag() == null)) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // With an empty map any tag, null or not, ends as 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put in InnerBrLookup, such as -1 or 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Binding variable ids mapped to their names.
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "errorMsg");
      sKeys.put(3, "errorRetryBtn");
      sKeys.put(4, "loadError");
      sKeys.put(5, "model");
      sKeys.put(6, "params");
      sKeys.put(7, "retryListener");
      sKeys.put(8, "view");
    }
  }

  // Layout tags mapped to layout ids; this module has none.
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
