/*
 * Turns a yearly price into a monthly one rounded half-up to two decimals, so 100 becomes 8.33.
 * Other prices pass through unchanged, and mask bit 1 defaults isFullYear to false.
 */
package app.wallet;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class PriceUtils {

    public static final float roundPrice(float price, boolean isFullYear) {
        return isFullYear ? new BigDecimal(price / 12).setScale(2, RoundingMode.HALF_UP).floatValue() : price;
    }

    public static float roundPriceDefault(float price, boolean isFullYear, int mask, Object object) {
        if ((mask & 1) != 0) {
            isFullYear = false;
        }
        return roundPrice(price, isFullYear);
    }
}
