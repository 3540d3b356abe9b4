/*
 * Numeric helper for the usage models: toFiniteOrZero forwards to finiteOrZeroValue, which maps
 * NaN and both infinities to 0.
 */
package app.wallet.usage;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nUsageModels.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UsageModels.kt\ncom/pelneren/yingshi/business/wallet/impl/ui/usage/UsageModelsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,127:1\n1#2:128\n*E\n"})
public final class UsageModelsKt {

    public static final double toFiniteOrZero(double value) {
        return finiteOrZeroValue(value);
    }

    /** The value itself when finite, otherwise 0. */
    public static final double finiteOrZeroValue(double value) {
        Double finite = value;
        if (Double.isInfinite(finite) || Double.isNaN(finite)) {
            finite = null;
        }
        // Finite values pass through unchanged, negatives included, e.g. -2.5 stays -2.5, so
        // callers clamp separately.
        return finite != null ? finite : 0.0D;
    }
}
