/*
 * Declares the settings service the app calls for configuration objects, agreement, loading and
 * network state as LiveData, change and state listeners, update checks, and the launching of legal
 * and info pages. DefaultImpls holds static bodies that implementations forward to, passing
 * themselves as the first argument; most of them only null-check and return fixed values. The
 * mask-and-handler overloads fill in default arguments before calling back through the interface.
 * fetchSetting combines getAppSetting with addChangeListener and removeChangeListener to deliver a
 * setting once it becomes valid.
 */
package com.pelneren.yingshi.business.setting.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.bean.FlagParcelable;
import app.callback2.ConversationListener;
import app.json.JsonCallback;
import app.paging.BaseFragment;

import kotlin.Unit;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.pelneren.yingshi.business.setting.api.bean.ABTestSetting;
import com.pelneren.yingshi.business.setting.api.bean.AppSetting;
import com.pelneren.yingshi.business.setting.api.bean.ChatSetting;
import com.pelneren.yingshi.business.setting.api.bean.ShareSetting;
import com.pelneren.yingshi.business.setting.api.bean.WalletSetting;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.R;

import org.json.JSONObject;

public interface SettingApi {
    /**
     * The interface gives flag and callback no fixed meaning; SettingApiNoop ignores both.
     */
    void checkUpdate(boolean flag, @Nullable Function1<? super Boolean, Unit> callback);
    /**
     * Passes true and null, the same values DefaultImpls.checkUpdate fills in when mask is 3.
     */
    default void checkUpdate() { checkUpdate(true, null); }
    boolean onHomeVisible(@NotNull BaseFragment fragment);
    <T> void fetchSetting(@NotNull final Function1<? super AppSetting, ? extends T> getter, @NotNull final Function1<? super T, Boolean> isValid, @NotNull final Function1<? super T, Unit> onResult);
    @NotNull
    ChatSetting getChatSetting();

    void launchHelpPage(@NotNull Context requireContext);
    void registerListener(@NotNull final JsonCallback listener);
    void launchPersonalInfoPage(@NotNull Context context, @NotNull String title);

    @NotNull LiveData<Boolean> getLoadingLiveData();
    @NotNull LiveData<Boolean> getNetworkLiveData();
    void launchChangelogPage(@NotNull Context context);
    void launchServerAgreementPage(@NotNull Context context, @NotNull String title);
    @NotNull
    ShareSetting getShareSetting();

    void showMessage(@NotNull String message);
    boolean isAgreedToPolicy();
    void launchThirdPartInfoPage(@NotNull Context context, @NotNull String title);
    boolean isUpdateRequired();
    int getVersionCode();
    void addChangeListener(@NotNull final JsonCallback listener);
    @NotNull
    ABTestSetting getABTestSetting();

    void removeChangeListener(@NotNull final JsonCallback listener);
    void removeStateListener(@NotNull final ConversationListener listener);
    void launchPrivacyPolicyPage(@NotNull Context context, @NotNull String title);
    void launchSettingPage(@NotNull Context context, @Nullable FlagParcelable flagParcelable);
    @NotNull LiveData<Boolean> getAgreementLiveData();

    void openSystemSettings(@NotNull Context context);
    void clearCache();
    void launchUserAgreementPage(@NotNull Context context, @NotNull String title);
    boolean isFeatureSupported();
    @NotNull WalletSetting getWalletSetting();

    @NotNull AppSetting getAppSetting();

    void addStateListener(@NotNull final ConversationListener listener);
    boolean isAnalyticsEnabled();

    /**
     * Each method takes the SettingApi it serves as its first parameter, so a body that needs
     * other members, such as fetchSetting, calls them on that instance.
     */
    public static final class DefaultImpls {

        public static boolean onHomeVisible(@NotNull SettingApi settingApi, @NotNull BaseFragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // After the null check the default always answers false.
            return false;
        }

        public static <T> void fetchSetting(@NotNull final SettingApi settingApi,
                @NotNull final Function1<? super AppSetting, ? extends T> getter,
                @NotNull final Function1<? super T, Boolean> isValid,
                @NotNull final Function1<? super T, Unit> onResult) {
            Intrinsics.checkNotNullParameter(getter, "getter");
            Intrinsics.checkNotNullParameter(isValid, "isValid");
            Intrinsics.checkNotNullParameter(onResult, "onResult");
            // The value comes from a fresh getAppSetting() call, here and again in the listener,
            // so each check sees whatever that call returns at that moment.
            T value = getter.invoke(settingApi.getAppSetting());
            if (isValid.invoke(value).booleanValue()) {
                // A value that isValid accepts but that is null ends the call with no onResult and
                // no listener; for example, a getter yielding null with an isValid that accepts
                // null leaves onResult uncalled.
                if (value != null) {
                    onResult.invoke(value);
                    return;
                }
                // This return keeps a valid null value from falling through to the listener
                // registration below.
                return;
            }
            // Waits for setting changes until a valid value shows up, then stops listening.
            settingApi.addChangeListener(new JsonCallback() {
                @Override
                public void onJsonReceived(JSONObject json) {
                    // Each change event re-runs getter and isValid against the latest AppSetting;
                    // an invalid result leaves the listener registered for the next event.
                    T updated = getter.invoke(settingApi.getAppSetting());
                    if (isValid.invoke(updated).booleanValue()) {
                        if (updated != null) {
                            onResult.invoke(updated);
                        }
                        // Removal passes this, the anonymous listener, and happens even when the
                        // valid value is null, so once removal takes effect onResult is not called
                        // again.
                        settingApi.removeChangeListener(this);
                    }
                }
            });
        }

