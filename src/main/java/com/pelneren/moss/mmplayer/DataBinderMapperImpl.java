/*
 * Maps the mmplayer_view layout to its MmplayerViewBinding and maps binding variable ids to their
 * names. A caller passes a layout resource id to getDataBinder, which uses the static layoutIds
 * table to find the local constant, then checks the root view's tag before building the binding.
 * LayoutTagMap gives the reverse path: getLayoutId turns such a tag back into the resource id.
 * collectDependencies names three further mappers from other packages.
 */
package com.pelneren.moss.mmplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tf.MmplayerViewBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_MMPLAYERVIEW = 1;

  /**
   * Keys are R.layout resource ids and values are the local LAYOUT_ constants; every value must
   * stay above zero, because 0 is what a lookup returns for an unknown key.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.mmplayer_view, LAYOUT_MMPLAYERVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.resource.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    return VariableNames.variableNameById.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so any layout id other than
    // R.layout.mmplayer_view skips the switch and the method returns null.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  LAYOUT_MMPLAYERVIEW: {
          // The tag must match exactly; a root view tagged with any other string, even a different
          // numeric suffix, fails here and reaches the throw below.
          if ("layout/mmplayer_view_0".equals(tag)) {
            return new MmplayerViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mmplayer_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // This overload returns null on every path; its only effect is to throw when the layout is
    // known here and the first view has no tag.
    if(view == null || view.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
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
    // A null tag or one not in LayoutTagMap gives 0, the same value used elsewhere in this class
    // for "not known".
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(1);

    static {
      layoutIdByTag.put("layout/mmplayer_view_0", R.layout.mmplayer_view);
    }
  }

  public static class VariableNames {
    public static final SparseArray<String> variableNameById = new SparseArray<>(8);

    static {
      // Ids are positions in this table, so id 5 converts to "params" and any id above 7 converts
      // to null.
      variableNameById.put(0, "_all");
      variableNameById.put(1, "errorMsg");
      variableNameById.put(2, "errorRetryBtn");
      variableNameById.put(3, "loadError");
      variableNameById.put(4, "model");
      variableNameById.put(5, "params");
      variableNameById.put(6, "retryListener");
      variableNameById.put(7, "view");
    }
  }
}
