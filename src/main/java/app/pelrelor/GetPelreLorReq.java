/*
 * Request body for fetching bundle info, serialized by Gson as bundle_meta and client_app_id. It
 * holds an optional BundleMeta list and a long app id, and its equals and hashCode cover both
 * fields.
 */
package app.pelrelor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meta.BundleMeta;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GetPelreLorReq {

    /**
     * May be null; Gson then leaves out bundle_meta or writes null, depending on how it is
     * configured.
     */
    @SerializedName("bundle_meta")
    @Nullable
    private final List<BundleMeta> bundleMeta;

    @SerializedName("client_app_id")
    private final long clientAppId;

    public GetPelreLorReq(@Nullable List<BundleMeta> bundleMeta, long appId) {
        this.bundleMeta = bundleMeta;
        this.clientAppId = appId;
    }

    @Nullable
    public final List<BundleMeta> getBundleMeta() {
        return this.bundleMeta;
    }

    public final long getClientAppId() {
        return this.clientAppId;
    }

    @NonNull
    public final GetPelreLorReq copy(@Nullable List<BundleMeta> bundleMeta, long appId) {
        return new GetPelreLorReq(bundleMeta, appId);
    }

    public final long getClientAppIdCopy() {
        return this.clientAppId;
    }

    @Nullable
    public final List<BundleMeta> getBundleMetaCopy() {
        return this.bundleMeta;
    }

    @Override
    @NonNull
    public String toString() {
        // The id is printed under the label appId, not under its JSON name.
        return "GetPelreLorReq(bundleMeta=" + this.bundleMeta + ", appId=" + this.clientAppId + ")";
    }

    @Override
    public int hashCode() {
        // A null list counts as 0, so a null list with app id 5 hashes to 0 * 31 +
        // Long.hashCode(5) = 5.
        return (this.bundleMeta == null ? 0 : this.bundleMeta.hashCode()) * 31 + Long.hashCode(this.clientAppId);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof GetPelreLorReq)) return false;
        GetPelreLorReq that = (GetPelreLorReq) other;
        // Intrinsics.areEqual accepts null on either side, so two requests with null lists and the
        // same id are equal.
        if (!Intrinsics.areEqual(this.bundleMeta, that.bundleMeta)) return false;
        return this.clientAppId == that.clientAppId;
    }
}
