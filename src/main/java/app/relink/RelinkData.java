/*
 * Payload of a relink response: one optional deep link, read by Gson from the JSON key deepLink
 * and kept under the field name deeplink.
 */
package app.relink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RelinkData {

    @SerializedName("deepLink")
    @Nullable
    private final String deeplink;

    /**
     * Delegates with null, so an instance made here holds no link and equals any other instance
     * without one.
     */
    public RelinkData() {
        this(null);
    }

    @Nullable
    public final String getDeeplink() {
        return this.deeplink;
    }

    @NonNull
    public final RelinkData copy(@Nullable String deeplink) {
        // Makes a new instance from the argument alone, without reading this instance.
        return new RelinkData(deeplink);
    }

    @Nullable
    public final String getDeeplinkCopy() {
        return this.deeplink;
    }

    @Override
    @NonNull
    public String toString() {
        return "RelinkData(deeplink=" + this.deeplink + ")";
    }

    @Override
    public int hashCode() {
        // A null link hashes to 0, matching the null case in equals.
        return this.deeplink == null ? 0 : this.deeplink.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof RelinkData)) return false;
        RelinkData that = (RelinkData) other;
        // Two instances are equal when both links are null or when the strings are equal.
        return Intrinsics.areEqual(this.deeplink, that.deeplink);
    }

    public RelinkData(@Nullable String deeplink) {
        this.deeplink = deeplink;
    }
}
