/*
 * Turns loosely named push-notification fields, such as those in a Uri's query string, into an
 * immutable Parcelable record of push id, push kind, chat id, chat kind and request id.
 * Companion.fromUri gathers raw values by trying several alternative parameter names for each
 * field. Companion.create then trims and normalizes them, returning null when the event type is
 * missing or unsupported or the push id is blank. Every constructed instance holds non-null
 * strings. writeToParcel and the creator must agree on the order pushId, pushType, chatId,
 * chatType, requestId, which is the constructor's parameter order rather than the field
 * declaration order.
 */
package app.chat.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import kotlin.text.StringsKt;

@kotlinx.parcelize.Parcelize
public final class RemotePushAttribution implements Parcelable {
    /**
     * Although declared first, this is the third value in constructor and parcel order, after
     * pushId and pushType.
     */
    @NotNull
    public final String chatId;
    @NotNull
    public final String chatType;
    @NotNull
    public final String pushId;
    @NotNull
    public final String pushType;
    @NotNull
    public final String requestId;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final Parcelable.Creator<RemotePushAttribution> CREATOR = new RemotePushAttributionCreator();

    @SourceDebugExtension("SMAP\nRemotePushAttribution.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemotePushAttribution.kt\ncom/pelneren/yingshi/common/model/chat/RemotePushAttribution$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,56:1\n1#2:57\n*E\n")
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only bit 16 has a default here: it discards the given request id and passes null, which
         * create turns into an empty string. The other raw values are always forwarded as given.
         */
        public static /* synthetic */ RemotePushAttribution create$default(Companion companion, String eventTypeRaw, String pushIdRaw, String chatIdRaw, String chatTypeRaw, String requestIdRaw, int mask, Object marker) {
            if ((mask & 16) != 0) {
                requestIdRaw = null;
            }
            return companion.create(eventTypeRaw, pushIdRaw, chatIdRaw, chatTypeRaw, requestIdRaw);
        }

        @Nullable
        public final RemotePushAttribution create(@Nullable String eventTypeRaw, @Nullable String pushIdRaw, @Nullable String chatIdRaw, @Nullable String chatTypeRaw, @Nullable String requestIdRaw) {
            String trimmedEventType;
            Locale US;
            String eventType;
            if (eventTypeRaw != null) {
                trimmedEventType = StringsKt.trim(eventTypeRaw).toString();
            } else {
                trimmedEventType = null;
            }
            if (trimmedEventType != null) {
                // Locale.ROOT keeps the lowercasing independent of the device locale, so the
                // case-sensitive switch below sees the same string on every device.
                US = Locale.ROOT;
                eventType = trimmedEventType.toLowerCase(US);
            } else {
                eventType = null;
            }
            // A missing event type yields no attribution at all rather than a default kind.
            if (eventType == null) {
                return null;
            }
            String pushType = null;
            // Several incoming event names collapse into two push kinds. For example, "
            // Questionnaire_Required " is trimmed and lowercased to questionnaire_required and
            // yields "ask_user". Any other name returns null.
            switch (eventType) {
                case "ask_user_required":
                case "ask_user":
                case "questionnaire_required":
                    pushType = "ask_user";
                    break;
                case "permission_request":
                case "permission_required":
                    pushType = "permission_request";
                    break;
                default:
                    return null;
            }
            // A push id that is null, empty or only whitespace ends up empty after trimming, and
            // that rejects the whole record, so every instance returned from here has a non-empty
            // pushId.
            String pushId = pushIdRaw == null ? null : StringsKt.trim(pushIdRaw).toString();
            if (pushId == null) {
                pushId = "";
            }
            if (pushId.length() == 0) {
                return null;
            }
            // An absent chat id is allowed and is stored as an empty string.
            String trimmedChatId = chatIdRaw == null ? null : StringsKt.trim(chatIdRaw).toString();
            if (trimmedChatId == null) {
                trimmedChatId = "";
            }
            String chatId = trimmedChatId;
            String chatType = chatTypeRaw == null ? null : StringsKt.trim(chatTypeRaw).toString();
            if (chatType == null) {
                chatType = "";
            }
            // A blank or missing chat type falls back to "chat", so chatType is never empty in
            // records built here.
            if (chatType.length() == 0) {
                chatType = "chat";
            }
            // A missing request id becomes an empty string, never null.
            String requestId = requestIdRaw == null ? null : StringsKt.trim(requestIdRaw).toString();
            // The arguments follow constructor order, not this method's parameter order. Example:
            // event type "PERMISSION_REQUIRED", push id " 42 ", and null chat id, chat type and
            // request id give pushId "42", pushType "permission_request", chatId "", chatType
            // "chat" and requestId "".
            return new RemotePushAttribution(pushId, pushType, chatId, chatType, requestId != null ? requestId : "");
        }

