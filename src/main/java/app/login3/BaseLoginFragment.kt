/*
 * Gates sending an SMS verification code behind the user's agreement to the terms, then opens the
 * captcha input screen. requestCaptcha checks connectivity and an in-flight flag, may run
 * checkTermStatus, and passes on to requestCaptchaInternal. That method reuses a code already sent
 * while the shared VerificationCountdown is still running for the same number, or else starts the
 * countdown and sends a new SMS. handleCaptchaResult routes success or failure and always clears
 * the in-flight flag. Region choices come back through a launcher registered in onViewBound, and
 * every LoadingDialogHost call is forwarded to a PageStateContext.
 */
package app.login3

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import toast.ToastUtil
import app.account.AccountManager
import response.LoginStatusCode
import app.login.SmsSender
import app.login2.LoginInputCaptchaFragment
import app.login4.BaseLoginViewModel
import app.login4.VerificationCountdown
import app.container.BundleParam
import app.container.BundleParamKt
import app.dialog.LoadDialogFragment
import app.keyboard.LoadingDialogHost
import app.keyboard.PageStateContext
import app.paging.BaseFragment
import app.paging.ContentState
import app.paging.LoadFragment
import app.paging.UiState.StateStyle
import app.util.mainHandler
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.business.user.impl.core.R
import com.pelneren.yingshi.business.user.impl.core.ui.region.SelectRegionActivity
import com.pelneren.yingshi.common.ui.view.BaseTextView
import com.pelneren.yingshi.common.util.getFragmentColor
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.isNetworkAvailable
import com.pelneren.yingshi.common.util.isNetworkConnected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import region2.RegionCodeBean
import robot.LoginParams
import dialog.UikitDialog
import user.repository.UserRepository

abstract class BaseLoginFragment : BaseFragment(), LoadingDialogHost {
    /**
     * Target of the four LoadingDialogHost overrides at the end of the class; they hold no dialog
     * state of their own.
     */
    private val delegate = PageStateContext()
    protected var regionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Subclasses must supply a BaseLoginViewModel, because this getter casts super.viewModel and
     * throws ClassCastException for any other type.
     */
    override val viewModel: BaseLoginViewModel
        get() = super.viewModel as BaseLoginViewModel
    /**
     * Parsed once, on first access, from the fragment arguments. It is open so a subclass can
     * supply the params another way.
     */
    open val loginParams: LoginParams<*>? by lazy {
        readLoginParams()
    }

    /**
     * 获取同意条款的结果
     */
    protected fun isTermAgreed() = viewModel.loading.value ?: false


    fun resetRegionSelection() {
        // Opens the region picker with an empty input. It does nothing until onViewBound has
        // registered the launcher.
        regionLauncher?.launch("")
    }

