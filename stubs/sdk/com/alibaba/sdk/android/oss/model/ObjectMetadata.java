/*
 * Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which no registry
 * this build uses serves: only the members the app calls. A plain service: it keeps the settings
 * it is given and does no network transfer.
 */
package com.alibaba.sdk.android.oss.model;

import java.util.HashMap;
import java.util.Map;

public class ObjectMetadata {
    private final Map<String, Object> metadata = new HashMap<>();

    public void setContentDisposition(String disposition) { metadata.put("Content-Disposition", disposition); }
    public String getContentDisposition() { return (String) metadata.get("Content-Disposition"); }
}