        public static boolean isUpdateRequired(@NotNull SettingApi settingApi) {
            // By default an update is reported as required, while getVersionCode defaults to 0 and
            // isAgreedToPolicy and isAnalyticsEnabled default to true.
            return true;
        }

        public static void launchHelpPage(@NotNull SettingApi settingApi, @NotNull Context requireContext) {
            // This and the other launch, listener and message defaults throw on a null argument
            // and otherwise do nothing.
            Intrinsics.checkNotNullParameter(requireContext, "requireContext");
        }

        public static void launchChangelogPage(@NotNull SettingApi settingApi, @NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        public static void launchPersonalInfoPage(@NotNull SettingApi settingApi, @NotNull Context context, @NotNull String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(title, "title");
        }

        public static void launchServerAgreementPage(@NotNull SettingApi settingApi, @NotNull Context context, @NotNull String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(title, "title");
        }

        public static void launchThirdPartInfoPage(@NotNull SettingApi settingApi, @NotNull Context context, @NotNull String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(title, "title");
        }

        public static void registerListener(@NotNull SettingApi settingApi, @NotNull JsonCallback jsonCallback) {
            Intrinsics.checkNotNullParameter(jsonCallback, "listener");
        }

        public static void addChangeListener(@NotNull SettingApi settingApi, @NotNull JsonCallback jsonCallback) {
            Intrinsics.checkNotNullParameter(jsonCallback, "listener");
        }

        public static void addStateListener(@NotNull SettingApi settingApi, @NotNull ConversationListener conversationListener) {
            Intrinsics.checkNotNullParameter(conversationListener, "listener");
        }

        public static int getVersionCode(@NotNull SettingApi settingApi) {
            return 0;
        }

        public static boolean isAgreedToPolicy(@NotNull SettingApi settingApi) {
            return true;
        }

        public static boolean isAnalyticsEnabled(@NotNull SettingApi settingApi) {
            return true;
        }

        public static void launchPersonalInfoPage(SettingApi settingApi, Context context, String title, int mask, Object handler) {
            // In these overloads any non-null handler throws, and mask marks which arguments take
            // their defaults: bit value 1 for the first parameter after context and 2 for the
            // second.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchPersonalInfoPage");
            }
            if ((mask & 2) != 0) {
                // With mask 2, a passed title such as "x" is discarded and the resource string is
                // used instead; with mask 0, "x" goes through unchanged.
                title = ContextExtKt.getStringWithArgs(R.string.about_hailuo_personal_information_list);
            }
            // The call goes back through the interface, so the implementation's own
            // launchPersonalInfoPage receives the resolved title.
            settingApi.launchPersonalInfoPage(context, title);
        }

        public static void launchPrivacyPolicyPage(SettingApi settingApi, Context context, String title, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchPrivacyPolicyPage");
            }
            if ((mask & 2) != 0) {
                // Each launch overload defaults its title to a different string resource, read
                // through ContextExtKt.getStringWithArgs.
                title = ContextExtKt.getStringWithArgs(R.string.login_privacy_policy);
            }
            settingApi.launchPrivacyPolicyPage(context, title);
        }

        public static void launchServerAgreementPage(SettingApi settingApi, Context context, String title, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchServerAgreementPage");
            }
            if ((mask & 2) != 0) {
                title = ContextExtKt.getStringWithArgs(R.string.about_minimax_service_agreement);
            }
            settingApi.launchServerAgreementPage(context, title);
        }

        public static void launchSettingPage(SettingApi settingApi, Context context, FlagParcelable flagParcelable, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchSettingPage");
            }
            if ((mask & 2) != 0) {
                // Here the default for the second parameter is null, so mask 2 drops any
                // flagParcelable passed in.
                flagParcelable = null;
            }
            settingApi.launchSettingPage(context, flagParcelable);
        }

        public static void launchThirdPartInfoPage(SettingApi settingApi, Context context, String title, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchThirdPartInfoPage");
            }
            if ((mask & 2) != 0) {
                title = ContextExtKt.getStringWithArgs(R.string.about_hailuo_third_party_information_list);
            }
            settingApi.launchThirdPartInfoPage(context, title);
        }

        public static void launchUserAgreementPage(SettingApi settingApi, Context context, String title, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchUserAgreementPage");
            }
            if ((mask & 2) != 0) {
                title = ContextExtKt.getStringWithArgs(R.string.login_user_agreement);
            }
            settingApi.launchUserAgreementPage(context, title);
        }

        public static void openSystemSettings(@NotNull SettingApi settingApi, @NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        public static void removeChangeListener(@NotNull SettingApi settingApi, @NotNull JsonCallback jsonCallback) {
            Intrinsics.checkNotNullParameter(jsonCallback, "listener");
        }

        public static void removeStateListener(@NotNull SettingApi settingApi, @NotNull ConversationListener conversationListener) {
            Intrinsics.checkNotNullParameter(conversationListener, "listener");
        }

        public static void showMessage(@NotNull SettingApi settingApi, @NotNull String message) {
            Intrinsics.checkNotNullParameter(message, "message");
        }

        /**
         * Mask 1 forces flag to true, mask 2 drops the callback, and mask 3 does both, giving
         * checkUpdate(true, null) like the no-argument method; mask 0 passes both through.
         */
        public static void checkUpdate(SettingApi settingApi, boolean flag, Function1 callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkUpdate");
            }
            if ((mask & 1) != 0) {
                flag = true;
            }
            if ((mask & 2) != 0) {
                callback = null;
            }
            settingApi.checkUpdate(flag, callback);
        }
    }
}
