/*
 * Immutable event that Gson maps from type, source, payload and an optional mode. The constructor
 * rejects null for the first three through Kotlin Intrinsics checks; mode may be null. The getters
 * return the stored values unchanged.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BridgeEvent {

    @NotNull
    @SerializedName("type")
    private final String type;

    @NotNull
    @SerializedName("source")
    private final String source;

    @NotNull
    @SerializedName("payload")
    private final Map<String, Object> payload;

    @Nullable
    @SerializedName("mode")
    private final String mode;

    public BridgeEvent(@NotNull String type, @NotNull String source, @NotNull Map<String, ? extends Object> payload, @Nullable String mode) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.type = type;
        this.source = source;
        // Stores the caller's map reference as given, so later changes to that map show through
        // getPayload; the cast only changes the declared value type.
        this.payload = (Map<String, Object>) payload;
        this.mode = mode;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    @NotNull
    public final String getSource() {
        return source;
    }

    @NotNull
    public final Map<String, Object> getPayload() {
        return payload;
    }

    @Nullable
    public final String getMode() {
        return mode;
    }
}
