/*
 * Immutable value carrying one intercept flag, read by Gson from the JSON key "intercept". Because
 * the no-argument constructor sets false, a payload without that key yields false. Equality,
 * hashing and toString use only this field.
 */
package app.bridge.params2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class InterceptTouchEventParams {

    @SerializedName("intercept")
    private final boolean intercept;

    public InterceptTouchEventParams(boolean intercept) {
        this.intercept = intercept;
    }

    public InterceptTouchEventParams() {
        this(false);
    }

    /**
     * Bit 1 of mask forces the default false in place of the argument. Any mask with bit 1 clear
     * keeps the argument as given.
     */
    public InterceptTouchEventParams(boolean intercept, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : intercept);
    }

    public final boolean component1() {
        return intercept;
    }

    public final boolean getIntercept() {
        return intercept;
    }

    @NotNull
    public final InterceptTouchEventParams copy(boolean intercept) {
        return new InterceptTouchEventParams(intercept);
    }

    /**
     * If mask bit 1 is set, the passed flag is ignored and this object's flag is reused. For
     * example, copy$default(p, false, 1, null) on p with intercept true returns a copy with true.
     * The final argument is unused.
     */
    public static /* synthetic */ InterceptTouchEventParams copy$default(
            InterceptTouchEventParams self, boolean intercept, int mask, Object unused) {
        if ((mask & 1) != 0) {
            intercept = self.intercept;
        }
        return self.copy(intercept);
    }

    @Override
    @NotNull
    public String toString() {
        return "InterceptTouchEventParams(intercept=" + intercept + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(intercept);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InterceptTouchEventParams)) {
            return false;
        }
        InterceptTouchEventParams peer = (InterceptTouchEventParams) other;
        return intercept == peer.intercept;
    }
}
