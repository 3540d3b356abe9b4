/*
 * Holds one description line and its icon as an Identifiable list entry.
 */
package wallet.subscription;

import org.jetbrains.annotations.NotNull;

import app.response.Identifiable;

import kotlin.jvm.internal.Intrinsics;

public final class PlanDescription implements Identifiable {

    @NotNull
    public final String desc;

    @NotNull
    public final String icon;

    public PlanDescription(@NotNull String desc, @NotNull String icon) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.desc = desc;
        this.icon = icon;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    @NotNull
    public final String getIcon() {
        return this.icon;
    }

    @Override
    public long getId() {
        // Both string hashes are combined in long arithmetic, so the multiply cannot overflow int;
        // an icon hash of 2 and a desc hash of 5 give 2*31+5 = 67, and equal desc and icon pairs
        // share an id.
        return this.icon.hashCode() * 31L + this.desc.hashCode();
    }
}
