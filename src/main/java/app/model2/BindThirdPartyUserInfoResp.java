/*
 * Carries a third-party account's union id, avatar and display name, read from the JSON keys
 * unionID, avatar and name. All three fields are nullable, but the no-arg constructor fills them
 * with empty strings instead of null, so callers may see either form. equals uses
 * Intrinsics.areEqual and hashCode gives a null field a hash of 0, so null counts as a value of
 * its own. The class is immutable; copy and copy$default return changed instances.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BindThirdPartyUserInfoResp {
    @org.jetbrains.annotations.Nullable
    @com.google.gson.annotations.SerializedName(value = "unionID")
    private final java.lang.String unionId;
    @org.jetbrains.annotations.Nullable
    @com.google.gson.annotations.SerializedName(value = "avatar")
    private final java.lang.String userAvatar;
    @org.jetbrains.annotations.Nullable
    @com.google.gson.annotations.SerializedName(value = "name")
    private final java.lang.String nickName;
    
    /**
     * Mask 7 sets bits 1, 2 and 4, so all three fields become empty strings and none stays null.
     */
    public BindThirdPartyUserInfoResp() {
        this(null, null, null, 7, null);
    }
    
    public BindThirdPartyUserInfoResp(@org.jetbrains.annotations.Nullable
    java.lang.String unionId, @org.jetbrains.annotations.Nullable
    java.lang.String userAvatar, @org.jetbrains.annotations.Nullable
    java.lang.String nickName) {
        this.unionId = unionId;
        this.userAvatar = userAvatar;
        this.nickName = nickName;
    }
    
    // Kotlin default-argument constructor: each set bit of mask selects the default value
    public BindThirdPartyUserInfoResp(java.lang.String unionId, java.lang.String userAvatar, java.lang.String nickName,
            int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to unionId, bit 2 to userAvatar and bit 4 to nickName; mask 5, for example,
        // defaults unionId and nickName and keeps the given userAvatar.
        this((mask & 1) != 0 ? "" : unionId, (mask & 2) != 0 ? "" : userAvatar, (mask & 4) != 0 ? "" : nickName);
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getUnionId() {
        return unionId;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getUserAvatar() {
        return userAvatar;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getNickName() {
        return nickName;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String component1() {
        return unionId;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String component2() {
        return userAvatar;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String component3() {
        return nickName;
    }
    
    @org.jetbrains.annotations.NotNull
    public final BindThirdPartyUserInfoResp copy(@org.jetbrains.annotations.Nullable
    java.lang.String unionId, @org.jetbrains.annotations.Nullable
    java.lang.String userAvatar, @org.jetbrains.annotations.Nullable
    java.lang.String nickName) {
        return new BindThirdPartyUserInfoResp(unionId, userAvatar, nickName);
    }
    
    // Kotlin default-argument copy: each set bit of mask keeps the current value
    public static BindThirdPartyUserInfoResp copy$default(BindThirdPartyUserInfoResp resp, java.lang.String unionId,
            java.lang.String userAvatar, java.lang.String nickName, int mask, Object marker) {
        // Uses the same bit layout as the constructor above but keeps this object's values: mask 4
        // replaces unionId and userAvatar and keeps the current nickName.
        return resp.copy((mask & 1) != 0 ? resp.unionId : unionId, (mask & 2) != 0 ? resp.userAvatar : userAvatar,
                (mask & 4) != 0 ? resp.nickName : nickName);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "BindThirdPartyUserInfoResp(unionId=" + unionId + ", userAvatar=" + userAvatar + ", nickName=" + nickName + ")";
    }
    
    @java.lang.Override
    public int hashCode() {
        // A null field adds 0, so the hash is ((u * 31) + a) * 31 + n; three null fields give 0,
        // and three empty strings also give 0, though equals tells those two cases apart.
        int result = (unionId == null ? 0 : unionId.hashCode()) * 31;
        result = (result + (userAvatar == null ? 0 : userAvatar.hashCode())) * 31;
        return result + (nickName != null ? nickName.hashCode() : 0);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BindThirdPartyUserInfoResp)) {
            return false;
        }
        BindThirdPartyUserInfoResp resp = (BindThirdPartyUserInfoResp) other;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal,
        // so a null field and an empty string do not match.
        if (!Intrinsics.areEqual(unionId, resp.unionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userAvatar, resp.userAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickName, resp.nickName)) {
            return false;
        }
        return true;
    }
}
