package com.pelneren.yingshi.business.share.impl;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

import app.share.binder.ShareEligibility;
import app.share.menu.ShareUtilsKt;
import app.share.model.ShareItem;
import app.util.seq.ClassValue;

import com.pelneren.yingshi.business.share.api.ShareParams;
import com.pelneren.yingshi.business.share.impl.ui.ShareProxyActivity;

/**
 * The share panel's link to the share SDK: the channels it maps to a platform (WeChat, moments,
 * QQ and the system's "more") are shared through ShareProxyActivity; a channel whose app is not
 * installed is left out of the panel.
 */
@ClassValue(ShareEligibility.class)
public final class UmengShareEligibility implements ShareEligibility {
    @Override
    public boolean canShare(@NotNull ShareItem shareItem) {
        return ShareUtilsKt.hasShareMedia(shareItem);
    }

    @Override
    public boolean canShareIn(@NotNull ShareItem shareItem, @NotNull FragmentActivity activity) {
        return ShareUtilsKt.isAvailable(shareItem.getShareType(), activity);
    }

    @Override
    public void prepareShare(@NotNull Activity activity, @NotNull ShareParams shareParams) {
        ShareProxyActivity.Companion.start(activity, shareParams);
    }
}
