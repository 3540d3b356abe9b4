/*
 * Shows a fixed URL as an underlined, clickable line of text. A tap copies the URL to the
 * clipboard and shows a toast rather than opening it.
 */
package wallet.subscription

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.viewbinding.ViewBinding
import app.paging.BaseFragment
import toast.ToastUtil
import app.wallet.databinding.TeamSubscribeFragmentBinding
import com.pelneren.yingshi.business.wallet.impl.R
import com.pelneren.yingshi.common.util.copyToClipboard
import com.pelneren.yingshi.common.util.getFragmentColor

class TeamSubscribeFragment : BaseFragment() {

    override fun bindView(view: View): ViewBinding {
        val binding = TeamSubscribeFragmentBinding.bind(view)

        val content = "https://hub-cn.example/"
        val spannableString = SpannableStringBuilder(content)
        // The span covers the whole string, from 0 to content.length.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // If the fragment is detached, context is null and nothing is copied, but the
                    // toast still shows.
                    context?.copyToClipboard(content)
                    ToastUtil.show(R.string.toast_copy_success)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // These are set before super because ClickableSpan's updateDrawState draws
                    // with ds.linkColor, so the text takes col_text02.
                    ds.isUnderlineText = true
                    ds.linkColor = getFragmentColor(R.color.col_text02)
                    super.updateDrawState(ds)
                }
            },
            0,
            content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        binding.linkText.setText(spannableString)
        // Without this movement method the span's onClick is never called.
        binding.linkText.movementMethod = LinkMovementMethod.getInstance()
        return binding
    }

    override val layoutResId: Int
        get() = R.layout.wallet_team_subscribe_fragment
}
