/*
 * Holds the total, purchased and free remaining amounts as the strings Gson reads from JSON, and
 * turns each into a whole number on request. Each value getter sends its string through
 * parseAmount, so the text is parsed again on every call and nothing is cached.
 */
package wallet;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import app.util.ValueFormats;

import com.google.gson.annotations.SerializedName;

public final class RemainingAmounts {

    @SerializedName("free_remaining_amount")
    @NonNull
    private final String freeRemainingAmount;

    @SerializedName("purchased_remaining_amount")
    @NonNull
    private final String purchasedRemainingAmount;

    @SerializedName("total_remaining_amount")
    @NonNull
    private final String totalRemainingAmount;

    public RemainingAmounts() {
        // Mask 7 sets all three bits, so every amount is the empty string, which the value getters
        // report as 0.
        this(null, null, null, 7, null);
    }

    /**
     * The Kotlin checks reject a null argument before any field is set.
     */
    public RemainingAmounts(@NonNull String totalRemainingAmount, @NonNull String purchasedRemainingAmount, @NonNull String freeRemainingAmount) {
        Intrinsics.checkNotNullParameter(totalRemainingAmount, "totalRemainingAmount");
        Intrinsics.checkNotNullParameter(purchasedRemainingAmount, "purchasedRemainingAmount");
        Intrinsics.checkNotNullParameter(freeRemainingAmount, "freeRemainingAmount");
        this.totalRemainingAmount = totalRemainingAmount;
        this.purchasedRemainingAmount = purchasedRemainingAmount;
        this.freeRemainingAmount = freeRemainingAmount;
    }

    @NonNull
    public final String getTotalRemainingAmount() {
        return this.totalRemainingAmount;
    }

    public final long getTotalRemainingValue() {
        return parseAmount(this.totalRemainingAmount);
    }

    @NonNull
    public final String getPurchasedRemainingAmount() {
        return this.purchasedRemainingAmount;
    }

    public final long getPurchasedRemainingValue() {
        return parseAmount(this.purchasedRemainingAmount);
    }

    @NonNull
    public final String getFreeRemainingAmount() {
        return this.freeRemainingAmount;
    }

    public final long getFreeRemainingValue() {
        return parseAmount(this.freeRemainingAmount);
    }

    // Empty text counts as zero; otherwise the decimal value is truncated to a whole number.
    public final long parseAmount(String str) {
        if (str.length() <= 0) {
            return 0L;
        }
        Double dParseDouble = StringsKt.toDoubleOrNull(str);
        return ValueFormats.orDefaultLong$default(dParseDouble != null ? Long.valueOf((long) dParseDouble.doubleValue()) : null, 0L, 1, null);
    }

    // Each set bit of i replaces the matching argument with an empty string.
    public RemainingAmounts(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A mask of 2 empties only the purchased amount, while the other two arguments pass
        // through unchanged.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3);
    }
}
