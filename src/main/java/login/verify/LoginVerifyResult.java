package login.verify;

import Li.l_2;
import Li.m_2;

import Nh.d_2;

import Tf.L_2;
import Tf.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.LoginResultBean;

/**
 * This is an immutable login verification outcome that can be written to and restored from a
 * Parcel.
 */
@d_2
public final class LoginVerifyResult implements Parcelable {

    public final boolean success;

    @l_2
    public final LoginType loginType;

    @m_2
    public final LoginResultBean loginResult;

    public final int errorCode;

    @m_2
    public final String errorMessage;

    /**
     * loginType is required. loginResult and errorMessage may be null.
     */
    public LoginVerifyResult(boolean success, @l_2 LoginType loginType, @m_2 LoginResultBean loginResult, int errorCode, @m_2 String errorMessage) {
        L_2.p(loginType, "loginType");
        this.success = success;
        this.loginType = loginType;
        this.loginResult = loginResult;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * In this default-argument bridge, mask bits 4, 8 and 16 make loginResult null, errorCode -1
     * and errorMessage null. For example, mask 24 keeps loginResult and gives -1 and null.
     */
    public LoginVerifyResult(boolean z, LoginType loginType, LoginResultBean loginResultBean, int i, String str, int i2, w_2 defaultConstructorMarker) {
        this(z, loginType, (i2 & 4) != 0 ? null : loginResultBean, (i2 & 8) != 0 ? -1 : i, (i2 & 16) != 0 ? null : str);
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @l_2
    public final LoginType getLoginType() {
        return this.loginType;
    }

    @m_2
    public final LoginResultBean getLoginResult() {
        return this.loginResult;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    @m_2
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean component1() {
        return this.success;
    }

    @l_2
    public final LoginType component2() {
        return this.loginType;
    }

    @m_2
    public final LoginResultBean component3() {
        return this.loginResult;
    }

    public final int component4() {
        return this.errorCode;
    }

    @m_2
    public final String component5() {
        return this.errorMessage;
    }

    @l_2
    public final LoginVerifyResult copy(boolean z, @l_2 LoginType loginType, @m_2 LoginResultBean loginResultBean, int i, @m_2 String str) {
        L_2.p(loginType, "loginType");
        return new LoginVerifyResult(z, loginType, loginResultBean, i, str);
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 keep success, loginType, loginResult, errorCode and errorMessage
     * from the source. For example, mask 30 copies everything except success.
     */
    public static LoginVerifyResult copyDefault(LoginVerifyResult loginVerifyResult, boolean z, LoginType loginType, LoginResultBean loginResultBean, int i, String str, int i2, Object obj) {
        boolean nextSuccess = z;
        if ((i2 & 1) != 0) {
            nextSuccess = loginVerifyResult.success;
        }

        LoginType nextLoginType = loginType;
        if ((i2 & 2) != 0) {
            nextLoginType = loginVerifyResult.loginType;
        }

        LoginResultBean nextResult = loginResultBean;
        if ((i2 & 4) != 0) {
            nextResult = loginVerifyResult.loginResult;
        }

        int nextError = i;
        if ((i2 & 8) != 0) {
            nextError = loginVerifyResult.errorCode;
        }

        String nextMessage = str;
        if ((i2 & 16) != 0) {
            nextMessage = loginVerifyResult.errorMessage;
        }

        return loginVerifyResult.copy(nextSuccess, nextLoginType, nextResult, nextError, nextMessage);
    }

    @Override
    public boolean equals(@m_2 Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof LoginVerifyResult)) {
            return false;
        }

        LoginVerifyResult result = (LoginVerifyResult) object;
        if (this.success != result.success) {
            return false;
        }

        if (this.loginType != result.loginType) {
            return false;
        }

        if (!L_2.g(this.loginResult, result.loginResult)) {
            return false;
        }

        if (this.errorCode != result.errorCode) {
            return false;
        }

        if (!L_2.g(this.errorMessage, result.errorMessage)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.success);
        // Fields are combined with multiplier 31 in the order equals compares them, and null
        // fields contribute 0.
        hash = (((hash * 31) + this.loginType.hashCode()) * 31) + (this.loginResult == null ? 0 : this.loginResult.hashCode());
        hash = ((hash * 31) + Integer.hashCode(this.errorCode)) * 31;
        String message = this.errorMessage;
        return hash + (message != null ? message.hashCode() : 0);
    }

    @Override
    @l_2
    public String toString() {
        return "LoginVerifyResult(success=" + this.success + ", loginType=" + this.loginType + ", loginResult=" + this.loginResult + ", errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ")";
    }

    @Override
    public final void writeToParcel(@l_2 Parcel parcel, int flags) {
        // The write order here must match the read order in createFromParcel, or fields are read
        // back shifted. success travels as the int 1 or 0.
        L_2.p(parcel, "dest");
        parcel.writeInt(this.success ? 1 : 0);
        this.loginType.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.loginResult, flags);
        parcel.writeInt(this.errorCode);
        parcel.writeString(this.errorMessage);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @l_2
    public static final Creator<LoginVerifyResult> CREATOR = new LoginVerifyResultCreator();

    public static final class LoginVerifyResultCreator implements Creator<LoginVerifyResult> {
        @Override
        public final LoginVerifyResult createFromParcel(Parcel parcel) {
            L_2.p(parcel, "parcel");
            // readParcelable needs a class loader that can find LoginResultBean. A loginResult
            // written as null reads back as null.
            return new LoginVerifyResult(
                    parcel.readInt() != 0,
                    LoginType.CREATOR.createFromParcel(parcel),
                    (LoginResultBean) parcel.readParcelable(LoginVerifyResult.class.getClassLoader()),
                    parcel.readInt(),
                    parcel.readString()
            );
        }

        @Override
        public final LoginVerifyResult[] newArray(int i) {
            return new LoginVerifyResult[i];
        }
    }
}
