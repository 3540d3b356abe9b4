/*
 * Carries the outcome of an upload as a remote path plus an optional error code and message, all
 * nullable. isSuccess looks only at the path, so the error fields do not affect it. The rest is
 * the Kotlin data class shape: components, copy with a bit-mask helper, and equals and hashCode
 * over all three fields.
 */
package blackbox;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class UploadResult {
    @Nullable
    public final String ossPath;
    @Nullable
    public final Integer errCode;
    @Nullable
    public final String errMsg;

    /**
     * No argument is checked, and nothing ties the error fields to the path; any mix of nulls is
     * accepted.
     */
    public UploadResult(@Nullable String ossPath, @Nullable Integer errCode, @Nullable String errMsg) {
        this.ossPath = ossPath;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Nullable
    public final String component1() {
        return ossPath;
    }

    @Nullable
    public final Integer component2() {
        return errCode;
    }

    @Nullable
    public final String component3() {
        return errMsg;
    }
    @NotNull
    public final UploadResult copy(@Nullable String ossPath, @Nullable Integer errCode, @Nullable String errMsg) {
        return new UploadResult(ossPath, errCode, errMsg);
    }

    /**
     * Mask bit 1 keeps ossPath, 2 keeps errCode and 4 keeps errMsg. For example, mask 3 replaces
     * only errMsg.
     */
    public static UploadResult copy$default(UploadResult uploadResult, String ossPath, Integer errCode, String errMsg, int mask, Object marker) {
        if ((mask & 1) != 0) {
            ossPath = uploadResult.ossPath;
        }

        if ((mask & 2) != 0) {
            errCode = uploadResult.errCode;
        }

        if ((mask & 4) != 0) {
            errMsg = uploadResult.errMsg;
        }

        return uploadResult.copy(ossPath, errCode, errMsg);
    }
    @Override
    @NotNull
    public String toString() {
        return "UploadResult(ossPath=" + this.ossPath + ", errCode=" + this.errCode + ", errMsg=" + this.errMsg + ')';
    }


    @Override
    public int hashCode() {
        String path = this.ossPath;
        // A null field adds 0, so an instance with all three fields null hashes to 0.
        int result = (path == null ? 0 : path.hashCode()) * 31;
        Integer code = this.errCode;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        String message = this.errMsg;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UploadResult)) {
            return false;
        } else {
            UploadResult otherResult = (UploadResult)other;
            if (!Intrinsics.areEqual((Object)this.ossPath, (Object)otherResult.ossPath)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.errCode, (Object)otherResult.errCode)) {
                return false;
            } else {
                return Intrinsics.areEqual((Object)this.errMsg, (Object)otherResult.errMsg);
            }
        }
    }

    public final boolean isSuccess() {
        String path = this.ossPath;
        // A null, empty or whitespace-only path such as "  " gives false. A non-blank path gives
        // true even when errCode or errMsg is set.
        return path != null && !StringsKt.isBlank(path);
    }


    @Nullable
    public final String getPath() {
        return this.ossPath;
    }


    @Nullable
    public final Integer getErrorCode() {
        return this.errCode;
    }


    @Nullable
    public final String getErrorMessage() {
        return this.errMsg;
    }


}
