/*
 * Value pair of a display name and an integer model type, filled by Gson from display_name and
 * model_type and passed between Android components as a Parcelable. The parcel form is the name
 * string followed by the type int, with no flags, and createFromParcel reads them back in that
 * order. equals and hashCode use both fields, and copy and the mask-driven members build altered
 * instances.
 */
package app.expert;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ModelOption implements Parcelable {
    @SerializedName("display_name")
    @NotNull
    private final String displayName;

    @SerializedName("model_type")
    private final int modelType;

    public ModelOption(
            @NotNull String displayName,
            int modelType
    ) {
        this.displayName = displayName;
        this.modelType = modelType;
    }

    /**
     * Defaults are an empty name and type 0, so a Gson-built object missing either key keeps these
     * values rather than null.
     */
    public ModelOption() {
        this("", 0);
    }

    @NotNull
    public final String getDisplayName() {
        return displayName;
    }

    public final int getModelType() {
        return modelType;
    }

    public static final Parcelable.Creator<ModelOption> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ModelOption> {
        @Override
        @NotNull
        public final ModelOption createFromParcel(@NotNull Parcel parcel) {
            // Java evaluates arguments left to right, so the string is read before the int,
            // matching writeToParcel.
            return new ModelOption(parcel.readString(), parcel.readInt());
        }

        @Override
        @NotNull
        public final ModelOption[] newArray(int size) {
            return new ModelOption[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // The name is written first; reordering these two calls would break createFromParcel.
        dest.writeString(displayName);
        dest.writeInt(modelType);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ModelOption)) return false;

        ModelOption that = (ModelOption) other;

        if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
        if (this.modelType != that.modelType) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = displayName.hashCode();
        // Integer.hashCode returns the int itself, so a name of "" (hash 0) with type 3 gives 31 *
        // 0 + 3 = 3.
        result = 31 * result + Integer.hashCode(modelType);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "ModelOption(" +
                "displayName=" + displayName + ", " +
                "modelType=" + modelType +
                ")";
    }

    @NotNull
    public final String getDisplayNameAlias() {
        return displayName;
    }

    public final int getModelTypeAlias() {
        return modelType;
    }

    @NotNull
    public final ModelOption copy(
            @NotNull String displayName,
            int modelType
    ) {
        return new ModelOption(displayName, modelType);
    }

    // Each set bit in mask keeps this instance's current value for that property
    public static ModelOption copy$default(
            ModelOption modelOption,
            String displayName,
            int modelType,
            int mask,
            Object ignore
    ) {
        // For example, mask 2 keeps this instance's modelType and takes displayName from the
        // argument.
        return modelOption.copy(
                (mask & 1) != 0 ? modelOption.displayName : displayName,
                (mask & 2) != 0 ? modelOption.modelType : modelType
        );
    }

    // Each set bit in mask replaces that argument with its default ("" / 0)
    public ModelOption(
            String displayName,
            int modelType,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // For example, mask 3 yields the same ("", 0) instance as the no-arg constructor, and mask
        // 0 passes both arguments through.
        this(
                (mask & 1) != 0 ? "" : displayName,
                (mask & 2) != 0 ? 0 : modelType
        );
    }
}
