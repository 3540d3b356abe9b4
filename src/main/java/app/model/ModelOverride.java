/*
 * Identifies one model choice by provider id, model id and variant, read from JSON and passed
 * between Android components as a Parcelable. All three fields are non-null strings that default
 * to empty, and none of them changes after construction; copy and copy$default return new objects.
 * equals and hashCode both use all three fields. writeToParcel and Creator.createFromParcel move
 * the fields in the same fixed order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 模型Override
 */
@Parcelize
public final class ModelOverride implements Parcelable {
    /**
     * Android finds this static field by name when rebuilding instances from a Parcel.
     */
    @NotNull public static final Parcelable.Creator<ModelOverride> CREATOR = new Creator();
    @SerializedName("provider_id")
    @NotNull
    private final String providerId;
    @SerializedName("model_id")
    @NotNull
    private final String modelId;
    @SerializedName("variant")
    @NotNull
    private final String variant;

    @NotNull
    public final String component1() {
        return this.providerId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @NotNull
    public final String component2() {
        return this.modelId;
    }

    @NotNull
    public final String component3() {
        return this.variant;
    }

    /**
     * Each argument is null-checked and throws before any field is set.
     */
    public ModelOverride(@NotNull String providerId, @NotNull String modelId, @NotNull String variant) {
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(variant, "variant");
        this.providerId = providerId;
        this.modelId = modelId;
        this.variant = variant;
    }

    public ModelOverride(String providerId, String modelId, String variant, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 sets providerId to "", bit 2 sets modelId and bit 4 sets variant; mask 4, for
        // instance, keeps the given ids and empties variant.
        this((mask & 1) != 0 ? "" : providerId, (mask & 2) != 0 ? "" : modelId, (mask & 4) != 0 ? "" : variant);
    }

    @NotNull
    public final String getProviderId() {
        return this.providerId;
    }

    @NotNull
    public final String getModelId() {
        return this.modelId;
    }

    @NotNull
    public final String getVariant() {
        return this.variant;
    }

    /**
     * A set bit keeps this instance's value rather than the argument, so mask 3 with variant "v"
     * changes only variant.
     */
    public static ModelOverride copy$default(ModelOverride modelOverride, String providerId, String modelId, String variant, int mask, Object marker) {
        return modelOverride.copy((mask & 1) != 0 ? modelOverride.providerId : providerId, (mask & 2) != 0 ? modelOverride.modelId : modelId, (mask & 4) != 0 ? modelOverride.variant : variant);
    }

    @NotNull
    public final ModelOverride copy(@NotNull String providerId, @NotNull String modelId, @NotNull String variant) {
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(variant, "variant");
        return new ModelOverride(providerId, modelId, variant);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // There is no identity shortcut. The fields are compared in turn and the first mismatch
        // falls through to false, as does null or any other type.
        if (obj instanceof ModelOverride) {
            if (Intrinsics.areEqual(this.providerId, ((ModelOverride) obj).providerId)) {
                if (Intrinsics.areEqual(this.modelId, ((ModelOverride) obj).modelId)) {
                    ModelOverride modelOverride = (ModelOverride) obj;
                    return Intrinsics.areEqual(this.variant, modelOverride.variant);
                }
            }
        }
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.providerId;
        String str2 = this.modelId;
        String str3 = this.variant;
        return "ModelOverride(providerId=" + str + ", modelId=" + str2 + ", variant=" + str3 + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order equals checks them, with multiplier 31.
        return (((this.providerId.hashCode() * 31) + this.modelId.hashCode()) * 31) + this.variant.hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes three strings in declaration order; createFromParcel reads them back in the same
        // order.
        parcel.writeString(this.providerId);
        parcel.writeString(this.modelId);
        parcel.writeString(this.variant);
    }

    /**
     * Mask 7 sets all three bits, so every field is an empty string.
     */
    public ModelOverride() {
        this(null, null, null, 7, null);
    }

    public static final class Creator implements Parcelable.Creator<ModelOverride> {
        @Override // android.os.Parcelable.Creator
        public final ModelOverride createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the written order; a string
            // that reads back as null makes the constructor throw.
            return new ModelOverride(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final ModelOverride[] newArray(int size) {
            return new ModelOverride[size];
        }
    }
}
