/*
 * Shows a recharge page inside a LoadFragment. The parcelled Args carry the offered items and the
 * purchase context, and a RechargeViewModel is built from them. A MultiTypeAdapter renders each
 * RechargeItem through RechargeItemBinder, with this fragment as host. Item selection, purchase
 * and view-model binding are handed to a RechargeDelegate. createBinding sets the data-binding
 * variables, then binds the delegate, then fills a footer whose trailing rules link opens the help
 * page.
 */
package recharge

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.container.BundleParamKt
import app.event2.Event
import app.paging.LoadFragment
import app.util.seq.ServiceLocator
import app.wallet.PurchaseParam
import app.wallet.databinding.PageStateApi
import com.drakeet.multitype.MultiTypeAdapter
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.business.wallet.impl.R
import com.pelneren.yingshi.common.util.getFragmentColor
import com.pelneren.yingshi.common.util.getStringWithArgs
import kotlinx.parcelize.Parcelize
import log.Logger
import recharge.RechargeItemBinder.RechargeItem

class RechargeFragment : LoadFragment(), RechargeHost, IAnalyticsParamsProvider {
    private val delegate = RechargeDelegate()
    override val layoutResId: Int = R.layout.wallet_recharge_fragment
    private val pageName = "subscription_page"
    /**
     * Read on first use and needs the arguments that newInstance sets; without them the !! throws.
     * The view model factory reads this value, so the first viewModel access also unpacks the
     * bundle.
     */
    private val argsLazy = lazy { BundleParamKt.getParcelableFromBundle<Args>(requireArguments())!! }
    override val viewModel by viewModels<RechargeViewModel> { RechargeViewModel.Factory(args) }
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            setHasStableIds(true)
            // The binder gets this fragment as its RechargeHost, so taps on an item come back
            // through selectItem.
            register(RechargeItem::class.java, RechargeItemBinder(this@RechargeFragment))
        }
    }
    /**
     * Built once on first params access and shared after that. Because the map is mutable, keys a
     * caller adds stay for later events. Reading sourceId here creates the view model if it does
     * not exist yet.
     */
    private val commonParamsLazy = lazy {
        mutableMapOf<String, Any>(
            "page" to eventName,
            "subtab" to "add_on",
            "source_id" to viewModel.args.purchaseParam.sourceId,
        )
    }

    @Parcelize
    data class Args(
        val rechargeItems: List<RechargeItem>,
        val purchaseParam: PurchaseParam<*>,
    ) : Parcelable

    override val eventName: String
        get() = pageName

    override fun Fragment.bindViewModel(viewModel: RechargeViewModel) {
        // Runs the delegate's extension with this fragment as its receiver, so the delegate's
        // binding code acts on this fragment.
        with(delegate) { this@bindViewModel.bindViewModel(viewModel) }
    }

    override fun selectItem(item: RechargeItem) {
        delegate.selectItem(item)
    }

    // Footer note followed by a clickable rules link
    private fun buildFooterText(): CharSequence {
        val linkText = getStringWithArgs(R.string.credits_rules)
        val fullText = getStringWithArgs(R.string.credits_purchase_footer_note) + linkText
        val spanText = SpannableString(fullText)

        // indexOf takes the first match, so the link must be found past index 0. A result of -1
        // (not found) or 0 (link text at the very start) returns the text without a span. With a
        // 20-character note and a 5-character link, the span covers 20 until 25.
        val linkStartIndex = spanText.indexOf(linkText)
        if (linkStartIndex <= 0 || linkStartIndex + linkText.length > spanText.length) {
            return spanText
        }

        spanText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Returns without launching if the fragment is no longer attached to a
                    // context.
                    ServiceLocator.get(SettingApi::class.java).launchHelpPage(context ?: return)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // linkColor is set before super because ClickableSpan's default paints the
                    // text in linkColor and underlines it. The underline is then turned off after
                    // the super call.
                    ds.linkColor = this@RechargeFragment.getFragmentColor(R.color.col_text00)
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            linkStartIndex,
            linkStartIndex + linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spanText
    }

    override fun createBinding(view: View): ViewBinding = PageStateApi.bind(view).apply {
        setFragment(this@RechargeFragment)
        setLifecycleOwner(viewLifecycleOwner)
        setViewModel(this@RechargeFragment.viewModel)

        // Runs after the binding variables and the view lifecycle owner are set on the binding.
        this@RechargeFragment.bindViewModel(this@RechargeFragment.viewModel)

        footerNote.text = buildFooterText()
        // Without LinkMovementMethod the ClickableSpan never receives taps. The transparent
        // highlight hides the tint shown while the link is pressed.
        footerNote.movementMethod = LinkMovementMethod.getInstance()
        footerNote.highlightColor = Color.TRANSPARENT
    }

    override fun purchase() {
        delegate.purchase()
    }

    fun onCancel() {
        // Sends a page_view event carrying the shared params, then writes a warning-level log
        // line.
        Event("page_view", params).send()
        Logger.w("RechargePage") { "onPageView" }
    }

    fun openRechargeSettings() {
        // Does nothing when detached; otherwise opens the personal information page, passing the
        // formatted string resource.
        ServiceLocator.get(SettingApi::class.java).launchPersonalInfoPage(context ?: return, getStringWithArgs(R.string.about_hailuo_personal_information_list))
    }

    fun openCreditsRules() {
        // The rules are the help page, as the footer's rules link opens it.
        ServiceLocator.get(SettingApi::class.java).launchHelpPage(context ?: return)
    }

    fun reload() {
        // Starts the purchase flow again through the delegate.
        purchase()
    }

    companion object {
        fun newInstance(args: Args) = RechargeFragment().apply {
            // Args go into the bundle so they survive fragment re-creation, and argsLazy reads
            // them back.
            arguments = Bundle().apply { BundleParamKt.putContainerDataOut(this, args) }
        }
    }

    override val params: MutableMap<String, Any>
        get() = commonParamsLazy.value

    override val viewBinding
        get() = super.viewBinding as? PageStateApi
    val adapter: MultiTypeAdapter
        get() = adapterLazy.value
    val args: Args
        get() = argsLazy.value
}
