/*
 * A Parcelable with no fields: writing puts a single int 1 into the parcel, and CREATOR reads that
 * int back, ignores it and returns a fresh instance.
 */
package app.keyboard;

import org.jetbrains.annotations.NotNull;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

@Parcelize
public class ParcelableData implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ParcelableData> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }

    public static final class ParcelCreator implements Parcelable.Creator<ParcelableData> {
        @Override
        public final ParcelableData createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new ParcelableData();
        }

        @Override
        public final ParcelableData[] newArray(final int n) {
            final ParcelableData[] array = new ParcelableData[n];
            return array;
        }
    }
}
