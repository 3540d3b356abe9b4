/*
 * Immutable holder for a nullable integer state, which Gson maps from "state". Instances come from
 * the plain constructor, copy, or the masked constructor that the no-arg constructor uses. equals
 * and hashCode treat two null states as equal and hash null to 0.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PageStateParams {
    @SerializedName("state")
    @Nullable
    private final Integer state;

    public PageStateParams() {
        this(null, 1, null);
    }

    /**
     * Bit 1 of mask keeps this instance's state instead of the argument; for example,
     * copy$default(p, 5, 1, null) holds p's state, not 5.
     */
    public static PageStateParams copy$default(PageStateParams pageStateParams, Integer state, int mask, Object marker) {
        if ((mask & 1) != 0) {
            state = pageStateParams.state;
        }
        return pageStateParams.copy(state);
    }

    @Nullable
    public final Integer getState() {
        return this.state;
    }

    @NotNull
    public final PageStateParams copy(@Nullable Integer state) {
        return new PageStateParams(state);
    }

    @Nullable
    public final Integer readState() {
        return this.state;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageStateParams)) {
            return false;
        }
        PageStateParams pageStateParams = (PageStateParams) obj;
        return Intrinsics.areEqual(this.state, pageStateParams.state);
    }

    @Override
    public int hashCode() {
        // A null state hashes to 0, so every instance with a null state shares that hash,
        // consistent with equals.
        Integer num = this.state;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "OnPageStateChangedParams(state=" + this.state + ")";
    }

    public PageStateParams(@Nullable Integer state) {
        this.state = state;
    }

    public PageStateParams(Integer state, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask selects a null state. The no-arg constructor passes 1.
        this((mask & 1) != 0 ? null : state);
    }
}
