/*
 * Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which no registry
 * this build uses serves: only the members the app calls. A plain service: it keeps the settings
 * it is given and does no network transfer.
 */
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;

/** Keeps the last token and asks for a new one when there is none or it expires within five minutes. */
public abstract class OSSFederationCredentialProvider implements OSSCredentialProvider {
    private volatile OSSFederationToken cachedToken;

    @Override
    public abstract OSSFederationToken getFederationToken() throws ClientException;

    public synchronized OSSFederationToken getValidFederationToken() throws ClientException {
        OSSFederationToken t = cachedToken;
        if (t == null || t.getExpiration() - System.currentTimeMillis() / 1000 <= 5 * 60) {
            cachedToken = t = getFederationToken();
        }
        return t;
    }
}
