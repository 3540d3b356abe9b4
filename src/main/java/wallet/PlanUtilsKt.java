/*
 * Adds extension functions on AccountInfo that derive plan labels, display text, credit counts and
 * add-on prompts by testing the runtime subtype. For ExtendedAccount, results hinge on its plan
 * type compared with the PlanTier values FREE, BASIC, PRO and ULTRA. For WorkspaceDetail, they
 * hinge on its own fields, and any other AccountInfo gets an empty, false, zero or null default.
 * Localized text comes from string resources through ContextExtKt.getString.
 */
package wallet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.util.ValueFormats;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R;

public final class PlanUtilsKt {
    @Nullable
    public static final String planTypeName(@NotNull AccountInfo $this$planTypeName) {
        Intrinsics.checkNotNullParameter($this$planTypeName, "<this>");
        if ($this$planTypeName instanceof ExtendedAccount) {
            Integer plan = ((ExtendedAccount) $this$planTypeName).getPlanType();
            int freeValue = ExtendedAccount.PlanTier.FREE.getValue();
            // The null check comes first because plan is a boxed Integer, and intValue on null
            // would throw.
            if (plan != null && plan.intValue() == freeValue) {
                return "free";
            }
            int basicValue = ExtendedAccount.PlanTier.BASIC.getValue();
            return (plan == null || plan.intValue() != basicValue) ? (plan == null || plan.intValue() != ExtendedAccount.PlanTier.PRO.getValue()) ? (plan == null || plan.intValue() != ExtendedAccount.PlanTier.ULTRA.getValue()) ? "" : "ultra" : "pro" : "basic";
        }
        return $this$planTypeName instanceof WorkspaceDetail ? "team" : "";
    }

    /**
     * True for either subtype whatever its plan type, so an ExtendedAccount on the FREE tier also
     * counts.
     */
    public static final boolean isPaid(@NotNull AccountInfo $this$isPaid) {
        Intrinsics.checkNotNullParameter($this$isPaid, "<this>");
        return ($this$isPaid instanceof ExtendedAccount) || ($this$isPaid instanceof WorkspaceDetail);
    }

    public static final boolean isRenewablePlan(@NotNull AccountInfo $this$isRenewablePlan) {
        Intrinsics.checkNotNullParameter($this$isRenewablePlan, "<this>");
        // The short-circuit && means the cast only runs on an ExtendedAccount.
        return ($this$isRenewablePlan instanceof ExtendedAccount) && ((ExtendedAccount) $this$isRenewablePlan).isAutoRenew();
    }

    @Nullable
    public static final String planDisplayName(@NotNull AccountInfo $this$planDisplayName) {
        Intrinsics.checkNotNullParameter($this$planDisplayName, "<this>");
        // An ExtendedAccount that is both auto-renewing and a pro builder shows a fixed resource
        // string instead of its own plan name. A WorkspaceDetail shows its workspace name, and
        // anything else yields null.
        return $this$planDisplayName instanceof ExtendedAccount ? ((ExtendedAccount) $this$planDisplayName).isAutoRenew() && ((ExtendedAccount) $this$planDisplayName).isProBuilder() ? ContextExtKt.getString(R.string.settings_plan_name_pro_builder) : ((ExtendedAccount) $this$planDisplayName).getPlanName() : $this$planDisplayName instanceof WorkspaceDetail ? ((WorkspaceDetail) $this$planDisplayName).getWorkspaceName() : null;
    }

    public static final long planValue(@NotNull AccountInfo $this$planValue) {
        Intrinsics.checkNotNullParameter($this$planValue, "<this>");
        // ExtendedAccount credits pass through ValueFormats.orDefaultLong$default. WorkspaceDetail
        // credits are returned unchanged, and any other subtype yields 0.
        return $this$planValue instanceof ExtendedAccount ? ValueFormats.orDefaultLong$default(((ExtendedAccount) $this$planValue).getRemainCredits(), 0L, 1, null) : $this$planValue instanceof WorkspaceDetail ? ((WorkspaceDetail) $this$planValue).getRemainCredits() : 0L;
    }

    @Nullable
    public static final JumpText getAddOnInfo(@NotNull AccountInfo $this$getAddOnInfo) {
        Intrinsics.checkNotNullParameter($this$getAddOnInfo, "<this>");
        // showAddOn starts true. Each branch with no prompt turns it off and leaves the words
        // empty.
        boolean showAddOn = true;
        String addOnWords = "";
        String addJumpTab = "";
        // FREE prompts subscribe and BASIC prompts upgrade, both pointing at the plan tab. PRO and
        // ULTRA show the add-on label and point at the addOn tab. A null or other plan type hides
        // the prompt.
        if ($this$getAddOnInfo instanceof ExtendedAccount) {
            Integer plan = ((ExtendedAccount) $this$getAddOnInfo).getPlanType();
            int freeValue = ExtendedAccount.PlanTier.FREE.getValue();
            if (plan != null && plan.intValue() == freeValue) {
                addOnWords = ContextExtKt.getString(R.string.action_subscribe);
                addJumpTab = "plan";
            } else {
                int basicValue = ExtendedAccount.PlanTier.BASIC.getValue();
                if (plan != null && plan.intValue() == basicValue) {
                    addOnWords = ContextExtKt.getString(R.string.action_upgrade);
                    addJumpTab = "plan";
                } else {
                    int proValue = ExtendedAccount.PlanTier.PRO.getValue();
                    if (plan == null || plan.intValue() != proValue) {
                        int ultraValue = ExtendedAccount.PlanTier.ULTRA.getValue();
                        if (plan == null || plan.intValue() != ultraValue) {
                            addJumpTab = "";
                            showAddOn = false;
                        } else {
                            addOnWords = ContextExtKt.getString(R.string.label_addon_tab);
                            addJumpTab = "addOn";
                        }
                    } else {
                        addOnWords = ContextExtKt.getString(R.string.label_addon_tab);
                        addJumpTab = "addOn";
                    }
                }
            }
        } else if ($this$getAddOnInfo instanceof WorkspaceDetail) {
            // Only role 1 in a workspace gets the upgrade prompt, and it points at the addOn tab
            // rather than the plan tab.
            if (((WorkspaceDetail) $this$getAddOnInfo).getRole() == 1) {
                addOnWords = ContextExtKt.getString(R.string.action_upgrade);
                addJumpTab = "addOn";
            } else {
                addJumpTab = "";
                showAddOn = false;
            }
        } else {
            addJumpTab = "";
            showAddOn = false;
        }
        return new JumpText(showAddOn, addOnWords, addJumpTab);
    }
}
