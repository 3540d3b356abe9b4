/*
 * Implements the settings API mostly by delegation: typed settings beans come from
 * UltronRegistry's "common_config" and "abtest" categories, live flags and state listeners from
 * SettingRepository, and help and policy pages open through the located WebNavigator with URLs
 * from SettingUrlsKt. Device registration runs in a coroutine that hops to a background dispatcher
 * and writes the result back through PrivacyController. Update checks wait until PrivacyController
 * reports privacy consent. Ban notices flow from showMessage through a throttled wrapper to
 * showBanDialog, which builds a message with a clickable rules link and shows an appeal dialog on
 * the main thread; confirming that dialog posts an appeal request.
 */
package com.pelneren.yingshi.business.setting.impl

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import app.bean.FlagParcelable
import app.callback2.ConversationListener
import app.dialog.CommonInfoDoubleButtonDialogFragment
import app.json.JsonCallback
import app.paging.BaseFragment
import app.response.BaseResp
import app.response.ResultUtils
import app.setting.repository.SettingRepository
import welvomex.WelvoMexRepository
import app.ultron.core.UltronRegistry
import app.util.AppFrontBackHelper
import app.util.ThreadUtilKt.runOnMainThread
import app.util.seq.ClassValue
import app.util.seq.ServiceLocator
import app.util.throttleFirst
import app.web2.WebNavigator
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.business.setting.api.bean.ABTestSetting
import com.pelneren.yingshi.business.setting.api.bean.AppSetting
import com.pelneren.yingshi.business.setting.api.bean.ChatSetting
import com.pelneren.yingshi.business.setting.api.bean.ShareSetting
import com.pelneren.yingshi.business.setting.api.bean.WalletSetting
import com.pelneren.yingshi.business.setting.impl.ui.SettingActivity
import com.pelneren.yingshi.common.util.getColorFromApp
import com.pelneren.yingshi.common.util.getFragmentManager
import com.pelneren.yingshi.common.util.getString as getStringFromApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkManager
import privacy.PrivacyController
import setting.SettingUrlsKt
import signin2.SigninAutoShower
import update.AppUpdateHandler
import toast.ToastUtil

@ClassValue(SettingApi::class)
class SettingImpl : SettingApi {

    /**
     * The !! makes every bean getter throw if no "common_config" entry is registered, while the
     * listener add and remove calls use ?. and simply do nothing in that case.
     */
    override fun getAppSetting(): AppSetting =
        UltronRegistry.instance.getUltronByCategory("common_config")!!.getSetting(AppSetting::class)

    override fun addChangeListener(listener: JsonCallback) {
        UltronRegistry.instance.getUltronByCategory("common_config")?.addListener(listener)
    }

    override fun getNetworkLiveData(): LiveData<Boolean> =
        SettingRepository.getNetworkLiveData()

    override fun getAgreementLiveData(): LiveData<Boolean> =
        SettingRepository.getAgreementLiveData()

    override fun getWalletSetting(): WalletSetting =
        UltronRegistry.instance.getUltronByCategory("common_config")!!.getSetting(WalletSetting::class)

    override fun getShareSetting(): ShareSetting =
        UltronRegistry.instance.getUltronByCategory("common_config")!!.getSetting(ShareSetting::class)

    override fun getChatSetting(): ChatSetting =
        UltronRegistry.instance.getUltronByCategory("common_config")!!.getSetting(ChatSetting::class)

    override fun removeChangeListener(listener: JsonCallback) {
        UltronRegistry.instance.getUltronByCategory("common_config")?.removeListener(listener)
    }

    override fun launchChangelogPage(context: Context) {
        // Runs the interface's default body first, then opens the changelog URL with an empty
        // title.
        SettingApi.DefaultImpls.launchChangelogPage(this, context)
        ServiceLocator.get<WebNavigator>().openWebPage(
            context = context,
            url = SettingUrlsKt.getChangelogUrl(),
            title = ""
        )
    }

    override fun addStateListener(listener: ConversationListener) {
        SettingRepository.addListener(listener)
    }

    override fun removeStateListener(listener: ConversationListener) {
        SettingRepository.removeListener(listener)
    }

    override fun launchHelpPage(context: Context) {
        ServiceLocator.get<WebNavigator>().openWebPage(
            context = context,
            url = SettingUrlsKt.getCreditRulesUrl(),
            title = ""
        )
    }

