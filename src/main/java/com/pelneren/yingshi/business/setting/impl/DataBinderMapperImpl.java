/*
 * Turns a view inflated from one of this module's thirteen layouts into its binding class, and
 * lists the mappers of the modules it depends on. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small internal id. getDataBinder then checks the root view's tag
 * against the exact tag expected for that layout before it builds the binding. LayoutTagMap runs
 * the other way, from tag to layout id, for getLayoutId, and BindingNameMap turns binding variable
 * ids into names for convertBrIdToString. All three tables are filled once, in static blocks, when
 * each class loads.
 */
package com.pelneren.yingshi.business.setting.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.setting.binding.AboutAppBindingImpl;
import app.setting.binding.AccountSettingsBinding;
import app.setting.binding.SettingFragmentBindingImpl;
import app.setting.binding.NightModeFragmentBindingImpl;
import app.setting.binding.NightModePopupItemBindingImpl;
import app.setting.binding.PreferenceFragmentBindingImpl;
import app.setting.binding.UpdateAppDialogBindingImpl;
import app.setting.binding.WorkspaceItemBindingImpl;
import app.setting.binding.WorkspaceListDialogBindingImpl;
import app.setting.binding.SigninDayItemBindingImpl;
import app.setting.binding.SigninDialogFragmentBindingImpl;
import app.setting.binding.WelvoMexEnterDialogBindingImpl;
import app.setting.binding.WelvoMexRecoveryPwdDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal ids run from 1 to 13 and must stay above 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as a layout this module does not own.
   */
  public static final int LAYOUT_SETTINGABOUTAPP = 1;

  public static final int LAYOUT_SETTINGACCOUNT = 2;

  public static final int LAYOUT_SETTING = 3;

  public static final int LAYOUT_SETTINGNIGHTMODE = 4;

  public static final int LAYOUT_SETTINGNIGHTMODEPOPUPITEM = 5;

  public static final int LAYOUT_SETTINGPREFERENCE = 6;

  public static final int LAYOUT_SETTINGUPDATEAPPDIALOG = 7;

  public static final int LAYOUT_SETTINGWORKSPACEITEM = 8;

  public static final int LAYOUT_SETTINGWORKSPACELISTDIALOG = 9;

  public static final int LAYOUT_SIGNINDAYITEM = 10;

  public static final int LAYOUT_SIGNINDIALOGFRAGMENT = 11;

  public static final int LAYOUT_TEENMODEENTRYFRAGMENT = 12;

  public static final int LAYOUT_TEENMODERECOVERYPWDDIALOG = 13;

  // Maps layout resource ids to the internal ids used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each of the thirteen layouts gets a distinct internal id. A new layout needs an entry here,
    // a case in getDataBinder and a tag in LayoutTagMap; without the first two, getDataBinder
    // returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_about_app_fragment, LAYOUT_SETTINGABOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_account_fragment, LAYOUT_SETTINGACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_night_mode_fragment, LAYOUT_SETTINGNIGHTMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_night_mode_popup_item, LAYOUT_SETTINGNIGHTMODEPOPUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_preference_fragment, LAYOUT_SETTINGPREFERENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_update_app_dialog, LAYOUT_SETTINGUPDATEAPPDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_workspace_item, LAYOUT_SETTINGWORKSPACEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_workspace_list_dialog, LAYOUT_SETTINGWORKSPACELISTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signin_day_item, LAYOUT_SIGNINDAYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signin_dialog_fragment, LAYOUT_SIGNINDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teen_mode_entry_fragment, LAYOUT_TEENMODEENTRYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teen_mode_recovery_pwd_dialog, LAYOUT_TEENMODERECOVERYPWDDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below. Each call builds new mapper instances
    // instead of reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // These mappers cover other modules' layouts; this class itself answers only for its own
    // thirteen.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minimax.blackbox.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.business.action.api.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.business.wallet.api.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.resource.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.uikit.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    // SparseArray.get returns null for a key it lacks, so any id outside 0 to 11 gives null; for
    // example, 7 gives "model".
    return BindingNameMap.BINDING_NAMES.get(localizedLayoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layout) {
    // For a layout not listed in the lookup, the result is 0, the test below fails and the method
    // returns null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layout);
    if(internalId > 0) {
      // The tag is read only for layouts this module owns, and for those a missing tag is an
      // error, not a null result.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.setting_fragment maps to 3, so the view's tag must equal
      // "layout/setting_fragment_0" to get a SettingFragmentBindingImpl. Any other non-null tag
      // throws IllegalArgumentException naming the tag received.
      switch(internalId) {
        case  LAYOUT_SETTINGABOUTAPP: {
          if("layout/setting_about_app_fragment_0".equals(tag)) {
            return new AboutAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_about_app_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACCOUNT: {
          if("layout/setting_account_fragment_0".equals(tag)) {
            // This case builds AccountSettingsBinding, a class without the Impl suffix the other
            // cases use.
            return new AccountSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTING: {
          if("layout/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGNIGHTMODE: {
          if("layout/setting_night_mode_fragment_0".equals(tag)) {
            return new NightModeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_night_mode_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGNIGHTMODEPOPUPITEM: {
          if("layout/setting_night_mode_popup_item_0".equals(tag)) {
            return new NightModePopupItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_night_mode_popup_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGPREFERENCE: {
          if("layout/setting_preference_fragment_0".equals(tag)) {
            return new PreferenceFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_preference_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGUPDATEAPPDIALOG: {
          if("layout/setting_update_app_dialog_0".equals(tag)) {
            return new UpdateAppDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_update_app_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGWORKSPACEITEM: {
          if("layout/setting_workspace_item_0".equals(tag)) {
            return new WorkspaceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_workspace_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGWORKSPACELISTDIALOG: {
          if("layout/setting_workspace_list_dialog_0".equals(tag)) {
            return new WorkspaceListDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_workspace_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNINDAYITEM: {
          if("layout/signin_day_item_0".equals(tag)) {
            return new SigninDayItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for signin_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNINDIALOGFRAGMENT: {
          if("layout/signin_dialog_fragment_0".equals(tag)) {
            return new SigninDialogFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for signin_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TEENMODEENTRYFRAGMENT: {
          if("layout/teen_mode_entry_fragment_0".equals(tag)) {
            // The teen_mode_entry_fragment layout yields a WelvoMexEnterDialogBindingImpl, and the
            // next case pairs teen_mode_recovery_pwd_dialog with
            // WelvoMexRecoveryPwdDialogBindingImpl in the same way.
            return new WelvoMexEnterDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for teen_mode_entry_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TEENMODERECOVERYPWDDIALOG: {
          if("layout/teen_mode_recovery_pwd_dialog_0".equals(tag)) {
            return new WelvoMexRecoveryPwdDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for teen_mode_recovery_pwd_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, since every internal id
    // from 1 to 13 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layout) {
    // Checking null and empty first guarantees that views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layout);
    if(internalId > 0) {
      // Only the first view's tag is checked, and only for a layout this module owns; a null tag
      // throws.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Once the tag check passes, and for any layout not owned here, the result is null: no binding
    // is built from a views array for these layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // An unknown tag leaves tmpVal null, and the guard returns 0 instead of unboxing it.
    Integer tmpVal = LayoutTagMap.LAYOUT_TAGS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Each tag string here must equal the one its switch case in getDataBinder expects, or
   * getLayoutId and getDataBinder will disagree about that layout.
   */
  public static class LayoutTagMap {

    public static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(13);

    static {
      LAYOUT_TAGS.put("layout/setting_about_app_fragment_0", R.layout.setting_about_app_fragment);
      LAYOUT_TAGS.put("layout/setting_account_fragment_0", R.layout.setting_account_fragment);
      LAYOUT_TAGS.put("layout/setting_fragment_0", R.layout.setting_fragment);
      LAYOUT_TAGS.put("layout/setting_night_mode_fragment_0", R.layout.setting_night_mode_fragment);
      LAYOUT_TAGS.put("layout/setting_night_mode_popup_item_0", R.layout.setting_night_mode_popup_item);
      LAYOUT_TAGS.put("layout/setting_preference_fragment_0", R.layout.setting_preference_fragment);
      LAYOUT_TAGS.put("layout/setting_update_app_dialog_0", R.layout.setting_update_app_dialog);
      LAYOUT_TAGS.put("layout/setting_workspace_item_0", R.layout.setting_workspace_item);
      LAYOUT_TAGS.put("layout/setting_workspace_list_dialog_0", R.layout.setting_workspace_list_dialog);
      LAYOUT_TAGS.put("layout/signin_day_item_0", R.layout.signin_day_item);
      LAYOUT_TAGS.put("layout/signin_dialog_fragment_0", R.layout.signin_dialog_fragment);
      LAYOUT_TAGS.put("layout/teen_mode_entry_fragment_0", R.layout.teen_mode_entry_fragment);
      LAYOUT_TAGS.put("layout/teen_mode_recovery_pwd_dialog_0", R.layout.teen_mode_recovery_pwd_dialog);
    }
  }

  public static class BindingNameMap {

    /**
     * Ids 0 to 11 are filled with "_all" first and then names in alphabetical order; any other id
     * is absent.
     */
    public static final SparseArray<String> BINDING_NAMES = new SparseArray<String>(12);

    static {
      BINDING_NAMES.put(0, "_all");
      BINDING_NAMES.put(1, "day");
      BINDING_NAMES.put(2, "dialog");
      BINDING_NAMES.put(3, "errorMsg");
      BINDING_NAMES.put(4, "errorRetryBtn");
      BINDING_NAMES.put(5, "item");
      BINDING_NAMES.put(6, "loadError");
      BINDING_NAMES.put(7, "model");
      BINDING_NAMES.put(8, "params");
      BINDING_NAMES.put(9, "retryListener");
      BINDING_NAMES.put(10, "view");
      BINDING_NAMES.put(11, "vm");
    }
  }
}
