/*
 * Drives the home screen's side drawer for a HomeFragment. onHostCreated stores the host,
 * registers a user-info launcher, styles the DrawerLayout, attaches DrawerListener and
 * ShouldSlideCallback, fixes status-bar insets and observes the user-name LiveData.
 * onHostDestroyed picks one of two drawer list fragments by the settings version code, reuses the
 * one already in the container or adds a new one, and hands it to the host's setters. Most click
 * handlers send an analytics Event and then navigate through ServiceLocator services from the
 * stored host's context, skipping navigation while there is no host or context. New-chat and
 * upgrade actions go to whichever list fragment was recorded, preferring the DrawerState one.
 */
package app.home2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import androidx.activity.result.ActivityResultLauncher;

import app.action.OptionalFlag;
import app.chat.event.PageRouteKt;
import app.context.AppContext;
import app.event2.Event;
import app.home.binding.HomeFragmentBinding;
import app.home.drawer.DrawerFragment;
import app.home.drawer.DrawerHistoryDialog;
import app.home.drawer.DrawerState;
import app.home.drawer.DrawerUtils;
import app.home3.HomeFragment;
import app.keyboard.LoginAwareContext;
import app.dradavia.repository.PermissionManager;
import app.model2.FullUserInfoBean;
import app.router.Router;
import app.util.seq.ServiceLocator;
import app.wallet.PurchaseParam;
import app.wallet.WalletApi;
import home.expert.ExpertBinder;
import home.expert.ExpertUrlKt;
import robot.LoginStateProvider;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.common.ui.view.widget.DrawerLayout;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.FragmentExtKt;
import com.pelneren.yingshi.common.util.ViewExtKt;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Collection;

@SourceDebugExtension({"SMAP\nIHomeDrawer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IHomeDrawer.kt\ncom/pelneren/yingshi/business/home/impl/contract/HomeDrawer\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n+ 3 FragmentManager.kt\nandroidx/fragment/app/FragmentManagerKt\n*L\n1#1,389:1\n25#2:390\n25#2:391\n25#2:416\n25#2:417\n25#2:418\n25#2:419\n25#2:420\n28#3,12:392\n28#3,12:404\n*S KotlinDebug\n*F\n+ 1 IHomeDrawer.kt\ncom/pelneren/yingshi/business/home/impl/contract/HomeDrawer\n*L\n128#1:390\n217#1:391\n252#1:416\n315#1:417\n340#1:418\n382#1:419\n261#1:420\n221#1:392,12\n229#1:404,12\n*E\n"})
public final class HomeDrawer implements HomeContract {
    // Set through setPendingRequest; whenever it is non-null it takes precedence over listFragment
    // in onDismissDialog and onTabChanged.
    @Nullable
    public DrawerState dradaviaFragment;

    // Holds the launcher registered in onHostCreated, whose result is passed to
    // refreshOnLoginChange.
    @Nullable
    public ActivityResultLauncher<FullUserInfoBean> subscription;

    // Set in onHostCreated; navigation and dialog steps are skipped while it is null, so calls
    // made before then only send their events.
    @Nullable
    public HomeFragment hostFragment;

    // Set through setPendingTask; consulted only when dradaviaFragment is null.
    @Nullable
    public DrawerFragment listFragment;

    // Status-bar height of the application context, computed on the first getTopInset call and
    // then reused for this instance's lifetime.
    @NotNull
    public final Lazy topInset = LazyKt.lazy(() -> {
        return computeTopInset();
    });

    public static final int computeTopInset() {
        return ContextExtKt.getStatusBarHeight(AppContext.instance.getAppInfo().getApplication());
    }

    // Continuation given to doAfterLoginDefaults by onClose; it does nothing, so the login prompt
    // itself is the whole action.
    public static final Unit onLoginDone() {
        return Unit.INSTANCE;
    }

