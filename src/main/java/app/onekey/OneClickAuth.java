package app.onekey;

import Li.l_2;

import android.app.Activity;

import com.umeng.umverify.UMVerifyHelper;

/**
 * onCancel is kept apart from onResult(false), so a user cancel can be told apart from a failure.
 */
public interface OneClickAuth {
    void startAuth(@l_2 Activity activity, @l_2 UMVerifyHelper verifyHelper, @l_2 AuthCallback callback);

    void cancelAuth(@l_2 Activity activity);

    @l_2
    String getSdkInfo();

    void setVerifyHelper(@l_2 UMVerifyHelper verifyHelper);

    interface AuthCallback {
        void onResult(boolean success);

        void onCancel();
    }
}
