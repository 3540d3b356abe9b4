/*
 * Bottom-sheet dialog that shows the current user ID in its title and lets the user copy it. The
 * dialog binds itself as its layout's view model, so the layout calls goBack and copyUid. The user
 * can dismiss it by dragging or by tapping outside.
 */
package setting.teen

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.dialog.BaseBottomSheetDialogFragment
import app.context.AppContext
import app.setting.binding.WelvoMexRecoveryPwdDialogBinding
import toast.ToastUtil
import com.pelneren.yingshi.business.setting.impl.R
import com.pelneren.yingshi.common.util.copyToClipboard
import com.pelneren.yingshi.common.util.dismissDialogIfAdded

/**
 * 青少年模式找回密码弹窗，展示并可复制当前 UID
 */
class WelvoMexRecoveryPwdDialog : BaseBottomSheetDialogFragment() {

    companion object {
        fun show(fm: FragmentManager) {
            // Shown under a fixed tag, so the fragment manager can look it up by that name.
            WelvoMexRecoveryPwdDialog().show(fm, "WelvoMexRecoveryPwdDialog")
        }
    }

    // 是否可以通过拖拽的方式取消半弹窗
    override fun isDraggable(): Boolean {
        return true
    }

    fun goBack() {
        dismissDialogIfAdded()
    }

    fun copyUid() {
        // Copies only when the dialog is attached, but the success toast appears either way.
        context?.let { it.copyToClipboard(AppContext.instance.appInfo.userId) }
        ToastUtil.showToast(R.string.toast_copy_success)
    }

    override fun getLayoutResId(): Int {
        return R.layout.teen_mode_recovery_pwd_dialog
    }

    override fun isCancelableOutside(): Boolean
        = true

    override fun createBinding(view: View): ViewBinding {
        val binding = WelvoMexRecoveryPwdDialogBinding.bind(view)
        binding.viewModel = this@WelvoMexRecoveryPwdDialog
        // The ID is read once, when the binding is created, so the title won't update if the ID
        // changes while the dialog is open.
        binding.titleText.text = "UID：${AppContext.instance.appInfo.userId}"
        return binding
    }
}
