/*
 * Shows a bottom-sheet dialog of actions for one URL: copy it to the clipboard, open it in a
 * browser, or send it as plain text. show() creates the dialog and sets url before handing it to
 * the fragment manager. The binding is given the dialog itself as its view model. The browser and
 * share actions dismiss the dialog before starting their intents, while copying leaves it open.
 */
package com.pelneren.yingshi.business.web.impl.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.pelneren.yingshi.business.web.impl.R
import web.databinding.WebMoreActionBinding
import app.dialog.BaseDialogFragment
import toast.ToastUtil

class WebMoreActionDialogFragment : BaseDialogFragment() {
    override fun getLayoutId() = layoutId

    override fun onViewBound(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewBound(view, savedInstanceState)
        getViewBinding()?.apply {

        }
        // Makes pending data-binding expressions evaluate right away instead of on the next frame.
        getViewBinding()?.executePendingBindings()
    }

    private val layoutId = R.layout.web_more_action_layout

    override fun isCancelable() = cancelable

    private val cancelable = true

    override fun createBinding(view: View): ViewBinding {
        return WebMoreActionBinding.bind(view).apply {
            setViewModel(this@WebMoreActionDialogFragment)
            setLifecycleOwner(viewLifecycleOwner)
            // Removes the window's default padding, pins it to the bottom and stretches it to full
            // width and height. When the dialog is still null here, the window is left unchanged.
            dialog?.window?.let {
                it.decorView.setPadding(0, 0, 0, 0)
                it.setGravity(Gravity.BOTTOM)
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun getViewBinding(): WebMoreActionBinding? {
        return super.getViewBinding() as? WebMoreActionBinding
    }


    /**
     * Set only by show() before the dialog is shown, so a dialog created any other way keeps the
     * empty string.
     */
    private var url: String = ""
    fun dismissDialog() {
        dismiss()
    }

    fun copyLinkToClipboard() {
        val ctx = context ?: return
        ToastUtil.showToast(R.string.toast_copy_success)
        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("Label", url)
        clipboard?.setPrimaryClip(clip)
    }

    fun openInBrowser() {
        dismiss()
        val ctx = context ?: return
        val uri = url.parseHttpsUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, ctx.packageName)
        try {
            // With no browser installed, ActivityNotFoundException is swallowed and the tap does
            // nothing more.
            ctx.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No application can handle this request. Please install a web browser.
        }
    }

    fun shareLink() {
        dismiss()
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, url)
        intent.type = "text/plain"
        // A chooser with a null title lets the user pick the target app each time. The dismiss was
        // requested first.
        startActivity(Intent.createChooser(intent, null))
    }

    private fun String.parseHttpsUri(): Uri {
        val uri = Uri.parse(this)
        if (TextUtils.isEmpty(uri.scheme)) {
            // Without a scheme the host parses as a path, so the link is read again after "https://".
            return Uri.parse("https://$this")
        }
        return uri
    }

    override fun getDialogTheme() = R.style.CommonBottomSheetDialog

    companion object {
        val TAG = "WebMoreActionDialogFragment"
        fun show(url: String, fragmentManager: FragmentManager) {
            WebMoreActionDialogFragment()
                .apply {
                    this.url = url
                }
                .show(fragmentManager, TAG)
        }
    }
}
