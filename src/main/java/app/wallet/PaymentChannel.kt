package app.wallet

/** The payment channels the app pays through; [channel] is the name reported in payment events. */
enum class PaymentChannel(val channel: String) {
    Alipay("alipay"),
}
