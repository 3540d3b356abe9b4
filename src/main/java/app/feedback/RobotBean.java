/*
 * Holds a single robot record that Gson fills from JSON through the SerializedName keys, and
 * carries it across Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * go through the same 29 fields in the same order. Each nullable boxed number, Boolean, nested
 * model and list is preceded by a 0/1 presence int, so the two methods must always change
 * together. The mask-taking constructor and copy$default choose, bit by bit, either a fixed
 * default or the current value, and the no-argument constructor sets every bit to get an
 * all-default bean. equals, hashCode, toString and the positional componentN accessors cover all
 * fields, while helper methods map the integer robotType and showType codes to enum constants and
 * build a RobotKey.
 */
package app.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import chat2.ChatExample;

import com.google.gson.annotations.SerializedName;

import app.response.ImageModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Final class whose whole state lives in its instance fields; implementing Parcelable lets an
 * instance be flattened into an Android Parcel and rebuilt from one by CREATOR.
 */
public final class RobotBean implements Parcelable {
    /**
     * The Parcelable contract requires a public static field with exactly this name, which Android
     * looks up to unparcel instances, so renaming or removing it breaks reading beans back from a
     * Parcel.
     */
    @NotNull
    public static final Parcelable.Creator<RobotBean> CREATOR = new Creator();
    /**
     * Gson fills this from either the "robotID" key or the "id" key, so both payload shapes land
     * on the same numeric id; isDefaultRobot and toRobotKey read it, and robotIdStr is a separate
     * field that is never derived from it here.
     */
    @SerializedName(alternate = {"id"}, value = "robotID")
    private final long robotId;
    /**
     * Required non-null: the constructor, copy and setName all reject null and the no-argument
     * path stores "", which lets hashCode call name.hashCode() without a null test.
     */
    @NotNull
    @SerializedName("name")
    private String name;
    /**
     * Nullable and replaceable through setAvatarInfo after construction; since equals and hashCode
     * include it, replacing it changes the bean's identity in hash-based collections.
     */
    @Nullable
    @SerializedName("avatarInfo")
    private ImageModel avatarInfo;
    /**
     * Same non-null rule as name, enforced by the constructor, copy and setPrompt, with "" as the
     * default.
     */
    @NotNull
    @SerializedName("prompt")
    private String prompt;
    /**
     * Boxed so that an absent value (null) stays distinct from 0; in a parcel it is a presence int
     * followed by the int value only when non-null.
     */
    @SerializedName("popular")
    @Nullable
    private final Integer popular;
    /**
     * The JSON key is "status", but this field, the constructor, getters and toString call it
     * reviewStatus.
     */
    @SerializedName("status")
    private final int reviewStatus;
    /**
     * This and the three counts below are nullable Longs, so null and 0 are different states; each
     * is parcelled as a presence flag then a long. Example: chatCount 0 writes 1 then 0L, while
     * null writes just 0.
     */
    @SerializedName("chatCount")
    @Nullable
    private final Long chatCount;
    @SerializedName("viewCount")
    @Nullable
    private final Long viewCount;
    @SerializedName("likeCount")
    @Nullable
    private final Long likeCount;
    @SerializedName("faqCount")
    @Nullable
    private final Long faqCount;
    /**
     * Kept as a string, unlike updateTime and chatTime, which are longs; it must be non-null and
     * defaults to "".
     */
    @NotNull
    @SerializedName("createTime")
    private final String createTime;
    @SerializedName("updateTime")
    private final long updateTime;
    /**
     * Raw integer code; getRobotTypeEnum maps it to an ImpressionManager constant and yields
     * UNKNOWN for any value that matches none of them.
     */
    @SerializedName("robotType")
    private final int robotType;
    /**
     * Parcelled as a plain 1/0 int with no presence flag, since a primitive boolean cannot be
     * null.
     */
    @SerializedName("isNew")
    private final boolean isNew;
    @SerializedName("introduce")
    @Nullable
    private String introduce;
    @SerializedName("shareUrl")
    @Nullable
    private String shareUrl;
    /**
     * Tri-state Boolean: null, false and true all survive a parcel round trip because a presence
     * int precedes the 1/0 value. Example: false writes 1 then 0, null writes only 0.
     */
    @SerializedName("canShareChat")
    @Nullable
    private Boolean canShareChat;
    @SerializedName("creatorID")
    @Nullable
    private String creatorId;
    @SerializedName("message")
    @Nullable
    private final String message;
    /**
     * Can be null after parsing or unparceling, but the mask constructor substitutes Boolean.FALSE
     * rather than null when its bit is set, so a bean from the no-argument constructor reports
     * false here.
     */
    @SerializedName("canFeedback")
    @Nullable
    private final Boolean canFeedback;
    @SerializedName("chatTime")
    private final long chatTime;
    @SerializedName("needFullFetch")
    private final boolean needFullFetch;
    /**
     * Nullable list; a parcel stores a presence flag, the size, then each element through its own
     * writeToParcel. The mask constructor defaults it to an empty list, not null, so readers of
     * getSupportFormList must handle both null and empty.
     */
    @SerializedName("supportForm")
    @Nullable
    private final List<SupportForm> supportForm;
    @SerializedName("supportMultimodal")
    @Nullable
    private final List<SupportMultimodal> supportMultimodal;
    /**
     * Non-null string defaulting to ""; the constructor's null-check message uses the JSON
     * spelling lastChatID.
     */
    @NotNull
    @SerializedName("lastChatID")
    private final String lastChatId;
    /**
     * Non-null string defaulting to "", with the same checks as the other required strings.
     */
    @NotNull
    @SerializedName("disableShareToast")
    private final String disableShareToast;

