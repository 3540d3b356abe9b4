/*
 * Assembles the lists of share items and the share panels shown to the user; each item pairs a
 * ShareChannel with the caller's session and event parameter model. buildShareItems is the
 * top-level list. Its image item carries a nested panel from buildImageSharePanel, built with a
 * copy of the parameters whose item level is one higher. The other builders return a
 * SharePanelSetting with a localized title and a fixed channel order. Only buildSharePanel changes
 * its items, based on the app's QQ-hidden setting and the showReport flag. Every call creates new
 * mutable lists and items.
 */
package app.share.menu;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.context.AppContext;
import app.share.model.ImmutableShareEventParamsModel;
import app.share.model.ShareItem;

import com.pelneren.yingshi.business.share.api.ShareChannel;
import com.pelneren.yingshi.business.share.api.ShareRequest;
import com.pelneren.yingshi.business.share.api.SharePanelSetting;
import com.pelneren.yingshi.business.share.api.ShareSession;
import com.pelneren.yingshi.business.share.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ShareMenuFactory {
    @NotNull
    public static final ShareMenuFactory INSTANCE = new ShareMenuFactory();

    /**
     * Returns six items in the order GENERATE_SHARE_IMAGE, WEIXIN, WEIXIN_CIRCLE, COPY_LINK, QQ,
     * MORE. Unlike buildSharePanel, this list always includes QQ, whatever the app's QQ-hidden
     * setting.
     */
    @NotNull
    public final List<ShareItem> buildShareItems(@NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventPramsModel) {
        Intrinsics.checkNotNullParameter(contentGenerator, "contentGenerator");
        // Only the image item gets a SharePanelSetting in its fourth argument; the other five pass
        // null in that slot.
        Intrinsics.checkNotNullParameter(eventPramsModel, "eventPramsModel");
        // The image item opens a nested panel whose params sit one level deeper.
        return CollectionsKt.mutableListOf(new ShareItem(ShareChannel.GENERATE_SHARE_IMAGE, contentGenerator, eventPramsModel, buildImageSharePanel(contentGenerator, ImmutableShareEventParamsModel.copyDefault(eventPramsModel, null, null, null, null, eventPramsModel.getItemLevel() + 1, 15, null))), new ShareItem(ShareChannel.WEIXIN, contentGenerator, eventPramsModel, null, 8, null), new ShareItem(ShareChannel.WEIXIN_CIRCLE, contentGenerator, eventPramsModel, null, 8, null), new ShareItem(ShareChannel.COPY_LINK, contentGenerator, eventPramsModel, null, 8, null), new ShareItem(ShareChannel.QQ, contentGenerator, eventPramsModel, null, 8, null), new ShareItem(ShareChannel.MORE, contentGenerator, eventPramsModel, null, 8, null));
    }

    /**
     * SAVE_IMAGE takes the place of COPY_LINK here. This is the only panel whose default content
     * type is the image, not the link. From buildShareItems the params arrive one level deeper, so level 0 becomes 1.
     */
    @NotNull
    public final SharePanelSetting buildImageSharePanel(@NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventPramsModel) {
        Intrinsics.checkNotNullParameter(contentGenerator, "contentGenerator");
        Intrinsics.checkNotNullParameter(eventPramsModel, "eventPramsModel");
        // The title comes from share_image_to, and the second argument is ShareRequest's image
        // type; the link and basic panels pass null there. Items run SAVE_IMAGE, WEIXIN,
        // WEIXIN_CIRCLE, QQ, MORE.
        return new SharePanelSetting(ContextExtKt.getString(R.string.share_image_to), ShareRequest.Companion.getImageType(), CollectionsKt.mutableListOf(new ShareItem(ShareChannel.SAVE_IMAGE, contentGenerator, eventPramsModel, null, 8, null), new ShareItem(ShareChannel.WEIXIN, contentGenerator, eventPramsModel, null, 8, null), new ShareItem(ShareChannel.WEIXIN_CIRCLE, contentGenerator, eventPramsModel, null, 8, null), new ShareItem(ShareChannel.QQ, contentGenerator, eventPramsModel, null, 8, null), new ShareItem(ShareChannel.MORE, contentGenerator, eventPramsModel, null, 8, null)), null, null, 24, null);
    }

    /**
     * Five items, with COPY_LINK placed after QQ and just before MORE. QQ is always included here,
     * because this builder does not read the app setting.
     */
    @NotNull
    public final SharePanelSetting buildLinkSharePanel(@NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventParamsModel) {
        Intrinsics.checkNotNullParameter(contentGenerator, "contentGenerator");
        Intrinsics.checkNotNullParameter(eventParamsModel, "eventParamsModel");
        return new SharePanelSetting(ContextExtKt.getString(R.string.long_press_menu_share), null, CollectionsKt.mutableListOf(new ShareItem(ShareChannel.WEIXIN, contentGenerator, eventParamsModel, null, 8, null), new ShareItem(ShareChannel.WEIXIN_CIRCLE, contentGenerator, eventParamsModel, null, 8, null), new ShareItem(ShareChannel.QQ, contentGenerator, eventParamsModel, null, 8, null), new ShareItem(ShareChannel.COPY_LINK, contentGenerator, eventParamsModel, null, 8, null), new ShareItem(ShareChannel.MORE, contentGenerator, eventParamsModel, null, 8, null)), null, null, 26, null);
    }

    @NotNull
    public final SharePanelSetting buildSharePanel(boolean showReport, @NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventPramsModel) {
        Intrinsics.checkNotNullParameter(contentGenerator, "contentGenerator");
        Intrinsics.checkNotNullParameter(eventPramsModel, "eventPramsModel");
        String title = ContextExtKt.getString(R.string.long_press_menu_share);
        // Starts with the three items that always appear. MORE must stay last so that the index
        // used below lands just before it.
        List<ShareItem> items = CollectionsKt.mutableListOf(new ShareItem(ShareChannel.WEIXIN, contentGenerator, eventPramsModel, null, 8, null), new ShareItem(ShareChannel.WEIXIN_CIRCLE, contentGenerator, eventPramsModel, null, 8, null), new ShareItem(ShareChannel.MORE, contentGenerator, eventPramsModel, null, 8, null));
        // QQ goes right before the trailing MORE item.
        if (!AppContext.instance.getAppInfo().isQqShareHidden()) {
            // size() - 1 is the index of MORE: with three items QQ is inserted at index 2, giving
            // WEIXIN, WEIXIN_CIRCLE, QQ, MORE.
            items.add(items.size() - 1, new ShareItem(ShareChannel.QQ, contentGenerator, eventPramsModel, null, 8, null));
        }
        // REPORT is added after the QQ step, so when shown it is the final item, after MORE; the
        // panel holds three to five items.
        if (showReport) {
            items.add(new ShareItem(ShareChannel.REPORT, contentGenerator, eventPramsModel, null, 8, null));
        }
        Unit unit = Unit.INSTANCE;
        return new SharePanelSetting(title, null, items, null, null, 26, null);
    }

    /**
     * Uses the same title as buildSharePanel but a fixed list of WEIXIN, WEIXIN_CIRCLE, QQ and
     * MORE, with no app-setting check and no REPORT item.
     */
    @NotNull
    public final SharePanelSetting buildBasicSharePanel(@NotNull ShareSession contentGenerator, @NotNull ImmutableShareEventParamsModel eventPramsModel) {
        Intrinsics.checkNotNullParameter(contentGenerator, "contentGenerator");
        Intrinsics.checkNotNullParameter(eventPramsModel, "eventPramsModel");
        return new SharePanelSetting(ContextExtKt.getString(R.string.long_press_menu_share), null, CollectionsKt.mutableListOf(new ShareItem(ShareChannel.WEIXIN, contentGenerator, eventPramsModel, null, 8, null), new ShareItem(ShareChannel.WEIXIN_CIRCLE, contentGenerator, eventPramsModel, null, 8, null), new ShareItem(ShareChannel.QQ, contentGenerator, eventPramsModel, null, 8, null), new ShareItem(ShareChannel.MORE, contentGenerator, eventPramsModel, null, 8, null)), null, null, 26, null);
    }
}
