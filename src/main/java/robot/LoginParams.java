/*
 * Carries the inputs for a login screen: an action id, a source number, an origin string, a root
 * page flag, generic data, a config and auth info. It crosses activity boundaries as a Parcelable,
 * so writeToParcel and LoginParamsCreator must keep the same field order and types. The mask
 * constructor and copy$default fill in default arguments, and equals, hashCode and toString cover
 * all seven fields. Only isRootPage can change after construction.
 */
package robot;

import app.keyboard.LoginConfig;
import app.model2.WechatAuthInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

@Parcelize
public final class LoginParams<T extends Parcelable> implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    @NotNull
    public static final Parcelable.Creator<LoginParams<?>> CREATOR = new LoginParamsCreator();
    public final int actionId;
    public final int loginSource;
    @Nullable
    public final String loginFrom;
    /**
     * This is the only mutable field, and it takes part in equals and hashCode. Changing it while
     * the object sits in a hash-based collection makes the object unfindable there.
     */
    public boolean isRootPage;
    @Nullable
    public final T data;
    @Nullable
    public final LoginConfig loginConfig;
    @Nullable
    public final WechatAuthInfoBean wechatAuthInfo;

    public final boolean isRootPageFlag() {
        return this.isRootPage;
    }

    public final void setRootPage(boolean isRootPage) {
        this.isRootPage = isRootPage;
    }

    public LoginParams(int actionId, int loginSource, @Nullable String loginFrom, boolean isRootPage, @Nullable T data, @Nullable LoginConfig loginConfig, @Nullable WechatAuthInfoBean wechatAuthInfo) {
        this.actionId = actionId;
        this.loginSource = loginSource;
        this.loginFrom = loginFrom;
        this.isRootPage = isRootPage;
        this.data = data;
        this.loginConfig = loginConfig;
        this.wechatAuthInfo = wechatAuthInfo;
    }

    // each set bit in mask replaces the matching argument with its default value
    public LoginParams(int actionId, int loginSource, String loginFrom, boolean isRootPage, Parcelable data, LoginConfig loginConfig, WechatAuthInfoBean wechatAuthInfo, int mask, DefaultConstructorMarker marker) {
        // The defaults by bit are: 1 sets actionId to -1, 2 sets loginSource to -1, 4 nulls
        // loginFrom, 8 sets isRootPage to true, and 16, 32 and 64 null data, loginConfig and auth
        // info. The cast of data to T is unchecked.
        this((mask & 1) != 0 ? -1 : actionId, (mask & 2) == 0 ? loginSource : -1, (mask & 4) != 0 ? null : loginFrom,
                (mask & 8) != 0 ? true : isRootPage, (T) ((mask & 16) != 0 ? null : data),
                (mask & 32) != 0 ? null : loginConfig, (mask & 64) != 0 ? null : wechatAuthInfo);
    }

    public final int getActionId() {
        return this.actionId;
    }

    public final int getLoginSource() {
        return this.loginSource;
    }

    @Nullable
    public final String getLoginFrom() {
        return this.loginFrom;
    }

    // each set bit in mask keeps the current value of that property
    public static LoginParams copy$default(LoginParams loginParams, int actionId, int loginSource, String loginFrom, boolean isRootPage, Parcelable data, LoginConfig loginConfig, WechatAuthInfoBean wechatAuthInfo, int mask, Object obj) {
        // obj is not read. Example: mask 0x77 keeps every property except isRootPage, so the copy
        // differs from the source only in the isRootPage value passed in.
        return loginParams.copy((mask & 1) != 0 ? loginParams.actionId : actionId, (mask & 2) != 0 ? loginParams.loginSource : loginSource,
                (mask & 4) != 0 ? loginParams.loginFrom : loginFrom, (mask & 8) != 0 ? loginParams.isRootPage : isRootPage,
                (mask & 0x10) != 0 ? loginParams.data : data, (mask & 0x20) != 0 ? loginParams.loginConfig : loginConfig,
                (mask & 0x40) != 0 ? loginParams.wechatAuthInfo : wechatAuthInfo);
    }

    @NotNull
    public final LoginParams<T> copy(int actionId, int loginSource, @Nullable String loginFrom, boolean isRootPage, @Nullable T data, @Nullable LoginConfig loginConfig, @Nullable WechatAuthInfoBean wechatAuthInfo) {
        // A plain constructor call with every value supplied; partial copies go through
        // copy$default instead.
        return new LoginParams<>(actionId, loginSource, loginFrom, isRootPage, data, loginConfig, wechatAuthInfo);
    }

    @Override
    public final int describeContents() {
        // A value of 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check ignores T, so two params with equal field values but different type
        // arguments compare equal.
        if (!(o instanceof LoginParams)) {
            return false;
        }
        LoginParams other = (LoginParams) o;
        if (this.actionId != other.actionId) {
            return false;
        }
        if (this.loginSource != other.loginSource) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.loginFrom, other.loginFrom)) {
            return false;
        }
        if (this.isRootPage != other.isRootPage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginConfig, other.loginConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wechatAuthInfo, other.wechatAuthInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over the fields in the same order as equals, with null fields
        // counting as 0. Objects that are equal under equals therefore get the same hash.
        int result = (Integer.hashCode(this.actionId) * 31 + Integer.hashCode(this.loginSource)) * 31;
        String loginFrom = this.loginFrom;
        result = ((result + (loginFrom == null ? 0 : loginFrom.hashCode())) * 31 + Boolean.hashCode(this.isRootPage)) * 31;
        T data = this.data;
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        LoginConfig loginConfig = this.loginConfig;
        result = (result + (loginConfig == null ? 0 : loginConfig.hashCode())) * 31;
        WechatAuthInfoBean wechatAuthInfo = this.wechatAuthInfo;
        return result + (wechatAuthInfo != null ? wechatAuthInfo.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "LoginParams(actionId=" + this.actionId + ", loginSource=" + this.loginSource + ", loginFrom=" + this.loginFrom
                + ", isRootPage=" + this.isRootPage + ", data=" + this.data + ", loginConfig=" + this.loginConfig
                + ", wechatAuthInfo=" + this.wechatAuthInfo + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.actionId);
        dest.writeInt(this.loginSource);
        dest.writeString(this.loginFrom);
        // The boolean is written as 1 or 0, and createFromParcel turns any non-zero int back into
        // true.
        dest.writeInt(this.isRootPage ? 1 : 0);
        // writeParcelable records the class name before the data and accepts null, which lets the
        // three nullable objects survive the round trip.
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.loginConfig, flags);
        dest.writeParcelable(this.wechatAuthInfo, flags);
    }

    public static final class LoginParamsCreator implements Parcelable.Creator<LoginParams<?>> {
        @Override
        public final LoginParams<?> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int actionId = parcel.readInt();
            int loginSource = parcel.readInt();
            String loginFrom = parcel.readString();
            boolean isRootPage = parcel.readInt() != 0;
            // LoginParams' class loader resolves the classes named in the parcel. The reads must
            // follow the exact write order of writeToParcel.
            Parcelable data = parcel.readParcelable(LoginParams.class.getClassLoader());
            Parcelable loginConfig = parcel.readParcelable(LoginParams.class.getClassLoader());
            // This cast, and the LoginConfig cast below, throws ClassCastException if the parcel
            // holds another type at that position.
            WechatAuthInfoBean wechatAuthInfo = (WechatAuthInfoBean) parcel.readParcelable(LoginParams.class.getClassLoader());
            return new LoginParams<>(actionId, loginSource, loginFrom, isRootPage, data, (LoginConfig) loginConfig, wechatAuthInfo);
        }

        @Override
        public final LoginParams<?>[] newArray(int size) {
            // Returns an array of the raw type with every slot null.
            return new LoginParams[size];
        }
    }

    public LoginParams() {
        // Mask 127 sets all seven bits, so every argument passed here is ignored. The result is
        // actionId -1, loginSource -1, null loginFrom, isRootPage true and null objects.
        this(0, 0, (String) null, false, (Parcelable) null, (LoginConfig) null, (WechatAuthInfoBean) null, 127, (DefaultConstructorMarker) null);
    }

    /**
     * Returns the same field as getActionId; each of the other Value getters likewise mirrors its
     * plain counterpart.
     */
    public final int getActionIdValue() {
        return this.actionId;
    }

    public final int getLoginSourceValue() {
        return this.loginSource;
    }

    @Nullable
    public final LoginConfig getLoginConfig() {
        return this.loginConfig;
    }

    @Nullable
    public final String getLoginFromValue() {
        return this.loginFrom;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    @Nullable
    public final T getDataValue() {
        return this.data;
    }

    public final boolean isRootPageValue() {
        return this.isRootPage;
    }

    @Nullable
    public final WechatAuthInfoBean getWechatAuthInfoValue() {
        return this.wechatAuthInfo;
    }

    @Nullable
    public final LoginConfig getLoginConfigValue() {
        return this.loginConfig;
    }

    @Nullable
    public final WechatAuthInfoBean getWechatAuthInfo() {
        return this.wechatAuthInfo;
    }
}
