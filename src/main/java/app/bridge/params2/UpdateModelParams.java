/*
 * Immutable Gson-mapped request pairing a session id, a ModelListItem and an adaptiveThinking
 * flag. It has no no-argument or bitmask constructor, so callers must supply all three values. The
 * constructor and copy both reject a null session id or model. copy$default is the way to replace
 * some fields while keeping others, and equals, hashCode and toString cover all three fields in
 * one order.
 */
package app.bridge.params2;

import kotlin.jvm.internal.Intrinsics;
import app.model.ModelListItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateModelParams {

    @com.google.gson.annotations.SerializedName("sessionId")
    @NotNull
    private final String sessionId;

    @com.google.gson.annotations.SerializedName("model")
    @NotNull
    private final ModelListItem model;

    /**
     * Primitive, so it always holds true or false and is never null, unlike the nullable fields in
     * the sibling beans.
     */
    @com.google.gson.annotations.SerializedName("adaptiveThinking")
    private final boolean adaptiveThinking;

    public UpdateModelParams(@NotNull String sessionId, @NotNull ModelListItem model, boolean adaptiveThinking) {
        super();
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(model, "model");
        this.sessionId = sessionId;
        this.model = model;
        this.adaptiveThinking = adaptiveThinking;
    }

    public static UpdateModelParams copy$default(UpdateModelParams $this, String sessionId, ModelListItem model, boolean adaptiveThinking, int mask, Object ignored) {
        // Bit 1 keeps sessionId, 2 model and 4 adaptiveThinking. For example, mask 3 keeps the
        // session and model and applies only the new flag.
        if ((mask & 1) != 0) sessionId = $this.sessionId;
        if ((mask & 2) != 0) model = $this.model;
        if ((mask & 4) != 0) adaptiveThinking = $this.adaptiveThinking;
        return $this.copy(sessionId, model, adaptiveThinking);
    }

    @NotNull
    public final String getSessionId() {
        return this.sessionId;
    }

    @NotNull
    public final ModelListItem getModel() {
        return this.model;
    }

    public final boolean getAdaptiveThinking() {
        return this.adaptiveThinking;
    }

    @NotNull
    public final UpdateModelParams copy(@NotNull String sessionId, @NotNull ModelListItem model, boolean adaptiveThinking) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(model, "model");
        return new UpdateModelParams(sessionId, model, adaptiveThinking);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateModelParams)) return false;
        UpdateModelParams o = (UpdateModelParams) other;
        if (!Intrinsics.areEqual(this.sessionId, o.sessionId)) return false;
        if (!Intrinsics.areEqual(this.model, o.model)) return false;
        // The flag is compared last with ==, after the two null-safe object comparisons.
        return this.adaptiveThinking == o.adaptiveThinking;
    }

    public final boolean readAdaptiveThinking() { return this.adaptiveThinking; }

    @NotNull
    public final ModelListItem readModel() { return this.model; }

    @NotNull
    public final String readSessionId() { return this.sessionId; }

    @Override
    public int hashCode() {
        int result = this.sessionId.hashCode();
        result = 31 * result + this.model.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping only the flag
        // shifts the hash by 6.
        result = 31 * result + Boolean.hashCode(this.adaptiveThinking);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        String sessionId = this.sessionId;
        ModelListItem model = this.model;
        boolean adaptiveThinking = this.adaptiveThinking;
        return "UpdateModelParams(sessionId=" + sessionId + ", model=" + model + ", adaptiveThinking=" + adaptiveThinking + ')';
    }

}
