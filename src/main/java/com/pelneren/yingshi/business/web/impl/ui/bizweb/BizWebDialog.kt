/*
 * Shows BizWebFragment inside a bottom sheet. show stores the same keys as BizWebActivity.start,
 * but directly as the dialog's own arguments rather than nested in an Intent. onViewCreated hands
 * those arguments to a child BizWebFragment placed in dialogContainer. The sheet is sized from the
 * screen's long side and reports itself as full height.
 */
package com.pelneren.yingshi.business.web.impl.ui.bizweb

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.dialog.BaseBottomSheetDialogFragment
import com.pelneren.yingshi.business.web.impl.R
import com.pelneren.yingshi.common.util.getScreenLongSide
import app.util.DialogExtKt
import web.databinding.WebDialogBinding

class BizWebDialog: BaseBottomSheetDialogFragment() {
    companion object {
        const val TAG = "BizWebDialog"
        fun show(
            fm: FragmentManager,
            title: String,
            bundleName: String,
            entryPath: String,
            immersive: Int,
            toolbarBgColor: String,
            toolbarTintColor: String,
            statusBarTextType: String,
            queryParams: Bundle?
        ) {
            val dialog = BizWebDialog()
            dialog.arguments = bundleOf(
                "TITLE_PARAM_KEY" to title,
                "BUNDLE_NAME_KEY" to bundleName,
                "ENTRY_PATH_KEY" to entryPath,
                "PAGE_IMMERSIVE" to immersive,
                "TOOLBAR_BG_COLOR_KEY" to toolbarBgColor,
                "TOOLBAR_TINT_COLOR_KEY" to toolbarTintColor,
                "STATUS_BAR_TEXT_TYPE" to statusBarTextType,
                "QUERY_PARAMS" to queryParams
            )
            dialog.show(fm, TAG)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.web_biz_web_dialog
    }

    override fun getDialogHeight(): Int {
        // For example, a long side of 2400 px gives 2160 px, and toInt drops any fraction.
        return (requireContext().getScreenLongSide() * 0.9f).toInt()
    }

    override fun getViewBinding(): WebDialogBinding? {
        // The as? cast returns null instead of throwing when the base binding is absent or of
        // another type.
        return super.getViewBinding() as? WebDialogBinding
    }

    override fun createBinding(view: View): ViewBinding {
        return WebDialogBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child is added only on first creation. After recreation, the child fragment manager
        // restores the existing fragment, and replacing it would swap in a new instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.dialogContainer, BizWebFragment.newInstance(arguments))
                .commit()
        }

        dialog?.let { DialogExtKt.setBottomSheetLayout(it) }
    }

    override fun isFullHeight() = true
}
