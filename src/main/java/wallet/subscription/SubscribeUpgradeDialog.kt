/*
 * Bottom-sheet confirmation shown before a plan upgrade. The companion's show method puts a
 * PlanChange into the arguments and stores the caller's callback in onConfirm. Lazy properties
 * turn that parcel into display strings for the data-bound layout, which receives the fragment
 * itself as item. Confirming runs the callback and then dismisses, while cancelling only
 * dismisses.
 */
package wallet.subscription

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.dialog.BaseBottomSheetDialogFragment
import app.wallet.databinding.SubscribeUpgradeDialogBinding
import com.pelneren.yingshi.business.wallet.impl.R
import format.TimeFormatter
import com.pelneren.yingshi.common.util.dismissDialogIfAdded
import com.pelneren.yingshi.common.util.getFragmentColor
import java.util.Locale

/**
 * 升级二次确认弹窗
 */
class SubscribeUpgradeDialog : BaseBottomSheetDialogFragment() {

    companion object {
        /** Bundle 参数：PlanChange（Parcelable） */
        const val ARGS_KEY = "SUB_DIALOG_PARAMS"

        /**
         * 打开升级二次确认弹窗
         * @param fragmentManager FragmentManager 来源页面的 FragmentManager
         * @param params PlanChange Parcelable 参数
         * @param onClick `() -> Unit` 确认后执行
         */
        fun show(fragmentManager: FragmentManager, params: PlanChange, onClick: () -> Unit) {
            val d = SubscribeUpgradeDialog().apply {
                // onConfirm is a plain field and is not kept in the arguments, so a fragment that
                // the system recreates falls back to the empty default lambda.
                this.onConfirm = onClick
                arguments = bundleOf(ARGS_KEY to params)
            }
            d.show(fragmentManager, "SubscribeUpgradeDialogFragment")
        }
    }

    /** 是否点击外部关闭：Boolean */
    override fun isCancelableOutside(): Boolean = false
    /** 是否允许返回键关闭：Boolean */
    override val isDialogCancelable: Boolean = true

    val allowBackPress: Boolean = true

    /** 确认回调：`() -> Unit` */
    var onConfirm: (() -> Unit) = {}

    /** 布局资源：Int */
    override fun getLayoutResId(): Int = R.layout.wallet_subscribe_upgrade_dialog

    override fun getThemeResId(): Int = R.style.CommonDialog_Bottom_FullScreen

    /** PlanChange 参数：PlanChange */
    val params: PlanChange? by lazy { arguments?.getParcelable<PlanChange>(ARGS_KEY) }

    /** 标题文本：String? */
    val title: String? by lazy { params?.fromPlanTitle }
    /** 仅展示的增加数文案：String */
    val increaseText: String by lazy {
        // 金额从分转元
        "+${TimeFormatter.formatAmount(((params?.toPlan?.refundAmount?.toFloat() ?: 0f) / 100).toString())}"
    }
    /** 原标题文本：String? */
    val originalPrice: String? by lazy { params?.toPlan?.name }
    /** 减少数文案：String */
    val decreaseText: String by lazy {
        "-${TimeFormatter.formatAmount(((params?.toPlan?.payAmount?.toFloat() ?: 0f) / 100).toString())}"
    }
    /**实付价格拆分数字: List<String> */
    val benefits: List<String> by lazy {
        // Amounts arrive in cents, and a missing value becomes 0, giving "0.00". For example, 1999
        // becomes 19.99, which is formatted with Locale.US so the separator is a dot, then split
        // into "￥", "19" and ".99" when no currency is set.
        val amountFloat = ((params?.toPlan?.realPayAmount?.toFloat() ?: 0f) / 100)
        val amount = "%.2f".format(Locale.US, amountFloat)
        val splitPrice = params?.toPlan?.currency?: "￥"
        listOf(splitPrice, amount.substringBefore("."), "."+amount.substringAfter("."))
    }

    override fun createBinding(view: View): SubscribeUpgradeDialogBinding {
        return SubscribeUpgradeDialogBinding.bind(view).apply {
            // Bindings that observe lifecycle-aware data then follow the view's lifecycle rather
            // than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            // Binding the fragment itself gives the layout expressions access to its public
            // properties and methods.
            item = this@SubscribeUpgradeDialog
            dialog?.window?.apply {
                navigationBarColor = this@SubscribeUpgradeDialog.getFragmentColor(R.color.col_bg03)
            }
        }
    }

    /** 关闭弹窗，不执行确认回调 */
    fun onCancelClick() {
        dismissDialogIfAdded()
    }

    /**
     * 确认操作：执行回调并关闭
     */
    fun confirm() {
        // The callback runs before dismissal, while the fragment is still added.
        onConfirm()
        dismissDialogIfAdded()
    }
}
