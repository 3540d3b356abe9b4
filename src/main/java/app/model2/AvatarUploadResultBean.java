/*
 * Wraps the single ossPath string returned for an avatar upload, mapped from the JSON key ossPath.
 * It is a plain immutable value with no Parcelable support. Equality and hashing depend on ossPath
 * alone, and copy returns a new instance with the path replaced.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarUploadResultBean {
    @com.google.gson.annotations.SerializedName(value = "ossPath")
    @org.jetbrains.annotations.NotNull
    private final java.lang.String ossPath;
    
    /**
     * Mask 1 selects the default, so the no-arg instance holds an empty ossPath rather than the
     * null passed here.
     */
    public AvatarUploadResultBean() {
        this(null, 1, null);
    }
    
    public AvatarUploadResultBean(@org.jetbrains.annotations.NotNull
    java.lang.String ossPath) {
        this.ossPath = ossPath;
    }
    
    // Kotlin default-argument constructor: a set bit in mask selects the default value
    public AvatarUploadResultBean(java.lang.String ossPath, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : ossPath);
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getOssPath() {
        return ossPath;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String component1() {
        return ossPath;
    }
    
    @org.jetbrains.annotations.NotNull
    public final AvatarUploadResultBean copy(@org.jetbrains.annotations.NotNull
    java.lang.String ossPath) {
        return new AvatarUploadResultBean(ossPath);
    }
    
    // Kotlin default-argument copy: a set bit in mask keeps the current value
    public static AvatarUploadResultBean copy$default(AvatarUploadResultBean bean, java.lang.String ossPath, int mask, Object marker) {
        // Example: mask 1 returns a copy with the current path and ignores the argument, while
        // mask 0 uses the argument.
        return bean.copy((mask & 1) != 0 ? bean.ossPath : ossPath);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "AvatarUploadResultBean(ossPath=" + ossPath + ")";
    }
    
    @java.lang.Override
    public int hashCode() {
        // Reuses the string hash directly, so an empty path hashes to 0 and two beans with equal
        // paths hash alike.
        return ossPath.hashCode();
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarUploadResultBean)) {
            return false;
        }
        AvatarUploadResultBean bean = (AvatarUploadResultBean) other;
        if (!Intrinsics.areEqual(ossPath, bean.ossPath)) {
            return false;
        }
        return true;
    }
}
