/*
 * Carries the payload of one message chunk: a text string, a list of strings under key hex, a
 * format string and an optional StatusResult, each mapped by Gson from its JSON key. The three
 * required fields pass through a primary constructor that rejects null, while the no-argument and
 * mask-taking constructors substitute empty strings and an empty list. copy and copy$default
 * derive new instances, and equals and hashCode compare all four fields. PhoneMsgChunkMapper reads
 * only the text when turning a chunk into a message.
 */
package chat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 消息分段数据
 */
public final /* data */ class PhoneMsgChunkDataBean {

    @SerializedName("text")
    @NotNull
    private final String text;

    /**
     * Holds the list reference exactly as passed to the constructor, so changes made through a
     * mutable list the caller kept are visible here and in equals and hashCode.
     */
    @SerializedName("hex")
    @NotNull
    private final List<String> hex;

    @SerializedName("format")
    @NotNull
    private final String format;

    @Nullable
    @SerializedName("statusResult")
    private final StatusResult statusResult;

    /**
     * Mask 15 sets all four bits, giving text "", an empty hex list, format "" and a null
     * statusResult, so the null checks in the primary constructor pass.
     */
    public PhoneMsgChunkDataBean() {
        this(null, null, null, null, 15, null);
    }

    /**
     * Rejects a null text, hex or format before assigning anything; statusResult may be null.
     */
    public PhoneMsgChunkDataBean(@NotNull String text, @NotNull List<String> hex, @NotNull String format, @Nullable StatusResult statusResult) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(hex, "hex");
        Intrinsics.checkNotNullParameter(format, "format");
        this.text = text;
        this.hex = hex;
        this.format = format;
        this.statusResult = statusResult;
    }

    /**
     * Bit 1 defaults text to "", bit 2 hex to an empty list, bit 4 format to "" and bit 8
     * statusResult to null; for example mask 5 replaces text and format and keeps the passed hex
     * and statusResult.
     */
    public PhoneMsgChunkDataBean(String text, List hex, String format, StatusResult statusResult, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : text, (mask & 2) != 0 ? CollectionsKt.emptyList() : hex, (mask & 4) != 0 ? "" : format, (mask & 8) != 0 ? null : statusResult);
    }

    @NotNull
    public final String component1() {
        return this.text;
    }

    @NotNull
    public final List<String> component2() {
        return this.hex;
    }

    @NotNull
    public final String component3() {
        return this.format;
    }

    @Nullable
    public final StatusResult component4() {
        return this.statusResult;
    }

    @NotNull
    public final PhoneMsgChunkDataBean copy(@NotNull String text, @NotNull List<String> hex, @NotNull String format, @Nullable StatusResult statusResult) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(hex, "hex");
        Intrinsics.checkNotNullParameter(format, "format");
        return new PhoneMsgChunkDataBean(text, hex, format, statusResult);
    }

    /**
     * A set bit keeps the receiver's value in place of the argument, then copy runs the null
     * checks; mask 14 keeps hex, format and statusResult and takes only text from the arguments.
     */
    public static /* synthetic */ PhoneMsgChunkDataBean copy$default(PhoneMsgChunkDataBean phoneMsgChunkDataBean, String text, List hex, String format, StatusResult statusResult, int mask, Object marker) {
        if ((mask & 1) != 0) {
            text = phoneMsgChunkDataBean.text;
        }
        if ((mask & 2) != 0) {
            hex = phoneMsgChunkDataBean.hex;
        }
        if ((mask & 4) != 0) {
            format = phoneMsgChunkDataBean.format;
        }
        if ((mask & 8) != 0) {
            statusResult = phoneMsgChunkDataBean.statusResult;
        }
        return phoneMsgChunkDataBean.copy(text, hex, format, statusResult);
    }

    @NotNull
    public final String getFormat() {
        return this.format;
    }

    @NotNull
    public final List<String> getHex() {
        return this.hex;
    }

    @Nullable
    public final StatusResult getStatusResult() {
        return this.statusResult;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    @Override
    @NotNull
    public String toString() {
        return "PhoneMsgChunkDataBean(text=" + this.text + ", hex=" + this.hex + ", format=" + this.format + ", statusResult=" + this.statusResult + ")";
    }

    @Override
    public int hashCode() {
        // Uses List.hashCode for hex, which depends on the elements and their order, so two lists
        // with equal contents give the same hash.
        int hashCode = ((((this.text.hashCode() * 31) + this.hex.hashCode()) * 31) + this.format.hashCode()) * 31;
        StatusResult statusResult = this.statusResult;
        return hashCode + (statusResult == null ? 0 : statusResult.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneMsgChunkDataBean)) {
            return false;
        }
        PhoneMsgChunkDataBean phoneMsgChunkDataBean = (PhoneMsgChunkDataBean) other;
        // The hex lists must hold equal elements in the same order; a null statusResult equals
        // only another null.
        return Intrinsics.areEqual(this.text, phoneMsgChunkDataBean.text) && Intrinsics.areEqual(this.hex, phoneMsgChunkDataBean.hex) && Intrinsics.areEqual(this.format, phoneMsgChunkDataBean.format) && Intrinsics.areEqual(this.statusResult, phoneMsgChunkDataBean.statusResult);
    }
}
