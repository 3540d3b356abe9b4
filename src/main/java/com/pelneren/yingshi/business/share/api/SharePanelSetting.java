/*
 * Holds the settings for a share panel: its title, the content type chosen by default, two rows of
 * share items and an optional preview image. The no-argument constructor goes through the mask
 * constructor with every bit set. A bare instance therefore gets a title from a string resource,
 * the "link" type from LinkShare, two new empty lists and no image. Every field except
 * previewImage is final, and equality, hashing and copy all cover the five values together.
 */
package com.pelneren.yingshi.business.share.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.pelneren.yingshi.common.util.ContextExtKt;

import app.share.model.ShareItem;

import java.util.ArrayList;
import java.util.List;

public final class SharePanelSetting {

    /**
     * The default comes from the share_dialog_title string resource.
     */
    @NotNull
    public final String title;

    /**
     * Defaults to LinkShare's "link" type name.
     */
    @NotNull
    public final String defaultShareContentType;

    /**
     * Lists are kept as passed, not copied, so later changes to a caller's list show up here and
     * in equals and hashCode.
     */
    @NotNull
    public final List<ShareItem> firstLineShareItem;

    @NotNull
    public final List<ShareItem> secondLineShareItem;

    /**
     * The only mutable field; setPreviewImage changes it after construction, which also changes
     * the results of equals and hashCode.
     */
    @Nullable
    public ShareRequest.ImageContent previewImage;

    public SharePanelSetting() {
        // Mask 31 sets all five bits, so every argument is replaced by its default and the nulls
        // passed here are never used.
        this(null, null, null, null, null, 31, null);
    }

    public SharePanelSetting(@NotNull String title, @NotNull String defaultShareContentType, @NotNull List<ShareItem> firstLineShareItem, @NotNull List<ShareItem> secondLineShareItem, @Nullable ShareRequest.ImageContent imageContent) {
        // The nullable previewImage is the only argument left unchecked.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(defaultShareContentType, "defaultShareContentType");
        Intrinsics.checkNotNullParameter(firstLineShareItem, "firstLineShareItem");
        Intrinsics.checkNotNullParameter(secondLineShareItem, "secondLineShareItem");
        this.title = title;
        this.defaultShareContentType = defaultShareContentType;
        this.firstLineShareItem = firstLineShareItem;
        this.secondLineShareItem = secondLineShareItem;
        this.previewImage = imageContent;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SharePanelSetting(String title, String defaultShareContentType, List firstLineShareItem, List secondLineShareItem, ShareRequest.ImageContent imageContent, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 12 (bits 4 and 8) keeps the given title, type and image but gives fresh
        // empty lists for both rows. Each defaulted instance gets its own ArrayList, so default
        // rows are never shared between instances.
        this((mask & 1) != 0 ? ContextExtKt.getStringWithArgs(R.string.share_dialog_title) : title, (mask & 2) != 0 ? LinkShare.INSTANCE.getLinkType() : defaultShareContentType, (mask & 4) != 0 ? new ArrayList() : firstLineShareItem, (mask & 8) != 0 ? new ArrayList() : secondLineShareItem, (mask & 16) != 0 ? null : imageContent);
    }

    // Each bit set in mask keeps the current value of the matching property.
    public static SharePanelSetting copy$default(SharePanelSetting sharePanelSetting, String title, String defaultShareContentType, List firstLineShareItem, List secondLineShareItem, ShareRequest.ImageContent imageContent, int mask, Object obj) {
        // Example: mask = 30 (bits 2, 4, 8 and 16) keeps every property except title, which is taken
        // from the argument.
        if ((mask & 1) != 0) {
            title = sharePanelSetting.title;
        }
        if ((mask & 2) != 0) {
            defaultShareContentType = sharePanelSetting.defaultShareContentType;
        }
        if ((mask & 4) != 0) {
            firstLineShareItem = sharePanelSetting.firstLineShareItem;
        }
        if ((mask & 8) != 0) {
            secondLineShareItem = sharePanelSetting.secondLineShareItem;
        }
        if ((mask & 16) != 0) {
            imageContent = sharePanelSetting.previewImage;
        }
        // Goes through copy, so the null checks apply to the merged values and a new instance is
        // returned.
        return sharePanelSetting.copy(title, defaultShareContentType, firstLineShareItem, secondLineShareItem, imageContent);
    }

    @NotNull
    public final String component1() {
        return this.title;
    }

    @NotNull
    public final String component2() {
        return this.defaultShareContentType;
    }

    @NotNull
    public final List<ShareItem> component3() {
        return this.firstLineShareItem;
    }

    @NotNull
    public final List<ShareItem> component4() {
        return this.secondLineShareItem;
    }

    @Nullable
    public final ShareRequest.ImageContent component5() {
        return this.previewImage;
    }

    @NotNull
    public final SharePanelSetting copy(@NotNull String title, @NotNull String defaultShareContentType, @NotNull List<ShareItem> firstLineShareItem, @NotNull List<ShareItem> secondLineShareItem, @Nullable ShareRequest.ImageContent imageContent) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(defaultShareContentType, "defaultShareContentType");
        Intrinsics.checkNotNullParameter(firstLineShareItem, "firstLineShareItem");
        Intrinsics.checkNotNullParameter(secondLineShareItem, "secondLineShareItem");
        // The new instance shares the same list objects as the arguments.
        return new SharePanelSetting(title, defaultShareContentType, firstLineShareItem, secondLineShareItem, imageContent);
    }

    @NotNull
    public final String getDefaultShareContentType() {
        return this.defaultShareContentType;
    }

    @NotNull
    public final List<ShareItem> getFirstLineShareItem() {
        return this.firstLineShareItem;
    }

    @Nullable
    public final ShareRequest.ImageContent getPreviewImage() {
        return this.previewImage;
    }

    @NotNull
    public final List<ShareItem> getSecondLineShareItem() {
        return this.secondLineShareItem;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * Replacing the image in place changes this instance's hashCode and its equality with other
     * settings.
     */
    public final void setPreviewImage(@Nullable ShareRequest.ImageContent imageContent) {
        this.previewImage = imageContent;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, and a null previewImage
        // adds 0. List hashes depend on their elements, so editing a list changes the result.
        int hashCode = (((((((this.title.hashCode() * 31) + this.defaultShareContentType.hashCode()) * 31) + this.firstLineShareItem.hashCode()) * 31) + this.secondLineShareItem.hashCode()) * 31) + (this.previewImage == null ? 0 : this.previewImage.hashCode());
        return hashCode;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the lists through their own toString, so the output grows with the number of
        // share items.
        return "SharePanelSetting(title=" + this.title + ", defaultShareContentType=" + this.defaultShareContentType + ", firstLineShareItem=" + this.firstLineShareItem + ", secondLineShareItem=" + this.secondLineShareItem + ", previewImage=" + this.previewImage + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharePanelSetting)) {
            return false;
        }
        SharePanelSetting sharePanelSetting = (SharePanelSetting) obj;
        // Lists compare element by element through List.equals, and two null preview images count
        // as equal.
        if (!Intrinsics.areEqual(this.title, sharePanelSetting.title) || !Intrinsics.areEqual(this.defaultShareContentType, sharePanelSetting.defaultShareContentType) || !Intrinsics.areEqual(this.firstLineShareItem, sharePanelSetting.firstLineShareItem) || !Intrinsics.areEqual(this.secondLineShareItem, sharePanelSetting.secondLineShareItem) || !Intrinsics.areEqual(this.previewImage, sharePanelSetting.previewImage)) {
            return false;
        }
        return true;
    }
}
