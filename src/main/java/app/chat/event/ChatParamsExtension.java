/*
 * Holds two voice-call values, a duration and the id of the last AI message in that call, as an
 * immutable Parcelable value so they can travel with chat parameters between Android components.
 * Every way of building one (the no-argument constructor, the mask constructor, copy, copy$default
 * and the parcel creator) ends in the two-argument constructor, so its non-null check on the
 * message id applies to all of them. writeToParcel and ChatParamsCreator.createFromParcel must
 * keep the same field order: the long first, then the string.
 */
package app.chat.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Voice-call-specific values carried alongside chat parameters.
 */
@kotlinx.parcelize.Parcelize
public final class ChatParamsExtension implements Parcelable {

    /**
     * Defaults to 0 when built through the no-argument or mask constructor.
     */
    public final long voiceCallDuration;

    @NotNull
    public final String lastVoiceCallAiMessageId;

    @NotNull
    public static final Parcelable.Creator<ChatParamsExtension> CREATOR = new ChatParamsCreator();

    public ChatParamsExtension() {
        // Mask 3 sets both low bits, so the mask constructor replaces both arguments with duration
        // 0 and message id "", and the null passed here is never read.
        this(0L, null,3, null);
    }

    /**
     * Each set mask bit keeps the current value: bit 1 for the duration, bit 2 for the message id.
     * For example, mask 2 with duration 500 returns a copy with duration 500 and the original id.
     */
    public static /* synthetic */ ChatParamsExtension copy$default(ChatParamsExtension chatParamsExtension, long voiceCallDuration, String lastVoiceCallAiMessageId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            voiceCallDuration = chatParamsExtension.voiceCallDuration;
        }
        if ((mask & 2) != 0) {
            lastVoiceCallAiMessageId = chatParamsExtension.lastVoiceCallAiMessageId;
        }
        return chatParamsExtension.copy(voiceCallDuration, lastVoiceCallAiMessageId);
    }

    public final long getVoiceCallDuration() {
        return this.voiceCallDuration;
    }

    @NotNull
    public final String getLastVoiceCallAiMessageId() {
        return this.lastVoiceCallAiMessageId;
    }

    @NotNull
    public final ChatParamsExtension copy(long voiceCallDuration, @NotNull String lastVoiceCallAiMessageId) {
        Intrinsics.checkNotNullParameter(lastVoiceCallAiMessageId, "lastVoiceCallAiMessageId");
        return new ChatParamsExtension(voiceCallDuration, lastVoiceCallAiMessageId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatParamsExtension)) {
            return false;
        }
        ChatParamsExtension chatParamsExtension = (ChatParamsExtension) other;
        if (this.voiceCallDuration != chatParamsExtension.voiceCallDuration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastVoiceCallAiMessageId, chatParamsExtension.lastVoiceCallAiMessageId)) {
            return false;
        }
        return true;
    }

    /**
     * Alias of getLastVoiceCallAiMessageId; both read the same field.
     */
    @NotNull
    public final String getAiMessageId() {
        return this.lastVoiceCallAiMessageId;
    }

    /**
     * Alias of getVoiceCallDuration; both read the same field.
     */
    public final long getDuration() {
        return this.voiceCallDuration;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal instances hash alike.
        return (Long.hashCode(this.voiceCallDuration) * 31) + this.lastVoiceCallAiMessageId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ChatParamsExtension(voiceCallDuration=" + this.voiceCallDuration + ", lastVoiceCallAiMessageId=" + this.lastVoiceCallAiMessageId + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This order must match createFromParcel, which reads the long before the string.
        dest.writeLong(this.voiceCallDuration);
        dest.writeString(this.lastVoiceCallAiMessageId);
    }

    public static final class ChatParamsCreator implements Parcelable.Creator<ChatParamsExtension> {
        @Override
        // android.os.Parcelable.Creator
        public final ChatParamsExtension createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which matches the write order. A null
            // string read from the parcel is rejected by the constructor's non-null check.
            return new ChatParamsExtension(parcel.readLong(), parcel.readString());
        }

        @Override
        // android.os.Parcelable.Creator
        public final ChatParamsExtension[] newArray(int size) {
            return new ChatParamsExtension[size];
        }
    }

    public ChatParamsExtension(long voiceCallDuration, @NotNull String lastVoiceCallAiMessageId) {
        Intrinsics.checkNotNullParameter(lastVoiceCallAiMessageId, "lastVoiceCallAiMessageId");
        this.voiceCallDuration = voiceCallDuration;
        this.lastVoiceCallAiMessageId = lastVoiceCallAiMessageId;
    }

    public /* synthetic */ ChatParamsExtension(long voiceCallDuration, String lastVoiceCallAiMessageId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces the duration with 0 and bit 2 replaces the id with the empty string; an
        // unset bit passes the given argument through.
        this((mask & 1) != 0 ? 0L : voiceCallDuration, (mask & 2) != 0 ? "" : lastVoiceCallAiMessageId);
    }
}
