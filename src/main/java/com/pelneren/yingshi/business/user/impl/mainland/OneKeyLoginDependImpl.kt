/*
 * Customizes a one-key phone-number login page driven by UMVerifyHelper. setVerifyHelper sets the
 * SDK's base page options and routes its UI events to onOneKeyLoginResult. startAuth then restyles
 * the page's view tree inside the given activity: it adds a backdrop, close button, logo, WeChat
 * button and phone-login icon, and repositions the SDK's own views by id. The companion functions
 * handle clicks, and they read the privacy checkbox state from the current activity's view tree.
 * They report the user's choice through OneClickAuth.AuthCallback or the shared privacy-agreement
 * helper.
 */
package com.pelneren.yingshi.business.user.impl.mainland

import log.Logger

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.core.view.isVisible

import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAuthUIConfig
import com.pelneren.yingshi.common.util.applyEndMargin as updateMarginEnd
import com.pelneren.yingshi.common.util.applyTopMargin as updateMarginTop
import com.pelneren.yingshi.common.util.applyBottomMargin as updateMarginBottom
import com.pelneren.yingshi.common.util.updateMargins
import com.pelneren.yingshi.common.util.setPaddingStart
import com.pelneren.yingshi.common.util.updateSize
import com.pelneren.yingshi.common.util.applyStartMargin as updateMarginStart
import com.pelneren.yingshi.common.util.findChildView
import com.pelneren.yingshi.common.util.isDarkMode
import androidx.core.content.ContextCompat.getColor
import com.pelneren.yingshi.business.user.impl.core.R
import com.pelneren.yingshi.business.user.impl.mainland.LoginPrivacyKt.checkPrivacyAgreement
import com.pelneren.yingshi.common.util.getColorFromApp
import com.pelneren.yingshi.common.util.getDrawableFromApp
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.statusBarHeight
import com.pelneren.yingshi.common.util.isNavigationBarVisible
import com.pelneren.yingshi.common.util.runSafely

import app.login.track.ActivityGate
import app.onekey.OneClickAuth
import app.util.AppFrontBackHelper
import util.dpIntToPx
import util.dpToPx
import util.getFirstChildView
import app.util.seq.ClassValue
import app.util.seq.ServiceLocator

import org.json.JSONObject

import setting.SettingUrlsKt.getPrivacyPolicyUrl as privacyPolicyUrl
import setting.SettingUrlsKt.getTermsOfServiceUrl as termsOfServiceUrl

import font.fontWeight

/**
 * Implements OneClickAuth on top of UMVerifyHelper. The instance holds no mutable state, so every
 * page customization is rebuilt on each startAuth call.
 */
@ClassValue(OneClickAuth::class)
class OneKeyLoginDependImpl() : OneClickAuth {
    /**
     * Opaque value returned as-is by getSdkInfo; nothing in this class parses it.
     */
    @JvmField
    val encodedConfig: String = "LjZ8oCjkVpJMSGTMisqiVlrFwdft/FZuvKtDUoD75LnsBN7ETJYp8KbIq8jygKMpK/Lm4j9VFibh/WBUF3FYtiCOUWQI71UFnbAgjRzC4OYSKu8hLVqajYWUrJs3BIEiUGikdeXIR4IfULpzrRjjpfimEf9QPvahhBMooVskn23J+uoaZdE46M0nM03u74p9dTX1VVnvYOvSDXic9DgSvGQPMRb9N4WTRbh2Ct+f2MjOv87b6u07mLnDJ5a5yQ/1djisRNORSr7vMkDjcBxlEkhoVv3+nmsPXRX++Ah49pXnd1MZzbnesQ=="

