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
 * Robot record read from JSON through Gson and passed between components as a Parcelable. The
 * parcel layout in writeToParcel and createFromParcel must stay in the same field order. equals,
 * hashCode and copy cover all 29 fields.
 */
public final class RobotBean implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<RobotBean> CREATOR = new Creator();
    /**
     * JSON may carry this value under either "robotID" or "id". isDefaultRobot and toRobotKey use
     * this numeric value, not robotIDStr.
     */
    @SerializedName(alternate = {"id"}, value = "robotID")
    private final long a;
    @NotNull
    @SerializedName("name")
    private String b;
    @Nullable
    @SerializedName("avatarInfo")
    private ImageModel c;
    @NotNull
    @SerializedName("prompt")
    private String d;
    @SerializedName("popular")
    @Nullable
    private final Integer e;
    /**
     * The JSON key is "status", but the constructor, getters and toString call it reviewStatus.
     */
    @SerializedName("status")
    private final int f;
    @SerializedName("chatCount")
    @Nullable
    private final Long g;
    @SerializedName("viewCount")
    @Nullable
    private final Long h;
    @SerializedName("likeCount")
    @Nullable
    private final Long i;
    @SerializedName("faqCount")
    @Nullable
    private final Long j;
    @NotNull
    @SerializedName("createTime")
    private final String k;
    @SerializedName("updateTime")
    private final long l;
    @SerializedName("robotType")
    private final int m;
    @SerializedName("isNew")
    private final boolean n;
    @SerializedName("introduce")
    @Nullable
    private String o;
    @SerializedName("shareUrl")
    @Nullable
    private String p;
    @SerializedName("canShareChat")
    @Nullable
    private Boolean q;
    @SerializedName("creatorID")
    @Nullable
    private String r;
    @SerializedName("message")
    @Nullable
    private final String s;
    @SerializedName("canFeedback")
    @Nullable
    private final Boolean t;
    @SerializedName("chatTime")
    private final long u;
    @SerializedName("needFullFetch")
    private final boolean v;
    @SerializedName("supportForm")
    @Nullable
    private final List<SupportForm> w;
    @SerializedName("supportMultimodal")
    @Nullable
    private final List<SupportMultimodal> x;
    @NotNull
    @SerializedName("lastChatID")
    private final String y;
    @NotNull
    @SerializedName("disableShareToast")
    private final String z;

    /**
     * This is stored as a raw int. getShowTypeEnum maps it, and values it does not recognise read
     * as PUBLIC.
     */
    @SerializedName("showType")
    private final int A;

    @SerializedName("sugCategoriesData")
    @Nullable
    private ChatExample B;
    /**
     * This is a separate string form of the id. Nothing here keeps it in step with the numeric id.
     */
    @NotNull
    @SerializedName("robotIDStr")
    private final String C;

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        // The write order is the wire format. Any field added, removed or reordered here must
        // change at the same position in Creator.createFromParcel, or every later read is shifted.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.a);
        dest.writeString(this.b);
        ImageModel avatarInfo = this.c;
        // A nullable object is written as a presence int, 0 for null and 1 for present, followed
        // by its payload only when present.
        if (avatarInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            avatarInfo.writeToParcel(dest, flags);
        }
        dest.writeString(this.d);
        Integer popular = this.e;
        // Boxed numbers use the same flag first, so null and 0 stay distinct. For example, null
        // writes one int (0), and 5 writes two ints (1, 5).
        if (popular == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(popular.intValue());
        }
        dest.writeInt(this.f);
        Long chatCount = this.g;
        if (chatCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(chatCount.longValue());
        }
        Long viewCount = this.h;
        if (viewCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(viewCount.longValue());
        }
        Long likeCount = this.i;
        if (likeCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(likeCount.longValue());
        }
        Long faqCount = this.j;
        if (faqCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(faqCount.longValue());
        }
        dest.writeString(this.k);
        dest.writeLong(this.l);
        dest.writeInt(this.m);
        // Primitive booleans are written as 1 or 0, and the reader treats any non-zero value as
        // true.
        dest.writeInt(this.n ? 1 : 0);
        dest.writeString(this.o);
        dest.writeString(this.p);
        Boolean canShareChat = this.q;
        if (canShareChat == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // A nullable Boolean takes two ints: a presence flag, then 1 or 0. This keeps null,
            // false and true apart.
            dest.writeInt(canShareChat ? 1 : 0);
        }
        dest.writeString(this.r);
        dest.writeString(this.s);
        Boolean canFeedback = this.t;
        if (canFeedback == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(canFeedback ? 1 : 0);
        }
        dest.writeLong(this.u);
        dest.writeInt(this.v ? 1 : 0);
        List<SupportForm> supportForms = this.w;
        // A list writes its flag, then its size, then each element. A null list writes only 0,
        // while an empty list writes 1 and 0, so the two survive the round trip as different
        // values.
        if (supportForms == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(supportForms.size());
            for (SupportForm supportForm : supportForms) {
                supportForm.writeToParcel(dest, flags);
            }
        }
        List<SupportMultimodal> supportMultimodals = this.x;
        if (supportMultimodals == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(supportMultimodals.size());
            for (SupportMultimodal supportMultimodal : supportMultimodals) {
                supportMultimodal.writeToParcel(dest, flags);
            }
        }
        // These last five writes must match the order of the trailing arguments in the
        // createFromParcel constructor call.
        dest.writeString(this.y);
        dest.writeString(this.z);
        dest.writeInt(this.A);
        ChatExample sugCategories = this.B;
        if (sugCategories == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            sugCategories.writeToParcel(dest, flags);
        }
        dest.writeString(this.C);
    }

    /**
     * This reads the fields back in exactly the order writeToParcel wrote them. Every flag int
     * must be consumed before its payload.
     */
    public static final class Creator implements Parcelable.Creator<RobotBean> {
        @Override
        public final RobotBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long robotId = parcel.readLong();
            String name = parcel.readString();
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
            boolean isNew = parcel.readInt() != 0;
            String introduce = parcel.readString();
            String shareUrl = parcel.readString();
            Boolean canShareChat = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String creatorId = parcel.readString();
            String message = parcel.readString();
            Boolean canFeedback = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            long chatTime = parcel.readLong();
            boolean needFullFetch = parcel.readInt() != 0;
            ArrayList supportForms;
            // This stays null unless the presence flag is non-zero, which mirrors the null branch
            // for supportForms above.
            ArrayList supportMultimodals = null;
            if (parcel.readInt() == 0) {
                supportForms = null;
            } else {
                // A count of 0 yields an empty list, not null.
                int formCount = parcel.readInt();
                supportForms = new ArrayList(formCount);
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
            // The last five values are read inside the argument list. This works only because Java
            // evaluates arguments left to right, which matches the write order lastChatID,
            // disableShareToast, showType, sugCategoriesData, robotIDStr. Moving these arguments,
            // or pulling them into locals in a different order, would misread the parcel.
            return new RobotBean(robotId, name, avatarInfo, prompt, popular, status, chatCount, viewCount, likeCount, faqCount, createTime, updateTime, robotType, isNew, introduce, shareUrl, canShareChat, creatorId, message, canFeedback, chatTime, needFullFetch, supportForms, supportMultimodals, parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : ChatExample.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override
        public final RobotBean[] newArray(int i) {
            // The returned array holds only nulls, and the framework fills it.
            return new RobotBean[i];
        }
    }

    /**
     * Mask 536870911 is 0x1FFFFFFF, or 2^29 - 1. That sets bits 0 to 28, one per parameter, so
     * every argument is replaced by its default. This gives "" for the non-null strings, 0 or
     * false for primitives, empty lists, Boolean.FALSE for canFeedback, and BetaConfig.PUBLIC's
     * value for showType. Gson uses this no-arg constructor, so keys missing from the JSON keep
     * these defaults.
     */
    public RobotBean() {
        this(0L, null, null, null, null, 0, null, null, null, null, null, 0L, 0, false, null, null, null, null, null, null, 0L, false, null, null, null, null, 0, null, null, 536870911, null);
    }

    @Override
    public final int describeContents() {
        // 0 means no special contents, such as file descriptors, are written.
        return 0;
    }

    /**
     * The six non-null String parameters are checked and throw on null. Nullable parameters are
     * stored as given.
     */
    public RobotBean(long robotId, @NotNull String name, @Nullable ImageModel avatarInfo, @NotNull String prompt, @Nullable Integer popular, int reviewStatus, @Nullable Long chatCount, @Nullable Long viewCount, @Nullable Long likeCount, @Nullable Long faqCount, @NotNull String createTime, long updateTime, int robotType, boolean isNew, @Nullable String introduce, @Nullable String shareUrl, @Nullable Boolean canShareChat, @Nullable String creatorId, @Nullable String message, @Nullable Boolean canFeedback, long chatTime, boolean needFullFetch, @Nullable List<SupportForm> supportForm, @Nullable List<SupportMultimodal> supportMultimodal, @NotNull String lastChatId, @NotNull String disableShareToast, int showType, @Nullable ChatExample sugCategoriesData, @NotNull String robotIdStr) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        Intrinsics.checkNotNullParameter(lastChatId, "lastChatID");
        Intrinsics.checkNotNullParameter(disableShareToast, "disableShareToast");
        Intrinsics.checkNotNullParameter(robotIdStr, "robotIDStr");
        this.a = robotId;
        this.b = name;
        this.c = avatarInfo;
        this.d = prompt;
        this.e = popular;
        this.f = reviewStatus;
        this.g = chatCount;
        this.h = viewCount;
        this.i = likeCount;
        this.j = faqCount;
        this.k = createTime;
        this.l = updateTime;
        this.m = robotType;
        this.n = isNew;
        this.o = introduce;
        this.p = shareUrl;
        this.q = canShareChat;
        this.r = creatorId;
        this.s = message;
        this.t = canFeedback;
        this.u = chatTime;
        this.v = needFullFetch;
        this.w = supportForm;
        this.x = supportMultimodal;
        this.y = lastChatId;
        this.z = disableShareToast;
        this.A = showType;
        this.B = sugCategoriesData;
        this.C = robotIdStr;
    }

    // Every bit set in mask replaces the matching argument with its default value.
    public RobotBean(long robotId, String name, ImageModel avatarInfo, String prompt, Integer popular, int reviewStatus, Long chatCount, Long viewCount, Long likeCount, Long faqCount, String createTime, long updateTime, int robotType, boolean isNew, String introduce, String shareUrl, Boolean canShareChat, String creatorId, String message, Boolean canFeedback, long chatTime, boolean needFullFetch, List supportForm, List supportMultimodal, String lastChatId, String disableShareToast, int showType, ChatExample sugCategoriesData, String robotIdStr, int mask, DefaultConstructorMarker marker) {
        // Bit n matches parameter n+1. For example, 0x400 is bit 10, which is createTime. Defaults
        // here differ from the parcel reader's nulls: canFeedback becomes Boolean.FALSE, and both
        // lists become empty lists, not null.
        this((mask & 1) != 0 ? 0L : robotId, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? null : avatarInfo, (mask & 8) != 0 ? "" : prompt, (mask & 0x10) != 0 ? null : popular, (mask & 0x20) != 0 ? 0 : reviewStatus, (mask & 0x40) != 0 ? null : chatCount, (mask & 0x80) != 0 ? null : viewCount, (mask & 0x100) != 0 ? null : likeCount, (mask & 0x200) != 0 ? null : faqCount, (mask & 0x400) != 0 ? "" : createTime, (mask & 0x800) != 0 ? 0L : updateTime, (mask & 0x1000) != 0 ? 0 : robotType, (mask & 0x2000) != 0 ? false : isNew, (mask & 0x4000) != 0 ? null : introduce, (mask & 0x8000) != 0 ? null : shareUrl, (mask & 0x10000) != 0 ? null : canShareChat, (mask & 0x20000) != 0 ? null : creatorId, (mask & 0x40000) != 0 ? null : message, (mask & 0x80000) != 0 ? Boolean.FALSE : canFeedback, (mask & 0x100000) != 0 ? 0L : chatTime, (mask & 0x200000) != 0 ? false : needFullFetch, (mask & 0x400000) != 0 ? CollectionsKt.emptyList() : supportForm, (mask & 0x800000) != 0 ? CollectionsKt.emptyList() : supportMultimodal, (mask & 0x1000000) != 0 ? "" : lastChatId, (mask & 0x2000000) != 0 ? "" : disableShareToast, (mask & 0x4000000) != 0 ? BetaConfig.PUBLIC.getValue() : showType, (mask & 0x8000000) != 0 ? null : sugCategoriesData, (mask & 0x10000000) != 0 ? "" : robotIdStr);
    }

    public final long getRobotId() {
        return this.a;
    }

    @Nullable
    public final String getIntroduce() {
        return this.o;
    }

    @Nullable
    public final Integer getPopular() {
        return this.e;
    }

    public final int getReviewStatus() {
        return this.f;
    }

    @NotNull
    public final String getCreateTime() {
        return this.k;
    }

    public final long getUpdateTime() {
        return this.l;
    }

    public final int getShowType() {
        return this.A;
    }

    @Nullable
    public final ImageModel getAvatarInfo() {
        return this.c;
    }

    @Nullable
    public final Long getViewCount() {
        return this.h;
    }

    public final boolean isNewRobot() {
        return this.n;
    }

    /**
     * This is true only when the numeric id is exactly 1. robotIDStr is not consulted.
     */
    public final boolean isDefaultRobot() {
        return this.a == 1;
    }

    /**
     * Unknown or unmapped showType values fall back to PUBLIC, so this never returns null.
     */
    @NotNull
    public final BetaConfig getShowTypeEnum() {
        int i = this.A;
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
        return this.b;
    }

    @Override
    @NotNull
    public String toString() {
        // This prints every field, including prompt. The labels "id" and "chatExample" differ from
        // the JSON keys "robotID" and "sugCategoriesData".
        return "RobotBean(id=" + this.a + ", name=" + this.b + ", avatarInfo=" + this.c + ", prompt=" + this.d + ", popular=" + this.e + ", reviewStatus=" + this.f + ", chatCount=" + this.g + ", viewCount=" + this.h + ", likeCount=" + this.i + ", faqCount=" + this.j + ", createTime=" + this.k + ", updateTime=" + this.l + ", robotType=" + this.m + ", isNew=" + this.n + ", introduce=" + this.o + ", shareUrl=" + this.p + ", canShareChat=" + this.q + ", creatorId=" + this.r + ", message=" + this.s + ", canFeedback=" + this.t + ", chatTime=" + this.u + ", needFullFetch=" + this.v + ", supportForm=" + this.w + ", supportMultimodal=" + this.x + ", lastChatID=" + this.y + ", disableShareToast=" + this.z + ", showType=" + this.A + ", chatExample=" + this.B + ", robotIDStr=" + this.C + ")";
    }

    @NotNull
    public final String getPrompt() {
        return this.d;
    }

    /**
     * Only name, avatarInfo, prompt, introduce, shareUrl, canShareChat, creatorId and
     * sugCategoriesData have setters. Each one changes equals and hashCode.
     */
    public final void setAvatarInfo(@Nullable ImageModel imageModel) {
        this.c = imageModel;
    }

    public final void setCanShareChat(@Nullable Boolean bool) {
        this.q = bool;
    }

    public final void setSugCategoriesData(@Nullable ChatExample chatExample) {
        this.B = chatExample;
    }

    public final void setCreatorId(@Nullable String str) {
        this.r = str;
    }

    public final void setIntroduce(@Nullable String str) {
        this.o = str;
    }

    @Nullable
    public final Long getChatCount() {
        return this.g;
    }

    @Nullable
    public final Long getLikeCount() {
        return this.i;
    }

    /**
     * Null is rejected with the same check the constructor applies to name.
     */
    public final void setName(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.b = str;
    }

    @NotNull
    public final RobotKey toRobotKey() {
        // The key uses the name and the decimal text of the numeric id. For example, id 42 gives
        // "42", regardless of robotIDStr.
        return new RobotKey(this.b, String.valueOf(this.a));
    }

    @Nullable
    public final Boolean getCanFeedback() {
        return this.t;
    }

    @Nullable
    public final Long getFaqCount() {
        return this.j;
    }

    @NotNull
    public final String getDisableShareToast() {
        return this.z;
    }

    public final void setPrompt(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.d = str;
    }

    public final void setShareUrl(@Nullable String str) {
        this.p = str;
    }

    @NotNull
    public final String getRobotIdStr() {
        return this.C;
    }

    /**
     * The new instance gets the same list and ChatExample references it is given, so both objects
     * share them.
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

    /**
     * Unlike the constructor mask, a set bit here keeps the receiver's current field instead of a
     * default. For example, mask 2 keeps the existing name, and mask 0 uses every passed argument.
     */
    public static RobotBean copy$default(RobotBean robotBean, long robotId, String name, ImageModel avatarInfo, String prompt, Integer popular, int reviewStatus, Long chatCount, Long viewCount, Long likeCount, Long faqCount, String createTime, long updateTime, int robotType, boolean isNew, String introduce, String shareUrl, Boolean canShareChat, String creatorId, String message, Boolean canFeedback, long chatTime, boolean needFullFetch, List supportForm, List supportMultimodal, String lastChatId, String disableShareToast, int showType, ChatExample sugCategoriesData, String robotIdStr, int mask, Object obj) {
        return robotBean.copy((mask & 1) != 0 ? robotBean.a : robotId, (mask & 2) != 0 ? robotBean.b : name, (mask & 4) != 0 ? robotBean.c : avatarInfo, (mask & 8) != 0 ? robotBean.d : prompt, (mask & 16) != 0 ? robotBean.e : popular, (mask & 32) != 0 ? robotBean.f : reviewStatus, (mask & 64) != 0 ? robotBean.g : chatCount, (mask & 128) != 0 ? robotBean.h : viewCount, (mask & 256) != 0 ? robotBean.i : likeCount, (mask & 512) != 0 ? robotBean.j : faqCount, (mask & 1024) != 0 ? robotBean.k : createTime, (mask & 2048) != 0 ? robotBean.l : updateTime, (mask & 4096) != 0 ? robotBean.m : robotType, (mask & 8192) != 0 ? robotBean.n : isNew, (mask & 16384) != 0 ? robotBean.o : introduce, (mask & 32768) != 0 ? robotBean.p : shareUrl, (mask & 65536) != 0 ? robotBean.q : canShareChat, (mask & 131072) != 0 ? robotBean.r : creatorId, (mask & 262144) != 0 ? robotBean.s : message, (mask & 524288) != 0 ? robotBean.t : canFeedback, (mask & 1048576) != 0 ? robotBean.u : chatTime, (mask & 2097152) != 0 ? robotBean.v : needFullFetch, (mask & 4194304) != 0 ? robotBean.w : supportForm, (mask & 8388608) != 0 ? robotBean.x : supportMultimodal, (mask & 16777216) != 0 ? robotBean.y : lastChatId, (mask & 33554432) != 0 ? robotBean.z : disableShareToast, (mask & 67108864) != 0 ? robotBean.A : showType, (mask & 134217728) != 0 ? robotBean.B : sugCategoriesData, (mask & 268435456) != 0 ? robotBean.C : robotIdStr);
    }

    @Nullable
    public final Boolean getCanShareChat() {
        return this.q;
    }

    public final int getRobotType() {
        return this.m;
    }

    @Nullable
    public final String getShareUrl() {
        return this.p;
    }

    @Nullable
    public final String getCreatorId() {
        return this.r;
    }

    @Nullable
    public final String getMessage() {
        return this.s;
    }

    public final long getChatTime() {
        return this.u;
    }

    public final boolean isNeedFullFetch() {
        return this.v;
    }

    @Nullable
    public final List<SupportForm> getSupportFormList() {
        return this.w;
    }

    @Nullable
    public final List<SupportMultimodal> getSupportMultimodalList() {
        return this.x;
    }

    @NotNull
    public final String getLastChatId() {
        return this.y;
    }

    /**
     * Each robotType value is checked in turn, and anything unmatched becomes UNKNOWN rather than
     * null.
     */
    @NotNull
    public final ImpressionManager getRobotTypeEnum() {
        int i = this.m;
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
        return this.B;
    }

    /**
     * component1 to component29 follow the constructor parameter order. Reordering the constructor
     * changes what each componentN returns.
     */
    public final long component1() {
        return this.a;
    }

    @NotNull
    public final String component2() {
        return this.b;
    }

    @Nullable
    public final ImageModel component3() {
        return this.c;
    }

    @NotNull
    public final String component4() {
        return this.d;
    }

    @Nullable
    public final Integer component5() {
        return this.e;
    }

    public final int component6() {
        return this.f;
    }

    @Nullable
    public final Long component7() {
        return this.g;
    }

    @Nullable
    public final Long component8() {
        return this.h;
    }

    @Nullable
    public final Long component9() {
        return this.i;
    }

    @Nullable
    public final Long component10() {
        return this.j;
    }

    @NotNull
    public final String component11() {
        return this.k;
    }

    public final long component12() {
        return this.l;
    }

    public final int component13() {
        return this.m;
    }

    public final boolean component14() {
        return this.n;
    }

    @Nullable
    public final String component15() {
        return this.o;
    }

    @Nullable
    public final String component16() {
        return this.p;
    }

    @Nullable
    public final Boolean component17() {
        return this.q;
    }

    @Nullable
    public final String component18() {
        return this.r;
    }

    @Nullable
    public final String component19() {
        return this.s;
    }

    @Nullable
    public final Boolean component20() {
        return this.t;
    }

    public final long component21() {
        return this.u;
    }

    public final boolean component22() {
        return this.v;
    }

    @Nullable
    public final List<SupportForm> component23() {
        return this.w;
    }

    @Nullable
    public final List<SupportMultimodal> component24() {
        return this.x;
    }

    @NotNull
    public final String component25() {
        return this.y;
    }

    @NotNull
    public final String component26() {
        return this.z;
    }

    public final int component27() {
        return this.A;
    }

    @Nullable
    public final ChatExample component28() {
        return this.B;
    }

    @NotNull
    public final String component29() {
        return this.C;
    }

    /**
     * Equality covers all 29 fields, including the mutable ones. An instance used as a hash key
     * must not be changed through its setters while stored.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RobotBean)) {
            return false;
        }
        RobotBean robotBean = (RobotBean) other;
        if (this.a != robotBean.a) {
            return false;
        }
        if (!Intrinsics.areEqual(this.b, robotBean.b)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.c, robotBean.c)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.d, robotBean.d)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.e, robotBean.e)) {
            return false;
        }
        if (this.f != robotBean.f) {
            return false;
        }
        if (!Intrinsics.areEqual(this.g, robotBean.g)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h, robotBean.h)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.i, robotBean.i)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.j, robotBean.j)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.k, robotBean.k)) {
            return false;
        }
        if (this.l != robotBean.l) {
            return false;
        }
        if (this.m != robotBean.m) {
            return false;
        }
        if (this.n != robotBean.n) {
            return false;
        }
        if (!Intrinsics.areEqual(this.o, robotBean.o)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.p, robotBean.p)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.q, robotBean.q)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.r, robotBean.r)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.s, robotBean.s)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.t, robotBean.t)) {
            return false;
        }
        if (this.u != robotBean.u) {
            return false;
        }
        if (this.v != robotBean.v) {
            return false;
        }
        if (!Intrinsics.areEqual(this.w, robotBean.w)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.x, robotBean.x)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.y, robotBean.y)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.z, robotBean.z)) {
            return false;
        }
        if (this.A != robotBean.A) {
            return false;
        }
        if (!Intrinsics.areEqual(this.B, robotBean.B)) {
            return false;
        }
        return Intrinsics.areEqual(this.C, robotBean.C);
    }

    /**
     * The hash combines fields in the same order as equals, using a factor of 31. A null field
     * adds 0. For example, with result r and a null avatarInfo, the next value is r * 31 + 0.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.a);
        result = result * 31 + this.b.hashCode();
        ImageModel avatarInfo = this.c;
        result = result * 31 + (avatarInfo == null ? 0 : avatarInfo.hashCode());
        result = result * 31 + this.d.hashCode();
        Integer popular = this.e;
        result = result * 31 + (popular == null ? 0 : popular.hashCode());
        result = result * 31 + Integer.hashCode(this.f);
        Long chatCount = this.g;
        result = result * 31 + (chatCount == null ? 0 : chatCount.hashCode());
        Long viewCount = this.h;
        result = result * 31 + (viewCount == null ? 0 : viewCount.hashCode());
        Long likeCount = this.i;
        result = result * 31 + (likeCount == null ? 0 : likeCount.hashCode());
        Long faqCount = this.j;
        result = result * 31 + (faqCount == null ? 0 : faqCount.hashCode());
        result = result * 31 + this.k.hashCode();
        result = result * 31 + Long.hashCode(this.l);
        result = result * 31 + Integer.hashCode(this.m);
        result = result * 31 + Boolean.hashCode(this.n);
        String introduce = this.o;
        result = result * 31 + (introduce == null ? 0 : introduce.hashCode());
        String shareUrl = this.p;
        result = result * 31 + (shareUrl == null ? 0 : shareUrl.hashCode());
        Boolean canShareChat = this.q;
        result = result * 31 + (canShareChat == null ? 0 : canShareChat.hashCode());
        String creatorId = this.r;
        result = result * 31 + (creatorId == null ? 0 : creatorId.hashCode());
        String message = this.s;
        result = result * 31 + (message == null ? 0 : message.hashCode());
        Boolean canFeedback = this.t;
        result = result * 31 + (canFeedback == null ? 0 : canFeedback.hashCode());
        result = result * 31 + Long.hashCode(this.u);
        result = result * 31 + Boolean.hashCode(this.v);
        List<SupportForm> supportForm = this.w;
        result = result * 31 + (supportForm == null ? 0 : supportForm.hashCode());
        List<SupportMultimodal> supportMultimodal = this.x;
        result = result * 31 + (supportMultimodal == null ? 0 : supportMultimodal.hashCode());
        result = result * 31 + this.y.hashCode();
        result = result * 31 + this.z.hashCode();
        result = result * 31 + Integer.hashCode(this.A);
        ChatExample sugCategories = this.B;
        result = result * 31 + (sugCategories == null ? 0 : sugCategories.hashCode());
        return result * 31 + this.C.hashCode();
    }
}
