/*
 * Wraps a single non-null chat id read from the JSON key "chatID". Equality, hashing and toString
 * derive from that string alone. The no-argument constructor yields an empty id, while the other
 * constructor and copy reject null with an error naming "chatID".
 */
package chat2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateChatBean {

    @SerializedName("chatID")
    @NonNull
    private final String chatId;

    public CreateChatBean() {
        // Mask 1 selects the default, so chatId becomes "" and the null passed here is never
        // stored.
        this(null, 1, null);
    }

    /**
     * When bit 1 is set, the current chatId is kept and the argument is ignored.
     */
    public static CreateChatBean copy$default(CreateChatBean createChatBean, String chatId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            chatId = createChatBean.chatId;
        }
        return createChatBean.copy(chatId);
    }

    @NonNull
    public final String component1() {
        return this.chatId;
    }

    @NonNull
    public final CreateChatBean copy(@NonNull String chatId) {
        // A null argument throws, and the error uses the JSON-side name "chatID".
        Intrinsics.checkNotNullParameter(chatId, "chatID");
        return new CreateChatBean(chatId);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateChatBean)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatId, ((CreateChatBean) other).chatId)) {
            return false;
        }
        return true;
    }

    @NonNull
    public final String getChatId() {
        return this.chatId;
    }

    @Override
    public int hashCode() {
        // Equals the id string's own hash. No null guard is needed because every constructor path
        // stores a non-null string.
        return this.chatId.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "CreateChatBean(chatID=" + this.chatId + ')';
    }

    public CreateChatBean(String chatId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : chatId);
    }

    public CreateChatBean(@NonNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatID");
        this.chatId = chatId;
    }
}
