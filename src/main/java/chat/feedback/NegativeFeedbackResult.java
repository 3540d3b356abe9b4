/*
 * A Parcelable value holding a chat message, a non-null list of reason strings and an int
 * suggestId, so it can be passed between Android components. writeToParcel writes the fields in a
 * fixed order, and the CREATOR reads them back in the same order to rebuild the object through the
 * checked constructor. copy and copy$default build modified instances, with copy$default taking
 * any field whose mask bit is set from an existing instance. equals, hashCode and toString cover
 * all three fields.
 */
package chat.feedback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.Intrinsics;

import chat2.ChatMessage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@Parcelize
public final class NegativeFeedbackResult implements Parcelable {

    @NotNull
    public final ChatMessage chatMessage;
    @NotNull
    public final List<String> negativeReason;
    public final int suggestId;
    @NotNull
    public static final Creator<NegativeFeedbackResult> CREATOR = new NegativeFeedbackResultCreator();

    public static final class NegativeFeedbackResultCreator implements Creator<NegativeFeedbackResult> {
        @Override
        public final NegativeFeedbackResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the same order writeToParcel writes: message, reason list, then suggestId.
            // Reordering only one side would misread the parcel. The class loader is needed
            // because writeParcelable records the message's class name.
            ChatMessage chatMessage = parcel.readParcelable(NegativeFeedbackResult.class.getClassLoader());
            // createStringArrayList returns null only for a list written as null. If that ever
            // happened, the constructor's check would throw; writeToParcel, however, only writes
            // the non-null field.
            List<String> negativeReason = parcel.createStringArrayList();
            return new NegativeFeedbackResult(chatMessage, negativeReason, parcel.readInt());
        }

        @Override
        public final NegativeFeedbackResult[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new NegativeFeedbackResult[size];
        }
    }

    public NegativeFeedbackResult(@NotNull ChatMessage chatMessage, @NotNull List<String> negativeReason, int suggestId) {
        Intrinsics.checkNotNullParameter(chatMessage, "chatMessage");
        Intrinsics.checkNotNullParameter(negativeReason, "negativeReason");
        // Stored without a copy, so the field refers to the same list object the caller passed.
        this.chatMessage = chatMessage;
        this.negativeReason = negativeReason;
        this.suggestId = suggestId;
    }

    /**
     * Bit 1 keeps the instance's chatMessage, bit 2 its reason list and bit 4 its suggestId. For
     * example, mask 3 with suggestId 7 copies the message and list and sets the id to 7. The
     * marker argument is never read.
     */
    public static NegativeFeedbackResult copy$default(NegativeFeedbackResult negativeFeedbackResult, ChatMessage chatMessage, List negativeReason, int suggestId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            chatMessage = negativeFeedbackResult.chatMessage;
        }
        if ((mask & 2) != 0) {
            negativeReason = negativeFeedbackResult.negativeReason;
        }
        if ((mask & 4) != 0) {
            suggestId = negativeFeedbackResult.suggestId;
        }
        return negativeFeedbackResult.copy(chatMessage, negativeReason, suggestId);
    }

    @NotNull
    public final ChatMessage component1() {
        return this.chatMessage;
    }

    @NotNull
    public final List<String> component2() {
        return this.negativeReason;
    }

    public final int component3() {
        return this.suggestId;
    }

    @NotNull
    public final NegativeFeedbackResult copy(@NotNull ChatMessage chatMessage, @NotNull List<String> negativeReason, int suggestId) {
        Intrinsics.checkNotNullParameter(chatMessage, "chatMessage");
        Intrinsics.checkNotNullParameter(negativeReason, "negativeReason");
        return new NegativeFeedbackResult(chatMessage, negativeReason, suggestId);
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NegativeFeedbackResult)) {
            return false;
        }
        NegativeFeedbackResult other2 = (NegativeFeedbackResult) other;
        // The list comparison uses the list's own equals, which for standard lists compares the
        // elements in order.
        return Intrinsics.areEqual(this.chatMessage, other2.chatMessage) && Intrinsics.areEqual(this.negativeReason, other2.negativeReason) && this.suggestId == other2.suggestId;
    }

    @NotNull
    public final ChatMessage getChatMessage() {
        return this.chatMessage;
    }

    @NotNull
    public final List<String> getNegativeReason() {
        return this.negativeReason;
    }

    public final int getSuggestId() {
        return this.suggestId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so for message hash h, list hash l and
        // suggestId 5 the result is (h * 31 + l) * 31 + 5.
        return (((this.chatMessage.hashCode() * 31) + this.negativeReason.hashCode()) * 31) + Integer.hashCode(this.suggestId);
    }

    @Override
    @NotNull
    public String toString() {
        ChatMessage chatMessage = this.chatMessage;
        List list = this.negativeReason;
        return "NegativeFeedbackResult(chatMessage=" + chatMessage + ", negativeReason=" + list + ", suggestId=" + this.suggestId + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the message's class name and then its content, which is why createFromParcel must
        // pass a class loader.
        dest.writeParcelable(this.chatMessage, flags);
        // Writes the list's size and then each string, matching createStringArrayList on the read
        // side.
        dest.writeStringList(this.negativeReason);
        dest.writeInt(this.suggestId);
    }
}