    // Runs after login for onProfileClick. It refreshes user info first and opens the account
    // settings only when that refresh calls back.
    public static final Unit openProfileSettings(HomeFragment fragment, HomeDrawer drawer) {
        Intrinsics.checkNotNullParameter(fragment, "$this_apply");
        Intrinsics.checkNotNullParameter(drawer, "this$0");
        fragment.getViewModel().refreshUserInfo(() -> {
            return openAccountSettings(drawer);
        });
        return Unit.INSTANCE;
    }

    // The settings page needs the host's context; if the host is gone or detached, the call is
    // dropped.
    public static final Unit openAccountSettings(HomeDrawer drawer) {
        Context context;
        Intrinsics.checkNotNullParameter(drawer, "this$0");
        SettingApi settingApi = ServiceLocator.get(SettingApi.class);
        Fragment hostFragment = drawer.hostFragment;
        if (hostFragment != null && (context = hostFragment.getContext()) != null) {
            SettingApi.DefaultImpls.launchSettingPage(settingApi, context, null, 2, null);
        }
        return Unit.INSTANCE;
    }

    // The bean's content is not read; user status is refreshed only when the app reports a
    // logged-in user.
    public static final Unit refreshOnLoginChange(HomeFragment fragment, FullUserInfoBean userInfo) {
        Intrinsics.checkNotNullParameter(fragment, "$this_registerDrawer");
        Intrinsics.checkNotNullParameter(userInfo, "it");
        if (AppContext.instance.getAppInfo().isLoggedIn()) {
            fragment.getViewModel().refreshUserStatus(null);
        }
        return Unit.INSTANCE;
    }

    // The new title value is not read. Only a layout request is posted to the name TextView, so it
    // runs on a later turn of the main loop rather than inside the LiveData dispatch.
    public static final Unit onTitleChanged(HomeFragment fragment, String title) {
        TextView textView;
        Intrinsics.checkNotNullParameter(fragment, "$this_registerDrawer");
        HomeFragmentBinding viewBinding = fragment.getViewBinding();
        if (viewBinding != null && (textView = viewBinding.textView) != null) {
            textView.post(() -> {
                requestLayoutAsync(textView);
            });
        }
        return Unit.INSTANCE;
    }

    public static final void requestLayoutAsync(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$it");
        textView.requestLayout();
    }

