/*
 * Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which no registry
 * this build uses serves: only the members the app calls. An upload is one HTTP PUT of the
 * whole object to {endpoint}/{bucket}/{objectKey}, carrying the federation token's key id and
 * security token; the backend stand-in (stubs/server ContentRoutes) plays the object store and
 * keeps the bytes, and a GET of the same url gives them back. No part uploads or resume records.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

public class OSSClient {
    private final Context context;
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final ClientConfiguration configuration;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration configuration) {
        if (endpoint == null || endpoint.isEmpty()) throw new IllegalArgumentException("endpoint is empty");
        this.context = context;
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.configuration = configuration == null ? new ClientConfiguration() : configuration;
    }

    /**
     * Checks the request and the credentials as the SDK does before a transfer, reads the whole
     * object (upload uri through the context's content resolver, or upload file path) and PUTs it
     * to the endpoint, reporting progress as it is sent.
     */
    public ResumableUploadResult resumableUpload(ResumableUploadRequest request) throws ClientException {
        if (request.getBucketName() == null || request.getObjectKey() == null) throw new ClientException("bucket or object key is null");
        if (request.getUploadUri() == null && request.getUploadFilePath() == null) throw new ClientException("nothing to upload");
        OSSFederationToken token = credentialProvider instanceof OSSFederationCredentialProvider
                ? ((OSSFederationCredentialProvider) credentialProvider).getValidFederationToken()
                : credentialProvider == null ? null : credentialProvider.getFederationToken();
        if (token == null) throw new ClientException("no credentials");
        byte[] data = readObject(request);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(endpoint + "/" + request.getBucketName() + "/" + request.getObjectKey()).openConnection();
            connection.setConnectTimeout(configuration.getConnectionTimeout());
            connection.setReadTimeout(configuration.getSocketTimeout());
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(data.length);
            connection.setRequestProperty("Authorization", "OSS " + token.getTempAK());
            connection.setRequestProperty("x-oss-security-token", token.getSecurityToken());
            ObjectMetadata metadata = request.getMetadata();
            if (metadata != null && metadata.getContentDisposition() != null) {
                connection.setRequestProperty("Content-Disposition", metadata.getContentDisposition());
            }
            try (OutputStream out = connection.getOutputStream()) {
                int sent = 0;
                while (sent < data.length) {
                    int n = Math.min(64 * 1024, data.length - sent);
                    out.write(data, sent, n);
                    sent += n;
                    if (request.getProgressCallback() != null) request.getProgressCallback().onProgress(request, sent, data.length);
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new ClientException("upload failed: HTTP " + code);
        } catch (IOException e) {
            throw new ClientException("upload failed: " + e.getMessage(), e);
        } finally {
            if (connection != null) connection.disconnect();
        }
        return new ResumableUploadResult(request.getBucketName(), request.getObjectKey(), endpoint);
    }

    private byte[] readObject(ResumableUploadRequest request) throws ClientException {
        try (InputStream in = request.getUploadUri() != null
                ? context.getContentResolver().openInputStream(request.getUploadUri())
                : new FileInputStream(request.getUploadFilePath())) {
            if (in == null) throw new ClientException("can't open " + request.getUploadUri());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) bytes.write(buffer, 0, n);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new ClientException("can't read the object: " + e.getMessage(), e);
        }
    }
}
