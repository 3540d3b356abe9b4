/*
 * Shows a full-screen, bottom-aligned dialog whose description embeds the legacy chat link text
 * from the chat settings and makes that text tappable. The click handler on that text opens the
 * link's URL through the router and then dismisses the dialog. Taps on the root view or the OK
 * button also dismiss it.
 */
package app.home.drawer

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.dialog.BaseDialogFragment
import app.home.binding.HomeDrawerHistoryDialogBinding
import app.router.Router
import app.util.ActivityExt.applyStatusBarStyle
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.home.impl.R
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.common.util.dismissDialogIfAdded
import com.pelneren.yingshi.common.util.getFragmentColor
import com.pelneren.yingshi.common.util.getStringWithArgs

/**
 * Dialog whose description links to the legacy chat history page.
 */
class DrawerHistoryDialog : BaseDialogFragment() {

  companion object {
    const val TAG = "DrawerHistoryDialog"

    fun show(fm: FragmentManager): DrawerHistoryDialog {
      // If a dialog with this tag is already attached, that instance is returned, so repeated
      // calls never stack a second copy.
      return fm.findFragmentByTag(TAG) as? DrawerHistoryDialog ?: run {
        val dialog = DrawerHistoryDialog()
        dialog.show(fm, TAG)
        dialog
      }
    }
  }

  override fun getLayoutId(): Int = R.layout.home_drawer_history_dialog

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Zero decor padding plus MATCH_PARENT makes the window fill the screen, so the root view's
    // dismiss click covers the area around the content.
    dialog?.window?.also {
      it.decorView.setPadding(0, 0, 0, 0)
      it.setGravity(Gravity.BOTTOM)
      it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      val theme = it.context.theme
      applyStatusBarStyle(it, theme)
    }

    getViewBinding()?.apply {
      contentLayout.clearAnimation()
    }
  }

  override fun createBinding(view: View): HomeDrawerHistoryDialogBinding {
    val viewBinding = HomeDrawerHistoryDialogBinding.bind(view)

    viewBinding.root.setOnClickListener { dismissDialogIfAdded() }


    // 设置描述
    val legacyUrl = ServiceLocator.get<SettingApi>().chatSetting.getLegacyChatUrl()
    val url = legacyUrl?.urlValue

    val descriptionText = legacyUrl?.textValue ?: ""
    val descriptionFullString = getStringWithArgs(R.string.view_history_desc, descriptionText)
    val descriptionSpanned = SpannableString(descriptionFullString)

    // Only the first occurrence of the inserted text inside the formatted string becomes
    // clickable.
    val indexInParent = descriptionFullString.indexOf(descriptionText)
    if (indexInParent > -1) {
      val clickable = object : ClickableSpan() {
        override fun onClick(widget: View) {
          val router = ServiceLocator.get<Router>()
          // If the fragment has lost its context or there is no URL, the tap does nothing and the
          // dialog stays open.
          router.openSchema(context ?: return, url ?: return)
          dismissDialogIfAdded()
        }

        override fun updateDrawState(ds: TextPaint) {
          // The link color is set before super, because the base span draws with ds.linkColor; the
          // underline is cleared after super because the base sets it on.
          ds.linkColor = getFragmentColor(R.color.text_default_accent)
          super.updateDrawState(ds)
          ds.isUnderlineText = false
        }
      }

      descriptionSpanned.setSpan(
        clickable,
        indexInParent,
        indexInParent + descriptionText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    viewBinding.descriptionView.text = descriptionSpanned
    // A transparent highlight stops the tapped span from flashing a selection color.
    viewBinding.descriptionView.highlightColor = getFragmentColor(R.color.transparent)
    // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
    viewBinding.descriptionView.movementMethod = LinkMovementMethod.getInstance()

    viewBinding.okButton.setOnClickListener { dismissDialogIfAdded() }

    return viewBinding
  }

  override fun getViewBinding(): HomeDrawerHistoryDialogBinding? =
    super.getViewBinding() as? HomeDrawerHistoryDialogBinding

  override fun getDialogTheme(): Int = R.style.CommonDialog_NoDim_NoFloat
}
