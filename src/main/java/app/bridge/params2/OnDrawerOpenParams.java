/*
 * Immutable value holding a nullable isEnd flag that Gson reads from the JSON key "isEnd". The
 * flag has three states: true, false, and null when the key is absent or not set. Equality and
 * hashing treat two nulls as equal.
 */
package app.bridge.params2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class OnDrawerOpenParams {

    @SerializedName("isEnd")
    @Nullable
    private final Boolean isEnd;

    public OnDrawerOpenParams(@Nullable Boolean isEnd) {
        this.isEnd = isEnd;
    }

    public OnDrawerOpenParams() {
        this(null);
    }

    /**
     * Mask bit 1 substitutes null for the argument, so mask 1 always produces an instance whose
     * isEnd is null.
     */
    public OnDrawerOpenParams(Boolean isEnd, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : isEnd);
    }

    @Nullable
    public final Boolean component1() {
        return isEnd;
    }

    @Nullable
    public final Boolean isEnd() {
        return isEnd;
    }

    @NotNull
    public final OnDrawerOpenParams copy(@Nullable Boolean isEnd) {
        return new OnDrawerOpenParams(isEnd);
    }

    /**
     * With mask bit 1 set, the copy reuses this object's isEnd, including a null one. With the bit
     * clear, it takes the argument, which may itself be null.
     */
    public static /* synthetic */ OnDrawerOpenParams copy$default(
            OnDrawerOpenParams self, Boolean isEnd, int mask, Object unused) {
        if ((mask & 1) != 0) {
            isEnd = self.isEnd;
        }
        return self.copy(isEnd);
    }

    @Override
    @NotNull
    public String toString() {
        return "OnDrawerOpenParams(isEnd=" + isEnd + ")";
    }

    @Override
    public int hashCode() {
        // A null isEnd hashes to 0, matching equals, which treats two nulls as equal.
        return isEnd == null ? 0 : isEnd.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnDrawerOpenParams)) {
            return false;
        }
        OnDrawerOpenParams peer = (OnDrawerOpenParams) other;
        return Intrinsics.areEqual(isEnd, peer.isEnd);
    }
}
