package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.pelneren.yingshi.business.chat.impl.R;

/**
 * The app's data-binding mapper, loaded by name by DataBindingUtil: it turns a layout resource id
 * and the tag on the layout's root view ("layout/<name>_0") into that layout's binding class, as
 * the data-binding compiler generates it for the app module. It stands for every module mapper of
 * the app (one resource table, one BR); the library's base adapters mapper is its dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CHAT_MODEL_SELECT_POPUP = 1;
  private static final int LAYOUT_CHAT_PROJECT_SESSION_LIST_EMPTY = 2;
  private static final int LAYOUT_CHAT_PROJECT_SESSION_LIST_FRAGMENT = 3;
  private static final int LAYOUT_CHAT_RC_PERMISSION_POPUP = 4;
  private static final int LAYOUT_CHAT_SKILL_LIST_POPUP = 5;
  private static final int LAYOUT_COMMON_EMPTY_ITEM = 6;
  private static final int LAYOUT_COMMON_EMPTY_VIEW = 7;
  private static final int LAYOUT_COMMON_LOADING_VIEW = 8;
  private static final int LAYOUT_HOME_DRADAVIA_DRAWER_LIST_FRAGMENT = 9;
  private static final int LAYOUT_HOME_TOPIC_DEL_POPUP = 10;
  private static final int LAYOUT_RC_CONTAINER_FRAGMENT = 11;
  private static final int LAYOUT_WALLET_BALANCE_ITEM = 12;
  private static final int LAYOUT_WALLET_TEAM_SUBSCRIBE_FRAGMENT = 13;
  private static final int LAYOUT_HOME_MENU_ITEM = 14;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_model_select_popup, LAYOUT_CHAT_MODEL_SELECT_POPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_project_session_list_empty, LAYOUT_CHAT_PROJECT_SESSION_LIST_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_project_session_list_fragment, LAYOUT_CHAT_PROJECT_SESSION_LIST_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_rc_permission_popup, LAYOUT_CHAT_RC_PERMISSION_POPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_skill_list_popup, LAYOUT_CHAT_SKILL_LIST_POPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_empty_item, LAYOUT_COMMON_EMPTY_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_empty_view, LAYOUT_COMMON_EMPTY_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading_view, LAYOUT_COMMON_LOADING_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dradavia_drawer_list_fragment, LAYOUT_HOME_DRADAVIA_DRAWER_LIST_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_topic_del_popup, LAYOUT_HOME_TOPIC_DEL_POPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_container_fragment, LAYOUT_RC_CONTAINER_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_balance_item, LAYOUT_WALLET_BALANCE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_team_subscribe_fragment, LAYOUT_WALLET_TEAM_SUBSCRIBE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu_item, LAYOUT_HOME_MENU_ITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CHAT_MODEL_SELECT_POPUP: {
          if ("layout/chat_model_select_popup_0".equals(tag)) {
            return new chat.databinding.ChatModelSelectPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_model_select_popup is invalid. Received: " + tag);
        }
        case LAYOUT_CHAT_PROJECT_SESSION_LIST_EMPTY: {
          if ("layout/chat_project_session_list_empty_0".equals(tag)) {
            return new chat.databinding.SessionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_project_session_list_empty is invalid. Received: " + tag);
        }
        case LAYOUT_CHAT_PROJECT_SESSION_LIST_FRAGMENT: {
          if ("layout/chat_project_session_list_fragment_0".equals(tag)) {
            return new chat.databinding.SessionListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_project_session_list_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_CHAT_RC_PERMISSION_POPUP: {
          if ("layout/chat_rc_permission_popup_0".equals(tag)) {
            return new chat.databinding.PermissionPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_rc_permission_popup is invalid. Received: " + tag);
        }
        case LAYOUT_CHAT_SKILL_LIST_POPUP: {
          if ("layout/chat_skill_list_popup_0".equals(tag)) {
            return new chat.databinding.ChatSkillListPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_skill_list_popup is invalid. Received: " + tag);
        }
        case LAYOUT_COMMON_EMPTY_ITEM: {
          if ("layout/common_empty_item_0".equals(tag)) {
            return new app.ui.binding3.CommonEmptyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_empty_item is invalid. Received: " + tag);
        }
        case LAYOUT_COMMON_EMPTY_VIEW: {
          if ("layout/common_empty_view_0".equals(tag)) {
            return new app.ui.binding3.CommonStateEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_empty_view is invalid. Received: " + tag);
        }
        case LAYOUT_COMMON_LOADING_VIEW: {
          if ("layout/common_loading_view_0".equals(tag)) {
            return new app.ui.binding3.LoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_loading_view is invalid. Received: " + tag);
        }
        case LAYOUT_HOME_DRADAVIA_DRAWER_LIST_FRAGMENT: {
          if ("layout/home_dradavia_drawer_list_fragment_0".equals(tag)) {
            return new app.home.binding.HomeDradaviaDrawerListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dradavia_drawer_list_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_HOME_TOPIC_DEL_POPUP: {
          if ("layout/home_topic_del_popup_0".equals(tag)) {
            return new app.home.binding.TopicDelPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_topic_del_popup is invalid. Received: " + tag);
        }
        case LAYOUT_RC_CONTAINER_FRAGMENT: {
          if ("layout/rc_container_fragment_0".equals(tag)) {
            return new app.ui.binding.ContainerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_container_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_WALLET_BALANCE_ITEM: {
          if ("layout/wallet_balance_item_0".equals(tag)) {
            return new app.wallet.databinding.BalanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_balance_item is invalid. Received: " + tag);
        }
        case LAYOUT_WALLET_TEAM_SUBSCRIBE_FRAGMENT: {
          if ("layout/wallet_team_subscribe_fragment_0".equals(tag)) {
            return new app.wallet.databinding.TeamSubscribeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_team_subscribe_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_HOME_MENU_ITEM: {
          if ("layout/home_menu_item_0".equals(tag)) {
            return new app.home.binding.HomeMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_menu_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of the app has a merge root, so none binds several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(60);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aiSugItem");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "callback");
      sKeys.put(4, "cardModel");
      sKeys.put(5, "chatViewModel");
      sKeys.put(6, "clickHandler");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "creditCount");
      sKeys.put(9, "data");
      sKeys.put(10, "day");
      sKeys.put(11, "defaultIcon");
      sKeys.put(12, "dialog");
      sKeys.put(13, "enabled");
      sKeys.put(14, "errorMsg");
      sKeys.put(15, "errorRetryBtn");
      sKeys.put(16, "eventHandler");
      sKeys.put(17, "expertItem");
      sKeys.put(18, "fileModel");
      sKeys.put(19, "fragment");
      sKeys.put(20, "handler");
      sKeys.put(21, "hintText");
      sKeys.put(22, "holder");
      sKeys.put(23, "isBound");
      sKeys.put(24, "item");
      sKeys.put(25, "itemState");
      sKeys.put(26, "label");
      sKeys.put(27, "listener");
      sKeys.put(28, "loadError");
      sKeys.put(29, "loadState");
      sKeys.put(30, "menuItem");
      sKeys.put(31, "model");
      sKeys.put(32, "modelId");
      sKeys.put(33, "online");
      sKeys.put(34, "option");
      sKeys.put(35, "pageModel");
      sKeys.put(36, "param");
      sKeys.put(37, "params");
      sKeys.put(38, "presenter");
      sKeys.put(39, "previewModel");
      sKeys.put(40, "retryListener");
      sKeys.put(41, "searchResult");
      sKeys.put(42, "selected");
      sKeys.put(43, "selectedIcon");
      sKeys.put(44, "session");
      sKeys.put(45, "settingsState");
      sKeys.put(46, "showInfoIcon");
      sKeys.put(47, "signinDay");
      sKeys.put(48, "source");
      sKeys.put(49, "starterText");
      sKeys.put(50, "state");
      sKeys.put(51, "stateViewModel");
      sKeys.put(52, "target");
      sKeys.put(53, "text");
      sKeys.put(54, "title");
      sKeys.put(55, "unbound");
      sKeys.put(56, "view");
      sKeys.put(57, "viewData");
      sKeys.put(58, "viewModel");
      sKeys.put(59, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/chat_model_select_popup_0", R.layout.chat_model_select_popup);
      sKeys.put("layout/chat_project_session_list_empty_0", R.layout.chat_project_session_list_empty);
      sKeys.put("layout/chat_project_session_list_fragment_0", R.layout.chat_project_session_list_fragment);
      sKeys.put("layout/chat_rc_permission_popup_0", R.layout.chat_rc_permission_popup);
      sKeys.put("layout/chat_skill_list_popup_0", R.layout.chat_skill_list_popup);
      sKeys.put("layout/common_empty_item_0", R.layout.common_empty_item);
      sKeys.put("layout/common_empty_view_0", R.layout.common_empty_view);
      sKeys.put("layout/common_loading_view_0", R.layout.common_loading_view);
      sKeys.put("layout/home_dradavia_drawer_list_fragment_0", R.layout.home_dradavia_drawer_list_fragment);
      sKeys.put("layout/home_topic_del_popup_0", R.layout.home_topic_del_popup);
      sKeys.put("layout/home_menu_item_0", R.layout.home_menu_item);
      sKeys.put("layout/rc_container_fragment_0", R.layout.rc_container_fragment);
      sKeys.put("layout/wallet_balance_item_0", R.layout.wallet_balance_item);
      sKeys.put("layout/wallet_team_subscribe_fragment_0", R.layout.wallet_team_subscribe_fragment);
    }
  }
}
