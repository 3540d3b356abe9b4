/*
 * Maps the eight floating_ layouts of this package to their binding classes and maps binding
 * variable ids to names. getDataBinder looks up the layout resource id in layoutIds to get a local
 * constant from 1 to 8, then requires the root view's tag to equal that layout's "layout/<name>_0"
 * string before building the binding. getLayoutId reads the same tag strings back to resource ids
 * through LayoutTagMap. The two tables and the switch must name the same eight layouts with the
 * same strings, or one direction of the lookup breaks.
 */
package com.pelneren.yingshi.business.floating.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xj.FloatingAssistantExplosionLayoutBinding;
import xj.FloatingAssistantGuideLayoutBinding;
import xj.FloatingFloatAssistantLayoutBinding;
import xj.FloatingFloatGuideLayoutBinding;
import xj.FloatingImageRecognizeLayoutBinding;
import xj.FloatingSplashGuideDescLayoutBinding;
import xj.FloatingSplashGuideFragmentBinding;
import xj.FloatingSplashGuideSubFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants are the case labels of the switch in getDataBinder; each must stay distinct
   * and above zero, since 0 stands for an unknown layout.
   */
  public static final int LAYOUT_FLOATINGASSISTANTEXPLOSIONLAYOUT = 1;

  public static final int LAYOUT_FLOATINGASSISTANTGUIDELAYOUT = 2;

  public static final int LAYOUT_FLOATINGFLOATASSISTANTLAYOUT = 3;

  public static final int LAYOUT_FLOATINGFLOATGUIDELAYOUT = 4;

  public static final int LAYOUT_FLOATINGIMAGERECOGNIZELAYOUT = 5;

  public static final int LAYOUT_FLOATINGSPLASHGUIDEDESCLAYOUT = 6;

  public static final int LAYOUT_FLOATINGSPLASHGUIDEFRAGMENT = 7;

  public static final int LAYOUT_FLOATINGSPLASHGUIDESUBFRAGMENT = 8;

  /**
   * Filled once in the static block below with exactly eight entries, one per LAYOUT_ constant.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.floating_assistant_explosion_layout, LAYOUT_FLOATINGASSISTANTEXPLOSIONLAYOUT);
    layoutIds.put(R.layout.floating_assistant_guide_layout, LAYOUT_FLOATINGASSISTANTGUIDELAYOUT);
    layoutIds.put(R.layout.floating_float_assistant_layout, LAYOUT_FLOATINGFLOATASSISTANTLAYOUT);
    layoutIds.put(R.layout.floating_float_guide_layout, LAYOUT_FLOATINGFLOATGUIDELAYOUT);
    layoutIds.put(R.layout.floating_image_recognize_layout, LAYOUT_FLOATINGIMAGERECOGNIZELAYOUT);
    layoutIds.put(R.layout.floating_splash_guide_desc_layout, LAYOUT_FLOATINGSPLASHGUIDEDESCLAYOUT);
    layoutIds.put(R.layout.floating_splash_guide_fragment, LAYOUT_FLOATINGSPLASHGUIDEFRAGMENT);
    layoutIds.put(R.layout.floating_splash_guide_sub_fragment, LAYOUT_FLOATINGSPLASHGUIDESUBFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Unlike the search mapper, this list also holds the mmplayer mapper, so four mappers are
    // returned rather than three.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelneren.moss.mmplayer.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.resource.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Returns null for an id with no entry, for example 9 or any negative id.
    return VariableNames.variableNameById.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.floating_float_guide_layout gives 4, which selects the
    // floating_float_guide_layout case; an id outside the table gives 0 and leads to the null at
    // the end.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // The tag is only read after the layout is known here, so an unknown layout with an untagged
      // view returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  LAYOUT_FLOATINGASSISTANTEXPLOSIONLAYOUT: {
          // Each case accepts only its own "_0" tag string, which must match the key used for the
          // same layout in LayoutTagMap.
          if ("layout/floating_assistant_explosion_layout_0".equals(tag)) {
            return new FloatingAssistantExplosionLayoutBinding(bindingComponent, view);
          }
          // A wrong tag is an error rather than a null result, so a caller never receives a
          // binding of the wrong class for a view.
          throw new IllegalArgumentException("The tag for floating_assistant_explosion_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGASSISTANTGUIDELAYOUT: {
          if ("layout/floating_assistant_guide_layout_0".equals(tag)) {
            return new FloatingAssistantGuideLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for floating_assistant_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGFLOATASSISTANTLAYOUT: {
          if ("layout/floating_float_assistant_layout_0".equals(tag)) {
            return new FloatingFloatAssistantLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for floating_float_assistant_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGFLOATGUIDELAYOUT: {
          if ("layout/floating_float_guide_layout_0".equals(tag)) {
            return new FloatingFloatGuideLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for floating_float_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGIMAGERECOGNIZELAYOUT: {
          if ("layout/floating_image_recognize_layout_0".equals(tag)) {
            return new FloatingImageRecognizeLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for floating_image_recognize_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGSPLASHGUIDEDESCLAYOUT: {
          if ("layout/floating_splash_guide_desc_layout_0".equals(tag)) {
            return new FloatingSplashGuideDescLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for floating_splash_guide_desc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGSPLASHGUIDEFRAGMENT: {
          if ("layout/floating_splash_guide_fragment_0".equals(tag)) {
            return new FloatingSplashGuideFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for floating_splash_guide_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGSPLASHGUIDESUBFRAGMENT: {
          if ("layout/floating_splash_guide_sub_fragment_0".equals(tag)) {
            return new FloatingSplashGuideSubFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for floating_splash_guide_sub_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is always present.
    if(view == null || view.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; whether or not it passes, the method ends with null.
    if(layoutIds.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is handled before the map lookup and gives the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded: a tag missing from the map yields null here and becomes 0, never a
    // NullPointerException.
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {
    /**
     * Holds the reverse of the getDataBinder tag checks; adding a layout means adding its tag
     * here, to layoutIds, and to the switch.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(8);

    static {
      layoutIdByTag.put("layout/floating_assistant_explosion_layout_0", R.layout.floating_assistant_explosion_layout);
      layoutIdByTag.put("layout/floating_assistant_guide_layout_0", R.layout.floating_assistant_guide_layout);
      layoutIdByTag.put("layout/floating_float_assistant_layout_0", R.layout.floating_float_assistant_layout);
      layoutIdByTag.put("layout/floating_float_guide_layout_0", R.layout.floating_float_guide_layout);
      layoutIdByTag.put("layout/floating_image_recognize_layout_0", R.layout.floating_image_recognize_layout);
      layoutIdByTag.put("layout/floating_splash_guide_desc_layout_0", R.layout.floating_splash_guide_desc_layout);
      layoutIdByTag.put("layout/floating_splash_guide_fragment_0", R.layout.floating_splash_guide_fragment);
      layoutIdByTag.put("layout/floating_splash_guide_sub_fragment_0", R.layout.floating_splash_guide_sub_fragment);
    }
  }

  public static class VariableNames {
    public static final SparseArray<String> variableNameById = new SparseArray<>(9);

    static {
      // Ids follow the alphabetical order of the names, starting with "_all" at 0.
      variableNameById.put(0, "_all");
      variableNameById.put(1, "errorMsg");
      variableNameById.put(2, "errorRetryBtn");
      variableNameById.put(3, "loadError");
      variableNameById.put(4, "model");
      // "param" takes id 5 here, so "params" moves to 6 and every later name shifts by one against
      // the mmplayer and search tables, where id 5 is "params".
      variableNameById.put(5, "param");
      variableNameById.put(6, "params");
      variableNameById.put(7, "retryListener");
      variableNameById.put(8, "view");
    }
  }
}
