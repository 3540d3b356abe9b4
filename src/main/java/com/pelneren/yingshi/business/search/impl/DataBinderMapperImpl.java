/*
 * Maps the three search_ layouts of this package to their binding classes and maps binding
 * variable ids to names. getDataBinder turns a layout resource id into a local constant through
 * layoutIds, then requires the root view's tag to equal that layout's "layout/<name>_0" string
 * before building the binding. getLayoutId reads those same tag strings back to resource ids
 * through LayoutTagMap.
 */
package com.pelneren.yingshi.business.search.impl;

import al.SearchFragmentBinding;
import al.SearchHotItemBinding;
import al.SearchRobotItemBinding;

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
   * These values, 1 to 3, are the switch labels in getDataBinder and must stay above zero, because
   * 0 means the layout is not handled here.
   */
  public static final int LAYOUT_SEARCHFRAGMENT = 1;

  public static final int LAYOUT_SEARCHHOTITEM = 2;

  public static final int LAYOUT_SEARCHROBOTITEM = 3;

  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    // A layout missing from this block is never bound here, even if it has a case in the switch.
    layoutIds.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    layoutIds.put(R.layout.search_hot_item, LAYOUT_SEARCHHOTITEM);
    layoutIds.put(R.layout.search_robot_item, LAYOUT_SEARCHROBOTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three other mappers are returned; the mmplayer mapper is not among them.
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
    // For example, R.layout.search_hot_item gives 2 and selects the search_hot_item case, while
    // any other id gives 0 and returns null.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  LAYOUT_SEARCHFRAGMENT: {
          // Only the exact "_0" tag passes; any other tag on a search_fragment root view throws
          // IllegalArgumentException below.
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOTITEM: {
          if ("layout/search_hot_item_0".equals(tag)) {
            return new SearchHotItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_hot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHROBOTITEM: {
          if ("layout/search_robot_item_0".equals(tag)) {
            return new SearchRobotItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_robot_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // This overload returns null on every path and throws only when the layout is known here but
    // the first view has no tag.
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
    // A tag not in the map gives 0, the same result as a null tag.
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(3);

    static {
      layoutIdByTag.put("layout/search_fragment_0", R.layout.search_fragment);
      layoutIdByTag.put("layout/search_hot_item_0", R.layout.search_hot_item);
      layoutIdByTag.put("layout/search_robot_item_0", R.layout.search_robot_item);
    }
  }

  public static class VariableNames {
    public static final SparseArray<String> variableNameById = new SparseArray<>(8);

    static {
      // Names are looked up by position, so id 6 gives "retryListener" and any id above 7 gives
      // null.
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
