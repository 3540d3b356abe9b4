package app.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * What opens the purchase page (WalletApi.launchPurchasePage, PurchaseContainerActivity): the tab
 * to show, plan (SUBSCRIBE) or add-on credits (ADD_ON), where the purchase starts from (for the
 * page's statistics) and the caller's own payload, handed back in its PurchaseResult.
 */
@Parcelize
class PurchaseParam<T : Parcelable>(
    val tab: Int = 0,
    val subscribeType: SubscribeType = SubscribeType.SUBSCRIBE,
    val purchaseFrom: String = "",
    val payload: @RawValue T? = null,
) : Parcelable {

    /** The Java callers' form: each set bit of [mask] takes that argument's default. */
    constructor(tab: Int, subscribeType: SubscribeType?, purchaseFrom: String?, payload: T?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) 0 else tab,
        if (mask and 2 != 0 || subscribeType == null) SubscribeType.SUBSCRIBE else subscribeType,
        if (mask and 4 != 0 || purchaseFrom == null) "" else purchaseFrom,
        if (mask and 8 != 0) null else payload,
    )

    enum class SubscribeType { SUBSCRIBE, ADD_ON }

    /** The same two kinds under the name the page and the wallet read them by. */
    object Type {
        @JvmField val SUBSCRIBE = SubscribeType.SUBSCRIBE
        @JvmField val ADD_ON = SubscribeType.ADD_ON
    }

    val type: SubscribeType get() = subscribeType
    val purchaseType: SubscribeType get() = subscribeType
    val sourceId: String get() = purchaseFrom
}

/** What the purchase page hands back: its result code, whether something was bought, and the caller's payload. */
@Parcelize
class PurchaseResult<T : Parcelable>(
    val code: Int = 0,
    val success: Boolean = false,
    val payload: @RawValue T? = null,
) : Parcelable {

    /** The Java callers' form: each set bit of [mask] takes that argument's default. */
    constructor(code: Int, success: Boolean, payload: T?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) 0 else code,
        if (mask and 2 != 0) false else success,
        if (mask and 4 != 0) null else payload,
    )
}
