/*
 * Shows a list screen of usage quota items and a no-token prompt, and provides a static helper
 * that opens a platform web page with login cookies. The fragment binds its layout to
 * UsageViewModel and registers two item binders: quota resets call the view model's
 * refreshAfterReset, and the no-token item opens the purchase page. The view model's balanceText
 * is mirrored into the title. openPlatformPage builds a URL, sets a _token cookie for three
 * domains, adds lane headers when a debug lane is active, and then hands off to WebNavigator.
 */
package app.wallet.usage

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.CookieManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.listing.ListFragment
import app.listing.RefreshStrategy
import app.paging.UiState
import app.util.seq.ServiceLocator
import app.wallet.PurchaseParam
import app.wallet.WalletApi
import app.wallet.databinding.UsageFragmentBinding
import app.web2.WebExtraParams
import app.web2.WebNavigator
import log.Logger
import app.robotkey.RobotKey
import com.drakeet.multitype.MultiTypeAdapter
import com.pelneren.yingshi.business.wallet.impl.R
import com.pelneren.yingshi.common.util.getFragmentColor
import com.pelneren.yingshi.common.util.runSafely
import debugapi.DebugApi
import robot.LoginStateProvider

class UsageFragment : ListFragment() {
    override val layoutResId = R.layout.wallet_usage_fragment
    override val viewModel by viewModels<UsageViewModel>()
    override val flags = RefreshStrategy()
    /**
     * Built on first access, so the color is resolved then rather than when the fragment is
     * constructed.
     */
    private val stateStyle by lazy {
        UiState.StateStyle(0, getFragmentColor(R.color.bg_grouped_primary_elevated), -1, 500, 500)
    }

    private fun showAccountDialog() {
        RobotKey.dialog.show(childFragmentManager, true)
    }

    override val config: UiState.StateStyle get() = stateStyle

    /**
     * Yields null when the base binding is missing or of another type, and onViewCreated then
     * returns before wiring anything.
     */
    override val viewBinding: UsageFragmentBinding?
        get() = super.viewBinding as? UsageFragmentBinding

    override fun createBinding(view: View): ViewDataBinding {
        return UsageFragmentBinding.bind(view).also {
            it.setViewModel(viewModel)
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            it.lifecycleOwner = this
        }
    }

    override fun setupAdapter(adapter: MultiTypeAdapter) {
        adapter.register(
            UsageQuotaItemBinder.QuotaItem::class.java,
            UsageQuotaItemBinder(viewModel::refreshAfterReset)
        )
        adapter.register(
                UsageNoTokenAdapter.NoTokenItem::class.java,
                UsageNoTokenAdapter(::openSubscriptionPage)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return
        // Tapping the surrounding frame closes the whole host activity.
        binding.contentFrame.setOnClickListener {
            activity?.finish()
        }
        binding.emptyIcon.setOnClickListener { showAccountDialog() }
        // With no item animator, item updates are applied without change animations.
        binding.usageRecycler.itemAnimator = null
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.balanceText.observe(viewLifecycleOwner) {
            binding.titleText.text = it
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun openSubscriptionPage() {
        val walletApi = ServiceLocator.get(WalletApi::class.java)
        // With no attached context this returns without launching; purchaseFrom marks the entry
        // point as usage.
        walletApi.launchPurchasePage(
                context ?: return,
                PurchaseParam<Parcelable>(
                        subscribeType = PurchaseParam.SubscribeType.SUBSCRIBE,
                        purchaseFrom = "usage"
                ),
                null
        )
    }

    companion object {
        private const val TAG = "UsageFragment"
        fun getBaseUrl(): String = "https://platform.beta-host.example"

        fun openPlatformPage(
                context: Context,
                groupId: String?,
                title: String,
                path: String,
                refreshWalletOnDestroy: Boolean
        ) {
            // Without a user id nothing opens; the id is used as the _token cookie value.
            val token =
                    ServiceLocator.get(LoginStateProvider::class.java).getUserId() ?: return
            // If the Uri build yields null, plain concatenation is used instead, e.g. path
            // "/usage" with groupId "g1" gives base + "/usage?group_id=g1".
            val url = runSafely {
                Uri.parse("${getBaseUrl()}$path").buildUpon()
                        .appendQueryParameter("group_id", groupId)
                        .build()
                        .toString()
            } ?: "${getBaseUrl()}$path?group_id=$groupId"
            Logger.log(TAG) { "open platform page: $path" }
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // The same token is set for three domains, each scoped to Path=/.
            cookieManager.setCookie(url, "_token=$token; Path=/; Domain=.alpha-host.example")
            cookieManager.setCookie(url, "_token=$token; Path=/; Domain=.beta-host.example")
            cookieManager.setCookie(url, "_token=$token; Path=/; Domain=.gamma-host.example")
            // Flushing persists the cookies before the web page is opened.
            cookieManager.flush()
            val laneResult = ServiceLocator.get(DebugApi::class.java).getLaneResult()
            // The lane is used only when the pair's first value is true.
            val lane = if (laneResult.first) {
                laneResult.second
            } else null
            // The lane is sent under both hyphen and underscore header names; with no lane, no
            // extra headers are sent.
            val extraHeaders =
                    if (lane != null) mapOf("bedrock-lane" to lane, "bedrock_lane" to lane)
                    else emptyMap()
            ServiceLocator.get(WebNavigator::class.java).openWebPage(
                context = context,
                url = url,
                title = title,
                extraParams = WebExtraParams(
                    headers = extraHeaders,
                    refreshWalletWhenDestroy = refreshWalletOnDestroy
                )
            )
        }
    }
}