    override fun openSystemSettings(context: Context) {
        // The rules link is read through the located SettingApi rather than this instance, so
        // whatever is registered for SettingApi supplies it.
        ServiceLocator.get<WebNavigator>().openWebPage(
            context = context,
            // falls back to the built-in rules page when the remote config has no link
            url = ServiceLocator.get<SettingApi>().run { appSetting.getRulesLink().takeIf { it.isNotEmpty() } ?: "https://wiki.example/rules" },
            title = ""
        )
    }

    override fun launchSettingPage(context: Context, flagParcelable: FlagParcelable?) {
        SettingActivity.start(context)
    }

    override fun isAgreedToPolicy(): Boolean =
        true

    /**
     * Wraps showBanDialog in throttleFirst with an argument of 1000. showMessage is its only
     * caller here, so every message reaches the ban dialog through this wrapper.
     */
    val debouncedToast = throttleFirst<String>(1000) {
        showBanDialog(it)
    }

    override fun showMessage(msg: String) {
        debouncedToast(msg)
    }

    override fun isFeatureSupported(): Boolean =
        SettingRepository.isFeatureSupported()

    override fun isUpdateRequired(): Boolean =
        SettingRepository.isUpdateRequired()

    override fun isAnalyticsEnabled(): Boolean =
        SettingRepository.isAnalyticsEnabled()

    override fun getVersionCode(): Int =
        SettingRepository.getVersionCode()

