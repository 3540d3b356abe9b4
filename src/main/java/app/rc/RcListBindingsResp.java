/*
 * Holds a Gson-mapped reply carrying a list of desktop bindings and an optional base_resp block,
 * which it also hands to its BaseRespHolder parent. bindings is non-null on every constructor
 * path: the defaulting constructor supplies an empty list and the main constructor rejects null.
 * copy, equals, hashCode and toString cover both fields.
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

public final class RcListBindingsResp extends BaseRespHolder {

    @SerializedName("bindings")
    @NotNull
    private final List<DesktopBindingView> bindings;

    /**
     * Also passed to the parent constructor; getBaseResp returns this field.
     */
    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    /**
     * Mask 3 sets both bits, so bindings starts as an empty list and baseResp as null.
     */
    public RcListBindingsResp() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 keeps the receiver's bindings and bit 2 keeps its baseResp. When bit 1 is clear, the
     * bindings argument must be non-null, because copy checks it.
     */
    public static RcListBindingsResp copy$default(RcListBindingsResp resp, List bindings, BaseResponse baseResp,
            int mask, Object unused) {
        return resp.copy((mask & 1) != 0 ? resp.bindings : bindings, (mask & 2) != 0 ? resp.baseResp : baseResp);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @NotNull
    public final List<DesktopBindingView> component1() {
        return this.bindings;
    }

    @Nullable
    public final BaseResponse component2() {
        return this.baseResp;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcListBindingsResp)) {
            return false;
        }
        final RcListBindingsResp resp = (RcListBindingsResp) other;
        if (!Intrinsics.areEqual(this.bindings, resp.bindings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseResp, resp.baseResp)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final RcListBindingsResp copy(@NotNull List<DesktopBindingView> bindings, @Nullable BaseResponse baseResp) {
        // Throws before anything is built when bindings is null, naming the parameter in the
        // message.
        Intrinsics.checkNotNullParameter(bindings, "bindings");
        return new RcListBindingsResp(bindings, baseResp);
    }

    @NotNull
    public final List<DesktopBindingView> getBindings() {
        return this.bindings;
    }

    @Override
    public int hashCode() {
        // No null branch for bindings, because every constructor rejects a null list.
        int result = this.bindings.hashCode() * 31;
        BaseResponse baseResp = this.baseResp;
        return result + (baseResp == null ? 0 : baseResp.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "RcListBindingsResp(bindings=" + this.bindings + ", baseResp=" + this.baseResp + ")";
    }

    public RcListBindingsResp(List bindings, BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : bindings, (mask & 2) != 0 ? null : baseResp);
    }

    public RcListBindingsResp(@NotNull List<DesktopBindingView> bindings, @Nullable BaseResponse baseResp) {
        // The parent receives baseResp before bindings is checked, since the super call has to
        // come first.
        super(baseResp);
        Intrinsics.checkNotNullParameter(bindings, "bindings");
        this.bindings = bindings;
        this.baseResp = baseResp;
    }
}
