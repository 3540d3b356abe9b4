/*
 * Holds seven integer switch values, named for JSON by Gson's SerializedName annotations and
 * passed between Android components as a Parcelable. Where an isXxxOn method exists, only the
 * value 1 counts as on; every other value, the default 0 included, counts as off. The data-class
 * style members (componentN, copy, copyDefault, equals, hashCode) read or rebuild instances field
 * by field in one fixed order. The parcel writes and reads the fields in that same order.
 */
package push.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@Parcelize
public final class PushStatus extends Object implements Parcelable {

    /**
     * Gson fills this field from the JSON key botSwitchStatus. A key missing from the JSON leaves
     * the value the no-argument constructor set, which is 0.
     */
    @SerializedName("botSwitchStatus")
    private final int botSwitchStatus;

    @SerializedName("versionSwitchStatus")
    private final int versionSwitchStatus;

    @SerializedName("interactionSwitchStatus")
    private final int interactionSwitchStatus;

    @SerializedName("auditSwitchStatus")
    private final int auditSwitchStatus;

    @SerializedName("marketActivitySwitchStatus")
    private final int marketActivitySwitchStatus;

    @SerializedName("aiPushSwitchStatus")
    private final int aiPushSwitchStatus;

    @SerializedName("followUpQuestionSwitchStatus")
    private final int followUpQuestionSwitchStatus;

    /**
     * Mask 127 has bits 1 through 64 all set, so the masked constructor replaces every argument
     * with 0 and all seven switches start off.
     */
    public PushStatus() {
        this(0, 0, 0, 0, 0, 0, 0, 127, null);
    }

    public PushStatus(int botSwitchStatus, int versionSwitchStatus, int interactionSwitchStatus, int auditSwitchStatus, int marketActivitySwitchStatus, int aiPushSwitchStatus, int followUpQuestionSwitchStatus) {
        this.botSwitchStatus = botSwitchStatus;
        this.versionSwitchStatus = versionSwitchStatus;
        this.interactionSwitchStatus = interactionSwitchStatus;
        this.auditSwitchStatus = auditSwitchStatus;
        this.marketActivitySwitchStatus = marketActivitySwitchStatus;
        this.aiPushSwitchStatus = aiPushSwitchStatus;
        this.followUpQuestionSwitchStatus = followUpQuestionSwitchStatus;
    }