    override fun clearCache() {
        // A stored device ID ends the method at once, so registration only runs while
        // PrivacyController has no device ID.
        if (PrivacyController.getDeviceIdOrEmpty().isNotEmpty()) {
            return
        }
        // Starts on the main dispatcher, does both registration attempts on Dispatchers.Default,
        // and resumes on main to store the result.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            withContext(Dispatchers.Default) {
                var bean = SettingRepository.registerDevice(PrivacyController.getAndroidIdOrEmpty(), PrivacyController.getUuidOrEmpty())
                // A null from the first registerDevice call triggers exactly one more attempt with
                // the same Android ID and UUID; if that also returns null, the ?.apply below is
                // skipped and nothing is stored.
                if (bean == null) {
                    //没注册过则重新注册
                    bean = SettingRepository.registerDevice(PrivacyController.getAndroidIdOrEmpty(), PrivacyController.getUuidOrEmpty())
                }
                bean
            }?.apply {
                // A missing newDevice is stored as 0.
                PrivacyController.updateDevice(deviceID, newDevice ?: 0)
            }
        }
    }

    override fun onHomeVisible(fragment: BaseFragment): Boolean {
        return SigninAutoShower.tryShowOnHome(fragment)
    }

    override fun <T> fetchSetting(getter: (AppSetting) -> T, predicate: (T) -> Boolean, callback: (T) -> Unit) {
        // Hands this instance to the interface's default implementation, so the getter, predicate
        // and callback are handled entirely there.
        SettingApi.DefaultImpls.fetchSetting(this, getter, predicate, callback)
    }

    override fun getABTestSetting(): ABTestSetting =
        UltronRegistry.instance.getUltronByCategory("abtest")!!.getSetting(ABTestSetting::class)

    /**
     * Exposes WelvoMexRepository's teen-mode flag under this name.
     */
    override fun getLoadingLiveData(): LiveData<Boolean> =
        WelvoMexRepository.welvoMexEnabled

    /**
     * Listeners go to the "abtest" entry, not "common_config"; addChangeListener is the
     * counterpart for the common config.
     */
    override fun registerListener(listener: JsonCallback) {
        UltronRegistry.instance.getUltronByCategory("abtest")?.addListener(listener)
    }

    override fun checkUpdate(isManual: Boolean, callback: ((Boolean?) -> Unit)?) {
        // The update check is deferred until PrivacyController runs this block after consent, and
        // isManual and the callback are passed on unchanged.
        PrivacyController.doOnPrivacyGranted {
            invokeCallback(isManual, callback)
        }
    }


    /**
     * This and the four launchers below differ only in the URL getter and pass the caller's title
     * straight to the web page.
     */
    override fun launchServerAgreementPage(context: Context, title : String) {
        ServiceLocator.get<WebNavigator>().openWebPage(
            context = context,
            url = SettingUrlsKt.getPaymentPolicyUrl(),
            title = title
        )
    }

    override fun launchPrivacyPolicyPage(context: Context, title: String) {
        ServiceLocator.get<WebNavigator>().openWebPage(
            context = context,
            url = SettingUrlsKt.getPrivacyPolicyUrl(),
            title = title
        )
    }

    override fun launchThirdPartInfoPage(context: Context, title: String) {
        ServiceLocator.get<WebNavigator>().openWebPage(
            context = context,
            url = SettingUrlsKt.getThirdPartyListUrl(),
            title = title
        )
    }

    override fun launchUserAgreementPage(context: Context, title: String) {
        ServiceLocator.get<WebNavigator>().openWebPage(
            context = context,
            url = SettingUrlsKt.getTermsOfServiceUrl(),
            title = title
        )
    }

    override fun launchPersonalInfoPage(context: Context, title: String) {
        ServiceLocator.get<WebNavigator>().openWebPage(
            context = context,
            url = SettingUrlsKt.getPersonalInfoUrl(),
            title = title
        )
    }

    companion object {
        private fun invokeCallback(isManual: Boolean, callback: ((Boolean?) -> Unit)?) {
            // Exists so checkUpdate's deferred block calls one named helper; AppUpdateHandler does
            // the real check and invokes the callback.
            AppUpdateHandler.checkUpdate(isManual, callback)
        }

        private fun showBanDialog(msg: String) {

            // With no top activity, or no fragment manager for it, the message is dropped without
            // any feedback.
            val topActivity = AppFrontBackHelper.getTopActivity() ?: return
            val fm = (topActivity as Context).getFragmentManager() ?: return
            // The text is built on the calling thread; only showing the dialog is moved to the
            // main thread.
            val des = buildBanMessage(msg, topActivity)
            runOnMainThread {
                showAppealDialog(fm, des)
            }

        }

        private fun buildBanMessage(msg: String, topActivity: Activity) : SpannableString {
            val viewRulesName = getStringFromApp(R.string.view_rules)
            // The rules label is appended straight after msg with no separator, e.g. "Account
            // limited." + "View rules" gives "Account limited.View rules".
            val des = "$msg$viewRulesName"
            val ssb = SpannableString(des)
            // Because des ends with the label, indexOf always finds it, but at its first
            // occurrence; if msg already contains the label, the span covers that earlier copy. In
            // the example above the label starts at 16, so the span covers 16 to 26.
            val rulesIndex = des.indexOf(viewRulesName)
            if (rulesIndex > -1) {
                ssb.setSpan(object: ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Tapping the label opens the rules page through openSystemSettings using
                        // the activity captured when the text was built.
                        ServiceLocator.get<SettingApi>().openSystemSettings(topActivity)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // linkColor is set before super because ClickableSpan's default drawing
                        // copies linkColor into the text colour and turns underlining on; the
                        // underline is then switched off after super.
                        ds.linkColor = getColorFromApp(R.color.col_brand00)
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, rulesIndex, rulesIndex + viewRulesName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Applies the same brand colour as a plain span, so the label keeps that colour
                // even where the clickable span's drawing state is not used.
                ssb.setSpan(
                    ForegroundColorSpan(getColorFromApp(R.color.col_brand00)),
                    rulesIndex,
                    rulesIndex + viewRulesName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return ssb
        }

        private fun showAppealDialog(fm: FragmentManager, des: SpannableString) {
            val title = getStringFromApp(R.string.ban_user_dialog_title)
            val ok = getStringFromApp(R.string.got_it)
            // The left button is labelled appeal in brand colour and the right one is the
            // acknowledgement in text colour; only a true confirm value starts the appeal.
            CommonInfoDoubleButtonDialogFragment.newInstance(
                fm,
                title,
                des,
                left = getStringFromApp(R.string.appeal),
                right = ok,
                rightColor = getColorFromApp(R.color.col_text00),
                leftColor = getColorFromApp(R.color.col_brand00)
            ) { confirm ->
                if (confirm) {
                    // The launch is not tied to the dialog or activity lifecycle, so the request
                    // and its toast still run after the dialog is dismissed.
                    GlobalScope.launch {
                        val result = withContext(Dispatchers.Default) {
                            // Sends the appeal to "/v1/api/safety/user/appeal" with an empty
                            // request body block on Dispatchers.Default.
                            NetworkManager.request<BaseResp<Any>>(
                                "/v1/api/safety/user/appeal"
                            ) {}
                        }
                        if (ResultUtils.isSuccess(result)) {
                            ToastUtil.showToast(R.string.appeal_success_toast)
                        } else {
                            // On failure the server's status message is shown, or an empty string
                            // when the result, its statusInfo or the message text is null.
                            ToastUtil.showToast(result?.statusInfo?.messageText ?: "")
                        }
                    }
                }
            }
        }

    }
}
