/*
 * Declares the contract for a one-tap login flow: startAuth runs it on an activity with a
 * UMVerifyHelper and reports success, failure or cancellation through AuthCallback, and cancelAuth
 * stops it.
 */
package app.onekey;

import org.jetbrains.annotations.NotNull;

import android.app.Activity;

import com.umeng.umverify.UMVerifyHelper;

public interface OneClickAuth {
    void startAuth(@NotNull Activity activity, @NotNull UMVerifyHelper verifyHelper, @NotNull AuthCallback callback);

    void cancelAuth(@NotNull Activity activity);

    @NotNull
    String getSdkInfo();

    void setVerifyHelper(@NotNull UMVerifyHelper verifyHelper);

    interface AuthCallback {
        void onResult(boolean success);

        void onCancel();
    }
}
