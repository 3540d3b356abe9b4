/*
 * Holds one Gson-mapped model description: an id, a model name, a display name and a provider, all
 * non-null strings. The no-arg constructor sets each to an empty string, so a field the reply
 * lacks stays empty. copy and the main constructor reject null, and equality and hashing use all
 * four fields in order.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RcModelInfo {

    /**
     * equals and hashCode use this together with the other three, so two entries with the same id
     * but different names count as different.
     */
    @SerializedName("model_id")
    @NotNull
    private final String modelId;

    @SerializedName("model_name")
    @NotNull
    private final String modelName;

    @SerializedName("show_name")
    @NotNull
    private final String showName;

    @SerializedName("provider")
    @NotNull
    private final String provider;

    /**
     * Mask 15 sets the four bits from 1 through 8, so every field starts as an empty string.
     */
    public RcModelInfo() {
        this(null, null, null, null, 15, null);
    }

    /**
     * Set bits keep the receiver's value: 1 for id, 2 for model name, 4 for display name, 8 for
     * provider. Mask 14 keeps everything except modelId. Arguments whose bits are set are never
     * read, so they may be null.
     */
    public static RcModelInfo copy$default(RcModelInfo info, String modelId, String modelName, String showName,
            String provider, int mask, Object unused) {
        return info.copy((mask & 1) != 0 ? info.modelId : modelId, (mask & 2) != 0 ? info.modelName : modelName,
                (mask & 4) != 0 ? info.showName : showName, (mask & 8) != 0 ? info.provider : provider);
    }

    @NotNull
    public final String component1() {
        return this.modelId;
    }

    @NotNull
    public final String component2() {
        return this.modelName;
    }

    @NotNull
    public final String component3() {
        return this.showName;
    }

    @NotNull
    public final String component4() {
        return this.provider;
    }

    @NotNull
    public final RcModelInfo copy(@NotNull String modelId, @NotNull String modelName, @NotNull String showName,
            @NotNull String provider) {
        // Checks run in parameter order and the first null throws, naming that parameter.
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(showName, "showName");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return new RcModelInfo(modelId, modelName, showName, provider);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcModelInfo)) {
            return false;
        }
        // All four strings are compared in order, and the first difference returns false.
        final RcModelInfo info = (RcModelInfo) other;
        if (!Intrinsics.areEqual(this.modelId, info.modelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, info.modelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showName, info.showName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, info.provider)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getModelId() {
        return this.modelId;
    }

    @NotNull
    public final String getModelName() {
        return this.modelName;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes with multiplier 31 in field order. No null handling is needed,
        // because every constructor rejects null.
        return ((this.modelId.hashCode() * 31 + this.modelName.hashCode()) * 31 + this.showName.hashCode()) * 31 + this.provider.hashCode();
    }

    @NotNull
    public final String getProvider() {
        return this.provider;
    }

    @NotNull
    public final String getShowName() {
        return this.showName;
    }

    @Override
    @NotNull
    public String toString() {
        return "RcModelInfo(modelId=" + this.modelId + ", modelName=" + this.modelName + ", showName=" + this.showName + ", provider=" + this.provider + ")";
    }

    public RcModelInfo(@NotNull String modelId, @NotNull String modelName, @NotNull String showName,
            @NotNull String provider) {
        // Runs the same checks as copy, before any field is assigned.
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(showName, "showName");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.modelId = modelId;
        this.modelName = modelName;
        this.showName = showName;
        this.provider = provider;
    }

    public RcModelInfo(String modelId, String modelName, String showName, String provider, int mask,
            DefaultConstructorMarker marker) {
        // A set bit substitutes an empty string rather than null, so defaulted fields always pass
        // the main constructor's null checks.
        this((mask & 1) != 0 ? "" : modelId, (mask & 2) != 0 ? "" : modelName, (mask & 4) != 0 ? "" : showName,
                (mask & 8) != 0 ? "" : provider);
    }
}
