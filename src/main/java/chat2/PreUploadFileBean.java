/*
 * Immutable holder for a fileID and an ossPath read from JSON under those keys, plus an optional
 * ResumableUploadRequest from the OSS SDK. Unlike the other beans shown, it is not Parcelable.
 * Equality, hashing and copy include the request, so their results depend on how
 * ResumableUploadRequest implements equals and hashCode.
 */
package chat2;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreUploadFileBean {
    @SerializedName(value = "fileID")
    @NonNull()
    private final java.lang.String fileID;
    @SerializedName(value = "ossPath")
    @NonNull()
    private final java.lang.String ossPath;
    @Nullable()
    public final com.alibaba.sdk.android.oss.model.ResumableUploadRequest request;
    
    public PreUploadFileBean(@NonNull()
    java.lang.String fileID, @NonNull()
    java.lang.String ossPath, @Nullable()
    com.alibaba.sdk.android.oss.model.ResumableUploadRequest request) {
        super();
        this.fileID = fileID;
        this.ossPath = ossPath;
        this.request = request;
    }
    
    public PreUploadFileBean() {
        // Mask 7 blanks both strings to "" and leaves request null.
        this(null, null, null, 7, null);
    }
    
    public PreUploadFileBean(java.lang.String fileID, java.lang.String ossPath, com.alibaba.sdk.android.oss.model.ResumableUploadRequest request, int $mask, DefaultConstructorMarker marker) {
        // Bit 4 maps request to null rather than "", since it is the one nullable field.
        this(($mask & 1) != 0 ? "" : fileID, ($mask & 2) != 0 ? "" : ossPath, ($mask & 4) != 0 ? null : request);
    }
    
    @NonNull()
    public final java.lang.String getFileID() {
        return fileID;
    }
    
    @NonNull()
    public final java.lang.String getOssPath() {
        return ossPath;
    }
    
    @Nullable()
    public final com.alibaba.sdk.android.oss.model.ResumableUploadRequest getRequest() {
        return request;
    }
    
    @NonNull()
    public final java.lang.String component1() {
        return fileID;
    }
    
    @NonNull()
    public final java.lang.String component2() {
        return ossPath;
    }
    
    @Nullable()
    public final com.alibaba.sdk.android.oss.model.ResumableUploadRequest component3() {
        return request;
    }
    
    @NonNull()
    public final chat2.PreUploadFileBean copy(@NonNull()
    java.lang.String fileID, @NonNull()
    java.lang.String ossPath, @Nullable()
    com.alibaba.sdk.android.oss.model.ResumableUploadRequest request) {
        return new chat2.PreUploadFileBean(fileID, ossPath, request);
    }
    
    /**
     * copy() , with default arguments
     */
    @NonNull()
    public static chat2.PreUploadFileBean copy$default(chat2.PreUploadFileBean $this, java.lang.String fileID, java.lang.String ossPath, com.alibaba.sdk.android.oss.model.ResumableUploadRequest request, int $mask, java.lang.Object marker) {
        // A set bit keeps this bean's value; mask 3 keeps fileID and ossPath and takes the given
        // request.
        return $this.copy(($mask & 1) != 0 ? $this.fileID : fileID, ($mask & 2) != 0 ? $this.ossPath : ossPath, ($mask & 4) != 0 ? $this.request : request);
    }
    
    @java.lang.Override()
    @NonNull()
    public java.lang.String toString() {
        return "PreUploadFileBean(fileID=" + fileID + ", ossPath=" + ossPath + ", request=" + request + ")";
    }
    
    @java.lang.Override()
    public int hashCode() {
        // A null request contributes 0; otherwise the request's own hashCode is folded in after
        // the two string hashes.
        return (fileID.hashCode() * 31 + ossPath.hashCode()) * 31 + (request == null ? 0 : request.hashCode());
    }
    
    @java.lang.Override()
    public boolean equals(@Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof chat2.PreUploadFileBean)) {
            return false;
        }
        chat2.PreUploadFileBean bean = (chat2.PreUploadFileBean) other;
        if (!Intrinsics.areEqual(fileID, bean.fileID)) {
            return false;
        }
        if (!Intrinsics.areEqual(ossPath, bean.ossPath)) {
            return false;
        }
        // Uses the request's equals, so two distinct request objects match only if that class
        // treats them as equal.
        if (!Intrinsics.areEqual(request, bean.request)) {
            return false;
        }
        return true;
    }
}
