/*
 * Builds the binding objects for nine bound layouts, from login_fragment to
 * user_select_region_item. getDataBinder maps an R.layout id through layoutIds to a local id from
 * 1 to 9, checks the root view's tag against the matching "layout/<name>_0" string, and then
 * constructs the binding class for that case. LayoutTagMap holds the same nine layouts keyed by
 * tag, so getLayoutId can go back from tag to resource id. The two tables list the same layouts,
 * which keeps both directions in agreement. collectDependencies adds six other modules' mappers.
 */
package com.pelneren.yingshi.business.user.impl.core;

import app.user.binding.LoginFragmentBindingImpl;
import app.user.binding.LoginInputCaptchaBindingImpl;
import app.user.binding.LogoffDialogBindingImpl;
import app.user.binding.LogoutDialogBindingImpl;
import app.user.binding.LoginMobileBinding;
import app.user.binding.ChatbotProfileBinding;
import app.user.binding.LoginTermsBindingImpl;
import app.user.binding.RegionSelectFragmentBindingImpl;
import app.user.binding.RegionItemBindingImpl;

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
   * Local ids 1 to 9 are the switch keys in getDataBinder, which leaves 0 free as the
   * SparseIntArray miss value.
   */
  public static final int LAYOUT_LOGINFRAGMENT = 1;

  public static final int LAYOUT_LOGININPUTCAPTCHAFRAGMENT = 2;

  public static final int LAYOUT_LOGOFFDIALOG = 3;

  public static final int LAYOUT_LOGOUTDIALOG = 4;

  public static final int LAYOUT_USERBINDPHONEFRAGMENT = 5;

  public static final int LAYOUT_USEREDITPROFILEFRAGMENT = 6;

  public static final int LAYOUT_USERSELECTLOGINMETHODFRAGMENT = 7;

  public static final int LAYOUT_USERSELECTREGIONFRAGMENT = 8;

  public static final int LAYOUT_USERSELECTREGIONITEM = 9;

  public static final SparseIntArray layoutIds;

  static {
    // Each put pairs a resource id with one LAYOUT_ constant. A layout added here also needs a
    // case in the switch and a tag entry in LayoutTagMap; otherwise getDataBinder returns null for
    // it, or getLayoutId returns 0 for its tag.
    layoutIds = new SparseIntArray(9);
    layoutIds.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    layoutIds.put(R.layout.login_input_captcha_fragment, LAYOUT_LOGININPUTCAPTCHAFRAGMENT);
    layoutIds.put(R.layout.logoff_dialog, LAYOUT_LOGOFFDIALOG);
    layoutIds.put(R.layout.logout_dialog, LAYOUT_LOGOUTDIALOG);
    layoutIds.put(R.layout.user_bind_phone_fragment, LAYOUT_USERBINDPHONEFRAGMENT);
    layoutIds.put(R.layout.user_edit_profile_fragment, LAYOUT_USEREDITPROFILEFRAGMENT);
    layoutIds.put(R.layout.user_select_login_method_fragment, LAYOUT_USERSELECTLOGINMETHODFRAGMENT);
    layoutIds.put(R.layout.user_select_region_fragment, LAYOUT_USERSELECTREGIONFRAGMENT);
    layoutIds.put(R.layout.user_select_region_item, LAYOUT_USERSELECTREGIONITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minimax.blackbox.DataBinderMapperImpl());
    result.add(new com.minimax.usergrowth.core.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.resource.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.uikit.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    // Maps a variable id to its name: 7 gives "retryListener", and ids outside 0 to 8 give null.
    return VariableNameMap.variableNames.get(localizedLayoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown resource ids read as 0 from layoutIds and return null without touching the view's
    // tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any case, so it fails here,
        // before the switch.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control reaches the final null only for
      // ids outside 1 to 9.
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGININPUTCAPTCHAFRAGMENT: {
          if ("layout/login_input_captcha_fragment_0".equals(tag)) {
            return new LoginInputCaptchaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_input_captcha_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOFFDIALOG: {
          if ("layout/logoff_dialog_0".equals(tag)) {
            return new LogoffDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for logoff_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTDIALOG: {
          // A logout_dialog root tagged "layout/logout_dialog_0" yields LogoutDialogBindingImpl.
          // The check uses equals on the string literal, so a tag that is not a String never
          // matches and leads to the throw.
          if ("layout/logout_dialog_0".equals(tag)) {
            return new LogoutDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for logout_dialog is invalid. Received: " + tag);
        }
        // user_bind_phone_fragment is bound by LoginMobileBinding, and what is compared is the tag
        // string, not the class name.
        case  LAYOUT_USERBINDPHONEFRAGMENT: {
          if ("layout/user_bind_phone_fragment_0".equals(tag)) {
            return new LoginMobileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_bind_phone_fragment is invalid. Received: " + tag);
        }
        // R.layout.user_edit_profile_fragment maps to local id 6. The tag
        // "layout/user_edit_profile_fragment_0" yields ChatbotProfileBinding, and a tag such as
        // "layout/user_edit_profile_fragment_1" throws IllegalArgumentException.
        case  LAYOUT_USEREDITPROFILEFRAGMENT: {
          if ("layout/user_edit_profile_fragment_0".equals(tag)) {
            return new ChatbotProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_edit_profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSELECTLOGINMETHODFRAGMENT: {
          if ("layout/user_select_login_method_fragment_0".equals(tag)) {
            return new LoginTermsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_select_login_method_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSELECTREGIONFRAGMENT: {
          if ("layout/user_select_region_fragment_0".equals(tag)) {
            return new RegionSelectFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_select_region_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSELECTREGIONITEM: {
          if ("layout/user_select_region_item_0".equals(tag)) {
            return new RegionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_select_region_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any element is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // The array form checks only the tag of views[0], and it returns null for every layout,
    // including the nine handled by the single-view form.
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
    // Unknown tags map to null and are turned into 0 before unboxing, so the int return cannot
    // throw on a missing entry.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      // Capacity 9 fits the nine tags, each of them the "layout/<name>_0" string that
      // getDataBinder compares against.
      tagToLayoutId = new HashMap<String, Integer>(9);
      tagToLayoutId.put("layout/login_fragment_0", R.layout.login_fragment);
      tagToLayoutId.put("layout/login_input_captcha_fragment_0", R.layout.login_input_captcha_fragment);
      tagToLayoutId.put("layout/logoff_dialog_0", R.layout.logoff_dialog);
      tagToLayoutId.put("layout/logout_dialog_0", R.layout.logout_dialog);
      tagToLayoutId.put("layout/user_bind_phone_fragment_0", R.layout.user_bind_phone_fragment);
      tagToLayoutId.put("layout/user_edit_profile_fragment_0", R.layout.user_edit_profile_fragment);
      tagToLayoutId.put("layout/user_select_login_method_fragment_0", R.layout.user_select_login_method_fragment);
      tagToLayoutId.put("layout/user_select_region_fragment_0", R.layout.user_select_region_fragment);
      tagToLayoutId.put("layout/user_select_region_item_0", R.layout.user_select_region_item);
    }
  }

  public static class VariableNameMap {
    /**
     * Nine entries with ids 0 to 8, matching the variable tables of the other mappers.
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
