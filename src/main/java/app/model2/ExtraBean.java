/*
 * Holds a userWechatAvatar string and a nickName string, read from the JSON keys wxheadimgurl and
 * wxnickname, and passed between Android components as a Parcelable. Both fields are nullable and
 * both default to null. Parceling writes userWechatAvatar and then nickName, and ExtraCreator
 * reads them back in that order. A null string survives the round trip because Parcel's string
 * read and write methods accept null. equals and hashCode cover both fields, and a null field is
 * treated as a value of its own.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

public final class ExtraBean implements Parcelable {
    @org.jetbrains.annotations.Nullable
    @com.google.gson.annotations.SerializedName(value = "wxheadimgurl")
    private final java.lang.String userWechatAvatar;
    @org.jetbrains.annotations.Nullable
    @com.google.gson.annotations.SerializedName(value = "wxnickname")
    private final java.lang.String nickName;
    @org.jetbrains.annotations.NotNull
    public static final android.os.Parcelable.Creator<ExtraBean> CREATOR = new ExtraCreator();
    
    /**
     * Mask 3 selects the default for both fields, and that default is null, so the no-arg instance
     * has two null fields.
     */
    public ExtraBean() {
        this(null, null, 3, null);
    }
    
    public ExtraBean(@org.jetbrains.annotations.Nullable
    java.lang.String userWechatAvatar, @org.jetbrains.annotations.Nullable
    java.lang.String nickName) {
        this.userWechatAvatar = userWechatAvatar;
        this.nickName = nickName;
    }
    
    // Kotlin default-argument constructor: each set bit of mask selects the default value
    public ExtraBean(java.lang.String userWechatAvatar, java.lang.String nickName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : userWechatAvatar, (mask & 2) != 0 ? null : nickName);
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getUserWechatAvatar() {
        return userWechatAvatar;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getNickName() {
        return nickName;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String component1() {
        return userWechatAvatar;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String component2() {
        return nickName;
    }
    
    @org.jetbrains.annotations.NotNull
    public final ExtraBean copy(@org.jetbrains.annotations.Nullable
    java.lang.String userWechatAvatar, @org.jetbrains.annotations.Nullable
    java.lang.String nickName) {
        return new ExtraBean(userWechatAvatar, nickName);
    }
    
    // Kotlin default-argument copy: each set bit of mask keeps the current value
    public static ExtraBean copy$default(ExtraBean bean, java.lang.String userWechatAvatar, java.lang.String nickName, int mask, Object marker) {
        // Example: mask 1 keeps the current userWechatAvatar and takes the given nickName, while
        // mask 0 takes both arguments.
        return bean.copy((mask & 1) != 0 ? bean.userWechatAvatar : userWechatAvatar, (mask & 2) != 0 ? bean.nickName : nickName);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // The printed prefix is Extra rather than the class name, so a search of logs for
        // ExtraBean will not match this output.
        return "Extra(userWechatAvatar=" + userWechatAvatar + ", nickName=" + nickName + ")";
    }
    
    @java.lang.Override
    public int hashCode() {
        // A null field adds 0: two nulls hash to 0, and with a null avatar the result is just the
        // nickname's hash.
        int result = (userWechatAvatar == null ? 0 : userWechatAvatar.hashCode()) * 31;
        return result + (nickName != null ? nickName.hashCode() : 0);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtraBean)) {
            return false;
        }
        ExtraBean bean = (ExtraBean) other;
        if (!Intrinsics.areEqual(userWechatAvatar, bean.userWechatAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickName, bean.nickName)) {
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
        // This write order sets the parcel layout, and createFromParcel must read the same two
        // strings in the same order.
        dest.writeString(userWechatAvatar);
        dest.writeString(nickName);
    }
    
    public static final class ExtraCreator implements android.os.Parcelable.Creator<ExtraBean> {
        
        public ExtraCreator() {
            super();
        }
        
        @java.lang.Override
        public final ExtraBean createFromParcel(android.os.Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString fills
            // userWechatAvatar and the second fills nickName, matching writeToParcel.
            return new ExtraBean(parcel.readString(), parcel.readString());
        }
        
        @java.lang.Override
        public final ExtraBean[] newArray(int size) {
            return new ExtraBean[size];
        }
    }
}
