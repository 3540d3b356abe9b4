package app.wallet

/** A plan subscription handed to the payment channel: product, discount, the server's charge and its signed Alipay order. */
data class SupportMultimodal(
    val productId: String,
    val discountId: String?,
    val chargeId: String?,
    val discountType: String?,
    val alipayOrder: String,
) {
    /** The signed order string the channel's SDK pays. */
    val payInfo: String
        get() = alipayOrder
}
