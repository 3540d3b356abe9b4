/*
 * Each constant holds four fixed values: the resource ids of its title, icon and card colour, and
 * the name the share events report. The ids are turned into a string, drawable or colour only when
 * a getter is called. WEIXIN and WEIXIN_CIRCLE share one card colour, QQ has its own, and the
 * other channels use the common card background. A channel crosses a parcel as its constant name,
 * and CREATOR maps that name back to the same constant.
 */
package com.pelneren.yingshi.business.share.api;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelneren.yingshi.common.util.ContextExtKt;

/**
 * The channels of the share panel, each with the title, icon and card colour its panel item shows
 * and the name the share events report. Parcelled by name.
 */
public enum ShareChannel implements Parcelable {
    MORE(R.string.share_channel_more, R.drawable.share_more_ic, R.color.share_card_bg, "more"),
    QQ(R.string.share_channel_qq, R.drawable.share_qq_ic, R.color.share_card_qq_bg, "qq"),
    /**
     * The event name ("wechat") is not the constant name (WEIXIN). Events report eventName, while
     * parcels carry name(), so renaming a constant changes only the parcel form.
     */
    WEIXIN(R.string.share_channel_weixin, R.drawable.share_weixin_ic, R.color.share_card_weixin_bg, "wechat"),
    WEIXIN_CIRCLE(R.string.share_channel_weixin_circle, R.drawable.share_weixin_circle_ic, R.color.share_card_weixin_bg, "moments"),
    COPY_LINK(R.string.share_channel_copy_link, R.drawable.share_copy_link_ic, R.color.share_card_bg, "copy_link"),
    GENERATE_SHARE_IMAGE(R.string.share_channel_generate_image, R.drawable.share_generate_image_ic, R.color.share_card_bg, "generate_image"),
    SAVE_IMAGE(R.string.share_channel_save_image, R.drawable.share_save_image_ic, R.color.share_card_bg, "save_image"),
    REPORT(R.string.share_channel_report, R.drawable.share_report_ic, R.color.share_card_bg, "report");

    private final int titleRes;
    private final int iconRes;
    private final int backgroundColorRes;
    private final String eventName;

    ShareChannel(int titleRes, int iconRes, int backgroundColorRes, String eventName) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.backgroundColorRes = backgroundColorRes;
        this.eventName = eventName;
    }

    /**
     * The title is looked up on each call rather than stored, so the enum holds only resource ids.
     */
    public String getTitle() {
        return ContextExtKt.getStringWithArgs(titleRes);
    }

    public Drawable getIcon() {
        return ContextExtKt.getDrawableFromApp(iconRes);
    }

    public int getBackgroundColor() {
        return ContextExtKt.getColorFromApp(backgroundColorRes);
    }

    /** The channel's name in the share events (share_type). */
    public String shareType() {
        return eventName;
    }

    public static final Parcelable.Creator<ShareChannel> CREATOR = new Parcelable.Creator<ShareChannel>() {
        @Override
        public ShareChannel createFromParcel(Parcel parcel) {
            // valueOf needs exactly a constant's name: a string that matches none throws
            // IllegalArgumentException, and a null one throws NullPointerException. A parcel
            // written before a constant was renamed therefore fails to read.
            return ShareChannel.valueOf(parcel.readString());
        }

        @Override
        public ShareChannel[] newArray(int size) {
            return new ShareChannel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, only a string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name is written instead of the ordinal, so reordering the constants keeps written
        // parcels readable.
        dest.writeString(name());
    }
}
