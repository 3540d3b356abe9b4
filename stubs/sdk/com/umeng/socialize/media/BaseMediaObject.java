/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no package registry serves:
 * only the members the app calls. No WeChat or QQ app is on this machine: the stand-in reports
 * them not installed and every authorization and share fails, unless a test sets a WeChat user
 * with UMShareAPI.setWechatUser.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    private String title;
    private String description;
    private UMImage thumb;

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setDescription(String description) { this.description = description; }

    public String getDescription() { return description; }

    public void setThumb(UMImage thumb) { this.thumb = thumb; }

    public UMImage getThumbImage() { return thumb; }
}
