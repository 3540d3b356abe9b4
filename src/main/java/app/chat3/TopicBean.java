/*
 * Describes one chat topic as Gson reads it: chat id and title, robot name, id and avatar, an
 * update time and a phone-mode flag, each field mapped to its JSON key by @SerializedName. Only
 * phoneMode can change after construction, through setPhoneMode; every other field is final.
 * Unlike the greeting beans, it is not Parcelable. The seven-argument constructor rejects null
 * strings and a null avatar. The mask constructor fills masked fields with defaults, and
 * copy$default chooses between given and current values using the same bit positions.
 */
package app.chat3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.response.ImageModel;

import com.google.gson.annotations.SerializedName;

public final class TopicBean {

    @SerializedName("chatID")
    @NotNull
    private final String chatId;

    @SerializedName("chatTitle")
    @NotNull
    private final String chatTitle;

    /**
     * This is the only mutable field, and it takes part in equals and hashCode, so changing it
     * changes the bean's hash. Change it only while the bean is not held as a key in a hashed
     * collection.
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
        // Mask 127 sets bits 1 through 64, so every field takes its default: three empty strings,
        // robotId and updateTime 0, a fresh ImageModel and phoneMode false.
        this((String) null, (String) null, (String) null, 0, (ImageModel) null, 0, false, 127, (DefaultConstructorMarker) null);
    }

    // Copies this bean; each set bit in the mask keeps the current value of that field
    public static TopicBean copy$default(TopicBean topicBean, String chatId, String chatTitle, String robotName, long robotId, ImageModel robotAvatar, long updateTime, boolean phoneMode, int mask, Object marker) {
        // Bits follow the parameter order: 1 chatId, 2 chatTitle, 4 robotName, 8 robotId, 16
        // robotAvatar, 32 updateTime, 64 phoneMode. For example, mask 65 keeps chatId and
        // phoneMode and takes the other five fields from the arguments.
        return topicBean.copy((mask & 1) != 0 ? topicBean.chatId : chatId, (mask & 2) != 0 ? topicBean.chatTitle : chatTitle, (mask & 4) != 0 ? topicBean.robotName : robotName, (mask & 8) != 0 ? topicBean.robotId : robotId, (mask & 16) != 0 ? topicBean.robotAvatar : robotAvatar, (mask & 32) != 0 ? topicBean.updateTime : updateTime, (mask & 64) != 0 ? topicBean.phoneMode : phoneMode);
    }

    /**
     * component1 to component7 return the fields in constructor parameter order, chatId first and
     * phoneMode last, which is the order Kotlin destructuring relies on.
     */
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
        // Avatar comparison depends entirely on ImageModel's own equals.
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
    public final TopicBean copy(@NotNull String chatId, @NotNull String chatTitle, @NotNull String robotName, long robotId, @NotNull ImageModel robotAvatar, long updateTime, boolean phoneMode) {
        // The names passed to the null checks are the JSON keys, so a failure for the first
        // argument reports chatID rather than chatId.
        Intrinsics.checkNotNullParameter(chatId, "chatID");
        Intrinsics.checkNotNullParameter(chatTitle, "chatTitle");
        Intrinsics.checkNotNullParameter(robotName, "robotName");
        Intrinsics.checkNotNullParameter(robotAvatar, "robotAvatar");
        return new TopicBean(chatId, chatTitle, robotName, robotId, robotAvatar, updateTime, phoneMode);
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
        // This folds all seven fields with multiplier 31 in constructor order, so changing any
        // field, including phoneMode through its setter, changes the hash.
        return (((((this.chatId.hashCode() * 31 + this.chatTitle.hashCode()) * 31 + this.robotName.hashCode()) * 31 + Long.hashCode(this.robotId)) * 31 + this.robotAvatar.hashCode())
                * 31 + Long.hashCode(this.updateTime)) * 31 + Boolean.hashCode(this.phoneMode);
    }

    public final void setPhoneMode(boolean phoneMode) {
        this.phoneMode = phoneMode;
    }

    @Override
    @NotNull
    public String toString() {
        // The labels use the JSON key names (chatID, robotID, isPhoneMode) rather than the Java
        // field names.
        return "TopicBean(chatID=" + this.chatId + ", chatTitle=" + this.chatTitle + ", robotName=" + this.robotName + ", robotID=" + this.robotId + ", robotAvatar="
                + this.robotAvatar + ", updateTime=" + this.updateTime + ", isPhoneMode=" + this.phoneMode + ")";
    }

    public TopicBean(@NotNull String chatId, @NotNull String chatTitle, @NotNull String robotName, long robotId, @NotNull ImageModel robotAvatar, long updateTime, boolean phoneMode) {
        Intrinsics.checkNotNullParameter(chatId, "chatID");
        Intrinsics.checkNotNullParameter(chatTitle, "chatTitle");
        Intrinsics.checkNotNullParameter(robotName, "robotName");
        Intrinsics.checkNotNullParameter(robotAvatar, "robotAvatar");
        this.chatId = chatId;
        this.chatTitle = chatTitle;
        this.robotName = robotName;
        this.robotId = robotId;
        this.robotAvatar = robotAvatar;
        this.updateTime = updateTime;
        this.phoneMode = phoneMode;
    }

    // Default-argument constructor: masked fields get empty strings, zero, an empty avatar or false
    public TopicBean(String chatId, String chatTitle, String robotName, long robotId, ImageModel robotAvatar, long updateTime, boolean phoneMode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each masked avatar is a new ImageModel built through its own mask constructor with mask
        // 31. Two default beans therefore hold distinct avatar objects and compare equal only if
        // ImageModel.equals treats those objects as equal.
        this((mask & 1) != 0 ? "" : chatId, (mask & 2) != 0 ? "" : chatTitle, (mask & 4) != 0 ? "" : robotName, (mask & 8) != 0 ? 0 : robotId, (mask & 16) != 0 ? new ImageModel((String) null, (String) null, (String) null, (String) null, 0.0f, 31, (DefaultConstructorMarker) null) : robotAvatar, (mask & 32) != 0 ? 0 : updateTime, (mask & 64) != 0 ? false : phoneMode);
    }
}
