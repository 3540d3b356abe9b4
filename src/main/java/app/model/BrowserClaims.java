/*
 * Immutable pair of optional lists of BrowserClaim records, read from the JSON keys "active" and
 * "detached". Neither list is null-checked anywhere, so every member treats null as a legal value,
 * and the no-argument constructor leaves both null. copyDefault merges masked lists from an
 * existing object and passes them to copy.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrowserClaims {

    @SerializedName("active")
    @Nullable
    private final List<BrowserClaim> active;

    @SerializedName("detached")
    @Nullable
    private final List<BrowserClaim> detached;

    /**
     * Stores the list references as given, so any later change the caller makes to those lists
     * shows through the getters, equals and hashCode.
     */
    public BrowserClaims(@Nullable List<BrowserClaim> active, @Nullable List<BrowserClaim> detached) {
        this.active = active;
        this.detached = detached;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public BrowserClaims(List active, List detached, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : active, (mask & 2) != 0 ? null : detached);
    }

    // Every argument whose bit is set in mask is taken from browserClaims.
    public static BrowserClaims copyDefault(BrowserClaims browserClaims, List active, List detached, int mask, Object marker) {
        // With mask 1 the active list is taken from browserClaims and the detached argument is
        // used as passed. marker is never read.
        if ((mask & 1) != 0) {
            active = browserClaims.active;
        }
        if ((mask & 2) != 0) {
            detached = browserClaims.detached;
        }
        return browserClaims.copy(active, detached);
    }

    @Nullable
    public final List<BrowserClaim> getActive() {
        return this.active;
    }

    @Nullable
    public final List<BrowserClaim> getDetached() {
        return this.detached;
    }

    @NotNull
    public final BrowserClaims copy(@Nullable List<BrowserClaim> active, @Nullable List<BrowserClaim> detached) {
        return new BrowserClaims(active, detached);
    }

    @Nullable
    public final List<BrowserClaim> getActiveAlias() {
        return this.active;
    }

    @Nullable
    public final List<BrowserClaim> getDetachedAlias() {
        return this.detached;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserClaims)) {
            return false;
        }
        BrowserClaims browserClaims = (BrowserClaims) obj;
        if (!Intrinsics.areEqual(this.active, browserClaims.active) || !Intrinsics.areEqual(this.detached, browserClaims.detached)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<BrowserClaim> list = this.active;
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<BrowserClaim> list2 = this.detached;
        // The result is 0 when both lists are null. active's hash is multiplied by 31, so swapping
        // the two lists generally changes the value.
        return iHashCode + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "BrowserClaims(" + ("active=" + this.active + ", detached=" + this.detached) + ")";
    }

    public BrowserClaims() {
        // Mask 3 sets both bits, so the object starts with active and detached both null rather
        // than empty.
        this((List) null, (List) null, 3, (DefaultConstructorMarker) null);
    }
}
