package wallet;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * The personal membership as POST /matrix/api/v1/commerce/get_membership_info answers it: the
 * AccountInfo the wallet publishes for a user outside a team workspace (WorkspaceDetail is the
 * other kind). One class under the names its callers used (MemberShipInfo, ExtendedAccount); its
 * members are the ones they read. Gson fills it, and WalletRepository keeps it in MMKV as JSON.
 */
public final class ExtendedAccount implements AccountInfo {
    /** The plan tiers, by the plan_type value the server sends. */
    public enum PlanTier {
        FREE(0), BASIC(1), PRO(2), ULTRA(3);

        private final int value;

        PlanTier(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /** The membership tier (its id asks for the tier's privileges). */
    public static final class Tier {
        @SerializedName("id")
        @Nullable
        private Long id;

        @Nullable
        public final Long getId() {
            return this.id;
        }
    }

    @SerializedName("user_id") @Nullable private String userId;
    @SerializedName("plan_id") @Nullable private Long planId;
    @SerializedName("plan_type") @Nullable private Integer planType;
    @SerializedName("plan_name") @Nullable private String planName;
    @SerializedName("display_name") @Nullable private String displayName;
    @SerializedName("tier") @Nullable private Tier tier;
    @SerializedName("is_subscribed") private boolean subscribed;
    @SerializedName("is_auto_renew") private boolean autoRenew;
    @SerializedName("is_pro_builder") private boolean proBuilder;
    @SerializedName("remain_credits") @Nullable private Long remainCredits;
    @SerializedName("remaining_amount") @Nullable private Long remainingAmount;
    @SerializedName("remain_amounts") @Nullable private RemainingAmounts remainAmounts;
    @SerializedName("balance") @Nullable private Long balance;
    @SerializedName("credits") @Nullable private Credits credits;
    @SerializedName("debt") @Nullable private Long debt;
    @SerializedName("settled") @Nullable private Boolean settled;
    @SerializedName("status_text") @Nullable private String statusText;
    @SerializedName("signature") @Nullable private String signature;
    @SerializedName("op_group_id") @Nullable private String opGroupId;

    public ExtendedAccount() {
    }

    @Nullable public final String getUserId() { return this.userId; }
    @Nullable public final Long getPlanId() { return this.planId; }
    @Nullable public final Integer getPlanType() { return this.planType; }
    /** The tier value, as PlanTier numbers it (the plan type). */
    @Nullable public final Integer getPlanTier() { return this.planType; }
    @Nullable public final String getPlanName() { return this.planName; }
    /** The name to show: the display name, else the plan name. */
    @Nullable public final String getDisplayName() { return this.displayName != null ? this.displayName : this.planName; }
    @Nullable public final Tier getTier() { return this.tier; }
    public final boolean isSubscribed() { return this.subscribed; }
    public final boolean isAutoRenew() { return this.autoRenew; }
    public final boolean isProBuilder() { return this.proBuilder; }
    @Nullable public final Long getRemainCredits() { return this.remainCredits; }
    @Nullable public final Long getRemainingAmount() { return this.remainingAmount; }
    @Nullable public final RemainingAmounts getRemainAmounts() { return this.remainAmounts; }
    @Nullable public final RemainingAmounts getRemainingAmounts() { return this.remainAmounts; }
    @Nullable public final Long getBalance() { return this.balance; }
    @Nullable public final Credits getCredits() { return this.credits; }
    @Nullable public final Long getDebt() { return this.debt; }
    @Nullable public final Boolean getSettled() { return this.settled; }
    @Nullable public final String getStatusText() { return this.statusText; }
    @Nullable public final String getSignature() { return this.signature; }
    @Nullable public final String getOpGroupId() { return this.opGroupId; }
}
