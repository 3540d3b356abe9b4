/*
 * Names the integer day statuses used by SigninDayItem: 1 can sign in, 2 claimable.
 */
package signin;

import org.jetbrains.annotations.NotNull;

/**
 * 签到状态。
 */
public final class SigninStatus {

    public static final int CAN_SIGN_IN = 1;

    public static final int CLAIMABLE = 2;

    @NotNull
    public static final SigninStatus INSTANCE = new SigninStatus();
}
