package app.bridge.params2;

import Tf.s0_2;

import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import Li.m_2;
import Li.l_2;
import Tf.L_2;
import Tf.w_2;

@s0_2("SMAP\nOnSendSuccessParams.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OnSendSuccessParams.kt\ncom/pelneren/yingshi/business/chat/impl/ui/chatx/bridge/bean/OnSendSuccessParams\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,19:1\n1#2:20\n*E\n")
public final class SendSuccessParams {
    /**
     * Held as a JsonPrimitive so the JSON may carry chatId as either a number or a string.
     */
    @SerializedName("chatId")
    @m_2
    private final JsonPrimitive chatId;

    public SendSuccessParams() {
        this(null, 1, null);
    }

    public static SendSuccessParams copy$default(SendSuccessParams sendSuccessParams, JsonPrimitive jsonPrimitive, int i, Object obj) {
        if ((i & 1) != 0) {
            jsonPrimitive = sendSuccessParams.chatId;
        }
        return sendSuccessParams.copy(jsonPrimitive);
    }

    @m_2
    public final JsonPrimitive getChatId() {
        return this.chatId;
    }

    @l_2
    public final SendSuccessParams copy(@m_2 JsonPrimitive jsonPrimitive) {
        return new SendSuccessParams(jsonPrimitive);
    }

    @m_2
    public final JsonPrimitive readChatId() {
        return this.chatId;
    }

    /**
     * chatId 为空、空白或 "0" 时返回 null
     */
    @m_2
    public final String getChatIdValue() {
        JsonPrimitive jsonPrimitive = this.chatId;
        if (jsonPrimitive != null) {
            String s = jsonPrimitive.s();
            // "0" is treated the same as a missing chatId, so callers cannot tell a zero id from
            // none.
            if (s == null || sh.F_2.x3(s) || L_2.g(s, "0")) {
                return null;
            }
            return s;
        }
        // A null chatId field also yields null.
        return null;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendSuccessParams)) {
            return false;
        }
        // Gson's JsonPrimitive equality keeps a string apart from a number even with the same
        // digits, so "5" and 5 are unequal.
        return L_2.g(this.chatId, ((SendSuccessParams) obj).chatId);
    }

    @Override
    public int hashCode() {
        JsonPrimitive jsonPrimitive = this.chatId;
        if (jsonPrimitive == null) {
            return 0;
        }
        return jsonPrimitive.hashCode();
    }

    @Override
    @l_2
    public String toString() {
        return "OnSendSuccessParams(chatId=" + this.chatId + ")";
    }

    public SendSuccessParams(@m_2 JsonPrimitive jsonPrimitive) {
        this.chatId = jsonPrimitive;
    }

    public SendSuccessParams(JsonPrimitive jsonPrimitive, int i, w_2 defaultConstructorMarker) {
        // Bit 1 of i selects a null chatId. The no-arg constructor passes 1.
        this((i & 1) != 0 ? null : jsonPrimitive);
    }
}
