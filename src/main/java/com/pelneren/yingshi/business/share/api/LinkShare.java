/*
 * Describes a link shared on a given channel, carrying the link's text and image fields plus event
 * parameters, and lets the whole object travel through an Android Parcel. LinkShare builds on
 * ShareParams but keeps its own copies of the channel and event parameters, and it overrides the
 * getters to return them. Writing goes channel, then Content, then event parameters, and
 * LinkCreator reads them back in that same order, so the two must change together. Content is a
 * value type with equality, hashing and copy helpers over its five strings. The Companion supplies
 * the "link" type name and shortens origin names for display.
 */
package com.pelneren.yingshi.business.share.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.parcelize.Parcelize;

import app.share.model.ImmutableShareEventParamsModel;

@Parcelize
public final class LinkShare extends ShareParams implements Parcelable {

    /**
     * The same value is also handed to the ShareParams constructor; this subclass field is what
     * getShareType returns.
     */
    @NotNull
    public final ShareChannel shareType;

    /**
     * Link payload, the only state ShareParams lacks; in the parcel it is written between the two
     * inherited values.
     */
    @NotNull
    public final Content content;

    @NotNull
    public final ImmutableShareEventParamsModel eventParamsModel;

    /**
     * Single Companion instance; SharePanelSetting reads its default content type through it.
     */
    @NotNull
    public static final Companion INSTANCE = new Companion(null);

    /**
     * Android looks this field up by name to rebuild a LinkShare; it hides ShareParams.CREATOR,
     * which would produce a plain ShareParams without Content.
     */
    @NotNull
    public static final Parcelable.Creator<LinkShare> CREATOR = new LinkCreator();

    /**
     * Type name returned by Companion.getLinkType and used by SharePanelSetting as its default
     * content type.
     */
    @NotNull
    public static final String LINK_TYPE = "link";

    public static final class Companion {
        /**
         * The marker argument is ignored; this overload just forwards to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Keeps the first 6 characters and appends "..." when the name is longer.
        @NotNull
        public final String abbreviateOriginName(@NotNull String originName) {
            Intrinsics.checkNotNullParameter(originName, "originName");
            // Example: "abcdefgh" has 8 characters, so the result is "abcdef..."; a name of
            // exactly 6 characters comes back unchanged.
            if (originName.length() <= 6) {
                return originName;
            }
            String substring = originName.substring(0, 6);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return substring + "...";
        }

        @NotNull
        public final String getLinkType() {
            // Goes through the static getter, so the result is always "link".
            return LinkShare.getLINK_TYPE();
        }

        public Companion() {
        }
    }

    public LinkShare(@NotNull ShareChannel shareChannel, @NotNull Content content, @NotNull ImmutableShareEventParamsModel immutableShareEventParamsModel) {
        // ShareParams null-checks both shared arguments here, before content is checked below.
        super(shareChannel, immutableShareEventParamsModel);
        Intrinsics.checkNotNullParameter(shareChannel, "shareType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(immutableShareEventParamsModel, "eventParamsModel");
        // Stored again here, so this class and ShareParams both hold the same channel and event
        // parameters.
        this.shareType = shareChannel;
        this.content = content;
        this.eventParamsModel = immutableShareEventParamsModel;
    }

    @NotNull
    public static final String getLINK_TYPE() {
        return LINK_TYPE;
    }

    @Override
    @NotNull
    public ImmutableShareEventParamsModel getEventParamsModel() {
        // Returns this class's own field, which holds the same object that was passed to super.
        return this.eventParamsModel;
    }

    @Override
    @NotNull
    public ShareChannel getShareType() {
        return this.shareType;
    }

    @NotNull
    public final Content getContent() {
        return this.content;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Order is channel, content, event parameters; LinkCreator.createFromParcel reads in
        // exactly this order, so any reordered or added field must be mirrored there or the reads
        // land on the wrong values.
        this.shareType.writeToParcel(parcel, flags);
        this.content.writeToParcel(parcel, flags);
        this.eventParamsModel.writeToParcel(parcel, flags);
    }

    public static final class LinkCreator implements Parcelable.Creator<LinkShare> {

        @Override
        public final LinkShare createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which is what makes the three reads match
            // the write order.
            return new LinkShare(ShareChannel.CREATOR.createFromParcel(parcel), Content.CREATOR.createFromParcel(parcel), ImmutableShareEventParamsModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final LinkShare[] newArray(int size) {
            return new LinkShare[size];
        }
    }

    /**
     * Immutable link payload: link, title and description are required, while thumbnailUrl and
     * copyUrlContent may be null.
     */
    @Parcelize
    public static final class Content implements Parcelable {

