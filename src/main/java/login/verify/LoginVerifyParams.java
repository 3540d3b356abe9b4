package login.verify;

import Li.l_2;
import Li.m_2;

import Nh.d_2;

import android.os.Parcel;
import android.os.Parcelable;

import Tf.L_2;

/**
 * This is a Parcelable wrapper around one LoginType. equals, hashCode, toString and the parcel
 * form all depend on loginType alone.
 */
@d_2
public final class LoginVerifyParams implements Parcelable {

    @l_2
    public final LoginType loginType;

    public LoginVerifyParams(@l_2 LoginType loginType) {
        L_2.p(loginType, "loginType");
        this.loginType = loginType;
    }

    @l_2
    public final LoginType getLoginType() {
        return this.loginType;
    }

    @l_2
    public final LoginType component1() {
        return this.loginType;
    }

    /**
     * Bit 0 of the mask keeps the current loginType. Any other bits are ignored.
     */
    public static LoginVerifyParams withLoginTypeDefault(LoginVerifyParams params, LoginType loginType, int i, Object obj) {
        LoginType nextLoginType = loginType;
        if ((i & 1) != 0) {
            nextLoginType = params.loginType;
        }

        return params.withLoginType(nextLoginType);
    }

    @l_2
    public final LoginVerifyParams withLoginType(@l_2 LoginType loginType) {
        L_2.p(loginType, "loginType");
        // Returns a new instance and leaves this one unchanged.
        return new LoginVerifyParams(loginType);
    }

    @Override
    public boolean equals(@m_2 Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof LoginVerifyParams)) {
            return false;
        }

        LoginVerifyParams params = (LoginVerifyParams) object;
        return this.loginType == params.loginType;
    }

    @Override
    public int hashCode() {
        return this.loginType.hashCode();
    }

    @Override
    @l_2
    public String toString() {
        return "LoginVerifyParams(loginType=" + this.loginType + ")";
    }

    @Override
    public final void writeToParcel(@l_2 Parcel parcel, int flags) {
        L_2.p(parcel, "dest");
        // Only the LoginType's own parcel form is written. createFromParcel must read it back with
        // LoginType.CREATOR and read nothing else.
        this.loginType.writeToParcel(parcel, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @l_2
    public static final Creator<LoginVerifyParams> CREATOR = new LoginVerifyParamsCreator();

    public static final class LoginVerifyParamsCreator implements Creator<LoginVerifyParams> {
        @Override
        public final LoginVerifyParams createFromParcel(Parcel parcel) {
            L_2.p(parcel, "parcel");
            return new LoginVerifyParams(LoginType.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final LoginVerifyParams[] newArray(int i) {
            return new LoginVerifyParams[i];
        }
    }
}
