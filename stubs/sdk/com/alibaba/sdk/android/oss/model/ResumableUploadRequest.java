/*
 * Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which no registry
 * this build uses serves: only the members the app calls. A plain service: it keeps the settings
 * it is given and does no network transfer.
 */
package com.alibaba.sdk.android.oss.model;

import android.net.Uri;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

public class ResumableUploadRequest extends OSSRequest {
    private final String bucketName;
    private final String objectKey;
    private final Uri uploadUri;
    private final String uploadFilePath;
    private final String recordDirectory;
    private ObjectMetadata metadata;
    private Boolean deleteUploadOnCancelling = Boolean.TRUE;
    private OSSProgressCallback<ResumableUploadRequest> progressCallback;

    /**
     * Both constructors store the record directory unchecked, whereas the SDK's request throws
     * IllegalArgumentException when a non-empty record directory does not exist or is not a
     * directory.
     */
    public ResumableUploadRequest(String bucketName, String objectKey, Uri uploadUri, String recordDirectory) {
        this.bucketName = bucketName; this.objectKey = objectKey; this.uploadUri = uploadUri; this.uploadFilePath = null; this.recordDirectory = recordDirectory;
    }

    public ResumableUploadRequest(String bucketName, String objectKey, String uploadFilePath, String recordDirectory) {
        this.bucketName = bucketName; this.objectKey = objectKey; this.uploadUri = null; this.uploadFilePath = uploadFilePath; this.recordDirectory = recordDirectory;
    }

    public String getBucketName() { return bucketName; }
    public String getObjectKey() { return objectKey; }
    public Uri getUploadUri() { return uploadUri; }
    public String getUploadFilePath() { return uploadFilePath; }
    public String getRecordDirectory() { return recordDirectory; }
    public ObjectMetadata getMetadata() { return metadata; }
    public void setMetadata(ObjectMetadata metadata) { this.metadata = metadata; }
    public Boolean deleteUploadOnCancelling() { return deleteUploadOnCancelling; }
    public void setDeleteUploadOnCancelling(Boolean value) { this.deleteUploadOnCancelling = value; }
    public OSSProgressCallback<ResumableUploadRequest> getProgressCallback() { return progressCallback; }
    public void setProgressCallback(OSSProgressCallback<ResumableUploadRequest> callback) { this.progressCallback = callback; }
}
