/*
 * Describes a user's login data: a token, a user id, a real user id, a name string, an avatar
 * ImageModel and an int login status, each mapped by Gson to the key of the same name. Every
 * reference field is nullable and loginStatus defaults to 0. The no-argument constructor goes
 * through the mask constructor with all six bits set and yields an object with nulls and status 0.
 * equals, hashCode and copyWithDefaults all walk the six fields in declaration order, and the
 * avatar comparison uses ImageModel's own equals and hashCode.
 */
package app.bridge.params;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.response.ImageModel;

import com.google.gson.annotations.SerializedName;

/**
 * 同步登录的用户信息
 *
 * @property token 用户token
 * @property userID 用户id
 * @property realUserID 真实用户id
 * @property webName web端用户的名字
 * @property webAvatar web端用户的头像
 * @property loginStatus 登录状态
 */
public final class SetUserInfoParams{
    @SerializedName("token")
    @Nullable
    private final String token;
    @SerializedName("userID")
    @Nullable
    private final String userID;
    @SerializedName("realUserID")
    @Nullable
    private final String realUserID;
    @SerializedName("webName")
    @Nullable
    private final String webName;
    @SerializedName("webAvatar")
    @Nullable
    private final ImageModel webAvatar;
    /**
     * Stored as a primitive int, so a missing value is 0, never null.
     */
    @SerializedName("loginStatus")
    private final int loginStatus;

    public SetUserInfoParams(@Nullable String token, @Nullable String userID, @Nullable String realUserID,
                             @Nullable String webName, @Nullable ImageModel webAvatar, int loginStatus) {
        this.token = token;
        this.userID = userID;
        this.realUserID = realUserID;
        this.webName = webName;
        this.webAvatar = webAvatar;
        this.loginStatus = loginStatus;
    }

    /**
     * Bits 1 to 32 map in order to token, userID, realUserID, webName, webAvatar and loginStatus;
     * a set bit forces null, or 0 for the status. E.g. mask 33 (1 + 32) clears the token and the
     * status and keeps the other four arguments.
     */
    public SetUserInfoParams(String token, String userID, String realUserID, String webName, ImageModel webAvatar,
                             int loginStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : token, (mask & 2) != 0 ? null : userID, (mask & 4) != 0 ? null : realUserID,
                (mask & 8) != 0 ? null : webName, (mask & 16) != 0 ? null : webAvatar,
                (mask & 32) != 0 ? 0 : loginStatus);
    }

    /**
     * Mask 63 covers all six bits, so every field takes its default.
     */
    public SetUserInfoParams() {
        this(null, null, null, null, null, 0, 63, null);
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }

    @Nullable
    public final String getUserID() {
        return this.userID;
    }

    @Nullable
    public final String getRealUserID() {
        return this.realUserID;
    }

    @Nullable
    public final String getWebName() {
        return this.webName;
    }

    @Nullable
    public final ImageModel getWebAvatar() {
        return this.webAvatar;
    }

    public final int getLoginStatus() {
        return this.loginStatus;
    }

    @Nullable
    public final String component1() {
        return this.token;
    }

    @Nullable
    public final String component2() {
        return this.userID;
    }

    @Nullable
    public final String component3() {
        return this.realUserID;
    }

    @Nullable
    public final String component4() {
        return this.webName;
    }

    @Nullable
    public final ImageModel component5() {
        return this.webAvatar;
    }

    public final int component6() {
        return this.loginStatus;
    }

    @NotNull
    public final SetUserInfoParams copy(@Nullable String token, @Nullable String userID, @Nullable String realUserID,
                                        @Nullable String webName, @Nullable ImageModel webAvatar, int loginStatus) {
        return new SetUserInfoParams(token, userID, realUserID, webName, webAvatar, loginStatus);
    }

    /**
     * A set bit keeps that field from set instead of the argument; mask 62 therefore changes only
     * the token and keeps the other five fields.
     */
    public static SetUserInfoParams copyWithDefaults(SetUserInfoParams set, String token, String userID,
                                                     String realUserID, String webName, ImageModel webAvatar,
                                                     int loginStatus, int mask, Object marker) {
        if ((mask & 1) != 0) {
            token = set.token;
        }

        if ((mask & 2) != 0) {
            userID = set.userID;
        }

        if ((mask & 4) != 0) {
            realUserID = set.realUserID;
        }

        if ((mask & 8) != 0) {
            webName = set.webName;
        }

        if ((mask & 16) != 0) {
            webAvatar = set.webAvatar;
        }

        if ((mask & 32) != 0) {
            loginStatus = set.loginStatus;
        }

        return set.copy(token, userID, realUserID, webName, webAvatar, loginStatus);
    }

    /**
     * Returns false at the first differing field, checking in declaration order and ending with
     * the primitive status.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetUserInfoParams)) {
            return false;
        } else {
            SetUserInfoParams that = (SetUserInfoParams)other;
            if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userID, that.userID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.realUserID, that.realUserID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.webName, that.webName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.webAvatar, that.webAvatar)) {
                return false;
            } else {
                return this.loginStatus == that.loginStatus;
            }
        }
    }

    /**
     * Uses a multiply-by-31 fold over the six fields in declaration order, with 0 for any null
     * reference, so objects that are equal produce the same hash.
     */
    public int hashCode() {
        int avatarHash = 0;
        int hash;
        if (this.token == null) {
            hash = 0;
        } else {
            hash = this.token.hashCode();
        }

        hash *= 31;
        int fieldHash;
        if (this.userID == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.userID.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        if (this.realUserID == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.realUserID.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        if (this.webName == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.webName.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        // avatarHash starts at 0 and is replaced only when an avatar is present.
        if (this.webAvatar != null) {
            avatarHash = this.webAvatar.hashCode();
        }

        // E.g. with all five references null and status 1, hash stays 0 and the result is 0 * 31 +
        // 1 = 1.
        return (hash + avatarHash) * 31 + this.loginStatus;
    }

    @NotNull
    public String toString() {
        return "SetUserInfoParams(token=" + this.token + ", userID=" + this.userID + ", realUserID=" + this.realUserID + ", webName=" + this.webName + ", webAvatar=" + this.webAvatar + ", loginStatus=" + this.loginStatus + ")";
    }
}
