/*
 * Holds one credit amount with its end time as an immutable value. Gson fills it from the "credit"
 * and "endTime" keys, and Android can pass it through a Parcel. writeToParcel and the nested
 * creator form a matched pair: the int is written and read first, then the long, so any change to
 * one side must be mirrored on the other. equals, hashCode and copy all work from the same two
 * fields.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class CreditExpire implements Parcelable {
    /**
     * Android looks up this exact static field name to rebuild instances from a Parcel.
     */
    @NotNull
        public static final Creator<CreditExpire> CREATOR = new CreditExpireCreator();
        @SerializedName("credit")
    private final int credit;
        @SerializedName("endTime")
    private final long endTime;

    public CreditExpire() {
        // Mask 3 sets both bits, so this yields credit 0 and endTime 0.
        this(0, 0L, 3, null);
    }

    public CreditExpire(int i, long j) {
        this.credit = i;
        this.endTime = j;
    }

    // Each set bit in i2 replaces the matching argument with its default value.
    public CreditExpire(int i, long j, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? 0L : j);
    }

    // Each set bit in i2 keeps the current value of the matching field.
    public static CreditExpire copy$default(CreditExpire creditExpire, int i, long j, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = creditExpire.credit;
        }
        if ((i2 & 2) != 0) {
            j = creditExpire.endTime;
        }
        return creditExpire.copy(i, j);
    }

    public final int getCredit() {
        return this.credit;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    @NotNull
    public final CreditExpire copy(int i, long j) {
        return new CreditExpire(i, j);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditExpire)) {
            return false;
        }
        CreditExpire creditExpire = (CreditExpire) obj;
        if (this.credit == creditExpire.credit && this.endTime == creditExpire.endTime) {
            return true;
        }
        return false;
    }

    public final int getCredit2() {
        return this.credit;
    }

    public final long getEndTime2() {
        return this.endTime;
    }

    @Override
    public int hashCode() {
        // Example: credit 2 and endTime 5 give 2 * 31 + 5 = 67, since both hash helpers return
        // these small non-negative values unchanged.
        return (Integer.hashCode(this.credit) * 31) + Long.hashCode(this.endTime);
    }

    @Override
    @NotNull
    public String toString() {
        return "CreditExpire(credit=" + this.credit + ", endTime=" + this.endTime + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order is the wire format; createFromParcel reads an int and then a long in
        // this same order.
        parcel.writeInt(this.credit);
        parcel.writeLong(this.endTime);
    }
public static final class CreditExpireCreator implements Creator<CreditExpire> {
@Override
        public final CreditExpire createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The constructor's argument order matches the write order, so the int becomes credit
            // and the long becomes endTime.
            return new CreditExpire(parcel.readInt(), parcel.readLong());
        }
@Override
        public final CreditExpire[] newArray(int size) {
            return new CreditExpire[size];
        }
    }
}