    // Decides from an OptionalFlag: null toggles the drawer, TRUE only opens it and FALSE only
    // closes it. For example, with the drawer open, TRUE leaves it open and null closes it; with
    // it closed, FALSE leaves it closed and null opens it.
    @Override
    public void onShowDialog(@NotNull HomeFragment fragment, @NotNull OptionalFlag event) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        HomeFragmentBinding viewBinding = fragment.getViewBinding();
        if (viewBinding != null) {
            DrawerLayout drawerLayout = viewBinding.drawerLayout;
            CoordinatorLayout coordinatorLayout = viewBinding.coordinatorLayout;
            if (drawerLayout.isDrawerOpen(coordinatorLayout)) {
                if (!Intrinsics.areEqual(event.getFlag(), Boolean.TRUE)) {
                    drawerLayout.closeDrawer(coordinatorLayout);
                }
            } else if (!Intrinsics.areEqual(event.getFlag(), Boolean.FALSE)) {
                drawerLayout.openDrawer(coordinatorLayout);
            }
        }
    }

    @Override
    public void onDismissDialog() {
        boolean isValidId;
        // The DrawerState list is checked first, so the DrawerFragment path is used only when no
        // DrawerState was recorded.
        if (getPendingRequest() != null) {
            DrawerState pendingRequest = getPendingRequest();
            isValidId = false;
            if (pendingRequest != null) {
                DrawerState.DradaviaDrawerFragmentViewModel viewModel = pendingRequest.getViewModel();
                if (viewModel != null) {
                    CharSequence chatId = viewModel.getChatId();
                    // For DrawerState, any non-empty chat id counts as valid; the DrawerFragment
                    // path defers to PageRouteKt.isValidId instead, including for a null id.
                    if (chatId != null && chatId.length() > 0) {
                        isValidId = true;
                    }
                }
            }
        } else {
            DrawerFragment pendingTask = getPendingTask();
            DrawerFragment.ViewModel viewModel;
            String chatId;
            if (pendingTask != null && (viewModel = pendingTask.getViewModel()) != null) {
                chatId = viewModel.getChatId();
            } else {
                chatId = null;
            }
            isValidId = PageRouteKt.isValidId(chatId);
        }
        // The page tag tells whether the upgrade was tapped while a chat was active (chat_page) or
        // not (home_page).
        new Event("sidebar_upgrade_click", MapsKt.mapOf(TuplesKt.to("page", isValidId ? "chat_page" : "home_page"))).send();
        WalletApi walletApi = ServiceLocator.get(WalletApi.class);
        Fragment hostFragment = this.hostFragment;
        // The event above is still sent when the host or its context is missing; only the purchase
        // page is skipped.
        if (hostFragment != null) {
            Context context = hostFragment.getContext();
            if (context != null) {
                WalletApi.WalletApiDefaults.launchPurchasePageDefault(walletApi, context, new PurchaseParam<>(0, PurchaseParam.SubscribeType.SUBSCRIBE, "home_sidebar", null, 9, null), null, 4, null);
            }
        }
    }

    @Override
    public void onHostCreated(@NotNull HomeFragment fragment) {
        DrawerLayout drawerLayout;
        CoordinatorLayout coordinatorLayout;
        FrameLayout frameLayout;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Stored first so that every later handler can reach the host.
        this.hostFragment = fragment;
        this.subscription = ServiceLocator.get(LoginStateProvider.class).registerUserInfoLauncher(fragment, userInfo -> {
            return refreshOnLoginChange(fragment, userInfo);
        });
        HomeFragmentBinding viewBinding = fragment.getViewBinding();
        // Scrim colour, content-slide veto and state listener are only installed when the binding
        // and its drawer exist.
        if (viewBinding != null && (drawerLayout = viewBinding.drawerLayout) != null) {
            drawerLayout.setScrimColor(ContextExtKt.getFragmentColor(fragment, R.color.col_mask00));
            drawerLayout.setContentSlideCallback(new ShouldSlideCallback(fragment));
            drawerLayout.addDrawerListener(new DrawerListener(fragment));
        }
        HomeFragmentBinding viewBinding2 = fragment.getViewBinding();
        if (viewBinding2 != null && (coordinatorLayout = viewBinding2.coordinatorLayout) != null) {
            // Pushes the coordinator layout below the status bar using the cached inset.
            ViewExtKt.setTopMargin(coordinatorLayout, getTopInset());
        }
        HomeFragmentBinding viewBinding3 = fragment.getViewBinding();
        if (viewBinding3 != null && (frameLayout = viewBinding3.containerFrame) != null) {
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            int statusBarHeight = ContextExtKt.getStatusBarHeight(requireContext);
            // Padding and an equal negative margin cancel in position: the frame draws up under
            // the status bar while its content still starts below it. With a 24px bar this gives
            // padding 24 and margin -24.
            ViewExtKt.setTopPadding(frameLayout, statusBarHeight);
            ViewExtKt.setTopMargin(frameLayout, -statusBarHeight);
        }
        // Runs the host's onHostDestroyed once the drawer views are configured; in this class, the
        // method of that name is the one that attaches the drawer list fragment.
        fragment.onHostDestroyed(fragment);
        LiveData<String> titleLiveData = fragment.getViewModel().getUserNameLiveData();
        Function1<String, Unit> function1 = (str) -> {
            return onTitleChanged(fragment, str);
        };
        // Observed with the fragment as lifecycle owner, so updates stop once that owner is
        // destroyed.
        titleLiveData.observe(fragment, new FunctionObserver(function1));
    }

    @Override
    public void onTabChanged(int tabPosition) {
        // Position 0 sends no event; 1 is reported as logo and 2 or more as side_bar.
        if (tabPosition > 0) {
            new Event("add_new_chat_click", MapsKt.mapOf(TuplesKt.to("page", "sidebar_page"), TuplesKt.to("position", tabPosition == 1 ? "logo" : "side_bar"))).send();
        }
        HomeFragment fragment = this.hostFragment;
        if (fragment != null) {
            // The host's selection is cleared before the new chat is created.
            fragment.clearSelection();
        }
        // Only one list fragment gets createNewChat, and DrawerState wins when both are recorded.
        if (getPendingRequest() != null) {
            DrawerState pendingRequest = getPendingRequest();
            if (pendingRequest != null) {
                pendingRequest.createNewChat();
            }
        } else {
            DrawerFragment pendingTask = getPendingTask();
            if (pendingTask != null) {
                pendingTask.createNewChat();
            }
        }
    }

    @Override
    public void onTopicCleared() {
        HomeFragment fragment = this.hostFragment;
        if (fragment != null) {
            HomeFragment.ViewModel viewModel = fragment.getViewModel();
            if (viewModel != null) {
                Collection<ExpertBinder.ExpertItem> expertItems = (Collection) viewModel.getExperts().getValue();
                // When the expert list has items, the loading3 flag is flipped, with null counting
                // as false, so the first call sets it to true.
                if (expertItems != null && !expertItems.isEmpty()) {
                    MutableLiveData<Boolean> drawerOpenLiveData = viewModel.getLoading3();
                    Boolean drawerOpen = viewModel.getLoading3().getValue();
                    drawerOpenLiveData.setValue(!(drawerOpen != null ? drawerOpen.booleanValue() : false));
                } else {
                    // A null or empty expert list falls back to onRefresh, which opens the expert
                    // list page instead.
                    onRefresh();
                }
            }
        }
    }

    @Override
    public void onResumed() {
        Context context;
        // The event is sent on every call, even when no settings page can be opened.
        new Event("sidebar_setting_click", null, 2, null).send();
        SettingApi settingApi = ServiceLocator.get(SettingApi.class);
        Fragment hostFragment = this.hostFragment;
        if (hostFragment != null && (context = hostFragment.getContext()) != null) {
            SettingApi.DefaultImpls.launchSettingPage(settingApi, context, null, 2, null);
        }
    }

    @Override
    public void setPendingRequest(@Nullable DrawerState dradaviaDrawer) {
        this.dradaviaFragment = dradaviaDrawer;
    }

    @Override
    public void setPendingTask(@Nullable DrawerFragment listDrawer) {
        this.listFragment = listDrawer;
    }

    @Override
    public void onPaused() {
        HomeFragment fragment = this.hostFragment;
        if (fragment != null) {
            // FALSE makes onShowDialog close an open drawer and never open a closed one.
            onShowDialog(fragment, new OptionalFlag(Boolean.FALSE));
        }
    }

    @Override
    public void onHostDestroyed(@NotNull HomeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Version code 1 selects the DrawerState list; any other value selects the DrawerFragment
        // list.
        int versionCode = ServiceLocator.get(SettingApi.class).getVersionCode();
        DrawerState dradaviaDrawer = null;
        DrawerFragment listDrawer = null;
        if (versionCode == 1) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            int drawerListContainer = R.id.drawerListContainer;
            Fragment findFragmentById = childFragmentManager.findFragmentById(drawerListContainer);
            // The fragment already in drawerListContainer is reused only when it has the expected
            // type, so a recreated host does not add a second one.
            if (findFragmentById instanceof DrawerState) {
                dradaviaDrawer = (DrawerState) findFragmentById;
            }
            if (dradaviaDrawer == null) {
                dradaviaDrawer = new DrawerState();
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
                beginTransaction.add(drawerListContainer, dradaviaDrawer, "DradaviaDrawerFragment");
                // commit is asynchronous, so the new fragment is handed to the host before the
                // transaction has actually run.
                beginTransaction.commit();
            }
            fragment.setPendingRequest(dradaviaDrawer);
        } else {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            int drawerListContainer = R.id.drawerListContainer;
            Fragment findFragmentById = childFragmentManager.findFragmentById(drawerListContainer);
            if (findFragmentById instanceof DrawerFragment) {
                listDrawer = (DrawerFragment) findFragmentById;
            }
            if (listDrawer == null) {
                listDrawer = new DrawerFragment();
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
                beginTransaction.add(drawerListContainer, listDrawer, "DrawerListFragment");
                beginTransaction.commit();
            }
            fragment.setPendingTask(listDrawer);
        }
    }

    @Override
    public void onRefresh() {
        new Event("expert_bar_click", MapsKt.mapOf(TuplesKt.to("page", "home_page"))).send();
        // The refresh post and event happen even without a host; only the router call needs one.
        DrawerUtils.postRefresh();
        Fragment fragment = this.hostFragment;
        if (fragment != null) {
            // Opens the expert list URL through the router using the host's context.
            ServiceLocator.get(Router.class).openSchema(fragment.getContext(), ExpertUrlKt.buildListUrl());
        }
    }

    @Override
    @Nullable
    public DrawerFragment getPendingTask() {
        return this.listFragment;
    }

    public final int getTopInset() {
        // The first call runs computeTopInset; later calls return the cached number.
        return ((Number) this.topInset.getValue()).intValue();
    }

    @Override
    public void onProfileClick() {
        new Event("sidebar_name_portrait_click", null, 2, null).send();
        HomeFragment fragment = this.hostFragment;
        if (fragment != null) {
            HomeDrawer drawer = this;
            // openProfileSettings is passed as the continuation, with sidebar_page as the login
            // source.
            LoginAwareContext.LoginAwareDefaults.doAfterLoginDefaults(fragment, "sidebar_page", null, () -> {
                return openProfileSettings(fragment, drawer);
            }, 2, null);
        }
    }

    @Override
    public void onHistoryClick() {
        Fragment fragment = this.hostFragment;
        // The history dialog is only shown while isFragmentActive holds; otherwise the call does
        // nothing.
        if (fragment != null && FragmentExtKt.isFragmentActive(fragment)) {
            DrawerHistoryDialog.Companion companion = DrawerHistoryDialog.Companion;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            companion.show(childFragmentManager);
        }
    }

    @Override
    public void onReset() {
        Fragment fragment = this.hostFragment;
        if (fragment != null && FragmentExtKt.isFragmentActive(fragment)) {
            // The page title comes from the community_name string resource and is appended to the
            // schema.
            ServiceLocator.get(Router.class).openSchema(fragment.getContext(), "yingshi://bizH5?bundleName=chatcore_android&entryPath=community.html&title=" + ContextExtKt.getStringWithArgs(R.string.community_name));
        }
    }

    // Does nothing unless logged in. The flag is recorded before onHistoryClick shows the dialog, so later
    // calls return early even if that show did nothing.
    public final void showFirstGuideIfNeeded() {
        if (AppContext.instance.getAppInfo().isLoggedIn()) {
            PermissionManager permissionManager = PermissionManager.INSTANCE;
            if (permissionManager.isFirstGuideShown()) {
                return;
            }
            permissionManager.setFirstGuideShown(true);
            onHistoryClick();
        }
    }

    @Override
    @Nullable
    public DrawerState getPendingRequest() {
        return this.dradaviaFragment;
    }

    @Override
    public void onClose() {
        new Event("login_click", MapsKt.mapOf(TuplesKt.to("page", "side_bar"))).send();
        HomeFragment fragment = this.hostFragment;
        if (fragment != null) {
            // Login is requested with sidebar_page as the source; the continuation does nothing
            // afterwards.
            LoginAwareContext.LoginAwareDefaults.doAfterLoginDefaults(fragment, "sidebar_page", null, HomeDrawer::onLoginDone, 2, null);
        }
    }
}
