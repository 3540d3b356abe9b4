/*
 * Holds a Gson-mapped reply listing permission mode options together with an optional base_resp
 * block, which it also passes to its BaseRespHolder parent. options is non-null on every
 * constructor path: the defaulting constructor fills in an empty list and the main constructor
 * rejects null. copy, equals, hashCode and toString work over both fields.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RcListPermissionModeOptionsResp extends BaseRespHolder {

    @SerializedName("options")
    @NotNull
    private final List<PermissionModeOption> options;

    /**
     * Given to the parent constructor as well as stored here; getBaseResp returns this field.
     */
    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    /**
     * Mask 3 sets both bits, giving an empty options list and a null baseResp.
     */
    public RcListPermissionModeOptionsResp() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 keeps the receiver's options and bit 2 keeps its baseResp; an options argument used in
     * place of bit 1 must be non-null.
     */
    public static RcListPermissionModeOptionsResp copy$default(RcListPermissionModeOptionsResp resp, List options,
            BaseResponse baseResp, int mask, Object unused) {
        return resp.copy((mask & 1) != 0 ? resp.options : options, (mask & 2) != 0 ? resp.baseResp : baseResp);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @NotNull
    public final List<PermissionModeOption> component1() {
        return this.options;
    }

    @Nullable
    public final BaseResponse component2() {
        return this.baseResp;
    }

    /**
     * Lists compare element by element in order, so the same options in a different order are
     * unequal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcListPermissionModeOptionsResp)) {
            return false;
        }
        final RcListPermissionModeOptionsResp resp = (RcListPermissionModeOptionsResp) other;
        if (!Intrinsics.areEqual(this.options, resp.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseResp, resp.baseResp)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final RcListPermissionModeOptionsResp copy(@NotNull List<PermissionModeOption> options,
            @Nullable BaseResponse baseResp) {
        // A null options argument throws here, with the parameter name in the message, before any
        // instance exists.
        Intrinsics.checkNotNullParameter(options, "options");
        return new RcListPermissionModeOptionsResp(options, baseResp);
    }

    @NotNull
    public final List<PermissionModeOption> getOptions() {
        return this.options;
    }

    @Override
    public int hashCode() {
        // Multiplies the options hash by 31 and adds the baseResp hash, or 0 when baseResp is
        // null.
        int result = this.options.hashCode() * 31;
        BaseResponse baseResp = this.baseResp;
        return result + (baseResp == null ? 0 : baseResp.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "RcListPermissionModeOptionsResp(options=" + this.options + ", baseResp=" + this.baseResp + ")";
    }

    public RcListPermissionModeOptionsResp(List options, BaseResponse baseResp, int mask,
            DefaultConstructorMarker marker) {
        // A set bit swaps in the default, an empty list for options and null for baseResp; the
        // marker is ignored.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : options, (mask & 2) != 0 ? null : baseResp);
    }

    public RcListPermissionModeOptionsResp(@NotNull List<PermissionModeOption> options,
            @Nullable BaseResponse baseResp) {
        // The super call must run first, so the parent gets baseResp before options is checked for
        // null.
        super(baseResp);
        Intrinsics.checkNotNullParameter(options, "options");
        this.options = options;
        this.baseResp = baseResp;
    }
}
