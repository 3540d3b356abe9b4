/*
 * Holds a required union ID plus an optional avatar URL and nickname, mapped by Gson from the JSON
 * keys "unionid", "iconurl" and "name". The union ID is checked for null at construction. The
 * object offers value equality, copying and a Parcel round trip of three strings. The constructor
 * takes the avatar before the nickname, unlike the field declarations. equals, hashCode, toString,
 * the parcel format and the component accessors all follow the constructor order.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@kotlinx.parcelize.Parcelize
public final class WechatAuthInfoBean implements Parcelable {

    @org.jetbrains.annotations.NotNull
    public static final Parcelable.Creator<WechatAuthInfoBean> CREATOR = new WechatAuthInfoBeanCreator();

    /**
     * Only this field is checked for null; the nickname and avatar below may stay null.
     */
    @org.jetbrains.annotations.NotNull
    @SerializedName("unionid")
    private final String unionIdValue;

    @org.jetbrains.annotations.Nullable
    @SerializedName("name")
    private final String nickNameValue;

    @org.jetbrains.annotations.Nullable
    @SerializedName("iconurl")
    private final String userAvatarValue;

    /**
     * The avatar comes before the nickname here. Both are plain nullable strings, so swapping them
     * at a call site stores each in the wrong field without any error.
     */
    public WechatAuthInfoBean(@org.jetbrains.annotations.NotNull String unionId, @org.jetbrains.annotations.Nullable String userAvatar, @org.jetbrains.annotations.Nullable String nickName) {
        Intrinsics.checkNotNullParameter(unionId, "unionId");
        this.unionIdValue = unionId;
        this.userAvatarValue = userAvatar;
        this.nickNameValue = nickName;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static WechatAuthInfoBean copy$default(WechatAuthInfoBean wechatAuthInfoBean, String unionId, String userAvatar, String nickName, int mask, Object marker) {
        // Example: mask 6 keeps this object's avatar and nickname and takes the passed union ID,
        // while mask 7 keeps all three.
        if ((mask & 1) != 0) {
            unionId = wechatAuthInfoBean.unionIdValue;
        }
        if ((mask & 2) != 0) {
            userAvatar = wechatAuthInfoBean.userAvatarValue;
        }
        if ((mask & 4) != 0) {
            nickName = wechatAuthInfoBean.nickNameValue;
        }
        return wechatAuthInfoBean.copy(unionId, userAvatar, nickName);
    }

    @org.jetbrains.annotations.NotNull
    public final String component1() {
        return this.unionIdValue;
    }

    @org.jetbrains.annotations.Nullable
    public final String component2() {
        return this.userAvatarValue;
    }

    @org.jetbrains.annotations.Nullable
    public final String component3() {
        return this.nickNameValue;
    }

    @org.jetbrains.annotations.NotNull
    public final WechatAuthInfoBean copy(@org.jetbrains.annotations.NotNull String unionId, @org.jetbrains.annotations.Nullable String userAvatar, @org.jetbrains.annotations.Nullable String nickName) {
        // The union ID is checked here and again in the constructor, so a null throws before any
        // object is built.
        Intrinsics.checkNotNullParameter(unionId, "unionId");
        return new WechatAuthInfoBean(unionId, userAvatar, nickName);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this != other) {
            if (!(other instanceof WechatAuthInfoBean)) {
                return false;
            }
            WechatAuthInfoBean wechatAuthInfoBean = (WechatAuthInfoBean) other;
            // Intrinsics.areEqual treats two nulls as equal. So two objects with no avatar and no
            // nickname match whenever their union IDs match.
            if (!Intrinsics.areEqual(this.unionIdValue, wechatAuthInfoBean.unionIdValue) || !Intrinsics.areEqual(this.userAvatarValue, wechatAuthInfoBean.userAvatarValue) || !Intrinsics.areEqual(this.nickNameValue, wechatAuthInfoBean.nickNameValue)) {
                return false;
            }
        }
        return true;
    }

    @org.jetbrains.annotations.Nullable
    public final String getNickNameValue() {
        return this.nickNameValue;
    }

    @org.jetbrains.annotations.NotNull
    public final String getUnionIdValue() {
        return this.unionIdValue;
    }

    @org.jetbrains.annotations.Nullable
    public final String getUserAvatarValue() {
        return this.userAvatarValue;
    }

    @Override
    public int hashCode() {
        // Example of the fold: with the avatar and nickname both null, the result is
        // unionIdValue.hashCode() * 31 * 31, because each null adds 0 before the next multiply by
        // 31.
        int unionIdHash = this.unionIdValue.hashCode() * 31;
        String avatar = this.userAvatarValue;
        int avatarHash = (unionIdHash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String nickName = this.nickNameValue;
        return avatarHash + (nickName != null ? nickName.hashCode() : 0);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "WechatAuthInfoBean(unionId=" + this.unionIdValue + ", userAvatar=" + this.userAvatarValue + ", nickName=" + this.nickNameValue + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@org.jetbrains.annotations.NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The strings are written in constructor order, so createFromParcel can pass the three
        // reads straight to the constructor.
        parcel.writeString(this.unionIdValue);
        parcel.writeString(this.userAvatarValue);
        parcel.writeString(this.nickNameValue);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public WechatAuthInfoBean(String unionId, String userAvatar, String nickName, int mask, DefaultConstructorMarker marker) {
        // All three defaults are "", so the nullable avatar and nickname default to empty strings
        // rather than null.
        this((mask & 1) != 0 ? "" : unionId, (mask & 2) != 0 ? "" : userAvatar, (mask & 4) != 0 ? "" : nickName);
    }

    public static final class WechatAuthInfoBeanCreator implements Parcelable.Creator<WechatAuthInfoBean> {
        @Override // android.os.Parcelable.Creator
        public final WechatAuthInfoBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null union ID read from the parcel makes the constructor's check throw.
            return new WechatAuthInfoBean(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final WechatAuthInfoBean[] newArray(int size) {
            return new WechatAuthInfoBean[size];
        }
    }

    public WechatAuthInfoBean() {
        // Mask 7 sets all three bits, so each field becomes "".
        this(null, null, null, 7, null);
    }
}
