/*
 * Immutable parameters for a message revocation, mapped by Gson: message content, a recommend
 * type, a type and a list of FormData files. The four-argument constructor and copy reject null
 * for every field, so each instance holds non-null values. The masked constructor supplies
 * defaults per bit, and copy$default supplies this instance's values per bit, before either
 * reaches those checks. equals and hashCode cover all four fields in the same order, and each getX
 * has a readX twin that returns the same field.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import chat2.FormData;

public final class RevokeMessageParams {
    @SerializedName("msgContent")
    @NotNull
    private final String msgContent;
    @SerializedName("recommendType")
    @NotNull
    private final String recommendType;
    @SerializedName("type")
    @NotNull
    private final String type;
    /**
     * The constructor stores the list reference it is given, so changes made through that list are
     * visible in this instance.
     */
    @SerializedName("fileList")
    @NotNull
    private final List<FormData> fileList;

    public RevokeMessageParams() {
        // Mask 15 sets all four bits, so every null here is replaced by a default before the null
        // checks run.
        this(null, null, null, null, 15, null);
    }

    /**
     * Bits 1, 2, 4 and 8 of mask keep this instance's msgContent, recommendType, type and fileList.
     * For example, mask = 6 keeps recommendType and type and replaces only msgContent and fileList.
     */
    public static RevokeMessageParams copy$default(RevokeMessageParams revokeMessageParams, String msgContent, String recommendType, String type, List fileList, int mask, Object marker) {
        if ((mask & 1) != 0) {
            msgContent = revokeMessageParams.msgContent;
        }
        if ((mask & 2) != 0) {
            recommendType = revokeMessageParams.recommendType;
        }
        if ((mask & 4) != 0) {
            type = revokeMessageParams.type;
        }
        if ((mask & 8) != 0) {
            fileList = revokeMessageParams.fileList;
        }
        // copy repeats the null checks, so a null argument whose bit is clear still fails there.
        return revokeMessageParams.copy(msgContent, recommendType, type, fileList);
    }

    @NotNull
    public final String getMsgContent() {
        return this.msgContent;
    }

    @NotNull
    public final String getRecommendType() {
        return this.recommendType;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final List<FormData> getFileList() {
        return this.fileList;
    }

    /**
     * Repeats the constructor's checks before allocating; copy$default also routes through here.
     */
    @NotNull
    public final RevokeMessageParams copy(@NotNull String msgContent, @NotNull String recommendType, @NotNull String type, @NotNull List<FormData> fileList) {
        Intrinsics.checkNotNullParameter(msgContent, "msgContent");
        Intrinsics.checkNotNullParameter(recommendType, "recommendType");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fileList, "fileList");
        return new RevokeMessageParams(msgContent, recommendType, type, fileList);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RevokeMessageParams)) {
            return false;
        }
        RevokeMessageParams revokeMessageParams = (RevokeMessageParams) obj;
        if (!Intrinsics.areEqual(this.msgContent, revokeMessageParams.msgContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendType, revokeMessageParams.recommendType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, revokeMessageParams.type)) {
            return false;
        }
        // List equality delegates to the list's equals, which under the List contract compares
        // elements in order.
        return Intrinsics.areEqual(this.fileList, revokeMessageParams.fileList);
    }

    @NotNull
    public final List<FormData> readFileList() {
        return this.fileList;
    }

    @NotNull
    public final String readMsgContent() {
        return this.msgContent;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31 in field order, matching what equals
        // checks; an empty list hashes to 1 under the List contract.
        return (((((this.msgContent.hashCode() * 31) + this.recommendType.hashCode()) * 31) + this.type.hashCode()) * 31) + this.fileList.hashCode();
    }

    @NotNull
    public final String readRecommendType() {
        return this.recommendType;
    }

    @NotNull
    public final String readType() {
        return this.type;
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.msgContent;
        String str2 = this.recommendType;
        String str3 = this.type;
        List<FormData> list = this.fileList;
        return "OnMsgRevokeParams(msgContent=" + str + ", recommendType=" + str2 + ", type=" + str3 + ", fileList=" + list + ")";
    }

    /**
     * Checks all four arguments before any field is assigned, so a failing call never returns an
     * object.
     */
    public RevokeMessageParams(@NotNull String msgContent, @NotNull String recommendType, @NotNull String type, @NotNull List<FormData> fileList) {
        Intrinsics.checkNotNullParameter(msgContent, "msgContent");
        Intrinsics.checkNotNullParameter(recommendType, "recommendType");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fileList, "fileList");
        this.msgContent = msgContent;
        this.recommendType = recommendType;
        this.type = type;
        this.fileList = fileList;
    }

    public RevokeMessageParams(String msgContent, String recommendType, String type, List fileList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults per bit are 1 → "", 2 → "normal", 4 → "text" and 8 → kotlin.collections.CollectionsKt.emptyList(). The no-arg
        // constructor passes 15, so all four apply.
        this((mask & 1) != 0 ? "" : msgContent, (mask & 2) != 0 ? "normal" : recommendType, (mask & 4) != 0 ? "text" : type, (mask & 8) != 0 ? kotlin.collections.CollectionsKt.emptyList() : fileList);
    }
}
