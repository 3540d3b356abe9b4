/*
 * Declares the suspending calls that PaymentServiceImpl forwards to after finding this interface's
 * implementation through ServiceLocator. Both pricing calls take the server's products and an
 * optional pay method.
 */
package app.wallet

import android.app.Activity
import wallet.ProductBean
import wallet.ProductItem

/** The mainland payment channel (alipay/MainlandPayImpl): prices the server's products and pays orders. */
interface MainlandPay {
    suspend fun toProductItems(payload: List<ProductBean>, payMethod: Long?): List<ProductItem>

    /**
     * PaymentServiceImpl calls this form for plan products, always with a null payMethod.
     */
    suspend fun toProductItemsWithRate(payload: List<ProductBean>, payMethod: Long?): List<ProductItem>

    suspend fun payWithSupport(activity: Activity, channel: PaymentChannel, bean: SupportMultimodal): PaymentResult

    suspend fun payWithImpression(activity: Activity, channel: PaymentChannel, bean: CreditPayRequest): PaymentResult
}
