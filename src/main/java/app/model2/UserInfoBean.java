/*
 * Holds one user's profile, read from JSON through Gson's SerializedName keys and passed between
 * Android components as a Parcelable. Four strings are non-null and checked at construction: user
 * ID, real user ID, name and description. Phone, avatar URL, avatar image, extra data and sub-user
 * name may be null. Instances support value equality, copying with selected fields replaced, and a
 * Parcel round trip in which writeToParcel and UserInfoBeanCreator must handle the same fields in
 * the same order. Five fields can still be changed after construction through setters.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.response.ImageModel;
import app.util.StringExtKt;

@kotlinx.parcelize.Parcelize
public final class UserInfoBean implements Parcelable {

    /**
     * Gson reads this from either the "name" or the "userName" key and writes it back under
     * "name".
     */
    @org.jetbrains.annotations.NotNull
    @SerializedName(alternate = "userName", value = "name")
    private String userName;

    @org.jetbrains.annotations.NotNull
    @SerializedName("description")
    private String description;

    /**
     * Android finds the unpacking factory through this public static field named CREATOR, so
     * renaming or removing it stops UserInfoBean from being read out of a Parcel.
     */
    @org.jetbrains.annotations.NotNull
    public static final Parcelable.Creator<UserInfoBean> CREATOR = new UserInfoBeanCreator();

    @org.jetbrains.annotations.Nullable
    @SerializedName("avatar")
    private final String avatarUrl;

    @org.jetbrains.annotations.Nullable
    @SerializedName("phone")
    private final String phoneNumber;

    @org.jetbrains.annotations.Nullable
    @SerializedName("extra")
    private final ExtraBean extraInfo;

    @org.jetbrains.annotations.Nullable
    @SerializedName("subUserName")
    private final String subUserName;

    /**
     * Unlike the avatar URL above, this field is not final, so setAvatarInfoObject can swap the
     * image after construction.
     */
    @org.jetbrains.annotations.Nullable
    @SerializedName("avatarInfo")
    private ImageModel avatarInfoObject;

    @SerializedName("userID")
    @org.jetbrains.annotations.NotNull
    private String userIdValue;

    @SerializedName("realUserID")
    @org.jetbrains.annotations.NotNull
    private String realUserIdValue;

    public UserInfoBean() {
        // Mask 511 sets all nine low bits (1+2+4+...+256), so every field takes its default. The
        // IDs, name, phone, avatar URL and description become empty strings, and the avatar image,
        // extra data and sub-user name become null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public UserInfoBean(@org.jetbrains.annotations.NotNull String userIdValue, @org.jetbrains.annotations.NotNull String realUserIdValue, @org.jetbrains.annotations.NotNull String userName, @org.jetbrains.annotations.Nullable String phoneNumber, @org.jetbrains.annotations.Nullable String avatarUrl, @org.jetbrains.annotations.Nullable ImageModel avatarInfoObject, @org.jetbrains.annotations.NotNull String description, @org.jetbrains.annotations.Nullable ExtraBean extraInfo, @org.jetbrains.annotations.Nullable String subUserName) {
        // Each non-null argument is checked before any field is set, so a null in one of these
        // four throws and no object is built. The label passed is the name shown in the error,
        // which for the first argument is "userId".
        Intrinsics.checkNotNullParameter(userIdValue, "userId");
        Intrinsics.checkNotNullParameter(realUserIdValue, "realUserID");
        Intrinsics.checkNotNullParameter(userName, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.userIdValue = userIdValue;
        this.realUserIdValue = realUserIdValue;
        this.userName = userName;
        this.phoneNumber = phoneNumber;
        this.avatarUrl = avatarUrl;
        this.avatarInfoObject = avatarInfoObject;
        this.description = description;
        this.extraInfo = extraInfo;
        this.subUserName = subUserName;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static UserInfoBean copy$default(UserInfoBean userInfoBean, String userIdValue, String realUserIdValue, String userName, String phoneNumber, String avatarUrl, ImageModel avatarInfoObject, String description, ExtraBean extraBean, String subUserName, int mask, Object marker) {
        // Example: mask 510 sets every bit except 1, so only userIdValue takes the passed argument
        // and the other eight fields are copied from userInfoBean. Mask 0 uses all nine arguments.
        // The marker argument is never read.
        return userInfoBean.copy((mask & 1) != 0 ? userInfoBean.userIdValue : userIdValue, (mask & 2) != 0 ? userInfoBean.realUserIdValue : realUserIdValue, (mask & 4) != 0 ? userInfoBean.userName : userName, (mask & 8) != 0 ? userInfoBean.phoneNumber : phoneNumber, (mask & 16) != 0 ? userInfoBean.avatarUrl : avatarUrl, (mask & 32) != 0 ? userInfoBean.avatarInfoObject : avatarInfoObject, (mask & 64) != 0 ? userInfoBean.description : description, (mask & 128) != 0 ? userInfoBean.extraInfo : extraBean, (mask & 256) != 0 ? userInfoBean.subUserName : subUserName);
    }

    @org.jetbrains.annotations.Nullable
    public final String getSubUserName() {
        return this.subUserName;
    }

    /**
     * There is no null check here, unlike the other setters, because this field is nullable.
     * Changing any mutable field changes equals and hashCode, so an instance already stored in a
     * hash-based collection must not be mutated.
     */
    public final void setAvatarInfoObject(@org.jetbrains.annotations.Nullable ImageModel avatarInfoObject) {
        this.avatarInfoObject = avatarInfoObject;
    }

    public final void setDescription(@org.jetbrains.annotations.NotNull String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setUserName(@org.jetbrains.annotations.NotNull String userName) {
        Intrinsics.checkNotNullParameter(userName, "<set-?>");
        this.userName = userName;
    }

    public final void setRealUserIdValue(@org.jetbrains.annotations.NotNull String realUserIdValue) {
        Intrinsics.checkNotNullParameter(realUserIdValue, "<set-?>");
        this.realUserIdValue = realUserIdValue;
    }

    public final void setUserIdValue(@org.jetbrains.annotations.NotNull String userIdValue) {
        Intrinsics.checkNotNullParameter(userIdValue, "<set-?>");
        this.userIdValue = userIdValue;
    }

    /**
     * component1 to component9 return the fields in constructor order, which lets Kotlin callers
     * destructure the object positionally.
     */
    @org.jetbrains.annotations.NotNull
    public final String component1() {
        return this.userIdValue;
    }

    @org.jetbrains.annotations.NotNull
    public final String component2() {
        return this.realUserIdValue;
    }

    @org.jetbrains.annotations.NotNull
    public final String component3() {
        return this.userName;
    }

    @org.jetbrains.annotations.Nullable
    public final String component4() {
        return this.phoneNumber;
    }

    @org.jetbrains.annotations.Nullable
    public final String component5() {
        return this.avatarUrl;
    }

    @org.jetbrains.annotations.Nullable
    public final ImageModel component6() {
        return this.avatarInfoObject;
    }

    @org.jetbrains.annotations.NotNull
    public final String component7() {
        return this.description;
    }

    @org.jetbrains.annotations.Nullable
    public final ExtraBean component8() {
        return this.extraInfo;
    }

    @org.jetbrains.annotations.Nullable
    public final String component9() {
        return this.subUserName;
    }

    @org.jetbrains.annotations.NotNull
    public final UserInfoBean copy(@org.jetbrains.annotations.NotNull String userIdValue, @org.jetbrains.annotations.NotNull String realUserIdValue, @org.jetbrains.annotations.NotNull String userName, @org.jetbrains.annotations.Nullable String phoneNumber, @org.jetbrains.annotations.Nullable String avatarUrl, @org.jetbrains.annotations.Nullable ImageModel avatarInfoObject, @org.jetbrains.annotations.NotNull String description, @org.jetbrains.annotations.Nullable ExtraBean extraInfo, @org.jetbrains.annotations.Nullable String subUserName) {
        // These are the same four non-null checks as the constructor runs, so a null fails here
        // before the new object is built; the constructor then checks the values again.
        Intrinsics.checkNotNullParameter(userIdValue, "userId");
        Intrinsics.checkNotNullParameter(realUserIdValue, "realUserID");
        Intrinsics.checkNotNullParameter(userName, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        return new UserInfoBean(userIdValue, realUserIdValue, userName, phoneNumber, avatarUrl, avatarInfoObject, description, extraInfo, subUserName);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        // The same reference short-circuits to true. Otherwise the other object must be a
        // UserInfoBean whose nine fields all match, compared null-safely with Intrinsics.areEqual.
        // For the avatar image and extra data, that comparison relies on those classes' own
        // equals.
        if (this != other) {
            if (!(other instanceof UserInfoBean)) {
                return false;
            }
            UserInfoBean userInfoBean = (UserInfoBean) other;
            if (!Intrinsics.areEqual(this.userIdValue, userInfoBean.userIdValue) || !Intrinsics.areEqual(this.realUserIdValue, userInfoBean.realUserIdValue) || !Intrinsics.areEqual(this.userName, userInfoBean.userName) || !Intrinsics.areEqual(this.phoneNumber, userInfoBean.phoneNumber) || !Intrinsics.areEqual(this.avatarUrl, userInfoBean.avatarUrl) || !Intrinsics.areEqual(this.avatarInfoObject, userInfoBean.avatarInfoObject) || !Intrinsics.areEqual(this.description, userInfoBean.description) || !Intrinsics.areEqual(this.extraInfo, userInfoBean.extraInfo) || !Intrinsics.areEqual(this.subUserName, userInfoBean.subUserName)) {
                return false;
            }
        }
        return true;
    }

    @org.jetbrains.annotations.Nullable
    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    @org.jetbrains.annotations.Nullable
    public final ImageModel getAvatarInfoObject() {
        return this.avatarInfoObject;
    }

    @org.jetbrains.annotations.NotNull
    public final String getDescriptionText() {
        return this.description;
    }

    // Prefers the sub-user name when it is set.
    @org.jetbrains.annotations.Nullable
    public final String getDisplayName() {
        return StringExtKt.isNotEmpty(this.subUserName) ? this.subUserName : this.userName;
    }

    @org.jetbrains.annotations.Nullable
    public final ExtraBean getExtraInfo() {
        return this.extraInfo;
    }

    @org.jetbrains.annotations.NotNull
    public final String getUserIdValue() {
        return this.userIdValue;
    }

    @org.jetbrains.annotations.NotNull
    public final String getRealUserIdValue() {
        return this.realUserIdValue;
    }

    @org.jetbrains.annotations.NotNull
    public final String getUserName() {
        return this.userName;
    }

    @org.jetbrains.annotations.Nullable
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in the same order as equals, multiplying the running total by 31
        // before adding each one. A null field adds 0. This keeps equal objects producing equal
        // hashes.
        int nameHash = ((((this.userIdValue.hashCode() * 31) + this.realUserIdValue.hashCode()) * 31) + this.userName.hashCode()) * 31;
        String phone = this.phoneNumber;
        int phoneHash = (nameHash + (phone == null ? 0 : phone.hashCode())) * 31;
        String avatar = this.avatarUrl;
        int avatarHash = (phoneHash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        ImageModel imageModel = this.avatarInfoObject;
        int descriptionHash = (((avatarHash + (imageModel == null ? 0 : imageModel.hashCode())) * 31) + this.description.hashCode()) * 31;
        ExtraBean extraBean = this.extraInfo;
        int extraHash = (descriptionHash + (extraBean == null ? 0 : extraBean.hashCode())) * 31;
        String subUser = this.subUserName;
        return extraHash + (subUser != null ? subUser.hashCode() : 0);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        // The labels follow the constructor's check names (userId, realUserID, name, phone and so
        // on) rather than the Java field names.
        return "UserInfoBean(userId=" + this.userIdValue + ", realUserID=" + this.realUserIdValue + ", name=" + this.userName + ", phone=" + this.phoneNumber + ", avatar=" + this.avatarUrl + ", avatarInfo=" + this.avatarInfoObject + ", description=" + this.description + ", extra=" + this.extraInfo + ", subUserName=" + this.subUserName + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@org.jetbrains.annotations.NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order is the wire format: five strings, a presence int for the avatar image,
        // the description, a presence int for the extra data, then the sub-user name.
        // createFromParcel reads in exactly this order, so any change must be made in both places.
        parcel.writeString(this.userIdValue);
        parcel.writeString(this.realUserIdValue);
        parcel.writeString(this.userName);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.avatarUrl);
        ImageModel imageModel = this.avatarInfoObject;
        // Each nullable nested object is preceded by a flag: 0 means absent, and 1 is followed by
        // the object's own parceled fields. The reader uses this flag to decide whether to call
        // the nested creator.
        if (imageModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            imageModel.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.description);
        ExtraBean extraBean = this.extraInfo;
        if (extraBean == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            extraBean.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.subUserName);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public UserInfoBean(String userIdValue, String realUserIdValue, String userName, String phoneNumber, String avatarUrl, ImageModel avatarInfoObject, String description, ExtraBean extraBean, String subUserName, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 alone sends "" instead of the passed phone number and keeps every other
        // argument. The defaults are "" for the string fields and null for the avatar image, extra
        // data and sub-user name.
        this((mask & 1) != 0 ? "" : userIdValue, (mask & 2) != 0 ? "" : realUserIdValue, (mask & 4) != 0 ? "" : userName, (mask & 8) != 0 ? "" : phoneNumber, (mask & 16) != 0 ? "" : avatarUrl, (mask & 32) != 0 ? null : avatarInfoObject, (mask & 64) != 0 ? "" : description, (mask & 128) != 0 ? null : extraBean, (mask & 256) != 0 ? null : subUserName);
    }

    public static final class UserInfoBeanCreator implements Parcelable.Creator<UserInfoBean> {
        @Override // android.os.Parcelable.Creator
        public final UserInfoBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads follow the write order in
            // writeToParcel. A readInt flag of 0 yields null and skips the nested creator. A null
            // string read into one of the four non-null parameters makes the constructor's check
            // throw.
            return new UserInfoBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ImageModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : ExtraBean.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final UserInfoBean[] newArray(int size) {
            // Returns an array of the given size with every slot null, for unpacking typed arrays.
            return new UserInfoBean[size];
        }
    }
}
