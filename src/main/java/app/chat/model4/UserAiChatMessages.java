/*
 * Pairs a user with that user's AI chat history for Gson mapping and Parcel transfer. The user is
 * fixed at construction, while setChatHistory can replace the history list reference. The current
 * list is what equality, hashing, toString and writeToParcel use. Parcelling writes the user, then
 * the message count, then each message, and the creator reads them back in that order.
 */
package app.chat.model4;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.UserBean;

import chat2.ChatMessage;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class UserAiChatMessages implements Parcelable {
    @SerializedName(value = "userInfo")
    private final @NotNull
    UserBean userInfo;
    @SerializedName(value = "chatHistory")
    private @NotNull
    List<ChatMessage> chatHistory;

    public UserAiChatMessages(@NotNull UserBean user, @NotNull List<ChatMessage> contents) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(contents, "contents");

        userInfo = user;
        chatHistory = contents;
    }

    // mask 中置位的参数使用默认值
    public UserAiChatMessages(UserBean user, List contents, int mask, DefaultConstructorMarker marker) {
        // Bit 1 substitutes a UserBean built through its own default-argument constructor, and bit
        // 2 substitutes an empty list.
        this((mask & 1) != 0 ? new UserBean(null, null, null, null, null, null, 63, null) : user,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : contents);
    }

    public UserAiChatMessages() {
        // Mask 3 sets both bits, so the null arguments are never used.
        this((UserBean) null, (List) null, 3, (DefaultConstructorMarker) null);
    }

    @NotNull
    public final UserBean getUserInfo() {
        return userInfo;
    }

    @NotNull
    public final List<ChatMessage> getChatHistoryList() {
        return chatHistory;
    }

    @NotNull
    public final UserAiChatMessages copy(@NotNull UserBean user, @NotNull List<ChatMessage> contents) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(contents, "contents");
        return new UserAiChatMessages(user, contents);
    }

    /**
     * Mask bit 1 keeps the current user and bit 2 keeps the current list. A kept list is the same
     * object, which the new instance then shares with this one.
     */
    public static UserAiChatMessages copy$default(UserAiChatMessages self, UserBean user, List contents, int mask, Object marker) {
        if ((mask & 1) != 0) {
            user = self.userInfo;
        }

        if ((mask & 2) != 0) {
            contents = self.chatHistory;
        }

        return self.copy(user, contents);
    }

    @Override
    @NotNull
    public String toString() {
        UserBean user = userInfo;
        List contents = chatHistory;

        return "UserAiChatMessagesBean(user=" + user + ", contents=" + contents + ")";
    }

    @Override
    public int hashCode() {
        int result = this.userInfo.hashCode();
        // List.hashCode depends on every message, so the hash changes if the history is altered
        // after this object is used as a hash key.
        result = result * 31 + this.chatHistory.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserAiChatMessages)) {
            return false;
        } else {
            UserAiChatMessages that = (UserAiChatMessages) other;
            if (!Intrinsics.areEqual(userInfo, that.userInfo)) {
                return false;
            }
            return Intrinsics.areEqual(chatHistory, that.chatHistory);
        }
    }

    @NotNull
    public final UserBean getUser() {
        return userInfo;
    }

    @NotNull
    public final List<ChatMessage> getChatHistory() {
        return chatHistory;
    }

    /**
     * Rejects null with a NullPointerException before replacing the list reference.
     */
    public final void setChatHistory(@NotNull List<ChatMessage> chatHistory) {
        Intrinsics.checkNotNullParameter(chatHistory, "<set-?>");
        this.chatHistory = chatHistory;
    }

    public @NotNull
    static final Parcelable.Creator<UserAiChatMessages> CREATOR = new UserAiChatMessagesCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        userInfo.writeToParcel(dest, flags);
        List<ChatMessage> messages = chatHistory;
        // The count is written before the messages so the reader can size its list and loop
        // exactly that many times.
        dest.writeInt(messages.size());
        Iterator<ChatMessage> iterator = messages.iterator();

        while (iterator.hasNext()) {
            ChatMessage message = iterator.next();
            message.writeToParcel(dest, flags);
        }

    }

    public static final class UserAiChatMessagesCreator implements Creator<UserAiChatMessages> {
        @Override
        @NotNull
        public final UserAiChatMessages[] newArray(int size) {
            return new UserAiChatMessages[size];
        }

        @Override
        @NotNull
        public final UserAiChatMessages createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            UserBean user = UserBean.CREATOR.createFromParcel(parcel);
            // The count read here presizes the ArrayList and bounds the loop that reads each
            // message in write order.
            int size = parcel.readInt();
            ArrayList messages = new ArrayList<>(size);

            for (int i = 0; i != size; ++i) {
                messages.add(ChatMessage.CREATOR.createFromParcel(parcel));
            }

            return new UserAiChatMessages(user, messages);
        }
    }
}
