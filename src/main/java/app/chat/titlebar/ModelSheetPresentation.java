/*
 * Holds two lists of models, a primary one and a further one, as a pair with value equality, so
 * two instances built from equal lists compare equal and hash alike.
 */
package app.chat.titlebar;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.model.ModelListItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModelSheetPresentation {

    @NotNull
    public final List<ModelListItem> moreModels;

    @NotNull
    public final List<ModelListItem> primaryModels;

    public ModelSheetPresentation(@NotNull List<ModelListItem> primaryModels, @NotNull List<ModelListItem> moreModels) {
        Intrinsics.checkNotNullParameter(primaryModels, "primaryModels");
        Intrinsics.checkNotNullParameter(moreModels, "moreModels");
        // The lists are stored as given, not copied, so later changes a caller makes to them show
        // through here.
        this.primaryModels = primaryModels;
        this.moreModels = moreModels;
    }

    /**
     * Set bits keep the current lists instead of the arguments: 1 primaryModels, 2 moreModels.
     * Example: mask 2 with a new primary list replaces only the primary list.
     */
    public static ModelSheetPresentation copy$default(ModelSheetPresentation modelSheetPresentation, List primaryModels, List moreModels, int mask, Object unused) {
        if ((mask & 1) != 0) {
            primaryModels = modelSheetPresentation.primaryModels;
        }
        if ((mask & 2) != 0) {
            moreModels = modelSheetPresentation.moreModels;
        }
        return modelSheetPresentation.copy(primaryModels, moreModels);
    }

    @NotNull
    public final List<ModelListItem> component1() {
        return this.primaryModels;
    }

    @NotNull
    public final List<ModelListItem> component2() {
        return this.moreModels;
    }

    @NotNull
    public final ModelSheetPresentation copy(@NotNull List<ModelListItem> primaryModels, @NotNull List<ModelListItem> moreModels) {
        Intrinsics.checkNotNullParameter(primaryModels, "primaryModels");
        Intrinsics.checkNotNullParameter(moreModels, "moreModels");
        return new ModelSheetPresentation(primaryModels, moreModels);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelSheetPresentation)) {
            return false;
        }
        ModelSheetPresentation modelSheetPresentation = (ModelSheetPresentation) other;
        // List equality compares elements in order, so the same models in a different order make
        // the two unequal.
        return Intrinsics.areEqual(this.primaryModels, modelSheetPresentation.primaryModels) && Intrinsics.areEqual(this.moreModels, modelSheetPresentation.moreModels);
    }

    @NotNull
    public final List<ModelListItem> getMoreModels() {
        return this.moreModels;
    }

    @NotNull
    public final List<ModelListItem> getPrimaryModels() {
        return this.primaryModels;
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes with the usual 31 multiplier, matching the fields equals
        // compares.
        return (this.primaryModels.hashCode() * 31) + this.moreModels.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ModelSheetPresentation(primaryModels=" + this.primaryModels + ", moreModels=" + this.moreModels + ")";
    }
}
