package chat2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a single chatId that is never null, so equals and hashCode need no null guard.
 */
public final class CreateChatBean {

    @SerializedName("chatID")
    @NonNull
    private final String chatId;

    public CreateChatBean() {
        // Mask 1 selects the default, so chatId starts as "" and stays "" when the JSON lacks the
        // key.
        this(null, 1, null);
    }

    public static CreateChatBean copy$default(CreateChatBean createChatBean, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = createChatBean.chatId;
        }
        return createChatBean.copy(str);
    }

    @NonNull
    public final String component1() {
        return this.chatId;
    }

    @NonNull
    public final CreateChatBean copy(@NonNull String chatId) {
        // Null is rejected with a message naming chatID, the JSON key, rather than the parameter
        // name.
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
        return this.chatId.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "CreateChatBean(chatID=" + this.chatId + ')';
    }

    public CreateChatBean(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str);
    }

    public CreateChatBean(@NonNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatID");
        this.chatId = chatId;
    }
}
