/*
 * Builds the binding for the single bound layout ugc_image_preview_fragment. getDataBinder maps
 * that resource id to local id 1, requires the root view to carry the tag
 * "layout/ugc_image_preview_fragment_0", and then returns ImagePreviewBindingImpl. getLayoutId
 * answers the reverse question, from that tag back to the resource id. collectDependencies and
 * convertBrIdToString supply the other modules' mappers and the shared variable names.
 */
package com.pelneren.yingshi.business.ugc.impl;

import app.ugc.image.ImagePreviewBindingImpl;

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
  public static final int LAYOUT_UGCIMAGEPREVIEWFRAGMENT = 1;

  public static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(1);
    // This single entry is the only resource id for which either getDataBinder passes its > 0
    // test.
    layoutIds.put(R.layout.ugc_image_preview_fragment, LAYOUT_UGCIMAGEPREVIEWFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minimax.blackbox.DataBinderMapperImpl());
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
    // A resource id missing from layoutIds reads as 0 and skips straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With only one local id, this test always holds inside the branch. A mismatched tag, such
      // as "layout/ugc_image_preview_fragment_1", throws IllegalArgumentException rather than
      // falling back to null.
      if (localizedLayoutId == LAYOUT_UGCIMAGEPREVIEWFRAGMENT) {
        if ("layout/ugc_image_preview_fragment_0".equals(tag)) {
          return new ImagePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ugc_image_preview_fragment is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null before indexing when the array is null or empty; otherwise only views[0] is
    // inspected, and the result is still null.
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
    // "layout/ugc_image_preview_fragment_0" returns R.layout.ugc_image_preview_fragment, and any
    // other string returns 0.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      tagToLayoutId = new HashMap<String, Integer>(1);
      tagToLayoutId.put("layout/ugc_image_preview_fragment_0", R.layout.ugc_image_preview_fragment);
    }
  }

  public static class VariableNameMap {
    /**
     * These are the same nine variable ids, 0 to 8, as in the other mappers, and
     * convertBrIdToString reads only this table.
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