    /**
     * Each set mask bit marks an argument as omitted and puts 0 in its place; bit 1 is the first
     * switch and bit 64 the seventh. Example: mask 5 (1+4) zeroes the bot and interaction values
     * and keeps the other five arguments.
     */
    public PushStatus(int botSwitchStatus, int versionSwitchStatus, int interactionSwitchStatus, int auditSwitchStatus, int marketActivitySwitchStatus, int aiPushSwitchStatus, int followUpQuestionSwitchStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : botSwitchStatus, (mask & 2) != 0 ? 0 : versionSwitchStatus, (mask & 4) != 0 ? 0 : interactionSwitchStatus, (mask & 8) != 0 ? 0 : auditSwitchStatus,
                (mask & 16) != 0 ? 0 : marketActivitySwitchStatus, (mask & 32) != 0 ? 0 : aiPushSwitchStatus, (mask & 64) != 0 ? 0 : followUpQuestionSwitchStatus);
    }

    public final int getBotSwitchStatus() {
        return this.botSwitchStatus;
    }

    public final int getVersionSwitchStatus() {
        return this.versionSwitchStatus;
    }

    public final int getInteractionSwitchStatus() {
        return this.interactionSwitchStatus;
    }

    public final int getAuditSwitchStatus() {
        return this.auditSwitchStatus;
    }

    public final int getMarketActivitySwitchStatus() {
        return this.marketActivitySwitchStatus;
    }

    public final int getAiPushSwitchStatus() {
        return this.aiPushSwitchStatus;
    }

    public final int getFollowUpQuestionSwitchStatus() {
        return this.followUpQuestionSwitchStatus;
    }

    /**
     * Only the exact value 1 is on; 0, 2 or -1 all read as off.
     */
    public final boolean isBotOn() {
        return this.botSwitchStatus == 1;
    }
    public final boolean isVersionOn() {
        return this.versionSwitchStatus == 1;
    }

    public final boolean isInteractionOn() {
        return this.interactionSwitchStatus == 1;
    }

    public final boolean isAuditOn() {
        return this.auditSwitchStatus == 1;
    }

    public final boolean isMarketActivityOn() {
        return this.marketActivitySwitchStatus == 1;
    }

    public final boolean isAiPushOn() {
        return this.aiPushSwitchStatus == 1;
    }

    @Override
    public final int describeContents() {
        // Only ints are written, so no special contents are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The seven ints go out in declaration order, and createFromParcel reads them back in that
        // same order. Adding or moving a field means changing both places together.
        dest.writeInt(this.botSwitchStatus);
        dest.writeInt(this.versionSwitchStatus);
        dest.writeInt(this.interactionSwitchStatus);
        dest.writeInt(this.auditSwitchStatus);
        dest.writeInt(this.marketActivitySwitchStatus);
        dest.writeInt(this.aiPushSwitchStatus);
        dest.writeInt(this.followUpQuestionSwitchStatus);
    }

    public static final class PushStatusCreator implements Parcelable.Creator<PushStatus> {
        @Override
        public final PushStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the seven readInt calls fill the
            // constructor's parameters in the order writeToParcel wrote them.
            return new PushStatus(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }
        @Override
        public final PushStatus[] newArray(int size) {
            return new PushStatus[size];
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    @NotNull
    public static final Parcelable.Creator<PushStatus> CREATOR = new PushStatus.PushStatusCreator();


    /**
     * component1 to component7 return the fields in declaration order, for positional
     * destructuring.
     */
    public final int component1() {
        return this.botSwitchStatus;
    }

    public final int component2() {
        return this.versionSwitchStatus;
    }

    public final int component3() {
        return this.interactionSwitchStatus;
    }

    public final int component4() {
        return this.auditSwitchStatus;
    }

    public final int component5() {
        return this.marketActivitySwitchStatus;
    }

    public final int component6() {
        return this.aiPushSwitchStatus;
    }

    public final int component7() {
        return this.followUpQuestionSwitchStatus;
    }

    @NotNull
    public final PushStatus copy(int botSwitchStatus, int versionSwitchStatus, int interactionSwitchStatus, int auditSwitchStatus, int marketActivitySwitchStatus, int aiPushSwitchStatus, int followUpQuestionSwitchStatus) {
        return new PushStatus(botSwitchStatus, versionSwitchStatus, interactionSwitchStatus, auditSwitchStatus, marketActivitySwitchStatus, aiPushSwitchStatus, followUpQuestionSwitchStatus);
    }

    /**
     * A set mask bit means the caller left that argument out, so the current instance's value is
     * kept; a clear bit takes the argument. Example: mask 126 clears only bit 1, so the result has
     * the new bot value and the other six from pushStatus.
     */
    public static PushStatus copyDefault(PushStatus pushStatus, int botSwitchStatus, int versionSwitchStatus, int interactionSwitchStatus, int auditSwitchStatus, int marketActivitySwitchStatus, int aiPushSwitchStatus, int followUpQuestionSwitchStatus, int mask, Object obj) {
        if ((mask & 1) != 0) {
            botSwitchStatus = pushStatus.botSwitchStatus;
        }
        if ((mask & 2) != 0) {
            versionSwitchStatus = pushStatus.versionSwitchStatus;
        }
        if ((mask & 4) != 0) {
            interactionSwitchStatus = pushStatus.interactionSwitchStatus;
        }
        if ((mask & 8) != 0) {
            auditSwitchStatus = pushStatus.auditSwitchStatus;
        }
        if ((mask & 16) != 0) {
            marketActivitySwitchStatus = pushStatus.marketActivitySwitchStatus;
        }
        if ((mask & 32) != 0) {
            aiPushSwitchStatus = pushStatus.aiPushSwitchStatus;
        }
        if ((mask & 64) != 0) {
            followUpQuestionSwitchStatus = pushStatus.followUpQuestionSwitchStatus;
        }
        return pushStatus.copy(botSwitchStatus, versionSwitchStatus, interactionSwitchStatus, auditSwitchStatus, marketActivitySwitchStatus, aiPushSwitchStatus, followUpQuestionSwitchStatus);
    }

    @Override
    @NotNull
    public String toString() {
        return "PushStatusBean(botSwitchStatus=" + this.botSwitchStatus + ", versionSwitchStatus=" + this.versionSwitchStatus + ", interactionSwitchStatus=" + this.interactionSwitchStatus + ", auditSwitchStatus=" + this.auditSwitchStatus + ", marketActivitySwitchStatus=" + this.marketActivitySwitchStatus + ", aiPushSwitchStatus=" + this.aiPushSwitchStatus + ", followUpQuestionSwitchStatus=" + this.followUpQuestionSwitchStatus + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so this folds the fields with multiplier 31 in
        // declaration order. Example: with all seven fields at 1, the running value goes 1, 32,
        // 993, 30784, 954305, 29583456, 917087137.
        int result = Integer.hashCode(this.botSwitchStatus);
        result = (result * 31)
                        + Integer.hashCode(this.versionSwitchStatus);
        result = (result * 31)
                        + Integer.hashCode(this.interactionSwitchStatus);
        result = (result * 31)
                        + Integer.hashCode(this.auditSwitchStatus);
        result = (result * 31)
                        + Integer.hashCode(this.marketActivitySwitchStatus);
        result = (result * 31)
                        + Integer.hashCode(this.aiPushSwitchStatus);
        result = (result * 31)
                        + Integer.hashCode(this.followUpQuestionSwitchStatus);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once, and anything that is not a PushStatus, null
        // included, is unequal. Otherwise all seven fields must match, the same fields hashCode
        // uses, so equal objects hash alike.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushStatus)) {
            return false;
        }

        PushStatus that = (PushStatus) other;
        if (this.botSwitchStatus != that.botSwitchStatus) {
            return false;
        } else if (this.versionSwitchStatus != that.versionSwitchStatus) {
            return false;
        } else if (this.interactionSwitchStatus != that.interactionSwitchStatus) {
            return false;
        } else if (this.auditSwitchStatus != that.auditSwitchStatus) {
            return false;
        } else if (this.marketActivitySwitchStatus != that.marketActivitySwitchStatus) {
            return false;
        } else if (this.aiPushSwitchStatus != that.aiPushSwitchStatus) {
            return false;
        } else {
            return this.followUpQuestionSwitchStatus == that.followUpQuestionSwitchStatus;
        }
    }
}
