/*
 * Immutable wrapper around one debug boolean that defaults to false. isDebugBuild and isEnabled
 * both return that boolean, and equals and hashCode depend on it alone. The mask constructor and
 * copy$default implement default-argument calls: bit 1 swaps the boolean for the default false or
 * for the source flag's value.
 */
package app.multiplatform;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DebugFlag {

    public final boolean isDebugBuild;

    public DebugFlag() {
        // Mask 1 selects the default, so this constructor always yields false.
        this(false, 1, null);
    }

    public DebugFlag(boolean isDebugBuild) {
        this.isDebugBuild = isDebugBuild;
    }

    // A set bit 1 in mask selects the default value false.
    public DebugFlag(boolean isDebugBuild, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isDebugBuild);
    }

    // A set bit 1 in mask keeps the given flag's value.
    public static DebugFlag copy$default(DebugFlag flag, boolean isDebugBuild, int mask, Object unused) {
        if ((mask & 1) != 0) {
            isDebugBuild = flag.isDebugBuild;
        }

        // Always builds a new instance, even when the value is unchanged.
        return flag.copy(isDebugBuild);
    }

    public final boolean isDebugBuild() {
        return this.isDebugBuild;
    }

    @NotNull
    public final DebugFlag copy(boolean isDebugBuild) {
        return new DebugFlag(isDebugBuild);
    }

    public final boolean isEnabled() {
        return this.isDebugBuild;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DebugFlag)) {
            return false;
        } else {
            DebugFlag flag = (DebugFlag) other;
            return this.isDebugBuild == flag.isDebugBuild;
        }
    }

    /**
     * Yields 1 for true and 0 for false, which matches equals.
     */
    public int hashCode() {
        boolean flag;
        if (this.isDebugBuild) {
            flag = true;
        } else {
            flag = false;
        }

        if (flag) {
            flag = true;
        }

        return flag ? 1 : 0;
    }

    @NotNull
    public String toString() {
        return "DebugFlag(isDebugBuild=" + this.isDebugBuild + ")";
    }
}
