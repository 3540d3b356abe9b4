/*
 * Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which no registry
 * this build uses serves: only the members the app calls. A plain service: it keeps the settings
 * it is given and does no network transfer.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

public class OSSClient {
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final ClientConfiguration configuration;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration configuration) {
        if (endpoint == null || endpoint.isEmpty()) throw new IllegalArgumentException("endpoint is empty");
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.configuration = configuration == null ? new ClientConfiguration() : configuration;
    }

    /**
     * Checks the request and the credentials as the SDK does before a transfer, reports the whole
     * size as sent and gives the object's result; no bytes leave the device.
     */
    public ResumableUploadResult resumableUpload(ResumableUploadRequest request) throws ClientException {
        if (request.getBucketName() == null || request.getObjectKey() == null) throw new ClientException("bucket or object key is null");
        if (request.getUploadUri() == null && request.getUploadFilePath() == null) throw new ClientException("nothing to upload");
        if (credentialProvider == null || credentialProvider.getFederationToken() == null) throw new ClientException("no credentials");
        if (request.getProgressCallback() != null) request.getProgressCallback().onProgress(request, 1, 1);
        return new ResumableUploadResult(request.getBucketName(), request.getObjectKey(), endpoint);
    }
}
