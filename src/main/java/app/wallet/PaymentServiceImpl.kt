package app.wallet

import android.app.Activity
import app.util.seq.ClassValue
import app.util.seq.ServiceLocator
import wallet.ProductBean
import wallet.ProductItem

/**
 * The [PaymentService] of this build: every product and payment goes through the mainland channel
 * ([MainlandPay]); credits are priced plainly, plans with their original price beside.
 */
@ClassValue(PaymentService::class)
class PaymentServiceImpl : PaymentService {
    private val pay: MainlandPay
        get() = ServiceLocator.get(MainlandPay::class.java)

    override suspend fun enrichProducts(products: List<ProductBean>): List<ProductItem> =
        pay.toProductItems(products, null)

    override suspend fun enrichSubscriptionProducts(products: List<ProductBean>): List<ProductItem> =
        pay.toProductItemsWithRate(products, null)

    override suspend fun payCredit(activity: Activity, channel: PaymentChannel, request: CreditPayRequest): PaymentResult =
        pay.payWithImpression(activity, channel, request)

    override suspend fun paySubscription(activity: Activity, channel: PaymentChannel, request: SupportMultimodal): PaymentResult =
        pay.payWithSupport(activity, channel, request)
}
