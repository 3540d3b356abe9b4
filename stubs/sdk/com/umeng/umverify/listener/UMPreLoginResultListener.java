/*
 * Stand-in for the Umeng carrier one-key login SDK (com.umeng.umverify), which no package
 * registry serves: only the members the app calls. See UMVerifyHelper.
 */
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
