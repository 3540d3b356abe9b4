/*
 * Holds three values that Gson reads from the keys sessionId, model and adaptiveThinking: an
 * optional string, an optional ModelListItem and a boolean flag. All three fields are final, so
 * changing a value means using copy or copy$default to produce a new instance. Equality and
 * hashing cover the three fields in order, and the boolean is compared by value.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import app.model.ModelListItem;
import kotlin.Deprecated;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowModelSelectPopupParams {
    @Nullable
    @SerializedName("sessionId")
    private final String sessionId;

    @Nullable
    @SerializedName("model")
    private final ModelListItem model;

    /**
     * A primitive boolean, so it cannot be null, and every constructor path defaults it to false.
     */
    @SerializedName("adaptiveThinking")
    private final boolean adaptiveThinking;

    public ShowModelSelectPopupParams() {
        // Mask 7 sets all three bits, giving a null session id, a null model and false.
        this((String) null, (ModelListItem) null, false, 7, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final String getSessionId() {
        return this.sessionId;
    }

    @Nullable
    public final ModelListItem getModel() {
        return this.model;
    }

    public final boolean isAdaptiveThinking() {
        return this.adaptiveThinking;
    }

    public ShowModelSelectPopupParams(@Nullable String sessionId, @Nullable ModelListItem model, boolean adaptiveThinking) {
        this.sessionId = sessionId;
        this.model = model;
        this.adaptiveThinking = adaptiveThinking;
    }

    // Applies the default value of every parameter whose bit is set in mask.
    public ShowModelSelectPopupParams(String sessionId, ModelListItem model, boolean adaptiveThinking, int mask, DefaultConstructorMarker marker) {
        // Bit 4 selects the boolean default false. With mask 4 and adaptiveThinking true the
        // result still holds false, while mask 3 keeps the passed flag and nulls the other two.
        this((mask & 1) != 0 ? (String) null : sessionId,
                (mask & 2) != 0 ? (ModelListItem) null : model,
                (mask & 4) != 0 ? false : adaptiveThinking);
    }

    @Nullable
    public final String component1() {
        return this.sessionId;
    }

    @Nullable
    public final ModelListItem component2() {
        return this.model;
    }

    public final boolean component3() {
        return this.adaptiveThinking;
    }

    @NotNull
    public final ShowModelSelectPopupParams copy(@Nullable String sessionId, @Nullable ModelListItem model, boolean adaptiveThinking) {
        return new ShowModelSelectPopupParams(sessionId, model, adaptiveThinking);
    }

    // Copies source, keeping its value for every parameter whose bit is set in mask.
    public static ShowModelSelectPopupParams copy$default(ShowModelSelectPopupParams source, String sessionId, ModelListItem model, boolean adaptiveThinking, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            sessionId = source.sessionId;
        }

        if ((mask & 2) != 0) {
            model = source.model;
        }

        // With mask 4 the source's flag wins over the argument. So copy$default(p, "s", null,
        // false, 4, null) keeps p's adaptiveThinking while replacing sessionId and model.
        if ((mask & 4) != 0) {
            adaptiveThinking = source.adaptiveThinking;
        }

        return source.copy(sessionId, model, adaptiveThinking);
    }

    @Override
    @NotNull
    public String toString() {
        return "ShowModelSelectPopupParams(sessionId=" + this.sessionId + ", model=" + this.model + ", adaptiveThinking=" + this.adaptiveThinking + ")";
    }

    @Override
    public int hashCode() {
        int result = this.sessionId == null ? 0 : this.sessionId.hashCode();
        result = result * 31 + (this.model == null ? 0 : this.model.hashCode());
        // Boolean.hashCode yields 1231 for true and 1237 for false. With both nullable fields null
        // and the flag false, the hash is 0 * 31 + 0 = 0, then 0 * 31 + 1237 = 1237.
        result = result * 31 + Boolean.hashCode(this.adaptiveThinking);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowModelSelectPopupParams)) {
            return false;
        } else {
            ShowModelSelectPopupParams that = (ShowModelSelectPopupParams)other;
            if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.model, that.model)) {
                return false;
            } else {
                // The primitive flag is compared with == since it cannot be null.
                return this.adaptiveThinking == that.adaptiveThinking;
            }
        }
    }

    @Deprecated(
            message = "no usage"
    )
    public static void noop() {
    }
}
