/*
 * Holds one avatar entry, an id and a content string, read from JSON under Gson's SerializedName
 * keys and passed between Android components as a Parcelable. Because the fields are final, copy
 * and copy$default build changed instances instead of mutating one. equals and hashCode both use
 * the two fields, so instances behave as values. Parceling writes the id and then the content, and
 * AvatarCreator reads them back in that same order.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

public final class AvatarBean implements Parcelable {
    @com.google.gson.annotations.SerializedName(value = "content")
    @org.jetbrains.annotations.NotNull
    private final java.lang.String content;
    @com.google.gson.annotations.SerializedName(value = "id")
    private final long id;
    @org.jetbrains.annotations.NotNull
    public static final android.os.Parcelable.Creator<AvatarBean> CREATOR = new AvatarCreator();
    
    /**
     * Mask 3 sets both low bits, so this gives id 0 and an empty content string; the null passed
     * for content is never stored.
     */
    public AvatarBean() {
        this(0L, null, 3, null);
    }
    
    public AvatarBean(long id, @org.jetbrains.annotations.NotNull
    java.lang.String content) {
        this.id = id;
        this.content = content;
    }
    
    // Kotlin default-argument constructor: each set bit of mask selects the default value
    public AvatarBean(long id, java.lang.String content, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : content);
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getContentAlias() {
        return content;
    }
    
    public final long getIdAlias() {
        return id;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String component2() {
        return content;
    }
    
    public final long component1() {
        return id;
    }
    
    @org.jetbrains.annotations.NotNull
    public final AvatarBean copy(long id, @org.jetbrains.annotations.NotNull
    java.lang.String content) {
        return new AvatarBean(id, content);
    }
    
    // Kotlin default-argument copy: each set bit of mask keeps the current value
    public static AvatarBean copy$default(AvatarBean bean, long id, java.lang.String content, int mask, Object marker) {
        // Example: mask 2 keeps the current content and takes the given id, so copy$default(bean,
        // 5L, null, 2, null) returns id 5 with bean's content.
        return bean.copy((mask & 1) != 0 ? bean.id : id, (mask & 2) != 0 ? bean.content : content);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "AvatarBean(id=" + id + ", content=" + content + ")";
    }
    
    @java.lang.Override
    public int hashCode() {
        // Mixes the id hash with the content hash using the factor 31; equal beans hash alike
        // because equals compares the same two fields.
        return Long.hashCode(id) * 31 + content.hashCode();
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarBean)) {
            return false;
        }
        AvatarBean bean = (AvatarBean) other;
        if (id != bean.id) {
            return false;
        }
        if (!Intrinsics.areEqual(content, bean.content)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int describeContents() {
        return 0;
    }
    
    @java.lang.Override
    public final void writeToParcel(@org.jetbrains.annotations.NotNull
    android.os.Parcel dest, int flags) {
        // The write order, long then string, is the layout createFromParcel expects; swapping
        // either side misreads the parcel.
        dest.writeLong(id);
        dest.writeString(content);
    }
    
    public static final class AvatarCreator implements android.os.Parcelable.Creator<AvatarBean> {
        
        public AvatarCreator() {
            super();
        }
        
        @java.lang.Override
        public final AvatarBean createFromParcel(android.os.Parcel parcel) {
            // Java evaluates arguments left to right, so the long is read before the string, which
            // matches writeToParcel.
            return new AvatarBean(parcel.readLong(), parcel.readString());
        }
        
        @java.lang.Override
        public final AvatarBean[] newArray(int size) {
            return new AvatarBean[size];
        }
    }
}
