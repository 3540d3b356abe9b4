/*
 * Pairs a nullable BaseResponse with a nullable SessionInfo as a Gson-mapped subclass of
 * BaseRespHolder, read from the base_resp and session keys. The constructor hands base_resp to the
 * parent and also keeps it in its own field, and getBaseResp overrides the parent to return that
 * field. equals, hashCode and toString use getBaseField and getSessionValue, which read the same
 * two fields.
 */
package app.model;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PinSessionResp extends BaseRespHolder {
    @SerializedName("base_resp") private final @Nullable BaseResponse baseResp;
    @SerializedName("session") private final @Nullable SessionInfo session;
    public PinSessionResp(@Nullable BaseResponse base_resp, @Nullable SessionInfo session) {
        super(base_resp);
        baseResp = base_resp;
        this.session = session;
    }
    /**
     * When the JSON carries neither key, both fields stay null.
     */
    public PinSessionResp() { this(null, null); }

    @Override public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof PinSessionResp)) return false;
        PinSessionResp other = (PinSessionResp)o;
        if (!Intrinsics.areEqual(getBaseField(), other.getBaseField())) return false;
        return Intrinsics.areEqual(getSessionValue(), other.getSessionValue());
    }

    public @NotNull PinSessionResp copy(@Nullable BaseResponse base_resp, @Nullable SessionInfo session) { return new PinSessionResp(base_resp, session); }

    public @Nullable SessionInfo getSessionValue() { return session; }

    /**
     * Maps a null field to 0 before the 31-based combine, so an instance with both fields null
     * hashes to 0 * 31 + 0 = 0.
     */
    @Override public int hashCode() { return ((getBaseField() == null ? 0 : getBaseField().hashCode()) * 31) + (getSessionValue() == null ? 0 : getSessionValue().hashCode()); }

    public @Nullable BaseResponse getBaseField() { return baseResp; }
    @Override public @NotNull String toString() { return "PinSessionResp(baseResp=" + getBaseField() + ", session=" + getSessionValue() + ")"; }

    @Override
    @Nullable
    public BaseResponse getBaseResp() { return baseResp; }

    @Nullable
    public final SessionInfo getSession() { return getSessionValue(); }
}
