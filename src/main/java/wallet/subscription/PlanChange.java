/*
 * Carries a plan switch between components as a Parcelable: the title of the plan being left and
 * the ComboInfo being moved to. writeToParcel writes the title string and then the ComboInfo.
 * PlanChangeCreator reads them back in that same order and rebuilds the object through the
 * constructor, whose null checks reject a missing value for either field.
 */
package wallet.subscription;

import org.jetbrains.annotations.NotNull;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import wallet.ComboInfo;

@Parcelize
public final class PlanChange implements Parcelable {

    @NotNull
    public final String fromPlanTitle;

    @NotNull
    public final ComboInfo toPlan;

    @NotNull
    public static final Parcelable.Creator<PlanChange> CREATOR = new PlanChangeCreator();

    public PlanChange(@NotNull String fromPlanTitle, @NotNull ComboInfo toPlan) {
        Intrinsics.checkNotNullParameter(fromPlanTitle, "fromPlanTitle");
        Intrinsics.checkNotNullParameter(toPlan, "toPlan");
        this.fromPlanTitle = fromPlanTitle;
        this.toPlan = toPlan;
    }

    @NotNull
    public final String getFromPlanTitle() {
        return this.fromPlanTitle;
    }

    @NotNull
    public final ComboInfo getToPlan() {
        return this.toPlan;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order here must match the reads in createFromParcel; swapping either side
        // would misread the parcel.
        dest.writeString(this.fromPlanTitle);
        dest.writeParcelable(this.toPlan, flags);
    }

    public static final class PlanChangeCreator implements Parcelable.Creator<PlanChange> {

        @Override
        public final PlanChange createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null from readString makes the constructor's checkNotNullParameter throw; the
            // ComboInfo is loaded with this class's class loader so its concrete type can be
            // resolved.
            return new PlanChange(parcel.readString(), (ComboInfo) parcel.readParcelable(PlanChange.class.getClassLoader()));
        }

        @Override
        public final PlanChange[] newArray(int size) {
            return new PlanChange[size];
        }
    }
}
