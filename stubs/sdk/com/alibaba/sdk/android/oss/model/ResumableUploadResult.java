/*
 * Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which no registry
 * this build uses serves: only the members the app calls. A plain service: it keeps the settings
 * it is given and does no network transfer.
 */
package com.alibaba.sdk.android.oss.model;

public class ResumableUploadResult {
    private final String bucketName;
    private final String objectKey;
    private final String location;

    public ResumableUploadResult(String bucketName, String objectKey, String endpoint) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.location = endpoint + "/" + bucketName + "/" + objectKey;
    }

    public String getBucketName() { return bucketName; }
    public String getObjectKey() { return objectKey; }
    public String getLocation() { return location; }

    @Override public String toString() { return "ResumableUploadResult(" + location + ")"; }
}
