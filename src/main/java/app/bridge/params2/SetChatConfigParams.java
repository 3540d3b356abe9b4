/*
 * Holds chat configuration bound to JSON keys: an optional chat type, the app language, a
 * watermark flag, an optional bot list, an optional project id and a homepage flag. There is no
 * no-arg constructor, so Gson allocates instances without running a constructor, and keys missing
 * from the JSON leave fields at Java defaults (null or false). Equality and hashing cover all six
 * fields in declaration order.
 */
package app.bridge.params2;

import app.bot.Bot;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class SetChatConfigParams {

    @com.google.gson.annotations.SerializedName(value = "chatType")
    @org.jetbrains.annotations.Nullable
    private final java.lang.Integer chatType;

    @com.google.gson.annotations.SerializedName(value = "appLanguage")
    @org.jetbrains.annotations.NotNull
    private final java.lang.String appLanguage;

    @com.google.gson.annotations.SerializedName(value = "mediaWatermarkEnabled")
    private final boolean mediaWatermarkEnabled;

    /**
     * The list reference is stored and returned as is, with no copy, so changes made through
     * getBots() or by the caller alter this object and its hashCode.
     */
    @com.google.gson.annotations.SerializedName(value = "bots")
    @org.jetbrains.annotations.Nullable
    private final java.util.List<app.bot.Bot> bots;

    /**
     * Boxed so that an absent project can be null; equals compares by value through Long.equals.
     */
    @Nullable
    @SerializedName(value = "projectId")
    private final Long projectId;

    @SerializedName(value = "isInHomepage")
    private final boolean isInHomepage;

    /**
     * chatType, bots and projectId may be null; appLanguage must not be, because hashCode calls
     * appLanguage.hashCode().
     */
    public SetChatConfigParams(@Nullable
    java.lang.Integer chatType, @org.jetbrains.annotations.NotNull
    java.lang.String appLanguage, boolean mediaWatermarkEnabled, @Nullable
    java.util.List<app.bot.Bot> bots, @Nullable
    Long projectId, boolean isInHomepage) {
        super();
        this.chatType = chatType;
        this.appLanguage = appLanguage;
        this.mediaWatermarkEnabled = mediaWatermarkEnabled;
        this.bots = bots;
        this.projectId = projectId;
        this.isInHomepage = isInHomepage;
    }

    /**
     * component1 to component6 return the same fields as the named getters, in constructor order.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Integer component1() {
        return chatType;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String component2() {
        return appLanguage;
    }

    public final boolean component3() {
        return mediaWatermarkEnabled;
    }

    @org.jetbrains.annotations.Nullable
    public final java.util.List<app.bot.Bot> component4() {
        return bots;
    }

    @Nullable
    public final Long component5() {
        return projectId;
    }

    public final boolean component6() {
        return isInHomepage;
    }

    /**
     * Every argument is required, and the new instance shares the list it is given rather than
     * copying it.
     */
    @NotNull
    public final SetChatConfigParams copy(@Nullable
    Integer chatType, @NotNull
    String appLanguage, boolean mediaWatermarkEnabled, @Nullable
    List<Bot> bots, @Nullable
    Long projectId, boolean isInHomepage) {
        return new SetChatConfigParams(chatType, appLanguage, mediaWatermarkEnabled, bots, projectId, isInHomepage);
    }

    @NotNull
    public final java.lang.String getAppLanguage() {
        return appLanguage;
    }

    @Nullable
    public final java.lang.Integer getChatType() {
        return chatType;
    }

    public final boolean isInHomepage() {
        return isInHomepage;
    }

    public final boolean isMediaWatermarkEnabled() {
        return mediaWatermarkEnabled;
    }

    @Nullable
    public final java.util.List<app.bot.Bot> getBots() {
        return bots;
    }

    @Nullable
    public final java.lang.Long getProjectId() {
        return projectId;
    }

    /**
     * bots is compared with List.equals, so lists match only when they hold equal elements in the
     * same order.
     */
    @java.lang.Override()
    public boolean equals(@Nullable()
    java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetChatConfigParams)) {
            return false;
        }
        SetChatConfigParams other = (SetChatConfigParams) obj;
        if (!java.util.Objects.equals(chatType, other.chatType)) {
            return false;
        }
        if (!java.util.Objects.equals(appLanguage, other.appLanguage)) {
            return false;
        }
        if (mediaWatermarkEnabled != other.mediaWatermarkEnabled) {
            return false;
        }
        if (!java.util.Objects.equals(bots, other.bots)) {
            return false;
        }
        if (!java.util.Objects.equals(projectId, other.projectId)) {
            return false;
        }
        return isInHomepage == other.isInHomepage;
    }

    @java.lang.Override()
    public int hashCode() {
        // A null chatType adds 0; for chatType 2 and appLanguage "" the first step gives 2*31+0 =
        // 62, and then watermark false gives 62*31+1237 = 3159.
        int result = (chatType == null ? 0 : chatType.hashCode()) * 31 + appLanguage.hashCode();
        result = result * 31 + Boolean.hashCode(mediaWatermarkEnabled);
        // A null list and an empty list hash differently: null adds 0, while an empty list's
        // hashCode is 1.
        result = result * 31 + (bots == null ? 0 : bots.hashCode());
        result = result * 31 + (projectId == null ? 0 : projectId.hashCode());
        return result * 31 + Boolean.hashCode(isInHomepage);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "SetChatConfigParams(chatType=" + chatType + ", appLanguage=" + appLanguage + ", mediaWatermarkEnabled="
                + mediaWatermarkEnabled + ", bots=" + bots + ", projectId=" + projectId + ", isInHomepage="
                + isInHomepage + ")";
    }
}