        @Nullable
        public final RemotePushAttribution fromUri(@NotNull Uri uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            // Each field takes the first non-blank value among its names, in the order listed, so
            // a snake_case name wins over its camelCase form when both are present. The push id
            // can also come from message_id or messageId, and the chat id from session_id,
            // sessionId or chatId. The values arrive untrimmed, and create trims them.
            return create(RemotePushAttributionKt.firstQueryParameter(uri, "event_type", "eventType"), RemotePushAttributionKt.firstQueryParameter(uri, "push_id", "message_id", "messageId"), RemotePushAttributionKt.firstQueryParameter(uri, "session_id", "sessionId", "chatId"), RemotePushAttributionKt.firstQueryParameter(uri, "chat_type", "chatType"), RemotePushAttributionKt.firstQueryParameter(uri, "request_id", "requestId"));
        }
    }

    /**
     * Rejects null for every argument and, unlike create, does no trimming or defaulting.
     */
    public RemotePushAttribution(@NotNull String pushId, @NotNull String pushType, @NotNull String chatId, @NotNull String chatType, @NotNull String requestId) {
        Intrinsics.checkNotNullParameter(pushId, "pushId");
        Intrinsics.checkNotNullParameter(pushType, "pushType");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(chatType, "chatType");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.pushId = pushId;
        this.pushType = pushType;
        this.chatId = chatId;
        this.chatType = chatType;
        this.requestId = requestId;
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 each keep the matching current field, in constructor order. The
     * result still goes through copy and its null checks.
     */
    public static /* synthetic */ RemotePushAttribution copy$default(RemotePushAttribution remotePushAttribution, String pushId, String pushType, String chatId, String chatType, String requestId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            pushId = remotePushAttribution.pushId;
        }
        if ((mask & 2) != 0) {
            pushType = remotePushAttribution.pushType;
        }
        if ((mask & 4) != 0) {
            chatId = remotePushAttribution.chatId;
        }
        if ((mask & 8) != 0) {
            chatType = remotePushAttribution.chatType;
        }
        if ((mask & 16) != 0) {
            requestId = remotePushAttribution.requestId;
        }
        return remotePushAttribution.copy(pushId, pushType, chatId, chatType, requestId);
    }

    /**
     * getChatIdentifier, getChatKind, getPushIdentifier, getPushKind and getRequestIdentifier
     * return the same fields as getChatId, getChatType, getPushId, getPushType and getRequestId.
     */
    @NotNull
    public final String getChatIdentifier() {
        return this.chatId;
    }

    @NotNull
    public final String getChatKind() {
        return this.chatType;
    }

    @NotNull
    public final String getPushIdentifier() {
        return this.pushId;
    }

    @NotNull
    public final String getPushKind() {
        return this.pushType;
    }

    @NotNull
    public final String getRequestIdentifier() {
        return this.requestId;
    }

    public static final class RemotePushAttributionCreator implements Parcelable.Creator<RemotePushAttribution> {
        @Override
        public final RemotePushAttribution createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The five reads fill pushId, pushType, chatId, chatType and requestId in write order,
            // and a null read is rejected by the constructor.
            return new RemotePushAttribution(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final RemotePushAttribution[] newArray(int size) {
            return new RemotePushAttribution[size];
        }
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
        if (!(other instanceof RemotePushAttribution)) {
            return false;
        }
        RemotePushAttribution remotePushAttribution = (RemotePushAttribution) other;
        if (!Intrinsics.areEqual(this.pushId, remotePushAttribution.pushId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushType, remotePushAttribution.pushType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatId, remotePushAttribution.chatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatType, remotePushAttribution.chatType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, remotePushAttribution.requestId)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getChatId() {
        return this.chatId;
    }

    @NotNull
    public final String getChatType() {
        return this.chatType;
    }

    @NotNull
    public final String getPushId() {
        return this.pushId;
    }

    @NotNull
    public final String getPushType() {
        return this.pushType;
    }

    @NotNull
    public final String getRequestId() {
        return this.requestId;
    }

    @NotNull
    public final RemotePushAttribution copy(@NotNull String pushId, @NotNull String pushType, @NotNull String chatId, @NotNull String chatType, @NotNull String requestId) {
        Intrinsics.checkNotNullParameter(pushId, "pushId");
        Intrinsics.checkNotNullParameter(pushType, "pushType");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(chatType, "chatType");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        return new RemotePushAttribution(pushId, pushType, chatId, chatType, requestId);
    }

    @Override
    public int hashCode() {
        // Folds in all five fields that equals compares, multiplying by 31 between them, so equal
        // records share a hash code.
        return (((((((this.pushId.hashCode() * 31) + this.pushType.hashCode()) * 31) + this.chatId.hashCode()) * 31) + this.chatType.hashCode()) * 31) + this.requestId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "RemotePushAttribution(pushId=" + this.pushId + ", pushType=" + this.pushType + ", chatId=" + this.chatId + ", chatType=" + this.chatType + ", requestId=" + this.requestId + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This write order must stay in step with the reads in createFromParcel.
        dest.writeString(this.pushId);
        dest.writeString(this.pushType);
        dest.writeString(this.chatId);
        dest.writeString(this.chatType);
        dest.writeString(this.requestId);
    }

    public /* synthetic */ RemotePushAttribution(String pushId, String pushType, String chatId, String chatType, String requestId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only chatType (bit 8) and requestId (bit 16) have defaults, "chat" and "", the same as
        // in create. The first three values are always passed through.
        this(pushId, pushType, chatId, (mask & 8) != 0 ? "chat" : chatType, (mask & 16) != 0 ? "" : requestId);
    }
}