    /**
     * Edits the auth page's view tree in place, so it expects the activity's first child to be a
     * ViewGroup that already contains the SDK's authsdk_* views. The layout forms a RelativeLayout
     * chain built bottom-up: protocol at the parent bottom, then the phone icon, WeChat button,
     * login button, carrier text and masked number, each placed ABOVE the previous one.
     */
    override fun startAuth(activity: Activity, helper: UMVerifyHelper, extraListener: OneClickAuth.AuthCallback) {
        // 强制停用系统暗黑模式
        val v = activity.getFirstChildView() as ViewGroup
        // isForceDarkAllowed exists only from API 29, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            v.isForceDarkAllowed = false
        }

        // 切换暗黑模式
        val uiMode = if (isDarkMode()) {
            Configuration.UI_MODE_NIGHT_YES
        } else {
            Configuration.UI_MODE_NIGHT_NO
        }
        // Overwrites the activity resources' uiMode so that the getColor and drawable lookups
        // below resolve day or night values from the app's own isDarkMode, not the system setting.
        activity.resources.configuration.uiMode = uiMode
        activity.resources.updateConfiguration(activity.resources.configuration, activity.resources.displayMetrics)

        // 设置返回按钮
        val closeBtn = FrameLayout(activity).apply {
            // Full-size frame inserted at index 0, so it draws behind all SDK views and serves as
            // the page background.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(getColor(activity, R.color.bg_default_primary))
            addView(ImageView(activity).apply {
                layoutParams = FrameLayout.LayoutParams(44.dpIntToPx(), 44.dpIntToPx(), Gravity.TOP or Gravity.END)
                setImageDrawable(getDrawableFromApp(R.drawable.uikit_close_ic))
                imageTintList = ColorStateList.valueOf(getColor(activity, R.color.icon_default_primary))
                setPadding(9.dpIntToPx(), 9.dpIntToPx(), 9.dpIntToPx(), 9.dpIntToPx())
                updateMarginEnd(16.dpIntToPx())
                // Offsetting by the status bar height keeps the 44dp close icon below the status
                // bar, because the page is laid out fullscreen.
                updateMarginTop(activity.statusBarHeight())
                setOnClickListener { closeLoginPage(helper, it) }
            })
        }
        v.addView(closeBtn, 0)

