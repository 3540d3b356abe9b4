package wallet.subscription

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.action.ChatRequest
import app.action.OptionalFlag
import org.greenrobot.eventbus.EventBus
import app.chat.event.ChatListEventParams
import app.chat.event.ChatParams
import app.dialog.BaseBottomSheetDialogFragment
import home.api.HomeApi
import app.router.Router
import app.util.seq.ServiceLocator
import app.wallet.databinding.SubscriptionSuccessBinding
import com.pelneren.yingshi.business.wallet.impl.R
import com.pelneren.yingshi.common.util.dismissDialogIfAdded
import com.pelneren.yingshi.common.util.getFragmentColor
import com.pelneren.yingshi.common.util.getStringWithArgs
import kotlinx.parcelize.Parcelize

class SubscriptionSuccessDialog : BaseBottomSheetDialogFragment() {

    /**
     * Used both as the text searched for in the description and as the link target.
     */
    val agentHost = "hub.example"

    /**
     * Lazy, so arguments are read on first use; missing arguments give Args() with an empty
     * planName.
     */
    private val args by lazy {
        arguments?.getParcelable<Args>(KEY_ARGS) ?: Args()
    }

    /**
     * Only the first match of the host is styled; if the formatted string does not contain the
     * host, the text is returned with no spans. Example: the host at index 20 gives spans over
     * 20..31, since the host is 11 characters long.
     */
    val description: SpannableString by lazy {
        val text = SpannableString(
            getStringWithArgs(R.string.subscribe_success_desc, args.planName, agentHost),
        )
        // Highlight the host inside the text and make it clickable
        text.indexOf(agentHost).takeIf { it > -1 }?.let { start ->
            val end = start + agentHost.length
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the style;
            // all three spans share the same range.
            text.setSpan(
                ForegroundColorSpan(getFragmentColor(R.color.text_default_accent)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The span keeps the dialog so it can read its context when tapped.
            text.setSpan(DescriptionLinkSpan(this, agentHost), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text
    }

    override fun isFullHeight(): Boolean = false

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getViewBinding(): SubscriptionSuccessBinding? {
        return super.getViewBinding() as? SubscriptionSuccessBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.wallet_dialog_subscription_success
    }

    override fun isCancelable(): Boolean = true

    override fun createBinding(v: View): ViewBinding {
        return SubscriptionSuccessBinding.bind(v).apply {
            viewModel = this@SubscriptionSuccessDialog

            // ClickableSpans in titleView receive taps only with a LinkMovementMethod; the
            // transparent highlight hides the pressed background.
            titleView.movementMethod = LinkMovementMethod.getInstance()
            titleView.highlightColor = getFragmentColor(R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyNavigationBarColor()

        onReady()
    }

    private fun applyNavigationBarColor() {
        // If the dialog or its window is null, the colour is left unchanged.
        dialog?.window?.navigationBarColor = getFragmentColor(R.color.white)
    }

    private fun onReady() {

    }

    fun dismissSelf() {
        dismissDialogIfAdded()
    }

    /**
     * Posts OptionalFlag(false), then a ChatRequest tagged with this dialog's TAG and
     * userSelectChatType 2, then dismisses, and finally opens the home page with requireContext.
     */
    fun onConfirm() {
        EventBus.getDefault().post(OptionalFlag(false))

        EventBus.getDefault().post(
            ChatRequest(
                ChatParams(
                    eventParams = ChatListEventParams(fromPage = TAG),
                    userSelectChatType = 2
                )
            )
        )
        dismissDialogIfAdded()

        ServiceLocator.get<HomeApi>().launchHomePage(requireContext(), null)
    }

    override fun getThemeResId(): Int {
        return R.style.CommonDialog_Bottom_FullScreen
    }

    @Parcelize
    data class Args(
        val planName: String = ""
    ) : Parcelable

    class DescriptionLinkSpan(
        private val dialog: SubscriptionSuccessDialog,
        private val host: String
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // When the dialog has no context, the click returns without opening anything.
            ServiceLocator.get<Router>()
                .openSchema(dialog.context ?: return, "https://$host")
        }
    }

    companion object {

        private const val KEY_ARGS = "args"

        private const val TAG = "SubscriptionSuccessDialog"

        /**
         * Stores the args in a Bundle under KEY_ARGS, shows the dialog under TAG, and returns the
         * instance.
         */
        fun show(fm: FragmentManager, args: Args): SubscriptionSuccessDialog {
            val dialog = SubscriptionSuccessDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_ARGS, args)
                }
            }
            dialog.show(fm, TAG)
            return dialog
        }
    }
}
