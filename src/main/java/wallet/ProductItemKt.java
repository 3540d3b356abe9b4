/*
 * Converts an item's pay amount into whole units; 4990000 gives 4.99.
 */
package wallet;

import org.jetbrains.annotations.NotNull;

public final class ProductItemKt
{
    // Pay amount divided by 10^6.
    public static final double payAmountInUnits(@NotNull ProductItem productItem)
    {
        return productItem.getPayAmount() / Math.pow(10.0, 6.0);
    }
}
