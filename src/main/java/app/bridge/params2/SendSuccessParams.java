/*
 * Immutable holder for a chat id stored as a nullable JsonPrimitive, so the JSON value may be a
 * number or a string. getChatIdValue turns it into a string or null. The other members give value
 * equality with null-tolerant equals and hashCode. The no-arg constructor goes through the masked
 * constructor to get a null chatId.
 */
package app.bridge.params2;

import kotlin.jvm.internal.SourceDebugExtension;

import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SourceDebugExtension("SMAP\nOnSendSuccessParams.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OnSendSuccessParams.kt\ncom/pelneren/yingshi/business/chat/impl/ui/chatx/bridge/bean/OnSendSuccessParams\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,19:1\n1#2:20\n*E\n")
public final class SendSuccessParams {
    @SerializedName("chatId")
    @Nullable
    private final JsonPrimitive chatId;

    public SendSuccessParams() {
        this(null, 1, null);
    }

    /**
     * Bit 1 keeps this instance's chatId; otherwise the given primitive, including null, is used.
     */
    public static SendSuccessParams copy$default(SendSuccessParams sendSuccessParams, JsonPrimitive jsonPrimitive, int mask, Object marker) {
        if ((mask & 1) != 0) {
            jsonPrimitive = sendSuccessParams.chatId;
        }
        return sendSuccessParams.copy(jsonPrimitive);
    }

    @Nullable
    public final JsonPrimitive getChatId() {
        return this.chatId;
    }

    @NotNull
    public final SendSuccessParams copy(@Nullable JsonPrimitive jsonPrimitive) {
        return new SendSuccessParams(jsonPrimitive);
    }

    @Nullable
    public final JsonPrimitive readChatId() {
        return this.chatId;
    }

    /**
     * chatId 为空、空白或 "0" 时返回 null
     */
    @Nullable
    public final String getChatIdValue() {
        JsonPrimitive jsonPrimitive = this.chatId;
        if (jsonPrimitive != null) {
            // The test runs on the string form; for example, "123" is returned, "  " and "0" give
            // null, and other spellings such as "00" are returned as they are.
            String s = jsonPrimitive.getAsString();
            if (s == null || kotlin.text.StringsKt.isBlank(s) || Intrinsics.areEqual(s, "0")) {
                return null;
            }
            return s;
        }
        return null;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendSuccessParams)) {
            return false;
        }
        return Intrinsics.areEqual(this.chatId, ((SendSuccessParams) obj).chatId);
    }

    @Override
    public int hashCode() {
        JsonPrimitive jsonPrimitive = this.chatId;
        // A null chatId hashes to 0, in line with areEqual treating two nulls as equal.
        if (jsonPrimitive == null) {
            return 0;
        }
        return jsonPrimitive.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "OnSendSuccessParams(chatId=" + this.chatId + ")";
    }

    public SendSuccessParams(@Nullable JsonPrimitive jsonPrimitive) {
        this.chatId = jsonPrimitive;
    }

    public SendSuccessParams(JsonPrimitive jsonPrimitive, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask selects a null chatId. The no-arg constructor passes 1.
        this((mask & 1) != 0 ? null : jsonPrimitive);
    }
}
