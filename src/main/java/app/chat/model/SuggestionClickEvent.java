/*
 * Value object pairing a characterId string with a ChatMessage, both null-checked in the
 * constructor and in copy. Equality, hashing and toString all work over exactly these two fields,
 * and component1 and component2 return them in that order for destructuring. copy$default lets a
 * caller replace either field while keeping the other.
 */
package app.chat.model;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import chat.message.ChatMessage;

public final class SuggestionClickEvent {
    @NonNull
    public final String characterId;
    @NonNull
    public final ChatMessage content;

    public SuggestionClickEvent(@NonNull String characterId, @NonNull ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(characterId, "characterId");
        Intrinsics.checkNotNullParameter(chatMessage, "content");
        this.characterId = characterId;
        this.content = chatMessage;
    }

    // Each set bit in mask keeps the current value for that argument.
    public static SuggestionClickEvent copy$default(SuggestionClickEvent suggestionClickEvent, String characterId, ChatMessage chatMessage, int mask, Object marker) {
        // For example mask 1 with a new message keeps this event's characterId and takes the new
        // content, while mask 3 gives an equal copy.
        if ((mask & 1) != 0) {
            characterId = suggestionClickEvent.characterId;
        }
        if ((mask & 2) != 0) {
            chatMessage = suggestionClickEvent.content;
        }
        return suggestionClickEvent.copy(characterId, chatMessage);
    }

    @NonNull
    public final String component1() {
        return this.characterId;
    }

    @NonNull
    public final ChatMessage component2() {
        return this.content;
    }

    @NonNull
    public final SuggestionClickEvent copy(@NonNull String characterId, @NonNull ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(characterId, "characterId");
        Intrinsics.checkNotNullParameter(chatMessage, "content");
        return new SuggestionClickEvent(characterId, chatMessage);
    }

    @Override
    public int hashCode() {
        // Same two fields as equals, so equal events hash alike: the result is 31 times the
        // characterId hash plus the content hash, with int overflow wrapping.
        return (this.characterId.hashCode() * 31) + this.content.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "SugClickEvent(characterId=" + this.characterId + ", content=" + this.content + ")";
    }

    @NonNull
    public final String getCharacterId() {
        return this.characterId;
    }

    @NonNull
    public final ChatMessage getContent() {
        return this.content;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestionClickEvent)) {
            return false;
        }
        SuggestionClickEvent suggestionClickEvent = (SuggestionClickEvent) obj;
        // Content comparison falls to ChatMessage.equals, so two events only match if that method
        // treats their messages as equal.
        return Intrinsics.areEqual(this.characterId, suggestionClickEvent.characterId) && Intrinsics.areEqual(this.content, suggestionClickEvent.content);
    }
}
