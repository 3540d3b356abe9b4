/*
 * Holds a user's profile as a value object with six nullable fields, filled by Gson or by
 * LoginResultBean.toUserBean. It can travel between Android components as a Parcelable. Every
 * constructor and copy path ends in the six-argument constructor, which checks nothing. isValid
 * and getDisplayName derive answers from the fields, and writeToParcel and the nested creator must
 * agree on field order, including the 0/1 presence int before avatarInfo.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.response.ImageModel;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

import app.util.StringExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class UserBean implements Parcelable {

    /**
     * Android finds this creator by the field name CREATOR when unparceling, so that name must not
     * change.
     */
    @NotNull
    public static final Parcelable.Creator<UserBean> CREATOR = new UserBeanCreator();

    @SerializedName("userID")
    @Nullable
    private final String userId;

    @SerializedName("realUserID")
    @Nullable
    private final String realUserId;

    @SerializedName("avatarInfo")
    @Nullable
    private final ImageModel avatarInfo;

    /**
     * Gson accepts either "username" or "userName" here and writes "username".
     */
    @SerializedName(alternate = {"userName"}, value = "username")
    @Nullable
    private final String username;

    /**
     * Maps to the JSON key "userPhone"; toUserBean fills it from the login result's phone field.
     */
    @SerializedName("userPhone")
    @Nullable
    private final String userPhone;

    @SerializedName("subUserName")
    @Nullable
    private final String subUserName;

    public UserBean() {
        // Mask 63 sets all six bits, so every field comes out null.
        this(null, null, null, null, null, null, 63, null);
    }

    public UserBean(@Nullable String userId, @Nullable String realUserId, @Nullable ImageModel avatarInfo,
                    @Nullable String username, @Nullable String userPhone, @Nullable String subUserName) {
        this.userId = userId;
        this.realUserId = realUserId;
        this.avatarInfo = avatarInfo;
        this.username = username;
        this.userPhone = userPhone;
        this.subUserName = subUserName;
    }

    /**
     * Bits 1 to 32 keep userId, realUserId, avatarInfo, username, userPhone and subUserName, in
     * that order. For example, mask 62 replaces only userId.
     */
    public static UserBean copy$default(UserBean userBean, String userId, String realUserId, ImageModel avatarInfo,
                                        String username, String userPhone, String subUserName, int mask, Object obj) {
        return userBean.copy((mask & 1) != 0 ? userBean.userId : userId, (mask & 2) != 0 ? userBean.realUserId : realUserId,
                (mask & 4) != 0 ? userBean.avatarInfo : avatarInfo, (mask & 8) != 0 ? userBean.username : username,
                (mask & 16) != 0 ? userBean.userPhone : userPhone, (mask & 32) != 0 ? userBean.subUserName : subUserName);
    }

    /**
     * componentN returns the Nth constructor parameter, from 1 for userId through 6 for
     * subUserName.
     */
    @Nullable
    public final String component1() {
        return this.userId;
    }

    @Nullable
    public final String component2() {
        return this.realUserId;
    }

    @Nullable
    public final ImageModel component3() {
        return this.avatarInfo;
    }

    @Nullable
    public final String component4() {
        return this.username;
    }

    @Nullable
    public final String component5() {
        return this.userPhone;
    }

    @Nullable
    public final String component6() {
        return this.subUserName;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Nullable
    public final String getRealUserId() {
        return this.realUserId;
    }

    @Nullable
    public final ImageModel getAvatarInfo() {
        return this.avatarInfo;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    @Nullable
    public final String getUserPhone() {
        return this.userPhone;
    }

    @Nullable
    public final String getSubUserName() {
        return this.subUserName;
    }

    @NotNull
    public final UserBean copy(@Nullable String userId, @Nullable String realUserId, @Nullable ImageModel avatarInfo,
                               @Nullable String username, @Nullable String userPhone, @Nullable String subUserName) {
        return new UserBean(userId, realUserId, avatarInfo, username, userPhone, subUserName);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity returns true at once; otherwise all six fields must match null-safely through
        // Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof UserBean) {
                UserBean userBean = (UserBean) obj;
                if (!Intrinsics.areEqual(this.userId, userBean.userId) || !Intrinsics.areEqual(this.realUserId, userBean.realUserId) || !Intrinsics.areEqual(this.avatarInfo, userBean.avatarInfo) || !Intrinsics.areEqual(this.username, userBean.username) || !Intrinsics.areEqual(this.userPhone, userBean.userPhone) || !Intrinsics.areEqual(this.subUserName, userBean.subUserName)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, in declaration order, each added after multiplying the
        // running value by 31, with null counted as 0, so equal beans hash alike.
        String userId = this.userId;
        int hashCode = (userId == null ? 0 : userId.hashCode()) * 31;
        String realUserId = this.realUserId;
        int hashCode2 = ((hashCode + (realUserId == null ? 0 : realUserId.hashCode())) * 31) + (this.avatarInfo == null ? 0 : this.avatarInfo.hashCode());
        String username = this.username;
        int hashCode3 = (hashCode2 * 31) + (username == null ? 0 : username.hashCode());
        String userPhone = this.userPhone;
        int hashCode4 = (hashCode3 * 31) + (userPhone == null ? 0 : userPhone.hashCode());
        String subUserName = this.subUserName;
        return hashCode4 * 31 + (subUserName != null ? subUserName.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        String userId = this.userId;
        String realUserId = this.realUserId;
        ImageModel imageModel = this.avatarInfo;
        String username = this.username;
        String userPhone = this.userPhone;
        String subUserName = this.subUserName;
        // The labels userID and realUserID follow the JSON keys; the other labels use the field
        // names.
        return "UserBean(userID=" + userId + ", realUserID=" + realUserId + ", avatarInfo=" + imageModel + ", username=" + username + ", userPhone=" + userPhone + ", subUserName=" + subUserName + ")";
    }

    /**
     * 用户是否有效（用户 ID 不为空且不全是空白）。
     */
    public final boolean isValid() {
        // For example, null, empty or "  " give false and "42" gives true. The null test runs
        // first, so isBlank is never handed null.
        return (this.userId == null || StringsKt.isBlank(this.userId)) ? false : true;
    }

    /**
     * 返回用户显示名称：子账号名优先，否则返回主账号名。
     */
    @Nullable
    public final String getDisplayName() {
        // username is returned unchecked, so the result may still be null or empty.
        return StringExtKt.isNotEmpty(this.subUserName) ? this.subUserName : this.username;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order is userId, realUserId, the presence int with any avatar, username,
        // userPhone, subUserName. createFromParcel must read the same order.
        dest.writeString(this.userId);
        dest.writeString(this.realUserId);
        ImageModel imageModel = this.avatarInfo;
        // 0 means no avatar follows; 1 is followed by the ImageModel's own parcel data.
        if (imageModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            imageModel.writeToParcel(dest, flags);
        }
        dest.writeString(this.username);
        dest.writeString(this.userPhone);
        dest.writeString(this.subUserName);
    }

    public static final class UserBeanCreator implements Parcelable.Creator<UserBean> {
        @Override
        public final UserBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Constructor arguments are evaluated left to right, so the reads follow the write
            // order, and the presence int is read before the parcel is handed to
            // ImageModel.CREATOR.
            return new UserBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : ImageModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final UserBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls, for the Parcelable machinery
            // to populate.
            return new UserBean[size];
        }
    }

    /**
     * Each set bit replaces that argument with null, using the same bit layout as copy$default.
     */
    public UserBean(String userId, String realUserId, ImageModel avatarInfo, String username, String userPhone, String subUserName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : realUserId,
                (mask & 4) != 0 ? null : avatarInfo, (mask & 8) != 0 ? null : username,
                (mask & 16) != 0 ? null : userPhone, (mask & 32) != 0 ? null : subUserName);
    }
}
