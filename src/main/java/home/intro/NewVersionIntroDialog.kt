/*
 * Shows a full-screen bottom dialog that presents a VersionIntroBean passed in through the
 * fragment arguments. show() refuses when the FragmentManager has saved its state or is destroyed.
 * Otherwise it attaches the bean, shows the dialog and sends a view event. createBinding hands the
 * dialog to the layout binding, builds one styled tag TextView per tag and sends a popup-view
 * event. The getters read the arguments lazily, once each. onBannerClick sends a click event,
 * routes to the button action if one exists, then dismisses.
 */
package home.intro

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.bean.TagBean
import app.bean.VersionIntroBean
import app.dialog.BaseDialogFragment
import app.event2.Event
import app.home.binding.NewVersionIntroDialogBinding
import app.router.Router
import app.util.DisplayUtil
import app.util.seq.ServiceLocator
import app.util.DialogExtKt
import com.pelneren.yingshi.business.home.impl.R
import com.pelneren.yingshi.common.util.dismissDialogIfAdded
import com.pelneren.yingshi.common.util.getFragmentColor
import com.pelneren.yingshi.common.util.runSafely

class NewVersionIntroDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.home_new_version_intro_dialog
    }

    override fun createBinding(view: View): ViewBinding {
        val binding = NewVersionIntroDialogBinding.bind(view)
        // The layout binding reads its texts and click handlers from this dialog's public getters
        // and methods.
        binding.setViewModel(this)
        // The title can then scroll inside its TextView when it is longer than its bounds.
        binding.titleText.movementMethod = ScrollingMovementMethod.getInstance()

        val tagLayout = binding.contentLayout
        val tagItems = getIntro()?.getTagValue()?: emptyList()
        addTagViews(tagLayout, tagItems)

        // Sent each time a binding is created; a missing title is reported as an empty string.
        Event(
            name = "banner_popup_view",
            params = mapOf("page" to "home_page",
                "title" to (getTitle()?: ""),
            )
        ).send()

        return binding
    }


    private fun addTagViews(tagLayout: LinearLayout, tagItems: List<TagBean>) {
        // Clearing first stops tags from being duplicated if this runs again on the same layout.
        tagLayout.removeAllViews()
        // With no tags, the layout is hidden so an empty row takes no space.
        if (tagItems.isEmpty()) {
            tagLayout.visibility = View.GONE
            return
        }
        tagLayout.visibility = View.VISIBLE
        tagItems.forEachIndexed { index, tagBean ->
            val tagView = TextView(requireContext())

            // 设置文本
            val text = tagBean.getText() ?: ""
            tagView.text = text
            tagView.textSize = 14f

            // 解析颜色
            val textColor = parseColorOr(tagBean.getTextColor(), getFragmentColor(R.color.text_default_accent))
            // A missing, blank or malformed colour falls back to the theme colour fetched here.
            val bgColor = parseColorOr(tagBean.getBgColor(), getFragmentColor(R.color.bg_status_blue))

            tagView.setTextColor(textColor)

            // 设置背景圆角
            val gradientDrawable = GradientDrawable().apply {
                setColor(bgColor)
                cornerRadius = DisplayUtil.dpToPx(6f).toFloat()
            }
            tagView.background = gradientDrawable

            // 设置 padding
            val hPadding = DisplayUtil.dpToPx(8f)
            val vPadding = DisplayUtil.dpToPx(4f)
            tagView.setPadding(hPadding, vPadding, hPadding, vPadding)

            // 布局参数
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 第二个起增加左边距
            if (index > 0) {
                // Only gaps between tags get a margin: three tags get 0, 8dp and 8dp start
                // margins.
                params.marginStart = DisplayUtil.dpToPx(8f)
            }

            tagLayout.addView(tagView, params)
        }
    }

    /**
     * Worked out on first access and cached, so later changes to the arguments are not picked up.
     */
    private val titleLazy = lazy {
        getIntro()?.getContentValue()?.firstOrNull()?.getTitle()
    }

    fun getTitle(): String? {
        return titleLazy.value
    }

    private val subtitleLazy = lazy {
        getIntro()?.getContentValue()?.firstOrNull()?.getDetail()
    }

    fun getSubtitle(): String? {
        return subtitleLazy.value
    }

    private val actionLazy = lazy {
        getIntro()?.getImageUrlValue()
    }

    fun getAction(): String? {
        return actionLazy.value
    }

    private val introLazy = lazy {
        // Every other lazy getter depends on this value, so the bean is read from the arguments
        // only once.
        runSafely {
            arguments?.getParcelable<VersionIntroBean>(INTRO_ARG)
        }
    }

    fun getIntro(): VersionIntroBean? {
        return introLazy.value
    }


    private val imageLazy = lazy {
        getIntro()?.getButtonTextValue()
    }

    fun getImage(): String? {
        return imageLazy.value
    }

    fun dismissSelf() {
        dismissDialogIfAdded()
    }

    fun onBannerClick() {
        Event(
            name = "banner_popup_click",
            params = mapOf("page" to "home_page",
                "title" to (getTitle()?: ""),
            )
        ).send()

        // A null or empty action skips routing but still dismisses the dialog.
        getIntro()?.getButtonActionValue()?.takeIf { it.isNotEmpty() }?.let {
            // With no activity attached, `return` leaves onBannerClick right here, so dismissSelf
            // below is not reached.
            ServiceLocator.get(Router::class.java).openSchema(activity?:return, it)
        }
        dismissSelf()
    }

    override fun getDialogTheme(): Int {
        return R.style.CommonDialog_Bottom_FullScreen
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), when the dialog already exists, and is applied on every
        // start.
        dialog?.let { DialogExtKt.setFullScreen(it) }
    }

    /**
     * parse color safely
     */
    private fun parseColorOr(hex: String?, default: Int): Int {
        return try {
            // Null or blank input returns the default without parsing. A string that
            // Color.parseColor rejects, such as "#GG", throws IllegalArgumentException and also
            // yields the default.
            if (hex.isNullOrBlank()) default else Color.parseColor(hex)
        } catch (_: IllegalArgumentException) {
            default
        }
    }

    companion object {
        const val TAG = "NewVersionIntroDialog"
        const val INTRO_ARG = "intro"

        fun show(fm: FragmentManager, intro: VersionIntroBean): Boolean {
            // A show() committed after state is saved would throw, so this returns false and the
            // caller learns that no dialog appeared.
            if (fm.isStateSaved ||  fm.isDestroyed) {
                return false
            }
            val newVersionIntroDialog = NewVersionIntroDialog()
            newVersionIntroDialog.arguments = bundleOf(INTRO_ARG to intro)
            newVersionIntroDialog.show(fm, TAG)


            // This event is sent only when the dialog was actually shown.
            Event(
                name = "rd_new_version_intro_view",
                params = mapOf(
                    "intro_version" to intro.getVersionValue(),
                    "intro_content" to (intro.getContentValue()?.firstOrNull()?.getTitle()?:""),
                )
            ).send()
            return true
        }
    }
}