    /**
     * Calls back with true at once if the view model's loading flag is already true. Otherwise it
     * shows a dialog that cannot be cancelled, stores the user's choice in that flag and then
     * calls back with it.
     */
    protected fun checkTermStatus(callback: (isAgreed: Boolean) -> Unit) {
        if (isTermAgreed()) {
            return callback(true)
        }

        // Builds the dialog in lifecycleScope on Main, so no dialog is shown once the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val privacyTxt = getStringWithArgs(R.string.login_privacy_policy)
            val protocolTxt = getStringWithArgs(R.string.login_user_agreement)
            val txt = getStringWithArgs(
                R.string.login_read_and_agree_hailuoai, privacyTxt, protocolTxt
            )

            fun getSpannableString(): SpannableString {
                return SpannableString(txt).apply {
                    // indexOf finds the first occurrence only. If the localized sentence does not
                    // contain the exact link text, it returns -1 and no span is set. For example,
                    // if the link text starts at index 10 and is 4 characters long, the span
                    // covers [10, 14).
                    val startProtocol = txt.indexOf(protocolTxt)
                    if (startProtocol > -1) {
                        setSpan(
                            UserAgreementSpan(),
                            startProtocol,
                            startProtocol + protocolTxt.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(getFragmentColor(R.color.text_default_accent)),
                            startProtocol,
                            startProtocol + protocolTxt.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    val startPrivacy = txt.indexOf(privacyTxt)
                    if (startPrivacy > -1) {
                        setSpan(
                            PrivacyPolicySpan(),
                            startPrivacy,
                            startPrivacy + privacyTxt.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(getFragmentColor(R.color.text_default_accent)),
                            startPrivacy,
                            startPrivacy + privacyTxt.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            // With cancelable = false the dialog can only close through one of the two buttons, so
            // the callback always receives a decision.
            UikitDialog.create(
                fragmentManager = childFragmentManager,
                title = getStringWithArgs(R.string.user_login_privacy_dialog_title),
                message = getSpannableString(),
                firstButtonText = getStringWithArgs(R.string.login_agree_and_login),
                firstButtonStyle = UikitDialog.ButtonStyle.PRIMARY,
                secondButtonText = getStringWithArgs(R.string.login_disagree),
                secondButtonStyle = UikitDialog.ButtonStyle.SECONDARY,
                cancelable = false
            ) { clickResult, _, _ ->
                val isAgreed = clickResult == UikitDialog.ButtonIndex.FIRST
                // Storing true makes the next checkTermStatus call return early. Choosing Disagree
                // stores false, and onTermCheckResult then sends nothing.
                viewModel.loading.value = isAgreed
                callback(isAgreed)
                false
            }
        }
    }

    /**
     * 同意条款后才能发送验证码，否则提示同意条款
     */
    protected open fun requestCaptcha(
        needCheckTerm: Boolean = true,
        unionId: String? = null,
        uiCallback: () -> Unit,
    ) {

        // Checks connectivity before the terms dialog, so an offline user is never asked to agree
        // first.
        if (!isNetworkConnected()) {
            ToastUtil.showToast(R.string.toast_network_issue_check_and_retry)
            return
        }

        // submitEnabled is set true only while an SMS request is in flight, between the two writes
        // in requestCaptchaInternal and handleCaptchaResult, so a repeat tap in that window is
        // dropped.
        if (viewModel.submitEnabled.value == true) {
            return
        }

        // Callers that have already confirmed agreement pass needCheckTerm = false to skip the
        // dialog.
        if (needCheckTerm) {
            checkTermStatus { isAgreed -> onTermCheckResult(isAgreed, unionId, uiCallback) }
        } else {
            requestCaptchaInternal(unionId, uiCallback)
        }
    }

    /**
     * Returns null when there are no arguments or when the "enter_login_params" entry cannot be
     * read as LoginParams.
     */
    private fun readLoginParams(): LoginParams<*>? {
        return if (arguments != null) {
            arguments?.let { BundleParamKt.getBundleParam(it, BundleParam("enter_login_params", LoginParams::class.java), false) }
        } else {
            null
        }
    }

    /**
     * A null result leaves the current region code unchanged.
     */
    private fun onRegionResult(result: RegionCodeBean?) {
        result?.let {
            viewModel.setRegionCode(it.code)
        }
    }

    /**
     * A refusal ends the flow silently, with no toast.
     */
    private fun onTermCheckResult(isAgreed: Boolean, unionId: String?, uiCallback: () -> Unit) {
        if (isAgreed) {
            requestCaptchaInternal(unionId, uiCallback)
        }
    }

    private fun requestCaptchaInternal(unionId: String? = null, uiCallback: () -> Unit) {
        // A null value means the countdown has published nothing, and the request is dropped.
        val secondsLeft = VerificationCountdown.secondsLeft.value
        if (secondsLeft == null) {
            return
        }
        // 已经发送过了，直接进行下一步
        if (VerificationCountdown.phoneNumber == viewModel.phoneInput.value && secondsLeft > 0) {
            // Shortcut taken when a code was already sent to this number and time remains. For
            // example, with the number stored and 42 seconds left, the input screen opens without
            // a second SMS. With 0 seconds left, the send path below runs instead.
            parentFragmentManager.beginTransaction().add(
                android.R.id.content,
                LoginInputCaptchaFragment.create(
                    viewModel.phoneInput.value!!,
                    viewModel.regionCode.value!!,
                    loginParams
                ),
                "LoginInputCaptchaFragment"
            ).commit()
        } else {
            // This second check uses the context's isNetworkAvailable, which can differ from the
            // isNetworkConnected check in requestCaptcha.
            if (!requireContext().isNetworkAvailable()) {
                ToastUtil.showToast(R.string.toast_network_issue_check_and_retry)
                return
            }
            // The number is recorded before the timer starts so that a later call can match it at
            // the shortcut above.
            VerificationCountdown.phoneNumber = viewModel.phoneInput.value
            VerificationCountdown.timer.start()

            // Main.immediate runs the flag write at once when the caller is already on the main
            // thread. Raising submitEnabled blocks re-entry in requestCaptcha until
            // handleCaptchaResult lowers it.
            viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
                viewModel.submitEnabled.value = true
                (AccountManager.instance.getService(SmsSender::class) as SmsSender?)?.smsSend(
                    viewModel.phoneInput.value, unionId, viewModel.regionCode.value!!
                ) { isSuccess, msg, errorCode ->
                    handleCaptchaResult(viewModel, uiCallback, isSuccess, msg, errorCode)
                }
            }
        }
    }

    /**
     * Receives the viewModel as a parameter instead of reading the property again.
     */
    private fun handleCaptchaResult(
        viewModel: BaseLoginViewModel,
        uiCallback: () -> Unit,
        isSuccess: Boolean,
        msg: String?,
        errorCode: Int,
    ) {
        if (isSuccess) {
            // Skipped when the fragment is no longer active, because parentFragmentManager and
            // uiCallback both need it attached. The flag below is still cleared.
            if (isFragmentActive()) {
                uiCallback()
                // commitAllowingStateLoss lets the SMS callback add the screen even if it arrives
                // after the host's state was saved.
                parentFragmentManager.beginTransaction().add(
                    android.R.id.content, LoginInputCaptchaFragment.create(
                        viewModel.phoneInput.value!!, viewModel.regionCode.value!!, loginParams
                    ), "LoginInputCaptchaFragment"
                ).commitAllowingStateLoss()
                // Shows the "sent" toast 300 ms after the input screen is added.
                mainHandler.postDelayed({ showSentToast() }, 300L)
            }
        } else {
            // Only this status code opens the appeal dialog. An empty number is passed when the
            // input holds none.
            if (errorCode == LoginStatusCode.SHOW_APPEAL_DIALOG.code) {
                showAccountAppealDialog(viewModel.phoneInput.value ?: "")
            }
            // Clearing the stored number makes the next attempt for the same number send again
            // instead of taking the shortcut to the input screen.
            VerificationCountdown.phoneNumber = null
            ToastUtil.showToast(msg ?: getStringWithArgs(R.string.send_sms_failed))
        }
        // Runs on both success and failure, so a new request can be made.
        viewModel.submitEnabled.value = false
    }

    private fun showSentToast() {
        ToastUtil.showToast(R.string.toast_verification_code_sent)
    }

    /**
     * Link span used in the checkTermStatus dialog. It does nothing if the fragment has no context
     * when clicked.
     */
    protected inner class UserAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // 跳转到用户协议页面
            val settingApi = ServiceLocator.get(SettingApi::class.java)
            settingApi.launchUserAgreementPage(context ?: return, getStringWithArgs(R.string.login_user_agreement))
        }

        /**
         * linkColor is set before super because ClickableSpan.updateDrawState copies linkColor
         * into the paint colour and turns underline on. The line after super removes the underline
         * again.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.linkColor =
                getFragmentColor(R.color.text_default_accent) // Set the link color
            super.updateDrawState(ds)
            ds.isUnderlineText = false // Remove underline
        }
    }

    protected inner class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // 跳转到隐私政策页面
            val settingApi = ServiceLocator.get(SettingApi::class.java)
            settingApi.launchPersonalInfoPage(context ?: return, getStringWithArgs(R.string.about_hailuo_personal_information_list))
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.linkColor =
                getFragmentColor(R.color.text_default_accent) // Set the link color
            super.updateDrawState(ds)
            ds.isUnderlineText = false // Remove underline
        }
    }

    /**
     * Same sentence and links as the agreement dialog, but drawn with the primary colour instead
     * of the accent colour. Its anonymous spans duplicate UserAgreementSpan and PrivacyPolicySpan
     * apart from that colour.
     */
    protected fun setupAgreementText(textView: BaseTextView) {
        val privacyTxt = getStringWithArgs(R.string.login_privacy_policy)
        val protocolTxt = getStringWithArgs(R.string.login_user_agreement)
        val txt = getStringWithArgs(R.string.login_read_and_agree_hailuoai, privacyTxt, protocolTxt)

        val spannableString = SpannableString(txt)

        // Set the clickable span for the user agreement
        val startProtocol = txt.indexOf(protocolTxt)
        // The ForegroundColorSpan set alongside the clickable span keeps the colour even where the
        // clickable span's draw state is not used.
        if (startProtocol > -1) {
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Handle the user service agreement click action
                        ServiceLocator.get(SettingApi::class.java)
                            .launchUserAgreementPage(context ?: return, getStringWithArgs(R.string.login_user_agreement))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.linkColor =
                            getFragmentColor(R.color.text_default_primary) // Set the link color
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false // Remove underline
                    }
                }, startProtocol, startProtocol + protocolTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(getFragmentColor(R.color.text_default_primary)),
                startProtocol,
                startProtocol + protocolTxt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Set the clickable span for the privacy policy
        val startPrivacy = txt.indexOf(privacyTxt)
        // Skipped when the privacy text is not found in the sentence, just like the agreement link
        // above.
        if (startPrivacy > -1) {
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Handle the privacy policy click action
                        ServiceLocator.get(SettingApi::class.java)
                            .launchPersonalInfoPage(context ?: return, getStringWithArgs(R.string.about_hailuo_personal_information_list))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.linkColor =
                            getFragmentColor(R.color.text_default_primary) // Set the link color
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false // Remove underline
                    }
                }, startPrivacy, startPrivacy + privacyTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(getFragmentColor(R.color.text_default_primary)),
                startPrivacy,
                startPrivacy + privacyTxt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Without LinkMovementMethod the ClickableSpans would not receive taps. The transparent
        // highlight hides the tap highlight.
        textView.text = spannableString
        textView.movementMethod =
            android.text.method.LinkMovementMethod.getInstance() // Enable clickable spans
        textView.highlightColor = getFragmentColor(R.color.transparent) // Disable highlight color
    }

    /**
     * The first button only closes the dialog. The second button submits an appeal for the given
     * number.
     */
    protected fun showAccountAppealDialog(mobile: String) {
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            UikitDialog.create(fragmentManager = childFragmentManager,
                title = getStringWithArgs(R.string.abnormal_account_status),
                message = getStringWithArgs(R.string.appeal_description),
                firstButtonText = getStringWithArgs(R.string.general_cancel),
                firstButtonStyle = UikitDialog.ButtonStyle.SECONDARY,
                secondButtonText = getStringWithArgs(R.string.appeal),
                secondButtonStyle = UikitDialog.ButtonStyle.PRIMARY,
                onButtonClick = { clickResult, _, _ ->
                    if (clickResult == UikitDialog.ButtonIndex.SECOND) {
                        // 点击了申诉
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Runs on IO in lifecycleScope, and its result is not shown to the
                            // user.
                            UserRepository.submitBanAppeal(mobile)
                        }
                    }
                    false
                })
        }
    }

    /**
     * with(delegate) brings PageStateContext's member extensions into scope so they can be called
     * with this fragment as the receiver. The three overrides below do the same.
     */
    override fun Fragment.hideLoadingDialog() =
        with(delegate) { this@hideLoadingDialog.hideLoadingDialog() }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)
        // The launcher exists only after this point, so resetRegionSelection does nothing when
        // called earlier.
        regionLauncher =
            registerForActivityResult(SelectRegionActivity.createContract(), ::onRegionResult)
        // Asks the view model for a default region code based on the IP address each time the view
        // is bound.
        viewModel.fetchRegionCodeByIp()
    }

    override fun Fragment.showLoadingDialog(loading: ContentState) {
        with(delegate) { this@showLoadingDialog.showLoadingDialog(loading) }
    }

    override fun LoadDialogFragment.showErrorDialog(config: StateStyle) {
        with(delegate) { this@showErrorDialog.showErrorDialog(config) }
    }

    override fun LoadFragment.showDialog(config: StateStyle) =
        with(delegate) { this@showDialog.showDialog(config) }
}
