/*
 * Groups two lists of FeedbackSectionConfig, one under the JSON key "voice_call" and one under
 * "text_chat", into an immutable value with data-class style members. The no-argument constructor
 * goes through the masked constructor with mask 3, so both lists start empty rather than null.
 * copy builds a new instance from explicit lists, and copyWithDefaults fills any masked argument
 * from an existing instance. equals and hashCode compare the lists by content through the lists'
 * own equals and hashCode.
 */
package app.config2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackConfig {

    @SerializedName("voice_call")
    @NonNull
    private final List<FeedbackSectionConfig> voiceCall;

    @SerializedName("text_chat")
    @NonNull
    private final List<FeedbackSectionConfig> textChat;

    public FeedbackConfig() {
        // Mask 3 covers bits 1 and 2, so both list arguments are replaced by empty lists.
        this(null, null, 3, null);
    }

    public FeedbackConfig(@NonNull List<FeedbackSectionConfig> voiceCall, @NonNull List<FeedbackSectionConfig> textChat) {
        Intrinsics.checkNotNullParameter(voiceCall, "voiceCall");
        Intrinsics.checkNotNullParameter(textChat, "textChat");
        this.voiceCall = voiceCall;
        this.textChat = textChat;
    }

    public FeedbackConfig(List voiceCall, List textChat, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults voiceCall and bit 2 defaults textChat to CollectionsKt.emptyList(). This
        // keeps the non-null rule that the main constructor checks.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : voiceCall, (mask & 2) != 0 ? CollectionsKt.emptyList() : textChat);
    }

    public static FeedbackConfig copyWithDefaults(FeedbackConfig config, List voiceCall, List textChat, int mask, Object marker) {
        // A set bit keeps the list from config. For example, mask 2 gives the passed voiceCall and
        // config's textChat. The same list references are stored, not copies of them.
        return config.copy((mask & 1) != 0 ? config.voiceCall : voiceCall, (mask & 2) != 0 ? config.textChat : textChat);
    }

    @NonNull
    public final List<FeedbackSectionConfig> getVoiceCall() {
        return this.voiceCall;
    }

    @NonNull
    public final List<FeedbackSectionConfig> getTextChat() {
        return this.textChat;
    }

    /**
     * The List-suffixed accessors return the same fields as getTextChat and getVoiceCall.
     */
    @NonNull
    public final List<FeedbackSectionConfig> getTextChatList() {
        return this.textChat;
    }

    @NonNull
    public final List<FeedbackSectionConfig> getVoiceCallList() {
        return this.voiceCall;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackConfig)) {
            return false;
        }
        FeedbackConfig config = (FeedbackConfig) other;
        if (!Intrinsics.areEqual(this.voiceCall, config.voiceCall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textChat, config.textChat)) {
            return false;
        }
        return true;
    }

    @NonNull
    public final FeedbackConfig copy(@NonNull List<FeedbackSectionConfig> voiceCall, @NonNull List<FeedbackSectionConfig> textChat) {
        Intrinsics.checkNotNullParameter(voiceCall, "voiceCall");
        Intrinsics.checkNotNullParameter(textChat, "textChat");
        return new FeedbackConfig(voiceCall, textChat);
    }

    public int hashCode() {
        // voiceCall is weighted by 31, so swapping the two lists normally changes the hash.
        return (this.voiceCall.hashCode() * 31) + this.textChat.hashCode();
    }

    @NonNull
    public String toString() {
        return "FeedbackConfig(voiceCall=" + this.voiceCall + ", textChat=" + this.textChat + ")";
    }
}
