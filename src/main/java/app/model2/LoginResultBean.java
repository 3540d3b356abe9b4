/*
 * Holds a login response as a value object with final fields. Gson fills the fields from the JSON
 * keys in the annotations, and the class can travel between Android components as a Parcelable.
 * Every constructor, copy and copy$default ends in the 13-argument constructor, using a bit mask
 * to pick which arguments are replaced by defaults or by current values. writeToParcel and the
 * nested creator must write and read the same fields in the same order, with a 0/1 presence int
 * before the nested avatarInfo. toUserBean narrows the result to the profile fields a UserBean
 * keeps.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.response.ImageModel;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class LoginResultBean implements Parcelable {

    /**
     * Android looks up this static field by the exact name CREATOR to rebuild instances from a
     * Parcel, so it must keep that name and stay public and static.
     */
    @NotNull
    public static final Parcelable.Creator<LoginResultBean> CREATOR = new LoginResultBeanCreator();

    @SerializedName("token")
    @Nullable
    private final String token;

    /**
     * Gson reads either "username" or "userName" into this field and writes it back under
     * "username".
     */
    @SerializedName(alternate = {"userName"}, value = "username")
    @Nullable
    private final String username;

    @SerializedName("avatarInfo")
    @Nullable
    private final ImageModel avatarInfo;

    /**
     * The field is named registered but maps to the JSON key "isRegister", and toString prints it
     * under that key too; anonymous and "isAnonymous" pair the same way.
     */
    @SerializedName("isRegister")
    private final boolean registered;

    @SerializedName("userID")
    @Nullable
    private final String userId;

    @SerializedName("userInfoStatus")
    private final int userInfoStatus;

    @SerializedName("refreshToken")
    @Nullable
    private final String refreshToken;

    @SerializedName("phone")
    @Nullable
    private final String phone;

    @SerializedName("isAnonymous")
    private final boolean anonymous;

    @SerializedName("realUserID")
    @Nullable
    private final String realUserId;

    /**
     * Plain avatar URL string, separate from avatarInfo; toUserBean falls back to it only when
     * avatarInfo is null.
     */
    @SerializedName("avatar")
    @Nullable
    private final String avatar;

    @SerializedName("email")
    @Nullable
    private final String email;

    @SerializedName("subUserName")
    @Nullable
    private final String subUserName;

    /**
     * Gives an instance with every reference field null, both booleans false and userInfoStatus 0.
     * The mask 8191 is 2^13 - 1, so all 13 bits are set and the mask constructor swaps every
     * argument for its default.
     */
    public LoginResultBean() {
        this(null, null, null, false, null, 0,
                null, null, false, null, null,
                null, null, 8191, null);
    }

    /**
     * Each set bit in mask keeps this bean's current value for that position instead of the
     * argument: 1 is token, 2 username, 4 avatarInfo, 8 registered, doubling up to 4096 for
     * subUserName. For example, mask 8189 (8191 minus 2) keeps every field except username, which
     * comes from the argument.
     */
    public static LoginResultBean copy$default(LoginResultBean loginResultBean, String token, String username, ImageModel avatarInfo, boolean registered, String userId, int userInfoStatus,
                                              String refreshToken, String phone, boolean anonymous, String realUserId, String avatar,
                                              String email, String subUserName, int mask, Object obj) {
        return loginResultBean.copy((mask & 1) != 0 ? loginResultBean.token : token, (mask & 2) != 0 ? loginResultBean.username : username, (mask & 4) != 0 ? loginResultBean.avatarInfo : avatarInfo,
                (mask & 8) != 0 ? loginResultBean.registered : registered,
                (mask & 16) != 0 ? loginResultBean.userId : userId, (mask & 32) != 0 ? loginResultBean.userInfoStatus : userInfoStatus,
                (mask & 64) != 0 ? loginResultBean.refreshToken : refreshToken,
                (mask & 128) != 0 ? loginResultBean.phone : phone,
                (mask & 256) != 0 ? loginResultBean.anonymous : anonymous,
                (mask & 512) != 0 ? loginResultBean.realUserId : realUserId,
                (mask & 1024) != 0 ? loginResultBean.avatar : avatar,
                (mask & 2048) != 0 ? loginResultBean.email : email,
                (mask & 4096) != 0 ? loginResultBean.subUserName : subUserName);
    }

    /**
     * componentN returns the Nth constructor parameter, so component1 is token, component10
     * realUserId and component13 subUserName; the accessors are declared out of numeric order.
     */
    @Nullable
    public final String component1() {
        return this.token;
    }

    @Nullable
    public final String component10() {
        return this.realUserId;
    }

    @Nullable
    public final String component11() {
        return this.avatar;
    }

    @Nullable
    public final String component12() {
        return this.email;
    }

    @Nullable
    public final String component13() {
        return this.subUserName;
    }

    @Nullable
    public final String component2() {
        return this.username;
    }

    @Nullable
    public final ImageModel component3() {
        return this.avatarInfo;
    }

    public final boolean component4() {
        return this.registered;
    }

    @Nullable
    public final String component5() {
        return this.userId;
    }

    public final int component6() {
        return this.userInfoStatus;
    }

    @Nullable
    public final String component7() {
        return this.refreshToken;
    }

    @Nullable
    public final String component8() {
        return this.phone;
    }

    public final boolean component9() {
        return this.anonymous;
    }

    /**
     * Builds a UserBean from the identity and profile fields only. token, refreshToken, email,
     * registered, anonymous and userInfoStatus are not carried over.
     */
    @NotNull
    public final UserBean toUserBean() {
        String resolvedUserId = this.userId;
        ImageModel resolvedAvatar = this.avatarInfo;
        // A null avatarInfo falls back to the plain avatar URL when one exists; if both are null,
        // the UserBean gets a null avatarInfo.
        if (resolvedAvatar == null) {
            String legacy = this.avatar;
            if (legacy != null) {
                // The same URL string goes into each of the first three ImageModel arguments, and
                // the rest are left to ImageModel's own mask constructor.
                resolvedAvatar = new ImageModel(legacy, legacy, legacy, null, 0.0F, 24, null);
            }
        }
        // Arguments follow UserBean's constructor order: userId, realUserId, the resolved avatar,
        // username, phone (which becomes userPhone), then subUserName.
        return new UserBean(
                resolvedUserId,
                this.realUserId,
                resolvedAvatar,
                this.username,
                this.phone,
                this.subUserName);
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }

    @Nullable
    public final String getRealUserId() {
        return this.realUserId;
    }

    /**
     * Returns the raw avatar string, not avatarInfo, under a getter name that differs from the
     * field name.
     */
    @Nullable
    public final String getAvatarUrl() {
        return this.avatar;
    }

    /**
     * Builds a new instance purely from the 13 arguments; nothing is taken from this one unless
     * the caller passes it back in, as copy$default does.
     */
    @NotNull
    public final LoginResultBean copy(@Nullable String token, @Nullable String username, @Nullable ImageModel avatarInfo, boolean registered, @Nullable String userId,
                                      int userInfoStatus, @Nullable String refreshToken, @Nullable String phone, boolean anonymous,
                                      @Nullable String realUserId, @Nullable String avatar, @Nullable String email, @Nullable String subUserName) {
        return new LoginResultBean(token, username, avatarInfo, registered, userId, userInfoStatus, refreshToken, phone, anonymous, realUserId, avatar, email, subUserName);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity returns true at once. Otherwise the other object must be a LoginResultBean with
        // all 13 fields equal: strings and avatarInfo are compared null-safely with
        // Intrinsics.areEqual, and the booleans and int by value.
        if (this != obj) {
            if (obj instanceof LoginResultBean) {
                LoginResultBean loginResultBean = (LoginResultBean) obj;
                if (!Intrinsics.areEqual(this.token, loginResultBean.token) || !Intrinsics.areEqual(this.username, loginResultBean.username) || !Intrinsics.areEqual(this.avatarInfo, loginResultBean.avatarInfo) || this.registered != loginResultBean.registered || !Intrinsics.areEqual(this.userId, loginResultBean.userId) || this.userInfoStatus != loginResultBean.userInfoStatus || !Intrinsics.areEqual(this.refreshToken, loginResultBean.refreshToken) || !Intrinsics.areEqual(this.phone, loginResultBean.phone) || this.anonymous != loginResultBean.anonymous || !Intrinsics.areEqual(this.realUserId, loginResultBean.realUserId) || !Intrinsics.areEqual(this.avatar, loginResultBean.avatar) || !Intrinsics.areEqual(this.email, loginResultBean.email) || !Intrinsics.areEqual(this.subUserName, loginResultBean.subUserName)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getSubUserName() {
        return this.subUserName;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    @Override
    public int hashCode() {
        // Combines the same 13 fields as equals in declaration order, multiplying the running
        // value by 31 before adding each one. Null fields add 0 and booleans go through
        // Boolean.hashCode, so beans that are equal also hash alike.
        String token = this.token;
        int hashCode = (token == null ? 0 : token.hashCode()) * 31;
        String username = this.username;
        int hashCode2 = ((((((hashCode + (username == null ? 0 : username.hashCode())) * 31) + (this.avatarInfo == null ? 0 : this.avatarInfo.hashCode())) * 31) + Boolean.hashCode(this.registered)) * 31) + (this.userId == null ? 0 : this.userId.hashCode());
        int hashCode3 = ((((((((((hashCode2 * 31) + Integer.hashCode(this.userInfoStatus)) * 31) + (this.refreshToken == null ? 0 : this.refreshToken.hashCode())) * 31) + (this.phone == null ? 0 : this.phone.hashCode())) * 31) + Boolean.hashCode(this.anonymous)) * 31) + (this.realUserId == null ? 0 : this.realUserId.hashCode())) * 31;
        String avatar = this.avatar;
        int hashCode4 = (hashCode3 + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String email = this.email;
        int hashCode5 = (hashCode4 + (email == null ? 0 : email.hashCode())) * 31;
        String subUserName = this.subUserName;
        return hashCode5 + (subUserName != null ? subUserName.hashCode() : 0);
    }

    @Nullable
    public final ImageModel getAvatarInfo() {
        return this.avatarInfo;
    }

    public final boolean isRegistered() {
        return this.registered;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final int getUserInfoStatus() {
        return this.userInfoStatus;
    }

    @Nullable
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Nullable
    public final String getPhone() {
        return this.phone;
    }

    public final boolean isAnonymous() {
        return this.anonymous;
    }

    @Override
    @NotNull
    public String toString() {
        // Labels use the JSON key names isRegister, userID, realUserID and isAnonymous rather than
        // the field names.
        String token = this.token;
        String username = this.username;
        ImageModel imageModel = this.avatarInfo;
        boolean registered = this.registered;
        String userId = this.userId;
        int userInfoStatus = this.userInfoStatus;
        String refreshToken = this.refreshToken;
        String phone = this.phone;
        boolean anonymous = this.anonymous;
        String realUserId = this.realUserId;
        String avatar = this.avatar;
        String email = this.email;
        String subUserName = this.subUserName;
        return "LoginResultBean(token=" + token + ", username=" + username + ", avatarInfo=" + imageModel + ", isRegister=" + registered + ", userID=" + userId + ", userInfoStatus=" + userInfoStatus + ", refreshToken=" + refreshToken + ", phone=" + phone + ", isAnonymous=" + anonymous + ", realUserID=" + realUserId + ", avatar=" + avatar + ", email=" + email + ", subUserName=" + subUserName + ")";
    }

    public LoginResultBean(@Nullable String token, @Nullable String username, @Nullable ImageModel avatarInfo, boolean registered, @Nullable String userId,
                           int userInfoStatus, @Nullable String refreshToken, @Nullable String phone, boolean anonymous,
                           @Nullable String realUserId, @Nullable String avatar,
                           @Nullable String email, @Nullable String subUserName) {
        // This is the only place the fields are assigned, and no argument is checked, so any
        // reference field may be null.
        this.token = token;
        this.username = username;
        this.avatarInfo = avatarInfo;
        this.registered = registered;
        this.userId = userId;
        this.userInfoStatus = userInfoStatus;
        this.refreshToken = refreshToken;
        this.phone = phone;
        this.anonymous = anonymous;
        this.realUserId = realUserId;
        this.avatar = avatar;
        this.email = email;
        this.subUserName = subUserName;
    }

    /**
     * Each set bit replaces the matching argument with its default: null for references, false for
     * the booleans, 0 for userInfoStatus. The bits use the same 1, 2, 4 up to 4096 layout as
     * copy$default.
     */
    public LoginResultBean(String token, String username, ImageModel avatarInfo, boolean registered, String userId, int userInfoStatus,
                           String refreshToken, String phone, boolean anonymous, String realUserId,
                           String avatar, String email, String subUserName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : token, (mask & 2) != 0 ? null : username, (mask & 4) != 0 ? null : avatarInfo, (mask & 8) != 0 ? false : registered, (mask & 16) != 0 ? null : userId, (mask & 32) != 0 ? 0 : userInfoStatus, (mask & 64) != 0 ? null : refreshToken, (mask & 128) != 0 ? null : phone, (mask & 256) != 0 ? false : anonymous, (mask & 512) != 0 ? null : realUserId, (mask & 1024) != 0 ? null : avatar, (mask & 2048) != 0 ? null : email, (mask & 4096) != 0 ? null : subUserName);
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        // The write order here is the parcel format. createFromParcel reads the same sequence, so
        // adding, removing or reordering a field must change both methods together.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.token);
        dest.writeString(this.username);
        ImageModel imageModel = this.avatarInfo;
        // The reader checks this 0/1 int before handing the parcel to ImageModel.CREATOR, so a
        // null avatarInfo writes nothing more.
        if (imageModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            imageModel.writeToParcel(dest, flags);
        }
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        dest.writeInt(this.registered ? 1 : 0);
        dest.writeString(this.userId);
        dest.writeInt(this.userInfoStatus);
        dest.writeString(this.refreshToken);
        dest.writeString(this.phone);
        dest.writeInt(this.anonymous ? 1 : 0);
        dest.writeString(this.realUserId);
        dest.writeString(this.avatar);
        dest.writeString(this.email);
        dest.writeString(this.subUserName);
    }

    public static final class LoginResultBeanCreator implements Parcelable.Creator<LoginResultBean> {
        @Override
        public final LoginResultBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the reads happen in exactly
            // the order writeToParcel wrote them. The presence int is consumed before
            // ImageModel.CREATOR reads the nested avatar.
            return new LoginResultBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : ImageModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final LoginResultBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls, for the Parcelable machinery
            // to populate when reading arrays.
            return new LoginResultBean[size];
        }
    }
}
