/*
 * Plain Gson-mapped holder for a remaining amount, a type code and an expiry value, which are
 * readable only through their getters.
 */
package wallet;

import com.google.gson.annotations.SerializedName;

public final class RemainCredit {

    @SerializedName("remain_amount")
    private final long remainAmount;

    @SerializedName("type")
    private final int type;

    @SerializedName("expires_at")
    private final long expiresAt;

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final long getRemainAmount() {
        return this.remainAmount;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Parameter order is type, remainAmount, expiresAt, not the field declaration order.
     */
    public RemainCredit(int type, long remainAmount, long expiresAt) {
        this.type = type;
        this.remainAmount = remainAmount;
        this.expiresAt = expiresAt;
    }
}
