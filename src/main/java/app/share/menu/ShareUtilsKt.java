/*
 * Converts the app's share models into UMeng share library objects and maps share channels to its
 * platform constants. toMediaObject sends a ShareRequest to toUMImage and a LinkShare to toUMWeb.
 * toShareMedia is the one channel lookup that isAvailable and hasShareMedia both use. isAvailable
 * asks the library whether the app is installed only for channels that map to a specific platform.
 */
package app.share.menu;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.share.model.ShareItem;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.pelneren.yingshi.business.share.api.LinkShare;
import com.pelneren.yingshi.business.share.api.R;
import com.pelneren.yingshi.business.share.api.ShareChannel;
import com.pelneren.yingshi.business.share.api.ShareParams;
import com.pelneren.yingshi.business.share.api.ShareRequest;

public final class ShareUtilsKt {

    /**
     * Copies the link, title and description into a UMWeb, then attaches a thumbnail image built
     * with the given context.
     */
    @NotNull
    public static final UMWeb toUMWeb(@NotNull LinkShare linkShare, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(linkShare, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        UMWeb web = new UMWeb(linkShare.getContent().getLink());
        web.setTitle(linkShare.getContent().getTitle());
        web.setDescription(linkShare.getContent().getDescription());
        // Falls back to the bundled logo when no thumbnail is given.
        CharSequence thumbUrl = linkShare.getContent().getThumbnailUrl();
        // An empty string counts as missing, like null, so "" also gets the bundled logo.
        if (thumbUrl == null || thumbUrl.length() == 0) {
            web.setThumb(new UMImage(context, R.drawable.share_logo));
        } else {
            web.setThumb(new UMImage(context, linkShare.getContent().getThumbnailUrl()));
        }
        return web;
    }

    @NotNull
    public static final UMImage toUMImage(@NotNull ShareRequest shareRequest, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(shareRequest, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The image comes from getImageFileValue on the request's content; unlike toUMWeb, no
        // fallback image is used.
        return new UMImage(context, shareRequest.getContent().getImageFileValue());
    }

    @Nullable
    public static final SHARE_MEDIA toShareMedia(@NotNull ShareChannel shareChannel) {
        Intrinsics.checkNotNullParameter(shareChannel, "<this>");
        // Only QQ, WEIXIN, WEIXIN_CIRCLE and MORE map to a platform; every other channel, such as
        // COPY_LINK, SAVE_IMAGE or REPORT, returns null.
        return shareChannel == ShareChannel.QQ ? SHARE_MEDIA.QQ : shareChannel == ShareChannel.WEIXIN ? SHARE_MEDIA.WEIXIN : shareChannel == ShareChannel.WEIXIN_CIRCLE ? SHARE_MEDIA.WEIXIN_CIRCLE : shareChannel == ShareChannel.MORE ? SHARE_MEDIA.MORE : null;
    }

    @Nullable
    public static final BaseMediaObject toMediaObject(@NotNull ShareParams shareParams, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(shareParams, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // ShareRequest is checked before LinkShare; params of any other type give null, so callers
        // must handle a missing media object.
        if (shareParams instanceof ShareRequest) {
            return toUMImage((ShareRequest) shareParams, context);
        }
        if (shareParams instanceof LinkShare) {
            return toUMWeb((LinkShare) shareParams, context);
        }
        return null;
    }

    // Channels without a platform, and the system share sheet, need no installed app.
    public static final boolean isAvailable(@NotNull ShareChannel shareChannel, @NotNull FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(shareChannel, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Because || stops at the first true result, the install check runs only for QQ, WEIXIN
        // and WEIXIN_CIRCLE. COPY_LINK is available at once, while WEIXIN is available only if
        // that app is installed.
        return toShareMedia(shareChannel) == null || toShareMedia(shareChannel) == SHARE_MEDIA.MORE || UMShareAPI.get(activity).isInstall(activity, toShareMedia(shareChannel));
    }

    /**
     * True for the four channels toShareMedia maps and false for the rest, such as COPY_LINK or
     * SAVE_IMAGE.
     */
    public static final boolean hasShareMedia(@NotNull ShareItem shareItem) {
        Intrinsics.checkNotNullParameter(shareItem, "<this>");
        return toShareMedia(shareItem.getShareType()) != null;
    }
}
