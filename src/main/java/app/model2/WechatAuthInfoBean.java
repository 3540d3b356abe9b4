package app.model2;

import Tf.DefaultConstructorMarker;
import Tf.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@Nh.d_2
public final class WechatAuthInfoBean implements Parcelable {

    @Li.NotNull
    public static final Parcelable.Creator<WechatAuthInfoBean> CREATOR = new WechatAuthInfoBeanCreator();

    @Li.NotNull
    @SerializedName("unionid")
    private final String unionIdValue;

    @Li.Nullable
    @SerializedName("name")
    private final String nickNameValue;

    @Li.Nullable
    @SerializedName("iconurl")
    private final String userAvatarValue;

    /**
     * Parameter order is unionId, userAvatar, nickName, which differs from field declaration
     * order. Copy, copy$default, the mask bits and the parcel format all follow the parameter
     * order.
     */
    public WechatAuthInfoBean(@Li.NotNull String unionId, @Li.Nullable String userAvatar, @Li.Nullable String nickName) {
        Intrinsics.p(unionId, "unionId");
        this.unionIdValue = unionId;
        this.userAvatarValue = userAvatar;
        this.nickNameValue = nickName;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static WechatAuthInfoBean copy$default(WechatAuthInfoBean wechatAuthInfoBean, String unionId, String userAvatar, String nickName, int mask, Object marker) {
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

    @Li.NotNull
    public final String component1() {
        return this.unionIdValue;
    }

    @Li.Nullable
    public final String component2() {
        return this.userAvatarValue;
    }

    @Li.Nullable
    public final String component3() {
        return this.nickNameValue;
    }

    @Li.NotNull
    public final WechatAuthInfoBean copy(@Li.NotNull String unionId, @Li.Nullable String userAvatar, @Li.Nullable String nickName) {
        Intrinsics.p(unionId, "unionId");
        return new WechatAuthInfoBean(unionId, userAvatar, nickName);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Li.Nullable Object other) {
        if (this != other) {
            if (!(other instanceof WechatAuthInfoBean)) {
                return false;
            }
            WechatAuthInfoBean wechatAuthInfoBean = (WechatAuthInfoBean) other;
            if (!Intrinsics.g(this.unionIdValue, wechatAuthInfoBean.unionIdValue) || !Intrinsics.g(this.userAvatarValue, wechatAuthInfoBean.userAvatarValue) || !Intrinsics.g(this.nickNameValue, wechatAuthInfoBean.nickNameValue)) {
                return false;
            }
        }
        return true;
    }

    @Li.Nullable
    public final String getNickNameValue() {
        return this.nickNameValue;
    }

    @Li.NotNull
    public final String getUnionIdValue() {
        return this.unionIdValue;
    }

    @Li.Nullable
    public final String getUserAvatarValue() {
        return this.userAvatarValue;
    }

    @Override
    public int hashCode() {
        // Example of the fold: with both nullable fields null, the result is
        // unionIdValue.hashCode() * 31 * 31.
        int unionIdHash = this.unionIdValue.hashCode() * 31;
        String avatar = this.userAvatarValue;
        int avatarHash = (unionIdHash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String nickName = this.nickNameValue;
        return avatarHash + (nickName != null ? nickName.hashCode() : 0);
    }

    @Override
    @Li.NotNull
    public String toString() {
        return "WechatAuthInfoBean(unionId=" + this.unionIdValue + ", userAvatar=" + this.userAvatarValue + ", nickName=" + this.nickNameValue + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@Li.NotNull Parcel parcel, int flags) {
        Intrinsics.p(parcel, "dest");
        // Must stay in step with createFromParcel, which passes the three reads straight to the
        // constructor in parameter order; swapping avatar and nickName here would swap them on the
        // reading side.
        parcel.writeString(this.unionIdValue);
        parcel.writeString(this.userAvatarValue);
        parcel.writeString(this.nickNameValue);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public WechatAuthInfoBean(String unionId, String userAvatar, String nickName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : unionId, (mask & 2) != 0 ? "" : userAvatar, (mask & 4) != 0 ? "" : nickName);
    }

    public static final class WechatAuthInfoBeanCreator implements Parcelable.Creator<WechatAuthInfoBean> {
        @Override // android.os.Parcelable.Creator
        public final WechatAuthInfoBean createFromParcel(Parcel parcel) {
            Intrinsics.p(parcel, "parcel");
            return new WechatAuthInfoBean(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final WechatAuthInfoBean[] newArray(int size) {
            return new WechatAuthInfoBean[size];
        }
    }

    public WechatAuthInfoBean() {
        // Mask 7 sets all three bits, so all three fields start as "" rather than null.
        this(null, null, null, 7, null);
    }
}
