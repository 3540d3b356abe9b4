/*
 * Immutable holder for a single non-null type string, mapped by Gson, with value equality and
 * hashing. Instances come from the checked constructor, from copy, or from the masked constructor.
 * The no-arg constructor calls the masked one with mask 1 to get type "".
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SendParams {
    @SerializedName("type")
    @NotNull
    private final String type;

    public SendParams() {
        this(null, 1, null);
    }

    /**
     * Bit 1 of mask keeps this instance's type; without it, the argument goes through copy's null
     * check.
     */
    public static SendParams copy$default(SendParams sendParams, String type, int mask, Object marker) {
        if ((mask & 1) != 0) {
            type = sendParams.type;
        }
        return sendParams.copy(type);
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final SendParams copy(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new SendParams(type);
    }

    @NotNull
    public final String readType() {
        return this.type;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendParams)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, ((SendParams) obj).type);
    }

    @Override
    public int hashCode() {
        // Matches the string's own hash, consistent with equals comparing only type; the default
        // "" hashes to 0.
        return this.type.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "OnSendParams(type=" + this.type + ")";
    }

    public SendParams(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public SendParams(String type, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask selects the default "" for type.
        this((mask & 1) != 0 ? "" : type);
    }
}
