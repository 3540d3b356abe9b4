/*
 * Keeps two lookup tables that are filled once when the class loads: layout id to entry, and
 * root-view tag back to layout id. getDataBinder checks the root view's tag against the entry,
 * then builds the binding through a constructor that constructorOf finds by reflection on first
 * use and caches on the entry, failures included. getLayoutId reads the reverse table, and
 * convertBrIdToString reads a third table of property names by id. Every table is written only
 * during class initialization; after that only the per-entry constructor cache changes, and only
 * under the class lock.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.pelneren.yingshi.business.chat.impl.R;

/**
 * The app's data-binding mapper, loaded by name by DataBindingUtil: it turns a layout resource id
 * and the tag on the layout's root view ("layout/<name>_0") into that layout's binding class. It
 * stands for every module mapper of the app (one resource table, one BR) and lists every binding
 * layout; a binding class is looked up by name when its layout is first bound, so a layout whose
 * class is not in the build binds to null, as a layout without a binding does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** One binding layout: its name (the tag is "layout/" + name + "_0") and its binding class. */
  private static final class Entry {
    /**
     * Layout name without prefix or suffix; both the tag check in getDataBinder and the tag key in
     * the reverse table are built from it, so the two always agree.
     */
    final String name;
    /**
     * Binary class name handed to Class.forName on first bind; it must name the binding class
     * exactly, or the layout ends up marked missing.
     */
    final String bindingClass;
    /**
     * Cached (DataBindingComponent, View) constructor; null until the first lookup and still null
     * after a failed one.
     */
    Constructor<?> constructor;
    /**
     * Set once the lookup fails, so later binds of a layout whose class is absent return null at
     * once instead of repeating the reflective search.
     */
    boolean missing;

    /**
     * Starts with no constructor and missing false; constructorOf fills in exactly one of the two
     * on the first bind.
     */
    Entry(String name, String bindingClass) {
      this.name = name;
      this.bindingClass = bindingClass;
    }
  }

  /**
   * Layout id to entry; SparseArray keeps the int keys unboxed. The capacity is only a starting
   * size and the array grows past it as entries are added.
   */
  private static final SparseArray<Entry> BY_LAYOUT_ID = new SparseArray<Entry>(136);

  /**
   * Tag string to layout id, read by getLayoutId; for example "layout/logout_dialog_0" maps to
   * R.layout.logout_dialog.
   */
  private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(136);

  /**
   * Registers one layout in both tables; a second call with the same id replaces its entry in the
   * first table, and one with the same name replaces the id stored under its tag.
   */
  private static void put(int layoutId, String name, String bindingClass) {
    BY_LAYOUT_ID.put(layoutId, new Entry(name, bindingClass));
    // The "_0" suffix marks the layout's single root view; no other suffix is registered, so only
    // that tag form resolves.
    LAYOUT_ID_BY_TAG.put("layout/" + name + "_0", layoutId);
  }

  static {
    // Entries are listed in layout-name order, but order does not affect lookup because both
    // tables are keyed; listing a class here loads nothing, since Class.forName runs only when
    // that layout is first bound.
    put(R.layout.action_report_fragment, "action_report_fragment", "report.ActionReportFragmentBindingImpl");
    put(R.layout.chat_ai_sug_file_item, "chat_ai_sug_file_item", "chat.databinding.ChatAiSugFileItemBindingImpl");
    put(R.layout.chat_ai_sug_image_item, "chat_ai_sug_image_item", "chat.databinding.ChatAiSugImageItemBindingImpl");
    put(R.layout.chat_ai_sug_item, "chat_ai_sug_item", "chat.databinding.SuggestionListBinding");
    put(R.layout.chat_ai_sug_text_item, "chat_ai_sug_text_item", "chat.databinding.ArtifactCardBindingImpl");
    put(R.layout.chat_artifact_video_preview_fragment, "chat_artifact_video_preview_fragment", "chat.databinding.ArtifactVideoPreviewFragmentBindingImpl");
    put(R.layout.chat_attachment_chooser_layout, "chat_attachment_chooser_layout", "chat.databinding.ChatSettingsBinding");
    put(R.layout.chat_attachment_dialog_fragment, "chat_attachment_dialog_fragment", "chat.databinding.ChatSegmentBinding");
    put(R.layout.chat_attachment_preivew_file_item, "chat_attachment_preivew_file_item", "chat.databinding.AttachmentFileItemBindingImpl");
    put(R.layout.chat_attachment_preview_layout, "chat_attachment_preview_layout", "chat.databinding.WorkspaceListBinding");
    put(R.layout.chat_attachment_type_item_layout, "chat_attachment_type_item_layout", "chat.databinding.AttachmentTypeItemBindingImpl");
    put(R.layout.chat_bad_feedback_fragment, "chat_bad_feedback_fragment", "chat.databinding.FeedbackBinding");
    put(R.layout.chat_claw_banner, "chat_claw_banner", "chat.databinding.ClawBannerItemBinding");
    put(R.layout.chat_claw_selector, "chat_claw_selector", "chat.databinding.CardItemBinding");
    put(R.layout.chat_claw_selector_popup_item, "chat_claw_selector_popup_item", "chat.databinding.ClawSelectorPopupItemBindingImpl");
    put(R.layout.chat_claw_title, "chat_claw_title", "chat.databinding.ClawTitleBindingImpl");
    put(R.layout.chat_expert_intro, "chat_expert_intro", "chat.databinding.ChatExpertIntroBindingImpl");
    put(R.layout.chat_expert_starter_item, "chat_expert_starter_item", "chat.databinding.ChatExpertStarterItemBindingImpl");
    put(R.layout.chat_feedback_option, "chat_feedback_option", "chat.databinding.FeedbackOptionItemBindingImpl");
    put(R.layout.chat_home_starter_item, "chat_home_starter_item", "chat.databinding.HomeStarterItemBindingImpl");
    put(R.layout.chat_image_preview_fragment, "chat_image_preview_fragment", "chat.databinding.ChatImagePreviewFragmentBindingImpl");
    put(R.layout.chat_long_input_dialog, "chat_long_input_dialog", "chat.databinding.LongChatInputBinding");
    put(R.layout.chat_menu_item, "chat_menu_item", "chat.databinding.MenuItemWithIconBinding");
    put(R.layout.chat_model_select_item, "chat_model_select_item", "chat.databinding.ChatModelSheetActionBindingImpl");
    put(R.layout.chat_model_select_popup, "chat_model_select_popup", "chat.databinding.ChatModelSelectPopupBindingImpl");
    put(R.layout.chat_new_content_popup_layout, "chat_new_content_popup_layout", "chat.databinding.ChatNewContentPopupBindingImpl");
    put(R.layout.chat_project_session_item, "chat_project_session_item", "chat.databinding.SessionItemBinding");
    put(R.layout.chat_project_session_list_empty, "chat_project_session_list_empty", "chat.databinding.SessionItemBindingImpl");
    put(R.layout.chat_project_session_list_fragment, "chat_project_session_list_fragment", "chat.databinding.SessionListFragmentBindingImpl");
    put(R.layout.chat_rc_new_topic, "chat_rc_new_topic", "chat.databinding.ChatRcNewTopicBindingImpl");
    put(R.layout.chat_rc_permission_item, "chat_rc_permission_item", "chat.databinding.PermissionActionItemBinding");
    put(R.layout.chat_rc_permission_popup, "chat_rc_permission_popup", "chat.databinding.PermissionPopupBindingImpl");
    put(R.layout.chat_rc_text_option_picker, "chat_rc_text_option_picker", "chat.databinding.ChatOptionsPanelBinding");
    put(R.layout.chat_rc_workspace_item, "chat_rc_workspace_item", "chat.databinding.WorkspaceItemBindingImpl");
    put(R.layout.chat_rc_workspace_picker, "chat_rc_workspace_picker", "chat.databinding.WorkspaceBinding");
    put(R.layout.chat_search_result_dialog, "chat_search_result_dialog", "chat.databinding.SearchResultBinding");
    put(R.layout.chat_search_result_item, "chat_search_result_item", "chat.databinding.SearchResultItemBindingImpl");
    put(R.layout.chat_search_result_small_dialog, "chat_search_result_small_dialog", "chat.databinding.SearchResultSmallDialogBindingImpl");
    put(R.layout.chat_search_result_small_item, "chat_search_result_small_item", "chat.databinding.ChatBrowserItemBindingImpl");
    put(R.layout.chat_search_session_date_item, "chat_search_session_date_item", "chat.databinding.ChatSearchDateItemBindingImpl");
    put(R.layout.chat_search_session_fragment, "chat_search_session_fragment", "chat.databinding.ChatSearchBindingImpl");
    put(R.layout.chat_search_session_item, "chat_search_session_item", "chat.databinding.SearchSessionItemBindingImpl");
    put(R.layout.chat_skill_list_item, "chat_skill_list_item", "chat.databinding.SkillListItemBindingImpl");
    put(R.layout.chat_skill_list_popup, "chat_skill_list_popup", "chat.databinding.ChatSkillListPopupBindingImpl");
    put(R.layout.chat_titlebar_model_popup, "chat_titlebar_model_popup", "chat.databinding.PopupRecyclerBinding");
    put(R.layout.chat_titlebar_model_popup_item, "chat_titlebar_model_popup_item", "chat.databinding.TitlebarModelPopupItemConstraintBinding");
    put(R.layout.chat_titlebar_model_popup_more, "chat_titlebar_model_popup_more", "chat.databinding.TitlebarModelPopupMoreConstraintBinding");
    put(R.layout.chat_titlebar_model_sheet, "chat_titlebar_model_sheet", "chat.databinding.ChatModelListBinding");
    put(R.layout.chat_titlebar_model_sheet_action, "chat_titlebar_model_sheet_action", "chat.databinding.ChatTitlebarModelSheetActionBindingImpl");
    put(R.layout.chat_titlebar_model_sheet_item, "chat_titlebar_model_sheet_item", "chat.databinding.ModelSheetSectionBinding");
    put(R.layout.chat_titlebar_model_sheet_section, "chat_titlebar_model_sheet_section", "chat.databinding.ToolbarTextBindingImpl");
    put(R.layout.chat_titlebar_model_sheet_toggle, "chat_titlebar_model_sheet_toggle", "chat.databinding.TitlebarModelSheetToggleBindingImpl");
    put(R.layout.chatx_fragment, "chatx_fragment", "chat.databinding.ChatxFragmentBindingImpl");
    // Binding classes from several packages sit in one table; each lookup still goes by the fully
    // qualified name, so a class name repeated in another package stays a separate entry.
    put(R.layout.common_confirm_dialog, "common_confirm_dialog", "app.ui.binding3.ConfirmDialogBindingImpl");
    put(R.layout.common_edit_double_button_dialog, "common_edit_double_button_dialog", "app.ui.binding3.DialogConfirmBinding");
    put(R.layout.common_empty_item, "common_empty_item", "app.ui.binding3.CommonEmptyListBinding");
    put(R.layout.common_empty_view, "common_empty_view", "app.ui.binding3.CommonStateEmptyBinding");
    put(R.layout.common_error_view, "common_error_view", "app.ui.binding3.CommonErrorStateBinding");
    put(R.layout.common_guide_popup, "common_guide_popup", "app.ui.binding3.GuideTextBinding");
    put(R.layout.common_info_double_button_dialog, "common_info_double_button_dialog", "app.ui.binding3.DoubleButtonDialogBindingImpl");
    put(R.layout.common_list_loadmore_item_layout, "common_list_loadmore_item_layout", "app.ui.binding3.LoadMoreItemBindingImpl");
    put(R.layout.common_loading_view, "common_loading_view", "app.ui.binding3.LoadingViewBindingImpl");
    put(R.layout.common_network_error_layout, "common_network_error_layout", "app.ui.binding3.NetworkErrorBindingImpl");
    put(R.layout.home_claw_chat_item, "home_claw_chat_item", "app.home.binding.ClawChatItemBindingImpl");
    put(R.layout.home_dradavia_drawer_footer_item, "home_dradavia_drawer_footer_item", "app.home.binding.DrawerFooterItemBindingImpl");
    put(R.layout.home_dradavia_drawer_header_item, "home_dradavia_drawer_header_item", "app.home.binding.DradaviaDrawerHeaderItemBindingImpl");
    put(R.layout.home_dradavia_drawer_list_fragment, "home_dradavia_drawer_list_fragment", "app.home.binding.HomeDradaviaDrawerListFragmentBindingImpl");
    put(R.layout.home_dradavia_project_item, "home_dradavia_project_item", "app.home.binding.HomeDradaviaProjectItemBindingImpl");
    put(R.layout.home_dradavia_topic_item, "home_dradavia_topic_item", "app.home.binding.HomeDrawerItemBindingImpl");
    put(R.layout.home_drawer_expand_item, "home_drawer_expand_item", "app.home.binding.DrawerExpandItemBindingImpl");
    put(R.layout.home_drawer_header_item, "home_drawer_header_item", "app.home.binding.HomeDrawerHistoryFragmentBinding");
    put(R.layout.home_drawer_history_dialog, "home_drawer_history_dialog", "app.home.binding.HomeDrawerHistoryDialogBindingImpl");
    put(R.layout.home_drawer_list_fragment, "home_drawer_list_fragment", "app.home.binding.HomeDrawerListFragmentBindingImpl");
    put(R.layout.home_drawer_project_collapse_item, "home_drawer_project_collapse_item", "app.home.binding.HomeDrawerProjectCollapseItemBindingImpl");
    put(R.layout.home_drawer_project_section_title_item, "home_drawer_project_section_title_item", "app.home.binding.HomeDrawerProjectSectionTitleItemBindingImpl");
    put(R.layout.home_drawer_section_title_item, "home_drawer_section_title_item", "app.home.binding.TitleTextBinding");
    put(R.layout.home_drawer_topic_item, "home_drawer_topic_item", "app.home.binding.DrawerTopicItemBindingImpl");
    put(R.layout.home_expert_item, "home_expert_item", "app.home.binding.ExpertItemBindingImpl");
    put(R.layout.home_fragment, "home_fragment", "app.home.binding.HomeActivityBinding");
    put(R.layout.home_menu_item, "home_menu_item", "app.home.binding.HomeMenuItemBindingImpl");
    put(R.layout.home_move_to_project_item, "home_move_to_project_item", "app.home.binding.HomeMoveToProjectItemBindingImpl");
    put(R.layout.home_move_to_project_sheet, "home_move_to_project_sheet", "app.home.binding.HomeMoveToProjectSheetBindingImpl");
    put(R.layout.home_new_version_intro_dialog, "home_new_version_intro_dialog", "app.home.binding.NewVersionIntroDialogBindingImpl");
    put(R.layout.home_topic_del_popup, "home_topic_del_popup", "app.home.binding.TopicDelPopupBindingImpl");
    put(R.layout.login_fragment, "login_fragment", "app.user.binding.LoginFragmentBindingImpl");
    put(R.layout.login_input_captcha_fragment, "login_input_captcha_fragment", "app.user.binding.LoginInputCaptchaBindingImpl");
    // The logoff and logout confirmation layouts; the binding class of each is looked up only when
    // that dialog's root view is first bound, and just once per process after that.
    put(R.layout.logoff_dialog, "logoff_dialog", "app.user.binding.LogoffDialogBindingImpl");
    put(R.layout.logout_dialog, "logout_dialog", "app.user.binding.LogoutDialogBindingImpl");
    put(R.layout.rc_container_fragment, "rc_container_fragment", "app.ui.binding.ContainerFragmentBindingImpl");
    put(R.layout.rc_device_status_item, "rc_device_status_item", "app.ui.binding.DeviceStatusItemBindingImpl");
    put(R.layout.rc_project_group_item, "rc_project_group_item", "app.ui.binding.ProjectGroupItemBindingImpl");
    put(R.layout.rc_project_session_load_more_item, "rc_project_session_load_more_item", "app.ui.binding.ProjectSessionLoadMoreItemBindingImpl");
    put(R.layout.rc_section_title_item, "rc_section_title_item", "app.ui.binding.SessionTitleBindingImpl");
    put(R.layout.rc_session_action_popup, "rc_session_action_popup", "app.ui.binding.SessionActionPopupBindingImpl");
    put(R.layout.rc_session_empty_view, "rc_session_empty_view", "app.ui.binding.SessionEmptyViewBindingImpl");
    put(R.layout.rc_session_fragment, "rc_session_fragment", "app.ui.binding.SessionFragmentBindingImpl");
    put(R.layout.rc_session_item, "rc_session_item", "app.ui.binding.SessionItemBindingImpl");
    put(R.layout.rc_session_more_popup, "rc_session_more_popup", "app.ui.binding.DisconnectItemBinding");
    put(R.layout.rc_unbound_guide, "rc_unbound_guide", "app.ui.binding.UnboundGuideContentBinding");
    put(R.layout.rc_workspace_section_item, "rc_workspace_section_item", "app.ui.binding.WorkspaceSectionTitleBinding");
    put(R.layout.setting_about_app_fragment, "setting_about_app_fragment", "app.setting.binding.AboutAppBindingImpl");
    put(R.layout.setting_account_fragment, "setting_account_fragment", "app.setting.binding.SettingFragmentBindingImpl");
    put(R.layout.setting_fragment, "setting_fragment", "app.setting.binding.AccountSettingsBinding");
    put(R.layout.setting_night_mode_fragment, "setting_night_mode_fragment", "app.setting.binding.NightModeFragmentBindingImpl");
    put(R.layout.setting_night_mode_popup_item, "setting_night_mode_popup_item", "app.setting.binding.NightModePopupItemBindingImpl");
    put(R.layout.setting_preference_fragment, "setting_preference_fragment", "app.setting.binding.PreferenceFragmentBindingImpl");
    put(R.layout.setting_update_app_dialog, "setting_update_app_dialog", "app.setting.binding.UpdateAppDialogBindingImpl");
    put(R.layout.setting_workspace_item, "setting_workspace_item", "app.setting.binding.WorkspaceItemBindingImpl");
    put(R.layout.setting_workspace_list_dialog, "setting_workspace_list_dialog", "app.setting.binding.WorkspaceListDialogBindingImpl");
    put(R.layout.share_item_layout, "share_item_layout", "app.share.binding.ShareItemBindingImpl");
    put(R.layout.share_panel_layout, "share_panel_layout", "app.share.binding.SharePanelBindingImpl");
    put(R.layout.signin_day_item, "signin_day_item", "app.setting.binding.SigninDayItemBindingImpl");
    put(R.layout.signin_dialog_fragment, "signin_dialog_fragment", "app.setting.binding.SigninDialogFragmentBindingImpl");
    put(R.layout.teen_mode_entry_fragment, "teen_mode_entry_fragment", "app.setting.binding.WelvoMexEnterDialogBindingImpl");
    put(R.layout.teen_mode_recovery_pwd_dialog, "teen_mode_recovery_pwd_dialog", "app.setting.binding.WelvoMexRecoveryPwdDialogBindingImpl");
    put(R.layout.ugc_image_preview_fragment, "ugc_image_preview_fragment", "app.ugc.image.ImagePreviewBindingImpl");
    put(R.layout.uikit_bottom_sheet_dialog, "uikit_bottom_sheet_dialog", "app.ui.binding3.BottomSheetDialogBindingImpl");
    put(R.layout.uikit_dialog, "uikit_dialog", "app.ui.binding3.UikitDialogBindingImpl");
    put(R.layout.user_bind_phone_fragment, "user_bind_phone_fragment", "app.user.binding.LoginMobileBinding");
    put(R.layout.user_edit_profile_fragment, "user_edit_profile_fragment", "app.user.binding.ChatbotProfileBinding");
    put(R.layout.user_select_login_method_fragment, "user_select_login_method_fragment", "app.user.binding.LoginTermsBindingImpl");
    put(R.layout.user_select_region_fragment, "user_select_region_fragment", "app.user.binding.RegionSelectFragmentBindingImpl");
    put(R.layout.user_select_region_item, "user_select_region_item", "app.user.binding.RegionItemBindingImpl");
    put(R.layout.wallet_balance_info_dialog, "wallet_balance_info_dialog", "app.wallet.databinding.BalanceInfoDialogBindingImpl");
    put(R.layout.wallet_balance_item, "wallet_balance_item", "app.wallet.databinding.BalanceItemBindingImpl");
    put(R.layout.wallet_credit_detail_fragment, "wallet_credit_detail_fragment", "app.wallet.databinding.CreditDetailFragmentBindingImpl");
    put(R.layout.wallet_credits_addon_detail_dialog, "wallet_credits_addon_detail_dialog", "app.wallet.databinding.DailyFreeContentBinding");
    put(R.layout.wallet_daily_free_dialog, "wallet_daily_free_dialog", "app.wallet.databinding.DailyFreeDialogBindingImpl");
    put(R.layout.wallet_dialog_subscription_success, "wallet_dialog_subscription_success", "app.wallet.databinding.SubscriptionSuccessBindingImpl");
    put(R.layout.wallet_history_item, "wallet_history_item", "app.wallet.databinding.HistoryItemBindingImpl");
    put(R.layout.wallet_purchase_container_fragment, "wallet_purchase_container_fragment", "app.wallet.databinding.PurchaseContainerBindingImpl");
    put(R.layout.wallet_recharge_item, "wallet_recharge_item", "app.wallet.databinding.SubscribeActionItemBinding");
    put(R.layout.wallet_subscribe_desc_item, "wallet_subscribe_desc_item", "app.wallet.databinding.SubscribeDescItemBindingImpl");
    put(R.layout.wallet_subscribe_fragment, "wallet_subscribe_fragment", "app.wallet.databinding.SubscribeFragmentBindingImpl");
    put(R.layout.wallet_subscribe_upgrade_dialog, "wallet_subscribe_upgrade_dialog", "app.wallet.databinding.SubscriptionDetailBindingImpl");
    put(R.layout.wallet_subscription_card_item, "wallet_subscription_card_item", "app.wallet.databinding.SubscriptionCardItemBindingImpl");
    put(R.layout.wallet_team_subscribe_fragment, "wallet_team_subscribe_fragment", "app.wallet.databinding.TeamSubscribeFragmentBindingImpl");
    put(R.layout.wallet_usage_fragment, "wallet_usage_fragment", "app.wallet.databinding.CreditsDetailBinding");
    put(R.layout.web_biz_web_fragment_layout, "web_biz_web_fragment_layout", "web.databinding.BizWebFragmentBindingImpl");
    put(R.layout.web_fragment, "web_fragment", "web.databinding.WebFragmentBindingImpl");
    // Last entry; a layout without a put here gets null from getDataBinder and 0 from getLayoutId
    // for its tag.
    put(R.layout.web_more_action_layout, "web_more_action_layout", "web.databinding.SharePanelBinding");
  }

  /**
   * Single-root binding: returns null for an unregistered layout id or an absent binding class,
   * and throws when the root view's tag does not belong to the requested layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id returns null rather than throwing, which callers treat as a layout with
    // no binding.
    Entry entry = BY_LAYOUT_ID.get(layoutId);
    if (entry == null) {
      return null;
    }
    final Object tag = view.getTag();
    // A registered layout whose root has no tag cannot be checked, so binding stops here with an
    // exception instead of attaching a binding to an unknown view tree.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag is compared as a string built from the entry's name; for example, id
    // R.layout.logout_dialog with a root tagged "layout/logoff_dialog_0" throws, naming both in
    // the message.
    if (!("layout/" + entry.name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + entry.name + " is invalid. Received: " + tag);
    }
    // Resolved only after both tag checks, so a wrong or absent tag is reported even for a layout
    // whose class is absent.
    Constructor<?> constructor = constructorOf(entry);
    if (constructor == null) {
      return null;
    }
    try {
      // The binding class receives the component and the root view; a class that is not a
      // ViewDataBinding fails the cast with ClassCastException.
      return (ViewDataBinding) constructor.newInstance(component, view);
    } catch (InvocationTargetException e) {
      // Unwrapping keeps a RuntimeException thrown inside the binding constructor as it was, type
      // and message, for the caller; a checked exception or an Error from the constructor is
      // wrapped instead.
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      throw new IllegalStateException("Cannot bind " + entry.name, cause);
    } catch (ReflectiveOperationException e) {
      // Covers instantiation and access failures; it must follow the InvocationTargetException
      // catch, its subclass, since Java rejects the reverse order.
      throw new IllegalStateException("Cannot bind " + entry.name, e);
    }
  }

  /**
   * Static and synchronized, so every bind shares the class lock while reading or filling an
   * entry's cache; two threads binding one layout for the first time do a single lookup between
   * them.
   */
  private static synchronized Constructor<?> constructorOf(Entry entry) {
    // The lookup runs at most once per entry: a found constructor and a set missing flag both skip
    // it.
    if (entry.constructor == null && !entry.missing) {
      try {
        // getConstructor finds only a public constructor with exactly these parameter types;
        // Class.forName also initializes the class, and an error thrown by that initializer is not
        // caught here and reaches the caller.
        entry.constructor = Class.forName(entry.bindingClass)
            .getConstructor(DataBindingComponent.class, View.class);
      } catch (ClassNotFoundException | NoSuchMethodException e) {
        // An absent class or constructor is remembered rather than rethrown, turning the layout
        // into one without a binding for the rest of the process.
        entry.missing = true;
      }
    }
    // Null exactly when missing has been set.
    return entry.constructor;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Several-root form: null or empty input returns null without a lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for a registered layout; an unregistered id
    // with untagged views still returns null.
    if (BY_LAYOUT_ID.get(layoutId) != null && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No layout of the app has a merge root, so none binds several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, which is never a valid resource id, so callers read it as no layout.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
    // Unboxes only when found; an unregistered tag, such as one ending in "_1", gives 0.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without a name, for example any id below 0 or above
    // 59.
    return BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the single dependency, so the capacity of one fits.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returning the library's base-adapter mapper makes the bindings it covers resolvable
    // alongside the ones listed here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** The names of app.chat.impl.BR's ids. */
  private static final SparseArray<String> BR_NAMES = new SparseArray<String>(60);

  static {
    // Id 0 is the catch-all _all, used when every property of a bound object has changed.
    BR_NAMES.put(0, "_all");
    BR_NAMES.put(1, "aiSugItem");
    BR_NAMES.put(2, "buttonText");
    BR_NAMES.put(3, "callback");
    BR_NAMES.put(4, "cardModel");
    BR_NAMES.put(5, "chatViewModel");
    BR_NAMES.put(6, "clickHandler");
    BR_NAMES.put(7, "clickListener");
    BR_NAMES.put(8, "creditCount");
    BR_NAMES.put(9, "data");
    BR_NAMES.put(10, "day");
    BR_NAMES.put(11, "defaultIcon");
    BR_NAMES.put(12, "dialog");
    BR_NAMES.put(13, "enabled");
    BR_NAMES.put(14, "errorMsg");
    BR_NAMES.put(15, "errorRetryBtn");
    BR_NAMES.put(16, "eventHandler");
    BR_NAMES.put(17, "expertItem");
    BR_NAMES.put(18, "fileModel");
    BR_NAMES.put(19, "fragment");
    BR_NAMES.put(20, "handler");
    BR_NAMES.put(21, "hintText");
    BR_NAMES.put(22, "holder");
    BR_NAMES.put(23, "isBound");
    BR_NAMES.put(24, "item");
    BR_NAMES.put(25, "itemState");
    BR_NAMES.put(26, "label");
    BR_NAMES.put(27, "listener");
    BR_NAMES.put(28, "loadError");
    BR_NAMES.put(29, "loadState");
    BR_NAMES.put(30, "menuItem");
    BR_NAMES.put(31, "model");
    BR_NAMES.put(32, "modelId");
    BR_NAMES.put(33, "online");
    BR_NAMES.put(34, "option");
    BR_NAMES.put(35, "pageModel");
    BR_NAMES.put(36, "param");
    BR_NAMES.put(37, "params");
    BR_NAMES.put(38, "presenter");
    BR_NAMES.put(39, "previewModel");
    BR_NAMES.put(40, "retryListener");
    BR_NAMES.put(41, "searchResult");
    BR_NAMES.put(42, "selected");
    BR_NAMES.put(43, "selectedIcon");
    BR_NAMES.put(44, "session");
    BR_NAMES.put(45, "settingsState");
    BR_NAMES.put(46, "showInfoIcon");
    BR_NAMES.put(47, "signinDay");
    BR_NAMES.put(48, "source");
    BR_NAMES.put(49, "starterText");
    BR_NAMES.put(50, "state");
    BR_NAMES.put(51, "stateViewModel");
    BR_NAMES.put(52, "target");
    BR_NAMES.put(53, "text");
    BR_NAMES.put(54, "title");
    BR_NAMES.put(55, "unbound");
    BR_NAMES.put(56, "view");
    BR_NAMES.put(57, "viewData");
    BR_NAMES.put(58, "viewModel");
    // The ids run without gaps from 0 to 59, matching the capacity of 60; an id added to BR has no
    // name here until a line for it is added.
    BR_NAMES.put(59, "vm");
  }
}
