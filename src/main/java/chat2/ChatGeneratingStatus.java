/*
 * Carries a numeric status code with a message and a title, and classifies the code into one of
 * four result types. getStatusType builds a new ProgressState for 300 to 400, a CountResult for
 * 200 to 299, a DoneState for 100 to 199, and an ErrorState for anything else. isSuccessOrRedirect
 * is true exactly for codes 200 through 400. The no-argument instance has code -1 and so
 * classifies as ErrorState.
 */
package chat2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatGeneratingStatus {

    @SerializedName("status")
    @NotNull
    private final String status;

    @SerializedName("statusCode")
    private final int statusCode;

    @SerializedName("statusTitle")
    @NotNull
    private final String statusTitle;

    public ChatGeneratingStatus() {
        // Mask 7 sets all three bits, which gives code -1 and two empty strings.
        this(0, null, null, 7, null);
    }

    // Copies this instance, replacing only the values whose bit is not set in the mask
    public static ChatGeneratingStatus copy$default(ChatGeneratingStatus chatGeneratingStatus, int statusCode, String status, String statusTitle, int mask, Object marker) {
        // Bits 1, 2 and 4 map to statusCode, status and statusTitle. For example, mask 1 keeps
        // this instance's code and takes the passed message and title.
        if ((mask & 1) != 0) {
            statusCode = chatGeneratingStatus.statusCode;
        }
        if ((mask & 2) != 0) {
            status = chatGeneratingStatus.status;
        }
        if ((mask & 4) != 0) {
            statusTitle = chatGeneratingStatus.statusTitle;
        }
        return chatGeneratingStatus.copyWith(statusCode, status, statusTitle);
    }

    /**
     * Returns the same value as getCode.
     */
    public final int component1$yingshi_common_release() {
        return this.statusCode;
    }

    @NotNull
    public final String component2$yingshi_common_release() {
        // Returns the same value as getStatusMessage.
        return this.status;
    }

    @NotNull
    public final String component3$yingshi_common_release() {
        return this.statusTitle;
    }

    @NotNull
    public final ChatGeneratingStatus copyWith(int statusCode, @NotNull String status, @NotNull String statusTitle) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(statusTitle, "statusTitle");
        return new ChatGeneratingStatus(statusCode, status, statusTitle);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatGeneratingStatus)) {
            return false;
        }
        ChatGeneratingStatus chatGeneratingStatus = (ChatGeneratingStatus) obj;
        return this.statusCode == chatGeneratingStatus.statusCode && Intrinsics.areEqual(this.status, chatGeneratingStatus.status) && Intrinsics.areEqual(this.statusTitle, chatGeneratingStatus.statusTitle);
    }

    public final boolean isSuccessOrRedirect() {
        // Calls getStatusType up to twice, allocating a new object each time. For example, 250
        // gives true through CountResult, 400 gives true through ProgressState, 150 gives false as
        // DoneState and 404 gives false as ErrorState.
        return getStatusType() instanceof CountResult || getStatusType() instanceof ProgressState;
    }

    // Maps the status code range to its state type
    @NotNull
    public final SealedResult getStatusType() {
        int i = this.statusCode;
        // The ranges do not overlap, so checking 300 first does not change any result. The bound i
        // < 401 puts 400 in ProgressState. Negative codes, 0 to 99 and codes above 400 all fall to
        // ErrorState.
        return 300 <= i && i < 401 ? new ProgressState(i) : 200 <= i && i < 300 ? new CountResult(i) : 100 <= i && i < 200 ? new DoneState(i) : new ErrorState(i);
    }

    @NotNull
    public final String getStatusMessage() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Folds the code, message and title with the multiplier 31, in the same order that equals
        // compares them.
        return (Integer.hashCode(this.statusCode) * 31 + this.status.hashCode()) * 31 + this.statusTitle.hashCode();
    }

    public final int getCode() {
        return this.statusCode;
    }

    @NotNull
    public final String getTitle() {
        return this.statusTitle;
    }

    @Override
    @NotNull
    public String toString() {
        int i = this.statusCode;
        String str = this.status;
        String str2 = this.statusTitle;
        StringBuilder sb = new StringBuilder("ChatGeneratingStatus(statusCode=");
        sb.append(i);
        sb.append(", status=");
        sb.append(str);
        sb.append(", statusTitle=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }

    public ChatGeneratingStatus(int statusCode, @NotNull String status, @NotNull String statusTitle) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(statusTitle, "statusTitle");
        this.statusCode = statusCode;
        this.status = status;
        this.statusTitle = statusTitle;
    }

    // Uses the default value for every parameter whose bit is set in the mask
    public ChatGeneratingStatus(int statusCode, String status, String statusTitle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit replaces the code with -1 and each text with an empty string.
        this((mask & 1) != 0 ? -1 : statusCode, (mask & 2) != 0 ? "" : status, (mask & 4) != 0 ? "" : statusTitle);
    }
}
