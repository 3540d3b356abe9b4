/*
 * Carries a session-update response: a nullable base response and a nullable session record from
 * the JSON keys "base_resp" and "session". The constructor hands the base response to
 * BaseRespHolder and also stores it in the field that getBaseResp returns. Both fields take part
 * in equals, hashCode and toString, and copy returns a new instance, leaving the original
 * unchanged.
 */
package app.model;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateSessionResp extends BaseRespHolder {
    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseRespValue;
    @SerializedName("session")
    @Nullable
    private final SessionInfo sessionValue;

    public UpdateSessionResp() {
        // Mask 3 sets bits 1 and 2, so both fields start as null; Gson can use this no-arg path
        // and leave absent keys null.
        this(null, null, 3, null);
    }

    /**
     * Bit 1 keeps self's base response and bit 2 keeps self's session. For example, mask 2 with a
     * new base response replaces only that field. The trailing Object is not read.
     */
    public static UpdateSessionResp copy$default(UpdateSessionResp self, BaseResponse baseResp, SessionInfo session, int mask, Object obj) {
        BaseResponse baseResponse = baseResp;
        SessionInfo sessionInfo = session;
        if ((mask & 1) != 0) { baseResponse = self.baseRespValue; }
        if ((mask & 2) != 0) { sessionInfo = self.sessionValue; }
        return self.copy(baseResponse, sessionInfo);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() { return this.baseRespValue; }

    @Nullable
    public final BaseResponse component1() { return this.baseRespValue; }

    @Nullable
    public final SessionInfo component2() { return this.sessionValue; }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateSessionResp)) return false;
        UpdateSessionResp o = (UpdateSessionResp) other;
        // Nulls on both sides count as equal; otherwise the value on this side decides through its
        // own equals.
        if (!Intrinsics.areEqual(this.baseRespValue, o.baseRespValue)) return false;
        if (!Intrinsics.areEqual(this.sessionValue, o.sessionValue)) return false;
        return true;
    }

    @NotNull
    public final UpdateSessionResp copy(@Nullable BaseResponse baseResp, @Nullable SessionInfo session) {
        return new UpdateSessionResp(baseResp, session);
    }

    @Nullable
    public final SessionInfo getSession() { return this.sessionValue; }

    @Override
    public int hashCode() {
        int result = 0;
        // Computes baseHash*31 + sessionHash with 0 for null, so two responses with equal fields
        // always produce the same hash.
        result = result * 31 + (this.baseRespValue == null ? 0 : this.baseRespValue.hashCode());
        result = result * 31 + (this.sessionValue == null ? 0 : this.sessionValue.hashCode());
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "UpdateSessionResp(baseResp=" + this.baseRespValue + ", session=" + this.sessionValue + ")";
    }

    public UpdateSessionResp(BaseResponse baseResp, SessionInfo session, int mask, DefaultConstructorMarker marker) {
        // Each set bit turns the matching argument into null before the main constructor runs; the
        // marker is not read.
        this((mask & 1) != 0 ? null : baseResp, (mask & 2) != 0 ? null : session);
    }

    public UpdateSessionResp(@Nullable BaseResponse baseResp, @Nullable SessionInfo session) {
        // The base response reaches the superclass and this field alike.
        super(baseResp);
        this.baseRespValue = baseResp;
        this.sessionValue = session;
    }
}