        // 设置logo
        v.findChildView(RelativeLayout::class)?.apply {
            addView(
                LinearLayout(activity).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                    gravity = Gravity.CENTER
                    orientation = LinearLayout.VERTICAL
                    // For example, at density 3 with a 72px status bar: 132 + 72 + 330 = 534px
                    // from the top.
                    updateMarginTop(
                        44.dpIntToPx() + activity.statusBarHeight() + 110.dpIntToPx()
                    )
                    addView(
                        ImageView(activity).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                72.dpIntToPx(),
                                72.dpIntToPx()
                            )
                            if (isDarkMode()) {
                                // mutate() gives this instance its own drawable state, so the tint
                                // does not leak into other users of the same resource.
                                setImageDrawable(getDrawableFromApp(R.drawable.common_minimax_ic)?.mutate()?.apply {
                                    setTint(getColor(activity, R.color.icon_default_primary))
                                })
                            } else {
                                setImageResource(R.drawable.common_minimax_ic)
                            }
                            scaleType = ImageView.ScaleType.FIT_XY
                        }
                    )
                }
            )
        }

        // 设置carrier下移
        v.findChildView(RelativeLayout::class)?.children?.firstNotNullOfOrNull {
            // Picks the first direct TextView child that has no id. The block below gives it the
            // auth_carrier id so the number view can anchor to it.
            return@firstNotNullOfOrNull if (it is TextView && it.id == View.NO_ID) it else null
        }?.apply {
            id = R.id.auth_carrier
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Places this view directly above the login button.
                addRule(RelativeLayout.ABOVE, R.id.authsdk_login_view)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            textSize = 13f
            setTextColor(getColor(activity, R.color.text_default_tertiary))
        }

        // 设置脱敏手机号下移
        v.findViewById<View>(R.id.authsdk_number_view)?.apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Depends on the id assigned to the carrier text above; without that id this rule
                // has no anchor.
                addRule(RelativeLayout.ABOVE, R.id.auth_carrier)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            updateMarginBottom(4.dpIntToPx())
        }?.findChildView(TextView::class)?.apply {
            typeface = Typeface.DEFAULT_BOLD
            // The guard stops the spacing from doubling if this runs again. For example,
            // "138****1234" becomes "138 **** 1234" once, and later passes leave it unchanged.
            if (!text.contains(" **** ")) {
                text = text.toString().replace("****", " **** ")
            }
            textSize = 32f
            setTextColor(getColor(activity, R.color.text_default_primary))
        }

        // 添加微信登录按钮
        v.findChildView(RelativeLayout::class)?.apply {
            addView(
                LinearLayout(v.context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        48.dpIntToPx(),
                        ).apply {
                        // The rule refers to the phone icon, which is added further down.
                        // RelativeLayout resolves ids at measure time, so the order of adding
                        // views does not matter.
                        addRule(RelativeLayout.ABOVE, R.id.auth_switch_phone_login)
                    }
                    updateMargins(24.dpIntToPx(), 0.dpIntToPx(), 24.dpIntToPx(), 20.dpIntToPx())
                    background = getDrawableFromApp(R.drawable.uikit_solid_bg_interaction_secondary_default_radius_12_bg)
                    gravity = Gravity.CENTER
                    id = R.id.auth_wechat_login
                    addView(
                        ImageView(activity).apply {
                            layoutParams = LinearLayout.LayoutParams(24.dpIntToPx(), 24.dpIntToPx()).apply {
                                gravity = Gravity.CENTER_VERTICAL
                            }
                            setPaddingStart(4.dpIntToPx())
                            setImageResource(R.drawable.user_weixin_ic)
                            scaleType = ImageView.ScaleType.CENTER
                        }
                    )
                    addView(
                        TextView(activity).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER_VERTICAL
                            }
                            textSize = 17f
                            setTextColor(getColor(activity, R.color.text_label_secondary_default))
                            text = getStringWithArgs(R.string.login_wechat)
                            fontWeight = 500
                            gravity = Gravity.CENTER
                        }
                    )
                    setOnClickListener {
                        onWeChatLoginClick(extraListener, it)
                    }
                    // When hidden with GONE, RelativeLayout follows this view's own ABOVE rule.
                    // The login button then stacks directly on the phone icon.
                    visibility = if (ServiceLocator.get(ActivityGate::class.java).isAllowed(activity)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            )
        }

        // 设置主按钮背景
        v.findViewById<RelativeLayout>(R.id.authsdk_login_view).apply {
            background =
                getDrawableFromApp(R.drawable.uikit_solid_bg_interaction_primary_default_radius_12_bg)
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                48.dpIntToPx()
            ).apply {
                // Sits above the WeChat button, whose id is set above.
                addRule(RelativeLayout.ABOVE, R.id.auth_wechat_login)
            }
            updateMargins(24.dpIntToPx(), 24.dpIntToPx(), 24.dpIntToPx(), 12.dpIntToPx())
            findChildView(TextView::class)?.apply {
                fontWeight = 500
                textSize = 17f
                setText(R.string.login_one_click)
                setTextColor(getColor(activity, R.color.text_label_primary_default))
            }
        }

        // 添加其他方式登录按钮
        v.findChildView(RelativeLayout::class)?.apply {
            addView(
                ImageView(activity).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        40.dpIntToPx(),
                        40.dpIntToPx()
                    ).apply {
                        // Anchors the icon just above the protocol row, which is pinned to the
                        // parent bottom further down.
                        addRule(RelativeLayout.ABOVE, R.id.authsdk_protocol_view)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                    background = getDrawableFromApp(R.drawable.user_phone_login_ic_bg)
                    setImageDrawable(getDrawableFromApp(R.drawable.user_phone_ic)?.mutate()?.apply {
                        setTint(getColor(activity, R.color.icon_default_primary))
                    })
                    // The padding is 8.64dp on each side, converted as a float rather than through
                    // dpIntToPx.
                    setPadding(8.64f.dpToPx(), 8.64f.dpToPx(), 8.64f.dpToPx(), 8.64f.dpToPx())
                    scaleType = ImageView.ScaleType.CENTER
                    updateMarginBottom(24.dpIntToPx())
                    id = R.id.auth_switch_phone_login
                    setOnClickListener { view ->
                        onPhoneLoginClick(activity, extraListener, view)
                    }
                }
            )
        }

        // 隐藏切换账号按钮
        v.findViewById<TextView>(R.id.authsdk_switch_view).isVisible = false

        // 设置checkbox样式
        v.findViewById<FrameLayout>(R.id.authsdk_checkbox_view).apply {
            // Enlarges the checkbox frame to a 40dp touch area, while its first child, the visible
            // box, shrinks to 12dp.
            updateSize(40.dpIntToPx(), 40.dpIntToPx())
            setPadding(0.dpIntToPx(), 0.dpIntToPx(), 0.dpIntToPx(), 0.dpIntToPx())
            updateMarginStart(8.dpIntToPx())
        }.getChildAt(0)?.apply {
            updateSize(12.dpIntToPx(), 12.dpIntToPx())
        }

        // 修改协议样式
        v.findViewById<View>(R.id.authsdk_protocol_view).apply {
            // Copies the existing params so earlier rules are kept, then widens the row and pins
            // it to the bottom.
            layoutParams = RelativeLayout.LayoutParams(layoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            // The start margin works out to 32dp − 24dp = 8dp. The bottom margin is 12dp when a
            // navigation bar is showing and 24dp otherwise.
            updateMargins(
                32.dpIntToPx() - 24.dpIntToPx(),
                0,
                32.dpIntToPx(),
                if (activity.isNavigationBarVisible()) 12.dpIntToPx() else 24.dpIntToPx()
            )
            findChildView(CheckBox::class)?.let { checkBox ->
                (checkBox.parent as? ViewGroup)?.setPadding(0, 0, 0, 0)
                // The existing params object is mutated rather than reassigned, which does not
                // trigger a layout on its own; hence the explicit requestLayout below.
                checkBox.layoutParams.apply {
                    width = 12.dpIntToPx()
                    height = 12.dpIntToPx()
                }
                this.requestLayout()
            }
        }
    }

    override fun cancelAuth(activity: Activity) {
        // Assigns a single flag instead of or-ing, which clears every other system UI flag on this
        // window, including FULLSCREEN.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }

    override fun getSdkInfo(): String {
        return encodedConfig
    }

    /**
     * Builds the base page through UMAuthUIConfig before startAuth restyles it. The app's two
     * agreement titles are wrapped in 《》 to match the vendor prefix and suffix set below.
     */
    override fun setVerifyHelper(helper: UMVerifyHelper) {
        val userProtocol = Pair(
            "《${getStringWithArgs(R.string.login_user_agreement)}》",
            termsOfServiceUrl(),
        )
        val privacyProtocol = Pair(
            "《${getStringWithArgs(R.string.login_privacy_policy)}》",
            privacyPolicyUrl(),
        )
        helper.setAuthUIConfig(
            UMAuthUIConfig.Builder()
                .setNavHidden(true)
                .setSloganHidden(false)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyTextSizeDp(11)
                .setBottomNavColor(getColorFromApp(R.color.bg_default_primary))
                .setLightColor(isDarkMode().not())
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_FULLSCREEN)
                .setProtocolGravity(Gravity.START)
                .setAppPrivacyColor(getColorFromApp(R.color.text_default_tertiary), getColorFromApp(R.color.text_default_secondary))
                .setAppPrivacyOne(userProtocol.first, userProtocol.second)
                .setAppPrivacyTwo(privacyProtocol.first, privacyProtocol.second)
                .setUncheckedImgDrawable(getDrawableFromApp(R.drawable.user_login_check_ic)?.mutate()?.apply {
                    // Check icons are bounded to 12dp, the same size startAuth applies to the
                    // checkbox views.
                    setBounds(0, 0, 12.dpIntToPx(), 12.dpIntToPx())
                })
                .setCheckedImgDrawable(getDrawableFromApp(R.drawable.user_login_checked_ic)?.mutate()?.apply {
                    setBounds(0, 0, 12.dpIntToPx(), 12.dpIntToPx())
                })
                .setWebViewStatusBarColor(Color.BLACK)
                .setWebNavColor(Color.BLACK)
                .setWebNavTextColor(Color.WHITE)
                .setLogBtnToastHidden(true)
                .setAuthPageActIn("common_bottom_in", "common_none")
                .setAuthPageActOut("common_none", "common_bottom_out")
                .create()
        )
        // Every SDK UI event goes through onOneKeyLoginResult, which logs it and acts on only one
        // code.
        helper.setUIClickListener { code, context, data ->
            onOneKeyLoginResult(code, context, data)
        }
    }

    companion object {
        /**
         * Does nothing beyond logging when no current activity is available. The only code acted
         * on is "700002"; all other codes are only logged.
         */
        private fun onOneKeyLoginResult(code: String, context: Context, data: String) {
            Logger.log("OneKeyLogin") { "context:$context code:$code $data" }
            val activity = AppFrontBackHelper.getCurrentActivity() ?: return
            when(code){
                "700002" -> {
                    // The payload is parsed as JSON, so the call goes through runSafely.
                    runSafely { autoCheckProtocol(data, activity) }
                }
            }
        }

        /**
         * 自动勾选协议
         */
        private fun autoCheckProtocol(data: String, activity: Activity) {
            // optBoolean returns false when the key is missing, so a payload without isChecked is
            // treated as unchecked.
            val ret = JSONObject(data).optBoolean("isChecked")
            if (!ret) {
                // Passes false as the checked state, along with a callback that clicks the login
                // view again, so the SDK receives a fresh click once that callback runs.
                checkPrivacyAgreement(
                    activity,
                    false,
                    {
                        clickLoginButton(activity)
                    }
                )
            }
        }

        private fun clickLoginButton(activity: Activity) {
            // performClick runs the login view's click handling as if the user tapped it. A
            // missing root or view makes this a no-op.
            activity.getFirstChildView()?.findViewById<View>(R.id.authsdk_login_view)?.performClick()
        }

        private fun closeLoginPage(helper: UMVerifyHelper, view: View) {
            helper.quitLoginPage()
        }

        /**
         * Uses the current foreground activity instead of the clicked view's context, and returns
         * silently if there is none.
         */
        private fun onWeChatLoginClick(extraListener: OneClickAuth.AuthCallback, view: View) {
            val activity = AppFrontBackHelper.getCurrentActivity() ?: return
            // Takes the first CheckBox found under the root view. If none is found, the state
            // counts as unchecked.
            val isChecked = activity.getFirstChildView()?.findChildView(CheckBox::class)?.isChecked ?: false
            checkPrivacyAgreement(
                activity,
                isChecked,
                {
                    triggerExtraLogin(extraListener)
                }
            )
        }

        /**
         * Reports the WeChat choice to the caller through onCancel on the callback.
         */
        private fun triggerExtraLogin(extraListener: OneClickAuth.AuthCallback) {
            extraListener.onCancel()
        }

        /**
         * Sends the checkbox state straight to the callback without a privacy-agreement check. A
         * missing checkbox reports false.
         */
        private fun onPhoneLoginClick(activity: Activity, extraListener: OneClickAuth.AuthCallback, view: View) {
            val isChecked = activity.getFirstChildView()?.findChildView(CheckBox::class)?.isChecked ?: false
            extraListener.onResult(isChecked)
        }
    }
}
