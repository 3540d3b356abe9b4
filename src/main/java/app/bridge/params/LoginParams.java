/*
 * Holds a non-null loginFrom string and a nullable Integer loginAction, which Gson maps to keys of
 * the same names, as an immutable value. Defaults come from the mask constructor: bit 1 gives an
 * empty loginFrom and bit 2 a null loginAction. The no-argument constructor requests both with
 * mask 3. copyWithDefaults uses the same bits to keep fields of an existing instance.
 */
package app.bridge.params;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class LoginParams {

    @SerializedName("loginFrom")
    @NotNull
    private final String loginFrom;
    /**
     * Boxed so that an absent action can be null rather than 0; equals and hashCode both handle
     * that null.
     */
    @SerializedName("loginAction")
    @Nullable
    private final Integer loginAction;

    public LoginParams(@NotNull String loginFrom, @Nullable Integer loginAction) {
        Intrinsics.checkNotNullParameter(loginFrom, "loginFrom");
        this.loginFrom = loginFrom;
        this.loginAction = loginAction;
    }

    /**
     * E.g. mask 2 with ("home", 5) yields loginFrom "home" and loginAction null; the marker is not
     * read.
     */
    public LoginParams(String loginFrom, Integer loginAction, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : loginFrom, (mask & 2) != 0 ? null : loginAction);
    }

    public LoginParams() {
        this(null, null, 3, null);
    }

    @NotNull
    public final String getLoginFrom() {
        return this.loginFrom;
    }

    @Nullable
    public final Integer getLoginAction() {
        return this.loginAction;
    }

    @NotNull
    public final String component1() {
        return this.loginFrom;
    }

    @Nullable
    public final Integer component2() {
        return this.loginAction;
    }

    @NotNull
    public final LoginParams copy(@NotNull String loginFrom, @Nullable Integer loginAction) {
        Intrinsics.checkNotNullParameter(loginFrom, "loginFrom");
        return new LoginParams(loginFrom, loginAction);
    }

    /**
     * Each set bit keeps the source's field; if bit 1 is clear and loginFrom is null, copy throws.
     */
    public static LoginParams copyWithDefaults(LoginParams source, String loginFrom, Integer loginAction, int mask,
                                               Object marker) {
        if ((mask & 1) != 0) {
            loginFrom = source.loginFrom;
        }

        if ((mask & 2) != 0) {
            loginAction = source.loginAction;
        }

        return source.copy(loginFrom, loginAction);
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoginParams)) {
            return false;
        } else {
            LoginParams that = (LoginParams)other;
            if (!Intrinsics.areEqual(this.loginFrom, that.loginFrom)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.loginAction, that.loginAction);
            }
        }
    }


    /**
     * Computes loginFrom.hashCode() * 31 plus the action's hash, taking 0 for a null action; for
     * loginFrom "a" and action 2 that is 97 * 31 + 2 = 3009.
     */
    public int hashCode() {
        int hash = this.loginFrom.hashCode();
        byte zero = 0;
        hash *= 31;
        Integer action = this.loginAction;
        int actionHash;
        if (action == null) {
            actionHash = zero;
        } else {
            actionHash = action.hashCode();
        }

        return hash + actionHash;
    }


    @NotNull
    public String toString() {
        return "LoginParams(loginFrom=" + this.loginFrom + ", loginAction=" + this.loginAction + ")";
    }
}
