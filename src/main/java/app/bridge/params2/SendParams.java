package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import Li.l_2;
import Li.m_2;
import Tf.L_2;
import Tf.w_2;

public final class SendParams {
    @SerializedName("type")
    @l_2
    private final String type;

    /**
     * Because Gson uses this constructor, a missing "type" key leaves type as "".
     */
    public SendParams() {
        this(null, 1, null);
    }

    public static SendParams copy$default(SendParams sendParams, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = sendParams.type;
        }
        return sendParams.copy(str);
    }

    @l_2
    public final String getType() {
        return this.type;
    }

    @l_2
    public final SendParams copy(@l_2 String type) {
        L_2.p(type, "type");
        return new SendParams(type);
    }

    @l_2
    public final String readType() {
        return this.type;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendParams)) {
            return false;
        }
        return L_2.g(this.type, ((SendParams) obj).type);
    }

    @Override
    public int hashCode() {
        // The hash is just the hash of type, matching equals, which compares only type.
        return this.type.hashCode();
    }

    @Override
    @l_2
    public String toString() {
        // Logged as OnSendParams.
        return "OnSendParams(type=" + this.type + ")";
    }

    public SendParams(@l_2 String type) {
        L_2.p(type, "type");
        this.type = type;
    }

    public SendParams(String str, int i, w_2 defaultConstructorMarker) {
        // Bit 1 of i selects the default "" for type.
        this((i & 1) != 0 ? "" : str);
    }
}
