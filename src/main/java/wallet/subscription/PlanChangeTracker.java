/*
 * Sends the plan_change_confirm_click event through one shared instance, tagging it with
 * change_type and a clk_type of "1" for upgrades or "0" otherwise.
 */
package wallet.subscription;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import app.event2.Event;

public final class PlanChangeTracker {

    @NotNull
    public static final PlanChangeTracker INSTANCE = new PlanChangeTracker();

    public final void track(@NotNull Map<String, Object> commonParams, boolean isUpgrade) {
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Map paramMap = MapsKt.mutableMapOf(TuplesKt.to("change_type", "upgrade_plan"), TuplesKt.to("clk_type", isUpgrade ? "1" : "0"));
        // Caller parameters are added after the fixed ones, so a change_type or clk_type key in
        // commonParams replaces the fixed value.
        paramMap.putAll(commonParams);
        new Event("plan_change_confirm_click", paramMap).send();
    }
}
