/*
 * Immutable pair of a non-null PurchaseStatus and an optional message. In the mask constructor,
 * bit 2 set substitutes an empty string for the message. Otherwise the given message is kept, even
 * when it is null.
 */
package app.wallet2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatusResult {

    @Nullable
    public final String message;

    @NotNull
    public final PurchaseStatus status;

    public StatusResult(PurchaseStatus status, String message, int mask, DefaultConstructorMarker marker) {
        this(status, (mask & 2) != 0 ? "" : message);
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @NotNull
    public final PurchaseStatus getStatus() {
        return this.status;
    }

    public StatusResult(@NotNull PurchaseStatus status, @Nullable String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.message = message;
    }
}
