/*
 * Immutable result of updating one bundle: its BundleInfo, a success flag and an error message
 * that the constructors keep non-null. Like BundleStatus, it has componentN accessors, a copy
 * method with a bit-mask default helper, and equality and hashing over all three fields. The extra
 * constructor that takes a mask lets callers omit errMsg, which then defaults to an empty string.
 */
package app.kama.bundle;

import model.BundleInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 每个 Bundle 的更新结果
 */
public final class UpdateResult {

    public final @NotNull BundleInfo bundleInfo;
    public final boolean success;
    public final @NotNull String errMsg;

    public UpdateResult(@NotNull BundleInfo bundleInfo, boolean success, @NotNull String errMsg) {
        Intrinsics.checkNotNullParameter(bundleInfo, "bundleInfo");
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.bundleInfo = bundleInfo;
        this.success = success;
        this.errMsg = errMsg;
    }

    /**
     * Bit 1 keeps the receiver's bundleInfo, bit 2 keeps its success flag and bit 4 keeps its
     * errMsg. With mask 4, the copy gets the new bundleInfo and success flag but keeps the old
     * message.
     */
    public static UpdateResult copy$default(UpdateResult updateResult, BundleInfo bundleInfo, boolean success, String errMsg, int mask, Object marker) {
        return updateResult.copy(
                (mask & 1) != 0 ? updateResult.bundleInfo : bundleInfo,
                (mask & 2) != 0 ? updateResult.success : success,
                (mask & 4) != 0 ? updateResult.errMsg : errMsg
        );
    }

    public @NotNull BundleInfo getBundleInfo() {
        return bundleInfo;
    }

    public boolean getSuccess() {
        return success;
    }

    public @NotNull String getErrMsg() {
        return errMsg;
    }

    public @NotNull BundleInfo component1() {
        return this.bundleInfo;
    }

    public boolean component2() {
        return this.success;
    }

    public @NotNull String component3() {
        return this.errMsg;
    }

    public @NotNull UpdateResult copy(@NotNull BundleInfo bundleInfo, boolean success, @NotNull String errMsg) {
        Intrinsics.checkNotNullParameter(bundleInfo, "bundleInfo");
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        return new UpdateResult(bundleInfo, success, errMsg);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateResult)) {
            return false;
        }
        UpdateResult updateResult = (UpdateResult) other;
        if (!Intrinsics.areEqual(this.bundleInfo, updateResult.bundleInfo)) {
            return false;
        }
        if (this.success != updateResult.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errMsg, updateResult.errMsg)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.bundleInfo.hashCode();
        // success adds 1 or 0 before the last multiplication, so two results that differ only in
        // success get hashes that differ by 31.
        return (((result * 31) + (this.success ? 1 : 0)) * 31) + this.errMsg.hashCode();
    }

    public @NotNull String toString() {
        return "UpdateResult(bundleInfo=" + this.bundleInfo + ", success=" + this.success + ", errMsg=" + this.errMsg + ")";
    }

    /**
     * Bit 4 of mask selects the default: when it is set, errMsg becomes an empty string whatever
     * was passed. For example, mask 4 with a null errMsg gives an empty errMsg.
     */
    public UpdateResult(BundleInfo bundleInfo, boolean success, String errMsg, int mask, DefaultConstructorMarker marker) {
        this(bundleInfo, success, (mask & 4) != 0 ? "" : errMsg);
    }
}
