package app.wallet

/** A credit purchase handed to the payment channel: the product, the server's charge and its signed Alipay order. */
data class CreditPayRequest(
    val productId: String,
    val chargeId: String?,
    val alipayOrder: String,
) {
    /** The signed order string the channel's SDK pays. */
    val payInfo: String
        get() = alipayOrder
}