        @NotNull
        public final String link;

        @NotNull
        public final String title;

        @NotNull
        public final String description;

        @Nullable
        public final String thumbnailUrl;

        @Nullable
        public final String copyUrlContent;

        /**
         * Rebuilds a Content from five strings read in field order.
         */
        @NotNull
        public static final Parcelable.Creator<Content> CREATOR = new ContentCreator();

        public static final class ContentCreator implements Parcelable.Creator<Content> {
            @Override
            public final Content createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString can return null; a null in any of the first three positions fails the
                // constructor's null checks, while the last two accept null.
                return new Content(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final Content[] newArray(int size) {
                return new Content[size];
            }
        }

        public Content(@NotNull String link, @NotNull String title, @NotNull String description, @Nullable String thumbnailUrl, @Nullable String copyUrlContent) {
            // Only the three required strings are checked; thumbnailUrl and copyUrlContent are
            // stored as given, null included.
            Intrinsics.checkNotNullParameter(link, "link");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            this.link = link;
            this.title = title;
            this.description = description;
            this.thumbnailUrl = thumbnailUrl;
            this.copyUrlContent = copyUrlContent;
        }

        // Each bit set in mask keeps the current value of the matching property.
        public static Content copy$default(Content content, String link, String title, String description, String thumbnailUrl, String copyUrlContent, int mask, Object obj) {
            // Example: mask = 31 returns an equal copy, and mask = 0 takes every value from the
            // arguments.
            if ((mask & 1) != 0) {
                link = content.link;
            }
            if ((mask & 2) != 0) {
                title = content.title;
            }
            if ((mask & 4) != 0) {
                description = content.description;
            }
            if ((mask & 8) != 0) {
                thumbnailUrl = content.thumbnailUrl;
            }
            if ((mask & 16) != 0) {
                copyUrlContent = content.copyUrlContent;
            }
            // Delegates to copy, so the null checks on the required fields still run on the merged
            // values.
            return content.copy(link, title, description, thumbnailUrl, copyUrlContent);
        }

        @NotNull
        public final String component1() {
            return this.link;
        }

        @NotNull
        public final String component2() {
            return this.title;
        }

        @NotNull
        public final String component3() {
            return this.description;
        }

        @Nullable
        public final String component4() {
            return this.thumbnailUrl;
        }

        @Nullable
        public final String component5() {
            return this.copyUrlContent;
        }

        @NotNull
        public final Content copy(@NotNull String link, @NotNull String title, @NotNull String description, @Nullable String thumbnailUrl, @Nullable String copyUrlContent) {
            Intrinsics.checkNotNullParameter(link, "link");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            return new Content(link, title, description, thumbnailUrl, copyUrlContent);
        }

        @Nullable
        public final String getCopyUrlContent() {
            return this.copyUrlContent;
        }

        @NotNull
        public final String getDescription() {
            return this.description;
        }

        @NotNull
        public final String getLink() {
            return this.link;
        }

        @Nullable
        public final String getThumbnailUrl() {
            return this.thumbnailUrl;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, and a null optional field
            // adds 0, which keeps it consistent with equals over the same five fields.
            int hashCode = ((((this.link.hashCode() * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31;
            String thumbnail = this.thumbnailUrl;
            int hashCode2 = (hashCode + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
            String copyUrl = this.copyUrlContent;
            return hashCode2 + (copyUrl != null ? copyUrl.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "Content(link=" + this.link + ", title=" + this.title + ", description=" + this.description + ", thumbnailUrl=" + this.thumbnailUrl + ", copyUrlContent=" + this.copyUrlContent + ")";
        }

        @Override
        public final void writeToParcel(@NotNull Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Write order must match ContentCreator's five reads; a null optional string is
            // written as null and read back as null.
            parcel.writeString(this.link);
            parcel.writeString(this.title);
            parcel.writeString(this.description);
            parcel.writeString(this.thumbnailUrl);
            parcel.writeString(this.copyUrlContent);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            Content content = (Content) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two contents that both lack a
            // thumbnail or copy text can still match.
            if (!Intrinsics.areEqual(this.link, content.link) || !Intrinsics.areEqual(this.title, content.title) || !Intrinsics.areEqual(this.description, content.description) || !Intrinsics.areEqual(this.thumbnailUrl, content.thumbnailUrl) || !Intrinsics.areEqual(this.copyUrlContent, content.copyUrlContent)) {
                return false;
            }
            return true;
        }
    }
}
