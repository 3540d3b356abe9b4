/*
 * Wraps an optional UserInfoBean, mapped from the JSON key userInfo, together with a needFullFetch
 * flag, and passes both between Android components as a Parcelable. The parcel holds a presence
 * flag, then the user info when it is present, then the boolean as an int. FullUserInfoCreator
 * reads these parts back in the same order. equals compares the user info through
 * Intrinsics.areEqual and the flag directly.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

public final class FullUserInfoBean implements Parcelable {
    @org.jetbrains.annotations.Nullable
    @com.google.gson.annotations.SerializedName(value = "userInfo")
    private final UserInfoBean userInfo;
    public final boolean needFullFetch;
    @org.jetbrains.annotations.NotNull
    public static final android.os.Parcelable.Creator<FullUserInfoBean> CREATOR = new FullUserInfoCreator();
    
    /**
     * Mask 3 defaults both parameters, so the no-arg instance holds a newly built UserInfoBean,
     * not null, and needFullFetch false.
     */
    public FullUserInfoBean() {
        this(null, false, 3, null);
    }
    
    public FullUserInfoBean(@org.jetbrains.annotations.Nullable
    UserInfoBean userInfo, boolean needFullFetch) {
        this.userInfo = userInfo;
        this.needFullFetch = needFullFetch;
    }
    
    // Kotlin default-argument constructor: each set bit of mask selects the default value
    public FullUserInfoBean(UserInfoBean userInfo, boolean needFullFetch, int mask, DefaultConstructorMarker marker) {
        // The nine nulls match the nine low bits set in 511, one bit for each argument passed to
        // UserInfoBean's default-argument constructor.
        this((mask & 1) != 0 ? new UserInfoBean(null, null, null, null, null, null, null, null, null, 511, null) : userInfo,
                (mask & 2) != 0 ? false : needFullFetch);
    }
    
    @org.jetbrains.annotations.Nullable
    public final UserInfoBean getUserInfo() {
        return userInfo;
    }
    
    public final boolean getNeedFullFetch() {
        return needFullFetch;
    }
    
    @org.jetbrains.annotations.Nullable
    public final UserInfoBean component1() {
        return userInfo;
    }
    
    public final boolean component2() {
        return needFullFetch;
    }
    
    @org.jetbrains.annotations.NotNull
    public final FullUserInfoBean copy(@org.jetbrains.annotations.Nullable
    UserInfoBean userInfo, boolean needFullFetch) {
        return new FullUserInfoBean(userInfo, needFullFetch);
    }
    
    // Kotlin default-argument copy: each set bit of mask keeps the current value
    public static FullUserInfoBean copy$default(FullUserInfoBean bean, UserInfoBean userInfo, boolean needFullFetch, int mask, Object marker) {
        // Example: mask 2 keeps the current needFullFetch and takes the given userInfo, which may
        // be null.
        return bean.copy((mask & 1) != 0 ? bean.userInfo : userInfo, (mask & 2) != 0 ? bean.needFullFetch : needFullFetch);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "FullUserInfoBean(userInfoBean=" + userInfo + ", needFullFetch=" + needFullFetch + ")";
    }
    
    @java.lang.Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a null userInfo with
        // needFullFetch true hashes to 1231.
        return (userInfo == null ? 0 : userInfo.hashCode()) * 31 + Boolean.hashCode(needFullFetch);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullUserInfoBean)) {
            return false;
        }
        FullUserInfoBean bean = (FullUserInfoBean) other;
        if (!Intrinsics.areEqual(userInfo, bean.userInfo)) {
            return false;
        }
        return needFullFetch == bean.needFullFetch;
    }
    
    @java.lang.Override
    public final int describeContents() {
        return 0;
    }
    
    @java.lang.Override
    public final void writeToParcel(@org.jetbrains.annotations.NotNull
    android.os.Parcel parcel, int flags) {
        // A leading 0/1 flag marks whether the user info follows
        if (userInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            userInfo.writeToParcel(parcel, flags);
        }
        // The boolean is written as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        parcel.writeInt(needFullFetch ? 1 : 0);
    }
    
    public static final class FullUserInfoCreator implements android.os.Parcelable.Creator<FullUserInfoBean> {
        
        public FullUserInfoCreator() {
            super();
        }
        
        @java.lang.Override
        public final FullUserInfoBean createFromParcel(android.os.Parcel parcel) {
            // Argument order matters here: the presence flag is read first, then the UserInfoBean
            // only when that flag is non-zero, and only then the boolean int. Reading the boolean
            // before the user info would put the parcel out of step.
            return new FullUserInfoBean(parcel.readInt() == 0 ? null : UserInfoBean.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0);
        }
        
        @java.lang.Override
        public final FullUserInfoBean[] newArray(int size) {
            return new FullUserInfoBean[size];
        }
    }
}
