package app.chat3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.response.ImageModel;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other beans here, this class is not Parcelable, and phoneMode is its only mutable
 * field.
 */
public final class TopicBean {

    /**
     * The JSON key is "chatID" as annotated; the field can be renamed freely but the annotation
     * string cannot.
     */
    @SerializedName("chatID")
    @NotNull
    private final String chatId;

    @SerializedName("chatTitle")
    @NotNull
    private final String chatTitle;

    /**
     * phoneMode feeds equals and hashCode, so calling setPhoneMode on a bean held in a hash set or
     * map key breaks lookups.
     */
    @SerializedName("isPhoneMode")
    private boolean phoneMode;

    @SerializedName("robotAvatar")
    @NotNull
    private final ImageModel robotAvatar;

    @SerializedName("robotID")
    private final long robotId;

    @SerializedName("robotName")
    @NotNull
    private final String robotName;

    @SerializedName("updateTime")
    private final long updateTime;

    public TopicBean() {
        // Mask 127 is bits 0 to 6, so all seven fields take their defaults: three empty strings,
        // zero IDs and times, a new avatar and false.
        this((String) null, (String) null, (String) null, 0, (ImageModel) null, 0, false, 127, (DefaultConstructorMarker) null);
    }

    // Copies this bean; each set bit in the mask keeps the current value of that field
    public static TopicBean copy$default(TopicBean topicBean, String str, String str2, String str3, long j11, ImageModel imageModel, long j12, boolean z11, int i11, Object obj) {
        TopicBean topicBean2 = topicBean;
        int i12 = i11;
        // Bits follow parameter order: 1 chatId, 2 chatTitle, 4 robotName, 8 robotId, 16
        // robotAvatar, 32 updateTime, 64 phoneMode.
        return topicBean.copy((i12 & 1) != 0 ? topicBean2.chatId : str, (i12 & 2) != 0 ? topicBean2.chatTitle : str2, (i12 & 4) != 0 ? topicBean2.robotName : str3, (i12 & 8) != 0 ? topicBean2.robotId : j11, (i12 & 16) != 0 ? topicBean2.robotAvatar : imageModel, (i12 & 32) != 0 ? topicBean2.updateTime : j12, (i12 & 64) != 0 ? topicBean2.phoneMode : z11);
    }

    @NotNull
    public final String component1() {
        return this.chatId;
    }

    @NotNull
    public final String component2() {
        return this.chatTitle;
    }

    @NotNull
    public final String component3() {
        return this.robotName;
    }

    public final long component4() {
        return this.robotId;
    }

    @NotNull
    public final ImageModel component5() {
        return this.robotAvatar;
    }

    public final long component6() {
        return this.updateTime;
    }

    public final boolean component7() {
        return this.phoneMode;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicBean)) {
            return false;
        }
        TopicBean topicBean = (TopicBean) obj;
        if (!Intrinsics.areEqual(this.chatId, topicBean.chatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatTitle, topicBean.chatTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.robotName, topicBean.robotName)) {
            return false;
        }
        if (this.robotId != topicBean.robotId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.robotAvatar, topicBean.robotAvatar)) {
            return false;
        }
        if (this.updateTime != topicBean.updateTime) {
            return false;
        }
        if (this.phoneMode == topicBean.phoneMode) {
            return true;
        }
        return false;
    }

    @NotNull
    public final TopicBean copy(@NotNull String str, @NotNull String str2, @NotNull String str3, long j11, @NotNull ImageModel imageModel, long j12, boolean z11) {
        Intrinsics.checkNotNullParameter(str, "chatID");
        Intrinsics.checkNotNullParameter(str2, "chatTitle");
        Intrinsics.checkNotNullParameter(str3, "robotName");
        Intrinsics.checkNotNullParameter(imageModel, "robotAvatar");
        return new TopicBean(str, str2, str3, j11, imageModel, j12, z11);
    }

    @NotNull
    public final String getChatId() {
        return this.chatId;
    }

    @NotNull
    public final String getChatTitle() {
        return this.chatTitle;
    }

    @NotNull
    public final ImageModel getRobotAvatar() {
        return this.robotAvatar;
    }

    public final long getRobotId() {
        return this.robotId;
    }

    @NotNull
    public final String getRobotName() {
        return this.robotName;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final boolean getPhoneMode() {
        return this.phoneMode;
    }

    @Override
    public int hashCode() {
        // Combines all seven fields with 31 in the order equals compares them.
        return (((((this.chatId.hashCode() * 31 + this.chatTitle.hashCode()) * 31 + this.robotName.hashCode()) * 31 + Long.hashCode(this.robotId)) * 31 + this.robotAvatar.hashCode())
                * 31 + Long.hashCode(this.updateTime)) * 31 + Boolean.hashCode(this.phoneMode);
    }

    public final void setPhoneMode(boolean z11) {
        this.phoneMode = z11;
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.chatId;
        String str2 = this.chatTitle;
        String str3 = this.robotName;
        long j11 = this.robotId;
        ImageModel imageModel = this.robotAvatar;
        long j12 = this.updateTime;
        boolean z11 = this.phoneMode;
        return "TopicBean(chatID=" + str + ", chatTitle=" + str2 + ", robotName=" + str3 + ", robotID=" + j11 + ", robotAvatar="
                + imageModel + ", updateTime=" + j12 + ", isPhoneMode=" + z11 + ")";
    }

    public TopicBean(@NotNull String str, @NotNull String str2, @NotNull String str3, long j11, @NotNull ImageModel imageModel, long j12, boolean z11) {
        Intrinsics.checkNotNullParameter(str, "chatID");
        Intrinsics.checkNotNullParameter(str2, "chatTitle");
        Intrinsics.checkNotNullParameter(str3, "robotName");
        Intrinsics.checkNotNullParameter(imageModel, "robotAvatar");
        this.chatId = str;
        this.chatTitle = str2;
        this.robotName = str3;
        this.robotId = j11;
        this.robotAvatar = imageModel;
        this.updateTime = j12;
        this.phoneMode = z11;
    }

    // Default-argument constructor: masked fields get empty strings, zero, an empty avatar or false
    public TopicBean(String str, String str2, String str3, long j11, ImageModel imageModel, long j12, boolean z11, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        // Each defaulted bean gets its own new avatar object, so two defaulted beans never share
        // one.
        this((i11 & 1) != 0 ? "" : str, (i11 & 2) != 0 ? "" : str2, (i11 & 4) != 0 ? "" : str3, (i11 & 8) != 0 ? 0 : j11, (i11 & 16) != 0 ? new ImageModel((String) null, (String) null, (String) null, (String) null, 0.0f, 31, (DefaultConstructorMarker) null) : imageModel, (i11 & 32) != 0 ? 0 : j12, (i11 & 64) != 0 ? false : z11);
    }
}
