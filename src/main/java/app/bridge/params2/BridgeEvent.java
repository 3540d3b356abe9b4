package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import Li.l_2;
import Li.m_2;
import Tf.L_2;

public final class BridgeEvent {

    @l_2
    @SerializedName("type")
    private final String type;

    @l_2
    @SerializedName("source")
    private final String source;

    @l_2
    @SerializedName("payload")
    private final Map<String, Object> payload;

    @m_2
    @SerializedName("mode")
    private final String mode;

    /**
     * type, source and payload are checked on entry but mode is not, so mode is the only field
     * allowed to be null.
     */
    public BridgeEvent(@l_2 String type, @l_2 String source, @l_2 Map<String, ? extends Object> payload, @m_2 String mode) {
        L_2.p(type, "type");
        L_2.p(source, "source");
        L_2.p(payload, "payload");
        this.type = type;
        this.source = source;
        // Unchecked cast. The caller's map is stored as is, so later changes to it show through
        // getPayload, and the other way round.
        this.payload = (Map<String, Object>) payload;
        this.mode = mode;
    }

    @l_2
    public final String getType() {
        return type;
    }

    @l_2
    public final String getSource() {
        return source;
    }

    @l_2
    public final Map<String, Object> getPayload() {
        return payload;
    }

    @m_2
    public final String getMode() {
        return mode;
    }
}
