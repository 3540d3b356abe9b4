/*
 * Defines immutable event payloads for chat state: a per-chat enabled flag, a list of Chat
 * objects, an optional RobotBean target and a per-chat read flag. Each nested class sets its final
 * fields once in a constructor and exposes them through getters, so instances share no state and
 * need no call order. The mask constructors only fill defaults and then delegate to the primary
 * constructor, so its null check on chatId still runs.
 */
package app.chat.model;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.chat.model3.Chat;
import app.feedback.RobotBean;

import java.util.List;

public interface ChatEvents {

    public static final class ChatToggle {
        @NonNull
        public final String chatId;
        public final boolean enabled;

        public ChatToggle(@NonNull String chatId, boolean enabled) {
            Intrinsics.checkNotNullParameter(chatId, "chatId");
            this.chatId = chatId;
            this.enabled = enabled;
        }

        // Each set bit in mask replaces the matching argument with its default.
        public ChatToggle(String chatId, boolean enabled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Only bit 2 is tested, so chatId always comes from the caller: mask 2 with enabled
            // true still yields enabled false.
            this(chatId, (mask & 2) != 0 ? false : enabled);
        }

        @NonNull
        public final String getChatId() {
            return this.chatId;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }
    }

    public static final class ChatList {
        @NonNull
        public final List<Chat> chats;

        public ChatList(@NonNull List<Chat> chats) {
            Intrinsics.checkNotNullParameter(chats, "chats");
            // The caller's list reference is kept as is, so later changes to that list show
            // through getChats.
            this.chats = chats;
        }

        @NonNull
        public final List<Chat> getChats() {
            return this.chats;
        }
    }

    public static final class ChatTarget {
        @Nullable
        public final RobotBean target;

        public ChatTarget(@Nullable RobotBean robotBean) {
            this.target = robotBean;
        }

        @Nullable
        public final RobotBean getTarget() {
            return this.target;
        }
    }

    public static final class ChatReadState {
        @NonNull
        public final String chatId;
        @Nullable
        public final Boolean read;

        // Each set bit in mask replaces the matching argument with its default.
        public ChatReadState(String chatId, Boolean read, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // read is a boxed Boolean, so besides true and false it can hold null, which mask 2
            // forces.
            this(chatId, (mask & 2) != 0 ? null : read);
        }

        @NonNull
        public final String getChatId() {
            return this.chatId;
        }

        @Nullable
        public final Boolean getRead() {
            return this.read;
        }

        public ChatReadState(@NonNull String chatId, @Nullable Boolean read) {
            Intrinsics.checkNotNullParameter(chatId, "chatId");
            this.chatId = chatId;
            this.read = read;
        }
    }
}