    /**
     * Integer code read by getShowTypeEnum; when defaulted through the mask constructor it takes
     * BetaConfig.PUBLIC's value rather than 0.
     */
    @SerializedName("showType")
    private final int showType;

    /**
     * Mutable through setSugCategoriesData; parcelled as a flag plus ChatExample's own parcel
     * form, and printed by toString under the label chatExample.
     */
    @SerializedName("sugCategoriesData")
    @Nullable
    private ChatExample sugCategoriesData;
    /**
     * Non-null, defaulting to "", and independent of robotId; equals compares both, so two beans
     * with the same numeric id but different robotIdStr are unequal.
     */
    @NotNull
    @SerializedName("robotIDStr")
    private final String robotIdStr;

    /**
     * Writes every field in declaration order, and createFromParcel must read them in exactly that
     * order and encoding, because a Parcel carries no field names and one mismatch shifts every
     * later read. Strings go through writeString, which already encodes null, so they need no
     * separate flag.
     */
    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.robotId);
        dest.writeString(this.name);
        ImageModel avatarInfo = this.avatarInfo;
        // For nested Parcelables the flag comes first, so the reader knows whether to invoke
        // ImageModel.CREATOR at all; without it a null could not be told apart from the first int
        // of a real ImageModel.
        if (avatarInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            avatarInfo.writeToParcel(dest, flags);
        }
        dest.writeString(this.prompt);
        Integer popular = this.popular;
        if (popular == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(popular.intValue());
        }
        dest.writeInt(this.reviewStatus);
        Long chatCount = this.chatCount;
        if (chatCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(chatCount.longValue());
        }
        Long viewCount = this.viewCount;
        if (viewCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(viewCount.longValue());
        }
        Long likeCount = this.likeCount;
        if (likeCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(likeCount.longValue());
        }
        Long faqCount = this.faqCount;
        if (faqCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(faqCount.longValue());
        }
        dest.writeString(this.createTime);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.robotType);
        dest.writeInt(this.isNew ? 1 : 0);
        dest.writeString(this.introduce);
        dest.writeString(this.shareUrl);
        Boolean canShareChat = this.canShareChat;
        if (canShareChat == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(canShareChat ? 1 : 0);
        }
        dest.writeString(this.creatorId);
        dest.writeString(this.message);
        Boolean canFeedback = this.canFeedback;
        if (canFeedback == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(canFeedback ? 1 : 0);
        }
        dest.writeLong(this.chatTime);
        dest.writeInt(this.needFullFetch ? 1 : 0);
        List<SupportForm> supportForms = this.supportForm;
        if (supportForms == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The size follows the presence flag so the reader can preallocate and loop that many
            // times, after which each SupportForm appends its own data. An empty list writes 1
            // then 0 and comes back empty, still distinct from null.
            dest.writeInt(supportForms.size());
            for (SupportForm supportForm : supportForms) {
                supportForm.writeToParcel(dest, flags);
            }
        }
        List<SupportMultimodal> supportMultimodals = this.supportMultimodal;
        if (supportMultimodals == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(supportMultimodals.size());
            for (SupportMultimodal supportMultimodal : supportMultimodals) {
                supportMultimodal.writeToParcel(dest, flags);
            }
        }
        dest.writeString(this.lastChatId);
        dest.writeString(this.disableShareToast);
        dest.writeInt(this.showType);
        // Written second to last, matching the order in which createFromParcel's trailing
        // constructor arguments read it.
        ChatExample sugCategories = this.sugCategoriesData;
        if (sugCategories == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            sugCategories.writeToParcel(dest, flags);
        }
        dest.writeString(this.robotIdStr);
    }

    /**
     * Stateless factory behind CREATOR that turns parcels produced by writeToParcel back into
     * beans.
     */
    public static final class Creator implements Parcelable.Creator<RobotBean> {
        @Override
        public final RobotBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long robotId = parcel.readLong();
            String name = parcel.readString();
            // A flag of 0 yields null and skips ImageModel's data entirely; any other flag hands
            // the same parcel position to ImageModel.CREATOR.
            ImageModel avatarInfo = parcel.readInt() == 0 ? null : ImageModel.CREATOR.createFromParcel(parcel);
            String prompt = parcel.readString();
            Integer popular = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            int status = parcel.readInt();
            Long chatCount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Long viewCount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Long likeCount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Long faqCount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String createTime = parcel.readString();
            long updateTime = parcel.readLong();
            int robotType = parcel.readInt();
            // Any non-zero int reads as true, matching the 1/0 written for isNew.
            boolean isNew = parcel.readInt() != 0;
            String introduce = parcel.readString();
            String shareUrl = parcel.readString();
            // Two ints for a Boolean: the presence flag, then the value, where any non-zero reads
            // as true.
            Boolean canShareChat = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String creatorId = parcel.readString();
            String message = parcel.readString();
            Boolean canFeedback = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            long chatTime = parcel.readLong();
            boolean needFullFetch = parcel.readInt() != 0;
            ArrayList supportForms;
            // Starts as null so the block below only has to assign it when the flag is non-zero,
            // whereas supportForms is assigned in both branches.
            ArrayList supportMultimodals = null;
            if (parcel.readInt() == 0) {
                supportForms = null;
            } else {
                int formCount = parcel.readInt();
                supportForms = new ArrayList(formCount);
                // Runs formCount times; the count came from size(), so for a parcel from
                // writeToParcel it is zero or more. Example: a count of 2 reads two SupportForm
                // records in turn from the current position.
                for (int i = 0; i != formCount; i++) {
                    supportForms.add(SupportForm.CREATOR.createFromParcel(parcel));
                }
            }
            if (parcel.readInt() != 0) {
                int multimodalCount = parcel.readInt();
                supportMultimodals = new ArrayList(multimodalCount);
                for (int i = 0; i != multimodalCount; i++) {
                    supportMultimodals.add(SupportMultimodal.CREATOR.createFromParcel(parcel));
                }
            }
            // The last five fields are read inside the argument list, and Java evaluates arguments
            // left to right, so lastChatId, disableShareToast, showType, the ChatExample flag and
            // body, and robotIdStr are read in exactly the order they were written. Reordering
            // these arguments would desynchronise the stream.
            return new RobotBean(robotId, name, avatarInfo, prompt, popular, status, chatCount, viewCount, likeCount, faqCount, createTime, updateTime, robotType, isNew, introduce, shareUrl, canShareChat, creatorId, message, canFeedback, chatTime, needFullFetch, supportForms, supportMultimodals, parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : ChatExample.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override
        public final RobotBean[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as the
            // Parcelable.Creator contract expects for typed array reads.
            return new RobotBean[size];
        }
    }

    public RobotBean() {
        // The mask 536870911 is 0x1FFFFFFF, which is 2^29 − 1, so all 29 low bits are set and
        // every argument here is replaced. The result is 0 for numbers, "" for required strings,
        // null for most optional values, empty lists, Boolean.FALSE for canFeedback and
        // BetaConfig.PUBLIC's value for showType.
        this(0L, null, null, null, null, 0, null, null, null, null, null, 0L, 0, false, null, null, null, null, null, null, 0L, false, null, null, null, null, 0, null, null, 536870911, null);
    }

    @Override
    public final int describeContents() {
        // Returning 0 states that the flattened contents include no file descriptors.
        return 0;
    }

    /**
     * Checks the six required strings before any assignment, so a null among them throws and
     * leaves no half-built bean. Other references are stored as given, so a list passed in remains
     * shared with the caller.
     */
    public RobotBean(long robotId, @NotNull String name, @Nullable ImageModel avatarInfo, @NotNull String prompt, @Nullable Integer popular, int reviewStatus, @Nullable Long chatCount, @Nullable Long viewCount, @Nullable Long likeCount, @Nullable Long faqCount, @NotNull String createTime, long updateTime, int robotType, boolean isNew, @Nullable String introduce, @Nullable String shareUrl, @Nullable Boolean canShareChat, @Nullable String creatorId, @Nullable String message, @Nullable Boolean canFeedback, long chatTime, boolean needFullFetch, @Nullable List<SupportForm> supportForm, @Nullable List<SupportMultimodal> supportMultimodal, @NotNull String lastChatId, @NotNull String disableShareToast, int showType, @Nullable ChatExample sugCategoriesData, @NotNull String robotIdStr) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        Intrinsics.checkNotNullParameter(lastChatId, "lastChatID");
        Intrinsics.checkNotNullParameter(disableShareToast, "disableShareToast");
        Intrinsics.checkNotNullParameter(robotIdStr, "robotIDStr");
        this.robotId = robotId;
        this.name = name;
        this.avatarInfo = avatarInfo;
        this.prompt = prompt;
        this.popular = popular;
        this.reviewStatus = reviewStatus;
        this.chatCount = chatCount;
        this.viewCount = viewCount;
        this.likeCount = likeCount;
        this.faqCount = faqCount;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.robotType = robotType;
        this.isNew = isNew;
        this.introduce = introduce;
        this.shareUrl = shareUrl;
        this.canShareChat = canShareChat;
        this.creatorId = creatorId;
        this.message = message;
        this.canFeedback = canFeedback;
        this.chatTime = chatTime;
        this.needFullFetch = needFullFetch;
        this.supportForm = supportForm;
        this.supportMultimodal = supportMultimodal;
        this.lastChatId = lastChatId;
        this.disableShareToast = disableShareToast;
        this.showType = showType;
        this.sugCategoriesData = sugCategoriesData;
        this.robotIdStr = robotIdStr;
    }

    // Every bit set in mask replaces the matching argument with its default value.
    public RobotBean(long robotId, String name, ImageModel avatarInfo, String prompt, Integer popular, int reviewStatus, Long chatCount, Long viewCount, Long likeCount, Long faqCount, String createTime, long updateTime, int robotType, boolean isNew, String introduce, String shareUrl, Boolean canShareChat, String creatorId, String message, Boolean canFeedback, long chatTime, boolean needFullFetch, List supportForm, List supportMultimodal, String lastChatId, String disableShareToast, int showType, ChatExample sugCategoriesData, String robotIdStr, int mask, DefaultConstructorMarker marker) {
        // Bit n, counting from 0, belongs to the n-th parameter in declaration order. Example:
        // 0x400 is bit 10, createTime, which becomes "", and 0x4000000 is bit 26, showType, which
        // becomes BetaConfig.PUBLIC's value. Defaults are settled before delegating, so the main
        // constructor's null checks see "" rather than null for unset required strings.
        this((mask & 1) != 0 ? 0L : robotId, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? null : avatarInfo, (mask & 8) != 0 ? "" : prompt, (mask & 0x10) != 0 ? null : popular, (mask & 0x20) != 0 ? 0 : reviewStatus, (mask & 0x40) != 0 ? null : chatCount, (mask & 0x80) != 0 ? null : viewCount, (mask & 0x100) != 0 ? null : likeCount, (mask & 0x200) != 0 ? null : faqCount, (mask & 0x400) != 0 ? "" : createTime, (mask & 0x800) != 0 ? 0L : updateTime, (mask & 0x1000) != 0 ? 0 : robotType, (mask & 0x2000) != 0 ? false : isNew, (mask & 0x4000) != 0 ? null : introduce, (mask & 0x8000) != 0 ? null : shareUrl, (mask & 0x10000) != 0 ? null : canShareChat, (mask & 0x20000) != 0 ? null : creatorId, (mask & 0x40000) != 0 ? null : message, (mask & 0x80000) != 0 ? Boolean.FALSE : canFeedback, (mask & 0x100000) != 0 ? 0L : chatTime, (mask & 0x200000) != 0 ? false : needFullFetch, (mask & 0x400000) != 0 ? CollectionsKt.emptyList() : supportForm, (mask & 0x800000) != 0 ? CollectionsKt.emptyList() : supportMultimodal, (mask & 0x1000000) != 0 ? "" : lastChatId, (mask & 0x2000000) != 0 ? "" : disableShareToast, (mask & 0x4000000) != 0 ? BetaConfig.PUBLIC.getValue() : showType, (mask & 0x8000000) != 0 ? null : sugCategoriesData, (mask & 0x10000000) != 0 ? "" : robotIdStr);
    }

    public final long getRobotId() {
        return this.robotId;
    }

    @Nullable
    public final String getIntroduce() {
        return this.introduce;
    }

    @Nullable
    public final Integer getPopular() {
        return this.popular;
    }

    public final int getReviewStatus() {
        return this.reviewStatus;
    }

    @NotNull
    public final String getCreateTime() {
        return this.createTime;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final int getShowType() {
        return this.showType;
    }

    @Nullable
    public final ImageModel getAvatarInfo() {
        return this.avatarInfo;
    }

    @Nullable
    public final Long getViewCount() {
        return this.viewCount;
    }

    public final boolean isNewRobot() {
        return this.isNew;
    }

    /**
     * True only when the numeric id equals 1; robotIdStr is not consulted, and a bean with an
     * unset numeric id (0) is not treated as the default one.
     */
    public final boolean isDefaultRobot() {
        return this.robotId == 1;
    }

    /**
     * Compares showType with PUBLIC, then PRIVATE, then FRIEND_SHARE. Any other code falls back to
     * PUBLIC, the same result as an exact PUBLIC match, so callers cannot tell an unknown code
     * from PUBLIC through this method; getShowType still gives the raw int.
     */
    @NotNull
    public final BetaConfig getShowTypeEnum() {
        int i = this.showType;
        BetaConfig betaConfig = BetaConfig.PUBLIC;
        if (i != betaConfig.getValue()) {
            BetaConfig betaConfig2 = BetaConfig.PRIVATE;
            if (i != betaConfig2.getValue()) {
                BetaConfig betaConfig3 = BetaConfig.FRIEND_SHARE;
                return i == betaConfig3.getValue() ? betaConfig3 : betaConfig;
            }
            return betaConfig2;
        }
        return betaConfig;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints all 29 fields in declaration order, but some labels differ from the field names:
        // id for robotId, chatExample for sugCategoriesData, and lastChatID and robotIDStr for the
        // last two strings.
        return "RobotBean(id=" + this.robotId + ", name=" + this.name + ", avatarInfo=" + this.avatarInfo + ", prompt=" + this.prompt + ", popular=" + this.popular + ", reviewStatus=" + this.reviewStatus + ", chatCount=" + this.chatCount + ", viewCount=" + this.viewCount + ", likeCount=" + this.likeCount + ", faqCount=" + this.faqCount + ", createTime=" + this.createTime + ", updateTime=" + this.updateTime + ", robotType=" + this.robotType + ", isNew=" + this.isNew + ", introduce=" + this.introduce + ", shareUrl=" + this.shareUrl + ", canShareChat=" + this.canShareChat + ", creatorId=" + this.creatorId + ", message=" + this.message + ", canFeedback=" + this.canFeedback + ", chatTime=" + this.chatTime + ", needFullFetch=" + this.needFullFetch + ", supportForm=" + this.supportForm + ", supportMultimodal=" + this.supportMultimodal + ", lastChatID=" + this.lastChatId + ", disableShareToast=" + this.disableShareToast + ", showType=" + this.showType + ", chatExample=" + this.sugCategoriesData + ", robotIDStr=" + this.robotIdStr + ")";
    }

    @NotNull
    public final String getPrompt() {
        return this.prompt;
    }

    /**
     * Changing this, or any other field that has a setter, changes equals and hashCode, so a bean
     * should not be mutated while it serves as a key in a hash-based collection.
     */
    public final void setAvatarInfo(@Nullable ImageModel imageModel) {
        this.avatarInfo = imageModel;
    }

    public final void setCanShareChat(@Nullable Boolean canShareChat) {
        this.canShareChat = canShareChat;
    }

    public final void setSugCategoriesData(@Nullable ChatExample chatExample) {
        this.sugCategoriesData = chatExample;
    }

    public final void setCreatorId(@Nullable String creatorId) {
        this.creatorId = creatorId;
    }

    public final void setIntroduce(@Nullable String introduce) {
        this.introduce = introduce;
    }

    @Nullable
    public final Long getChatCount() {
        return this.chatCount;
    }

    @Nullable
    public final Long getLikeCount() {
        return this.likeCount;
    }

    public final void setName(@NotNull String name) {
        // Rejects null, keeping name non-null for hashCode, toRobotKey and writeToParcel.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    @NotNull
    public final RobotKey toRobotKey() {
        // Builds the key from name and the numeric robotId rendered in decimal, so robotId 42
        // gives "42"; robotIdStr is not used, so the two values can disagree.
        return new RobotKey(this.name, String.valueOf(this.robotId));
    }

    @Nullable
    public final Boolean getCanFeedback() {
        return this.canFeedback;
    }

    @Nullable
    public final Long getFaqCount() {
        return this.faqCount;
    }

    @NotNull
    public final String getDisableShareToast() {
        return this.disableShareToast;
    }

    public final void setPrompt(@NotNull String prompt) {
        // Rejects null, keeping prompt non-null for hashCode and writeToParcel.
        Intrinsics.checkNotNullParameter(prompt, "<set-?>");
        this.prompt = prompt;
    }

    public final void setShareUrl(@Nullable String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @NotNull
    public final String getRobotIdStr() {
        return this.robotIdStr;
    }

    /**
     * Applies the same six non-null checks as the constructor and returns a new bean; nested
     * models and lists are passed by reference, so the copy shares them with whatever was passed
     * in.
     */
    @NotNull
    public final RobotBean copy(long robotId, @NotNull String name, @Nullable ImageModel avatarInfo, @NotNull String prompt, @Nullable Integer popular, int reviewStatus, @Nullable Long chatCount, @Nullable Long viewCount, @Nullable Long likeCount, @Nullable Long faqCount, @NotNull String createTime, long updateTime, int robotType, boolean isNew, @Nullable String introduce, @Nullable String shareUrl, @Nullable Boolean canShareChat, @Nullable String creatorId, @Nullable String message, @Nullable Boolean canFeedback, long chatTime, boolean needFullFetch, @Nullable List<SupportForm> supportForm, @Nullable List<SupportMultimodal> supportMultimodal, @NotNull String lastChatId, @NotNull String disableShareToast, int showType, @Nullable ChatExample sugCategoriesData, @NotNull String robotIdStr) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        Intrinsics.checkNotNullParameter(lastChatId, "lastChatID");
        Intrinsics.checkNotNullParameter(disableShareToast, "disableShareToast");
        Intrinsics.checkNotNullParameter(robotIdStr, "robotIDStr");
        return new RobotBean(robotId, name, avatarInfo, prompt, popular, reviewStatus, chatCount, viewCount, likeCount, faqCount, createTime, updateTime, robotType, isNew, introduce, shareUrl, canShareChat, creatorId, message, canFeedback, chatTime, needFullFetch, supportForm, supportMultimodal, lastChatId, disableShareToast, showType, sugCategoriesData, robotIdStr);
    }

    public static RobotBean copy$default(RobotBean robotBean, long robotId, String name, ImageModel avatarInfo, String prompt, Integer popular, int reviewStatus, Long chatCount, Long viewCount, Long likeCount, Long faqCount, String createTime, long updateTime, int robotType, boolean isNew, String introduce, String shareUrl, Boolean canShareChat, String creatorId, String message, Boolean canFeedback, long chatTime, boolean needFullFetch, List supportForm, List supportMultimodal, String lastChatId, String disableShareToast, int showType, ChatExample sugCategoriesData, String robotIdStr, int mask, Object obj) {
        // Here a set bit keeps the receiver's current value rather than a fixed default, using the
        // same bit-per-parameter layout as the mask constructor. Example: a mask of 0x1FFFFFFF
        // with bit 0x2 cleared copies every field from robotBean except name, which comes from the
        // argument.
        return robotBean.copy((mask & 1) != 0 ? robotBean.robotId : robotId, (mask & 2) != 0 ? robotBean.name : name, (mask & 4) != 0 ? robotBean.avatarInfo : avatarInfo, (mask & 8) != 0 ? robotBean.prompt : prompt, (mask & 16) != 0 ? robotBean.popular : popular, (mask & 32) != 0 ? robotBean.reviewStatus : reviewStatus, (mask & 64) != 0 ? robotBean.chatCount : chatCount, (mask & 128) != 0 ? robotBean.viewCount : viewCount, (mask & 256) != 0 ? robotBean.likeCount : likeCount, (mask & 512) != 0 ? robotBean.faqCount : faqCount, (mask & 1024) != 0 ? robotBean.createTime : createTime, (mask & 2048) != 0 ? robotBean.updateTime : updateTime, (mask & 4096) != 0 ? robotBean.robotType : robotType, (mask & 8192) != 0 ? robotBean.isNew : isNew, (mask & 16384) != 0 ? robotBean.introduce : introduce, (mask & 32768) != 0 ? robotBean.shareUrl : shareUrl, (mask & 65536) != 0 ? robotBean.canShareChat : canShareChat, (mask & 131072) != 0 ? robotBean.creatorId : creatorId, (mask & 262144) != 0 ? robotBean.message : message, (mask & 524288) != 0 ? robotBean.canFeedback : canFeedback, (mask & 1048576) != 0 ? robotBean.chatTime : chatTime, (mask & 2097152) != 0 ? robotBean.needFullFetch : needFullFetch, (mask & 4194304) != 0 ? robotBean.supportForm : supportForm, (mask & 8388608) != 0 ? robotBean.supportMultimodal : supportMultimodal, (mask & 16777216) != 0 ? robotBean.lastChatId : lastChatId, (mask & 33554432) != 0 ? robotBean.disableShareToast : disableShareToast, (mask & 67108864) != 0 ? robotBean.showType : showType, (mask & 134217728) != 0 ? robotBean.sugCategoriesData : sugCategoriesData, (mask & 268435456) != 0 ? robotBean.robotIdStr : robotIdStr);
    }

    @Nullable
    public final Boolean getCanShareChat() {
        return this.canShareChat;
    }

    public final int getRobotType() {
        return this.robotType;
    }

    @Nullable
    public final String getShareUrl() {
        return this.shareUrl;
    }

    @Nullable
    public final String getCreatorId() {
        return this.creatorId;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public final long getChatTime() {
        return this.chatTime;
    }

    public final boolean isNeedFullFetch() {
        return this.needFullFetch;
    }

    @Nullable
    public final List<SupportForm> getSupportFormList() {
        return this.supportForm;
    }

    @Nullable
    public final List<SupportMultimodal> getSupportMultimodalList() {
        return this.supportMultimodal;
    }

    @NotNull
    public final String getLastChatId() {
        return this.lastChatId;
    }

    /**
     * Checks Normal, FileHelper, Feedback, Web and Yingshi in that order and returns the first
     * whose value equals robotType; any other code yields UNKNOWN, unlike getShowTypeEnum, which
     * falls back to a real constant.
     */
    @NotNull
    public final ImpressionManager getRobotTypeEnum() {
        int i = this.robotType;
        ImpressionManager impressionManager = ImpressionManager.Normal;
        if (i != impressionManager.getValue()) {
            ImpressionManager impressionManager2 = ImpressionManager.FileHelper;
            if (i != impressionManager2.getValue()) {
                ImpressionManager impressionManager3 = ImpressionManager.Feedback;
                if (i != impressionManager3.getValue()) {
                    ImpressionManager impressionManager4 = ImpressionManager.Web;
                    if (i != impressionManager4.getValue()) {
                        ImpressionManager impressionManager5 = ImpressionManager.Yingshi;
                        return (i == impressionManager5.getValue() ? impressionManager5 : ImpressionManager.UNKNOWN);
                    }
                    return impressionManager4;
                }
                return impressionManager3;
            }
            return impressionManager2;
        }
        return impressionManager;
    }

    @Nullable
    public final ChatExample getSugCategories() {
        return this.sugCategoriesData;
    }

    /**
     * The componentN accessors return fields in constructor order, 1 for robotId through 29 for
     * robotIdStr, so Kotlin positional destructuring lines up with the constructor arguments.
     */
    public final long component1() {
        return this.robotId;
    }

    @NotNull
    public final String component2() {
        return this.name;
    }

    @Nullable
    public final ImageModel component3() {
        return this.avatarInfo;
    }

    @NotNull
    public final String component4() {
        return this.prompt;
    }

    @Nullable
    public final Integer component5() {
        return this.popular;
    }

    public final int component6() {
        return this.reviewStatus;
    }

    @Nullable
    public final Long component7() {
        return this.chatCount;
    }

    @Nullable
    public final Long component8() {
        return this.viewCount;
    }

    @Nullable
    public final Long component9() {
        return this.likeCount;
    }

    @Nullable
    public final Long component10() {
        return this.faqCount;
    }

    @NotNull
    public final String component11() {
        return this.createTime;
    }

    public final long component12() {
        return this.updateTime;
    }

    public final int component13() {
        return this.robotType;
    }

    public final boolean component14() {
        return this.isNew;
    }

    @Nullable
    public final String component15() {
        return this.introduce;
    }

    @Nullable
    public final String component16() {
        return this.shareUrl;
    }

    @Nullable
    public final Boolean component17() {
        return this.canShareChat;
    }

    @Nullable
    public final String component18() {
        return this.creatorId;
    }

    @Nullable
    public final String component19() {
        return this.message;
    }

    @Nullable
    public final Boolean component20() {
        return this.canFeedback;
    }

    public final long component21() {
        return this.chatTime;
    }

    public final boolean component22() {
        return this.needFullFetch;
    }

    @Nullable
    public final List<SupportForm> component23() {
        return this.supportForm;
    }

    @Nullable
    public final List<SupportMultimodal> component24() {
        return this.supportMultimodal;
    }

    @NotNull
    public final String component25() {
        return this.lastChatId;
    }

    @NotNull
    public final String component26() {
        return this.disableShareToast;
    }

    public final int component27() {
        return this.showType;
    }

    @Nullable
    public final ChatExample component28() {
        return this.sugCategoriesData;
    }

    @NotNull
    public final String component29() {
        return this.robotIdStr;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RobotBean)) {
            return false;
        }
        RobotBean robotBean = (RobotBean) other;
        if (this.robotId != robotBean.robotId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, robotBean.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarInfo, robotBean.avatarInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prompt, robotBean.prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popular, robotBean.popular)) {
            return false;
        }
        if (this.reviewStatus != robotBean.reviewStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatCount, robotBean.chatCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewCount, robotBean.viewCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.likeCount, robotBean.likeCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.faqCount, robotBean.faqCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, robotBean.createTime)) {
            return false;
        }
        if (this.updateTime != robotBean.updateTime) {
            return false;
        }
        if (this.robotType != robotBean.robotType) {
            return false;
        }
        if (this.isNew != robotBean.isNew) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introduce, robotBean.introduce)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareUrl, robotBean.shareUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canShareChat, robotBean.canShareChat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorId, robotBean.creatorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, robotBean.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canFeedback, robotBean.canFeedback)) {
            return false;
        }
        if (this.chatTime != robotBean.chatTime) {
            return false;
        }
        if (this.needFullFetch != robotBean.needFullFetch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportForm, robotBean.supportForm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportMultimodal, robotBean.supportMultimodal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastChatId, robotBean.lastChatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disableShareToast, robotBean.disableShareToast)) {
            return false;
        }
        if (this.showType != robotBean.showType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sugCategoriesData, robotBean.sugCategoriesData)) {
            return false;
        }
        return Intrinsics.areEqual(this.robotIdStr, robotBean.robotIdStr);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.robotId);
        result = result * 31 + this.name.hashCode();
        ImageModel avatarInfo = this.avatarInfo;
        result = result * 31 + (avatarInfo == null ? 0 : avatarInfo.hashCode());
        result = result * 31 + this.prompt.hashCode();
        Integer popular = this.popular;
        result = result * 31 + (popular == null ? 0 : popular.hashCode());
        result = result * 31 + Integer.hashCode(this.reviewStatus);
        Long chatCount = this.chatCount;
        result = result * 31 + (chatCount == null ? 0 : chatCount.hashCode());
        Long viewCount = this.viewCount;
        result = result * 31 + (viewCount == null ? 0 : viewCount.hashCode());
        Long likeCount = this.likeCount;
        result = result * 31 + (likeCount == null ? 0 : likeCount.hashCode());
        Long faqCount = this.faqCount;
        result = result * 31 + (faqCount == null ? 0 : faqCount.hashCode());
        result = result * 31 + this.createTime.hashCode();
        result = result * 31 + Long.hashCode(this.updateTime);
        result = result * 31 + Integer.hashCode(this.robotType);
        result = result * 31 + Boolean.hashCode(this.isNew);
        String introduce = this.introduce;
        result = result * 31 + (introduce == null ? 0 : introduce.hashCode());
        String shareUrl = this.shareUrl;
        result = result * 31 + (shareUrl == null ? 0 : shareUrl.hashCode());
        Boolean canShareChat = this.canShareChat;
        result = result * 31 + (canShareChat == null ? 0 : canShareChat.hashCode());
        String creatorId = this.creatorId;
        result = result * 31 + (creatorId == null ? 0 : creatorId.hashCode());
        String message = this.message;
        result = result * 31 + (message == null ? 0 : message.hashCode());
        Boolean canFeedback = this.canFeedback;
        result = result * 31 + (canFeedback == null ? 0 : canFeedback.hashCode());
        result = result * 31 + Long.hashCode(this.chatTime);
        result = result * 31 + Boolean.hashCode(this.needFullFetch);
        List<SupportForm> supportForm = this.supportForm;
        result = result * 31 + (supportForm == null ? 0 : supportForm.hashCode());
        List<SupportMultimodal> supportMultimodal = this.supportMultimodal;
        result = result * 31 + (supportMultimodal == null ? 0 : supportMultimodal.hashCode());
        result = result * 31 + this.lastChatId.hashCode();
        result = result * 31 + this.disableShareToast.hashCode();
        result = result * 31 + Integer.hashCode(this.showType);
        ChatExample sugCategories = this.sugCategoriesData;
        result = result * 31 + (sugCategories == null ? 0 : sugCategories.hashCode());
        return result * 31 + this.robotIdStr.hashCode();
    }
}
