package app.wallet

import android.app.Activity
import wallet.ProductBean
import wallet.ProductItem

/** Payment as the wallet uses it: products priced for display, and credit and plan payments. */
interface PaymentService {
    suspend fun enrichProducts(products: List<ProductBean>): List<ProductItem>

    suspend fun enrichSubscriptionProducts(products: List<ProductBean>): List<ProductItem>

    suspend fun payCredit(activity: Activity, channel: PaymentChannel, request: CreditPayRequest): PaymentResult

    suspend fun paySubscription(activity: Activity, channel: PaymentChannel, request: SupportMultimodal): PaymentResult
}
