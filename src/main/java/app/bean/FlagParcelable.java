/*
 * A Parcelable that carries no fields, so every instance is interchangeable; its parcel form is a
 * single int, written as 1 by writeToParcel and read back by the creator.
 */
package app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@kotlinx.parcelize.Parcelize
public final class FlagParcelable implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new FlagParcelableCreator();

    public static final class FlagParcelableCreator implements Parcelable.Creator<FlagParcelable> {
        @Override // android.os.Parcelable.Creator
        public final FlagParcelable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read and discarded, but it must still be consumed so that any data
            // written after this object in the same parcel is read from the right position.
            parcel.readInt();
            return new FlagParcelable();
        }

        @Override // android.os.Parcelable.Creator
        public final FlagParcelable[] newArray(int size) {
            return new FlagParcelable[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
