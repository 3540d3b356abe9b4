/*
 * Backs the about-app screen, where the fragment binds itself as the layout's view model so the
 * layout can read the version, record-number and debug-entry values and call the open* methods.
 * Those methods launch the system app settings, a web page or one of the agreement and policy
 * pages, using services fetched from ServiceLocator. A hidden gesture runs through shared state:
 * incrementClickCount bumps clickCount on each version tap. A collector started from onViewBound
 * copies the current user's ID to the clipboard once the count passes 9, then resets it.
 */
package setting.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.context.AppContext
import app.paging.BaseFragment
import app.setting.binding.AboutAppBinding
import app.util.ActivityLauncher
import app.util.LifecycleOwnerUtils
import app.web2.WebNavigator
import com.pelneren.yingshi.business.setting.impl.R
import com.pelneren.yingshi.common.util.finishHostActivity
import com.pelneren.yingshi.common.util.getStringWithArgs
import toast.ToastUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import robot.LoginStateProvider

class SettingAboutAppFragment : BaseFragment() {

    /**
     * 点击版本号的累计次数，超过 9 次时复制 UID 到剪切板。
     */
    private val clickCount = MutableStateFlow(0)

    /**
     * Built once, when the fragment is constructed, from the app setting's model name and record
     * number, so later changes to those settings are not reflected.
     */
    val recordNumberText: String =
        getStringWithArgs(R.string.about_hailuo_model_name_record_number,
            app.util.seq.ServiceLocator.get(com.pelneren.yingshi.business.setting.api.SettingApi::class.java).getAppSetting().getModelName(),
            app.util.seq.ServiceLocator.get(com.pelneren.yingshi.business.setting.api.SettingApi::class.java).getAppSetting().getRecordNumber()
        )

    /**
     * Both flags are true only in non-release builds, giving the layout a way to show test and dev
     * entries there.
     */
    val showTestEntry: Boolean = !AppContext.instance.appInfo.isRelease
    val showDevEntry: Boolean = !AppContext.instance.appInfo.isRelease

    /**
     * The version text is built on the first read of versionText and then cached for the
     * fragment's lifetime.
     */
    private val versionLazy = lazy { buildVersionText() }
    val versionText: String get() = versionLazy.value

    private fun buildVersionText(): String {
        return buildString {
            append(getStringWithArgs(R.string.about_hailuo_version, "4.19.1"))
        }
    }

    /**
     * Casts the base binding, giving null when no binding exists or it is another type, so callers
     * use safe calls.
     */
    override val viewBinding: AboutAppBinding?
        get() = super.viewBinding as? AboutAppBinding

    override fun createBinding(view: View): ViewBinding {
        val binding = AboutAppBinding.bind(view)
        // Hands the fragment to the binding so layout expressions can read its properties and call
        // its public methods.
        binding.viewModel = this@SettingAboutAppFragment
        return binding
    }

    override val layoutResId: Int
        get() = R.layout.setting_about_app_fragment

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)

        viewBinding?.versionTv?.visibility = View.VISIBLE
        observeOnVersionCodeClick()
    }

    /**
     * 监听版本号点击次数，累计超过 9 次时复制 UID 到剪切板并重置计数。
     */
    fun observeOnVersionCodeClick() {
        LifecycleOwnerUtils.runOnCreateOnce(this@SettingAboutAppFragment) {
            lifecycleScope.launch {
                // StateFlow keeps only the latest value, but the count stays above 9 until reset
                // here, so a skipped value cannot miss the trigger; ten taps take it from 0 to 10,
                // the 10 > 9 branch runs and sets it back to 0, and the collector then sees 0 and
                // does nothing.
                clickCount.collect { cnt: Int ->
                    if (cnt > 9) {
                        val user = app.util.seq.ServiceLocator.get(LoginStateProvider::class.java).getCurrentUser()

                        // With no logged-in user the ID is null, yet the clip is still set, the
                        // toast still shows and the count is reset.
                        val textFromEditText = user?.getUserId()
                        val clipboard = getContext()?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        val clip = ClipData.newPlainText("Label", textFromEditText)
                        clipboard?.setPrimaryClip(clip)
                        ToastUtil.showToast("UID 已经复制到剪切板了")
                        clickCount.value = 0
                    }
                }
            }
        }
    }

    fun openAppSettings() {
        // requireContext throws if the fragment is detached, unlike the page launchers below,
        // which return early on a null context.
        ActivityLauncher.launchAppSettings(requireContext(), requireContext().packageName)
    }

    fun closePage() {
        finishHostActivity()
    }

    fun openAboutCompanyPage() {
        app.util.seq.ServiceLocator.get(WebNavigator::class.java).openWebPage(requireContext(), app.util.seq.ServiceLocator.get(com.pelneren.yingshi.business.setting.api.SettingApi::class.java).getAppSetting().getSettingsAboutMinimaxUrl(),
            getStringWithArgs(R.string.settings_about_minimax))
    }

    fun openPrivacyPage() {
        val settingApi = app.util.seq.ServiceLocator.get(com.pelneren.yingshi.business.setting.api.SettingApi::class.java)
        // Returns silently when detached; the same guard comes before each agreement and policy
        // launch below.
        val context = getContext() ?: return
        settingApi.launchPersonalInfoPage(context, getStringWithArgs(R.string.about_hailuo_personal_information_list))
    }

    fun openServiceTerms() {
        val settingApi = app.util.seq.ServiceLocator.get(com.pelneren.yingshi.business.setting.api.SettingApi::class.java)
        val context = getContext() ?: return
        settingApi.launchUserAgreementPage(context, getStringWithArgs(R.string.login_user_agreement))
    }

    fun openDataPolicy() {
        val settingApi = app.util.seq.ServiceLocator.get(com.pelneren.yingshi.business.setting.api.SettingApi::class.java)
        val context = getContext() ?: return
        settingApi.launchPrivacyPolicyPage(context, getStringWithArgs(R.string.login_privacy_policy))
    }

    fun openChildPrivacy() {
        val settingApi = app.util.seq.ServiceLocator.get(com.pelneren.yingshi.business.setting.api.SettingApi::class.java)
        val context = getContext() ?: return
        settingApi.launchThirdPartInfoPage(context, getStringWithArgs(R.string.about_hailuo_third_party_information_list))
    }

    fun openTermsPage() {
        val settingApi = app.util.seq.ServiceLocator.get(com.pelneren.yingshi.business.setting.api.SettingApi::class.java)
        val context = getContext() ?: return
        settingApi.launchServerAgreementPage(context, getStringWithArgs(R.string.about_minimax_service_agreement))
    }

    /**
     * 点击版本号时累加点击次数。
     */
    fun incrementClickCount() {
        // Read-modify-write on the StateFlow value; a count of 9 becomes 10 here, which makes the
        // collector copy the ID.
        clickCount.value += 1
    }
}
