package app.wallet2;

import org.jetbrains.annotations.NotNull;

/**
 * How a purchase ended (StatusResult.status): paid, failed, cancelled by the user, or still unpaid
 * when polling the charge status gave up. typeName is the name the pay-result statistics carry.
 */
public enum PurchaseStatus {
    Success("success"),
    Failed("failed"),
    Cancel("cancel"),
    Timeout("timeout");

    @NotNull
    private final String typeName;

    PurchaseStatus(@NotNull String typeName) {
        this.typeName = typeName;
    }

    @NotNull
    public final String getTypeName() {
        return this.typeName;
    }
}
