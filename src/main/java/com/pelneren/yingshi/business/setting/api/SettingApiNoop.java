/*
 * Implements SettingApi with fixed answers and no side effects. Setting getters build new
 * placeholder objects on each call, and the LiveData getters report agreement as true and loading
 * and network as false. Launch, listener and update methods do nothing beyond null checks. Many
 * members forward to SettingApi.DefaultImpls, so those defaults decide their results, while a few
 * repeat the checks inline.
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
import androidx.lifecycle.MutableLiveData;

import com.pelneren.yingshi.business.setting.api.bean.ABTestSettingNoop;
import com.pelneren.yingshi.business.setting.api.bean.AppSetting;
import com.pelneren.yingshi.business.setting.api.bean.AppSettingNoop;
import com.pelneren.yingshi.business.setting.api.bean.ChatSetting;
import com.pelneren.yingshi.business.setting.api.bean.ChatSettingNoop;
import com.pelneren.yingshi.business.setting.api.bean.ShareSettingNoop;
import com.pelneren.yingshi.business.setting.api.bean.WalletSetting;
import com.pelneren.yingshi.business.setting.api.bean.WalletSettingNoop;

import app.util.seq.ClassRef;

@ClassRef(SettingApi.class)
public final class SettingApiNoop implements SettingApi {
    
    /**
     * Created once per instance holding TRUE, so every caller of getAgreementLiveData observes the
     * same object.
     */
    @NotNull
    public final LiveData<Boolean> agreementLiveData;

    public SettingApiNoop() {
        this.agreementLiveData = new MutableLiveData<Boolean>(Boolean.TRUE);
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public boolean onHomeVisible(@NotNull BaseFragment baseFragment) {
        // DefaultImpls throws on a null fragment and otherwise returns false.
        return SettingApi.DefaultImpls.onHomeVisible(this, baseFragment);
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public void addChangeListener(@NotNull JsonCallback jsonCallback) {
        // The default body only null-checks, so the callback is not kept; a fetchSetting call that
        // finds no valid value at first registers a listener that is never called back here.
        SettingApi.DefaultImpls.addChangeListener(this, jsonCallback);
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public void registerListener(@NotNull JsonCallback jsonCallback) {
        SettingApi.DefaultImpls.registerListener(this, jsonCallback);
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public boolean isAgreedToPolicy() {
        // Resolves to true through DefaultImpls, as do isUpdateRequired and isAnalyticsEnabled.
        return SettingApi.DefaultImpls.isAgreedToPolicy(this);
    }

    /**
     * Empty body: calling it has no effect.
     */
    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public void clearCache() {
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    @NotNull
    public WalletSetting getWalletSetting() {
        // A new WalletSettingNoop is returned on each call, so two calls never give the same
        // object; the other setting getters behave alike.
        return new WalletSettingNoop();
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public void launchUserAgreementPage(@NotNull Context context, @NotNull String title) {
        // These checks are written inline rather than forwarded, with the same effect as the
        // DefaultImpls launch bodies.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public boolean isUpdateRequired() {
        return SettingApi.DefaultImpls.isUpdateRequired(this);
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public void launchServerAgreementPage(@NotNull Context context, @NotNull String title) {
        SettingApi.DefaultImpls.launchServerAgreementPage(this, context, title);
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public void launchPersonalInfoPage(@NotNull Context context, @NotNull String title) {
        SettingApi.DefaultImpls.launchPersonalInfoPage(this, context, title);
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public void launchHelpPage(@NotNull Context context) {
        SettingApi.DefaultImpls.launchHelpPage(this, context);
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public void launchSettingPage(@NotNull Context context, @Nullable FlagParcelable flagParcelable) {
        // flagParcelable may be null and is not checked; only context is.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public void showMessage(@NotNull String message) {
        SettingApi.DefaultImpls.showMessage(this, message);
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public void addStateListener(@NotNull ConversationListener conversationListener) {
        Intrinsics.checkNotNullParameter(conversationListener, "listener");
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public void launchPrivacyPolicyPage(@NotNull Context context, @NotNull String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    @NotNull
    public LiveData<Boolean> getLoadingLiveData() {
        // A new LiveData holding FALSE is built on every call, unlike the shared
        // agreementLiveData; getNetworkLiveData below does the same.
        return new MutableLiveData<Boolean>(Boolean.FALSE);
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    @NotNull
    public LiveData<Boolean> getAgreementLiveData() {
        return agreementLiveData;
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public void launchChangelogPage(@NotNull Context context) {
        SettingApi.DefaultImpls.launchChangelogPage(this, context);
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public boolean isFeatureSupported() {
        // Always true, with no lookup.
        return true;
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    @NotNull
    public AppSettingNoop getAppSetting() {
        // Narrows the return type to AppSettingNoop, which is allowed because it overrides a
        // method returning AppSetting; getShareSetting and getABTestSetting narrow the same way.
        return new AppSettingNoop();
    }

    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public void removeChangeListener(@NotNull JsonCallback jsonCallback) {
        SettingApi.DefaultImpls.removeChangeListener(this, jsonCallback);
    }


    @Override // com.pelneren.yingshi.business.setting.api.SettingApi
    public void removeStateListener(@NotNull ConversationListener conversationListener) {
        // Only checks for null; no listener is kept, matching addStateListener.
        Intrinsics.checkNotNullParameter(conversationListener, "listener");
    }

    @Override
    @NotNull
    public ShareSettingNoop getShareSetting() {
        return new ShareSettingNoop();
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return SettingApi.DefaultImpls.isAnalyticsEnabled(this);
    }

    @Override
    @NotNull
    public ChatSetting getChatSetting() {
        return new ChatSettingNoop();
    }

    @Override
    public void openSystemSettings(@NotNull Context context) {
        // DefaultImpls only null-checks context.
        SettingApi.DefaultImpls.openSystemSettings(this, context);
    }

    @Override
    public int getVersionCode() {
        // DefaultImpls gives 0.
        return SettingApi.DefaultImpls.getVersionCode(this);
    }

    @Override
    @NotNull
    public LiveData<Boolean> getNetworkLiveData() {
        return new MutableLiveData<Boolean>(Boolean.FALSE);
    }

    @Override
    public <T> void fetchSetting(@NotNull Function1<? super AppSetting, ? extends T> getter, @NotNull Function1<? super T, Boolean> isValid, @NotNull Function1<? super T, Unit> onResult) {
        // Works against getAppSetting, which here builds a new AppSettingNoop per read, so the
        // outcome depends only on what that object yields to getter.
        SettingApi.DefaultImpls.fetchSetting(this, getter, isValid, onResult);
    }

    @Override
    public void launchThirdPartInfoPage(@NotNull Context context, @NotNull String title) {
        SettingApi.DefaultImpls.launchThirdPartInfoPage(this, context, title);
    }

    /**
     * Neither argument is used, and the callback is never invoked, so callers waiting for an
     * update result get none.
     */
    @Override
    public void checkUpdate(boolean flag, @Nullable Function1<? super Boolean, Unit> callback) {
        
    }

    @Override
    @NotNull
    public ABTestSettingNoop getABTestSetting() {
        return new ABTestSettingNoop();
    }
}
