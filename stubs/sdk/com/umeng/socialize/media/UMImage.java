/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no package registry serves:
 * only the members the app calls. No WeChat or QQ app is on this machine: the stand-in reports
 * them not installed and every authorization and share fails, unless a test sets a WeChat user
 * with UMShareAPI.setWechatUser.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import java.io.File;

public class UMImage extends BaseMediaObject {
    private final Object source;

    public UMImage(Context context, String url) { this.source = url; }

    public UMImage(Context context, File file) { this.source = file; }

    public UMImage(Context context, int resId) { this.source = resId; }

    public UMImage(Context context, Bitmap bitmap) { this.source = bitmap; }

    public UMImage(Context context, byte[] bytes) { this.source = bytes; }

    /** The image as a file, when it was made from one (or from a local path), else null. */
    public File asFileImage() {
        if (source instanceof File) return (File) source;
        if (source instanceof String && !((String) source).contains("://")) return new File((String) source);
        return null;
    }

    public String asUrlImage() {
        return source instanceof String && ((String) source).contains("://") ? (String) source : null;
    }
}
