/*
 * Resolves the app's document and policy URLs. Each getter looks up SettingApi through
 * ServiceLocator at call time, reads one configured string, and treats an empty string as unset.
 * An unset value falls back to a default: a fixed URL, a path under NetworkManager's base URL with
 * the docLanguage segment, or an https path on the chat host. The chat host is computed once
 * through a lazy delegate and reused by the policy and terms getters.
 */
package setting;

import androidx.annotation.NonNull;

import app.bean.RechargeUrlConfig;

import com.pelneren.yingshi.business.setting.api.SettingApi;

import kotlin.Lazy;
import kotlin.LazyKt;

import network.NetworkManager;

import app.util.seq.ServiceLocator;

import app.util.StringExtKt;

/**
 * url list.
 */
public final class SettingUrlsKt {
    @NonNull
    public static final Lazy chatHostLazy$delegate = LazyKt.lazy(() -> defaultChatHost());

    public static final String defaultChatHost() {
        return "chat.app.example";
    }

    @NonNull
    public static final String getChatHost() {
        // The delegate is a raw Lazy, so its value has to be cast back to String.
        return (String) chatHostLazy$delegate.getValue();
    }

    @NonNull
    public static final String getApiReferenceUrl() {
        SettingApi settingApi = ServiceLocator.get(SettingApi.class);
        String v = settingApi.getAppSetting().getSettingsGetApiUrl();
        // An empty setting is turned into null so that a single null check picks the fallback.
        if (!(v.length() > 0)) {
            v = null;
        }
        return v == null ? "https://platform.app.example/docs/api-reference/text-intro" : v;
    }

    @NonNull
    public static final String getAutoRenewalUrl() {
        String autoRenewalB;
        SettingApi settingApi = ServiceLocator.get(SettingApi.class);
        // rechargeUrlConfig may return null; otherwise its first component is taken as the
        // auto-renewal URL.
        RechargeUrlConfig itemConfig = settingApi.getWalletSetting().rechargeUrlConfig();
        if (itemConfig != null) {
            autoRenewalB = itemConfig.component1();
        } else {
            autoRenewalB = null;
        }
        // Whatever StringExtKt.isNotEmpty does not accept is replaced by null, so the fixed
        // default below is used.
        if (!StringExtKt.isNotEmpty(autoRenewalB)) {
            autoRenewalB = null;
        }
        return autoRenewalB == null ? "https://platform.app.example/protocol/auto-renewal" : autoRenewalB;
    }

    @NonNull
    public static final String getCreditRulesUrl() {
        SettingApi settingApi = ServiceLocator.get(SettingApi.class);
        String v = settingApi.getAppSetting().getCreditRulesUrl();
        if (!(v.length() > 0)) {
            v = null;
        }
        // With base URL B, the fallback is B + "/doc/zh/credit-rules.html".
        return v == null ? NetworkManager.INSTANCE.getBaseUrl() + "/doc/" + docLanguage() + "/credit-rules.html" : v;
    }

    @NonNull
    public static final String getChangelogUrl() {
        SettingApi settingApi = ServiceLocator.get(SettingApi.class);
        String changelogUrl = settingApi.getAppSetting().getDocsUrl();
        // The same empty test as in the other getters, since a length is never negative.
        if (changelogUrl.length() <= 0) {
            changelogUrl = null;
        }
        if (changelogUrl == null) {
            return NetworkManager.INSTANCE.getBaseUrl() + "/docs/changelog";
        }
        return changelogUrl;
    }

    @NonNull
    public static final String getPaymentPolicyUrl() {
        SettingApi settingApi = ServiceLocator.get(SettingApi.class);
        String v = settingApi.getAppSetting().getServerAgreementUrl();
        if (!(v.length() > 0)) {
            v = null;
        }
        // Same shape as the credit-rules fallback, ending in payment-policy.html.
        return v == null ? NetworkManager.INSTANCE.getBaseUrl() + "/doc/" + docLanguage() + "/payment-policy.html" : v;
    }

    @NonNull
    public static final String docLanguage() {
        // Language segment shared by the credit-rules and payment-policy fallbacks; changing it
        // moves both.
        return "zh";
    }

    @NonNull
    public static final String getPersonalInfoUrl() {
        String personalInfoUrl;
        SettingApi settingApi = ServiceLocator.get(SettingApi.class);
        String personalInfoA = settingApi.getShareSetting().mmPersonalInfoUrl();
        if (!(personalInfoA.length() > 0)) {
            personalInfoA = null;
        }
        if (personalInfoA != null) {
            personalInfoUrl = personalInfoA;
        } else {
            personalInfoUrl = "https://" + getChatHost() + "/doc/personal-info-list.html";
        }
        return personalInfoUrl;
    }

    @NonNull
    public static final String getPrivacyPolicyUrl() {
        String privacyPolicyUrl;
        SettingApi settingApi = ServiceLocator.get(SettingApi.class);
        String privacyPolicyA = settingApi.getShareSetting().mmPrivacyPolicyUrl();
        if (!(privacyPolicyA.length() > 0)) {
            privacyPolicyA = null;
        }
        if (privacyPolicyA != null) {
            privacyPolicyUrl = privacyPolicyA;
        } else {
            privacyPolicyUrl = "https://" + getChatHost() + "/doc/privacy-policy.html";
        }
        return privacyPolicyUrl;
    }

    @NonNull
    public static final String getThirdPartyListUrl() {
        String thirdPartyUrl;
        SettingApi settingApi = ServiceLocator.get(SettingApi.class);
        String thirdPartyUrlA = settingApi.getShareSetting().mmThirdPartInfoUrl();
        String configuredUrl = null;
        // The test is inverted here: configuredUrl stays null unless the setting is non-empty.
        if (thirdPartyUrlA.length() > 0) {
            configuredUrl = thirdPartyUrlA;
        }
        if (configuredUrl != null) {
            thirdPartyUrl = configuredUrl;
        } else {
            thirdPartyUrl = "https://" + getChatHost() + "/doc/third-party-list.html";
        }
        return thirdPartyUrl;
    }

    @NonNull
    public static final String getTermsOfServiceUrl() {
        String termsUrl;
        SettingApi settingApi = ServiceLocator.get(SettingApi.class);
        String userAgreementUrl = settingApi.getShareSetting().mmUserAgreementUrl();
        String configuredUrl = null;
        if (userAgreementUrl.length() > 0) {
            configuredUrl = userAgreementUrl;
        }
        String termsA = configuredUrl;
        if (termsA != null) {
            termsUrl = termsA;
        } else {
            termsUrl = "https://" + getChatHost() + "/doc/terms-of-service.html";
        }
        return termsUrl;
    }
}
