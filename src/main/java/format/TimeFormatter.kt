package format

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * The wallet's number texts (credit amounts and prices, despite the name): whole amounts with
 * thousands separators, prices without trailing zeros.
 */
object TimeFormatter {

    /** A credit amount: "12,345"; no amount is 0. */
    @JvmStatic
    fun format(amount: Number?): String =
        NumberFormat.getIntegerInstance(Locale.US).format(amount?.toLong() ?: 0L)

    /** A price such as "19.90" or "20.0" without its trailing zeros: "19.9", "20"; text that is no number is kept. */
    @JvmStatic
    fun formatAmount(price: String?): String {
        val text = price?.trim().orEmpty()
        val number = text.toBigDecimalOrNull() ?: return text
        return if (number.signum() == 0) "0" else number.stripTrailingZeros().toPlainString()
    }

    /** The title of a product card: its display price as the channel gave it, trimmed. */
    @JvmStatic
    fun formatTitle(displayPrice: String?): String = displayPrice?.trim().orEmpty()
}
