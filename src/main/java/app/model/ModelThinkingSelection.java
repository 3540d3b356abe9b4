/*
 * Wraps one optional effort string, read from the JSON key "effort" and passed between Android
 * components as a Parcelable. Null is accepted by every constructor and by withEffort, and
 * resetThinkingEffort in ModelListItem builds an instance with a null effort.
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
 * 模型推理选择
 */
@Parcelize
public final class ModelThinkingSelection implements Parcelable {
    @NotNull public static final Parcelable.Creator<ModelThinkingSelection> CREATOR = new Creator();
    @SerializedName("effort")
    @Nullable
    private final String effort;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Nullable
    public final String component1() {
        return this.effort;
    }

    public ModelThinkingSelection(@Nullable String effort) {
        this.effort = effort;
    }

    public ModelThinkingSelection(String effort, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces effort with null; otherwise the argument is kept.
        this((mask & 1) != 0 ? null : effort);
    }

    @Nullable
    public final String getEffort() {
        return this.effort;
    }

    /**
     * Bit 1 keeps the current effort, so the result equals this selection; with the bit clear, the
     * given effort is used even when it is null.
     */
    public static ModelThinkingSelection withEffort$default(ModelThinkingSelection modelThinkingSelection, String effort, int mask, Object obj) {
        if ((mask & 1) != 0) {
            effort = modelThinkingSelection.effort;
        }
        return modelThinkingSelection.withEffort(effort);
    }

    @NotNull
    public final ModelThinkingSelection withEffort(@Nullable String effort) {
        // Always builds a new instance carrying only the given effort; nothing from this instance
        // carries over.
        return new ModelThinkingSelection(effort);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return (obj instanceof ModelThinkingSelection) && Intrinsics.areEqual(this.effort, ((ModelThinkingSelection) obj).effort);
    }

    @Override
    public int hashCode() {
        // A null effort hashes to 0, which matches equals, where two null efforts are equal.
        String str = this.effort;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.effort;
        return "ModelThinkingSelection(effort=" + str + ")";
    }

    public ModelThinkingSelection() {
        this(null, 1, null);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // writeString accepts null and readString returns it as null, so a missing effort survives
        // the round trip.
        parcel.writeString(this.effort);
    }

    public static final class Creator implements Parcelable.Creator<ModelThinkingSelection> {
        @Override // android.os.Parcelable.Creator
        public final ModelThinkingSelection createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ModelThinkingSelection(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final ModelThinkingSelection[] newArray(int size) {
            return new ModelThinkingSelection[size];
        }
    }
}
