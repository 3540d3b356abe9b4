/*
 * Wraps an optional integer send button state under the JSON key "state"; null is kept distinct
 * from every number.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.Nullable;

public final class SetSendButtonStateParams {

    @SerializedName(value = "state")
    @Nullable
    private final Integer state;

    /**
     * state may be null, and equals and hashCode both handle that case.
     */
    public SetSendButtonStateParams(@Nullable
    java.lang.Integer state) {
        super();
        this.state = state;
    }

    @Nullable
    public final java.lang.Integer component1() {
        return state;
    }

    @Nullable
    public final java.lang.Integer getState() {
        return state;
    }

    @org.jetbrains.annotations.NotNull
    public final app.bridge.params2.SetSendButtonStateParams copy(@Nullable
    java.lang.Integer state) {
        return new SetSendButtonStateParams(state);
    }

    @java.lang.Override()
    public boolean equals(@Nullable()
    java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSendButtonStateParams)) {
            return false;
        }
        SetSendButtonStateParams other = (SetSendButtonStateParams) obj;
        // Objects.equals matches two null states as well as equal numbers.
        if (!java.util.Objects.equals(state, other.state)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // A non-null Integer hashes to its own value, so state 0 and a null state both give 0 yet
        // are not equal.
        return state == null ? 0 : state.hashCode();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "SetSendButtonStateParams(state=" + state + ")";
    }

    /**
     * Defaults state to null, which Gson keeps when the "state" key is absent.
     */
    public SetSendButtonStateParams() {
        this(null);
    }
}
