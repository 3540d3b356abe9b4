/*
 * Holds a VIP type code and an expiry time, read from the JSON keys "type" and "expireTime". It
 * supports value equality, copying, and a Parcel round trip that writes an int then a long and
 * reads them back in that order. Both fields are final, so an instance never changes after
 * construction.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@kotlinx.parcelize.Parcelize
public final class VipInfo implements Parcelable {

    @SerializedName("type")
    private final int type;

    /**
     * Android looks up this public static CREATOR field to rebuild VipInfo objects from a Parcel.
     */
    @org.jetbrains.annotations.NotNull
    public static final Parcelable.Creator<VipInfo> CREATOR = new VipInfoCreator();

    @SerializedName("expireTime")
    private final long expireTime;

    public VipInfo(int type, long expireTime) {
        this.type = type;
        this.expireTime = expireTime;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static VipInfo copy$default(VipInfo vipInfo, int type, long expireTime, int mask, Object marker) {
        // Example: mask 2 keeps this object's expireTime and uses the passed type, while mask 3
        // returns an equal copy.
        if ((mask & 1) != 0) {
            type = vipInfo.type;
        }
        if ((mask & 2) != 0) {
            expireTime = vipInfo.expireTime;
        }
        return vipInfo.copy(type, expireTime);
    }

    public final int component1() {
        return this.type;
    }

    public final long component2() {
        return this.expireTime;
    }

    @org.jetbrains.annotations.NotNull
    public final VipInfo copy(int type, long expireTime) {
        return new VipInfo(type, expireTime);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this != other) {
            if (!(other instanceof VipInfo)) {
                return false;
            }
            VipInfo vipInfo = (VipInfo) other;
            // Both fields are primitives compared with ==, so no null handling is needed.
            if (this.type != vipInfo.type || this.expireTime != vipInfo.expireTime) {
                return false;
            }
        }
        return true;
    }

    public final long getExpireTimeValue() {
        return this.expireTime;
    }

    public final int getVipType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Example: type 2 and expireTime 0 give 2*31 + 0 = 62. Long.hashCode folds the high and
        // low 32 bits of the time together by XOR.
        return (Integer.hashCode(this.type) * 31) + Long.hashCode(this.expireTime);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "VipInfo(type=" + this.type + ", expireTime=" + this.expireTime + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@org.jetbrains.annotations.NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The int goes first, then the long; VipInfoCreator reads them in this order, so both must
        // change together.
        parcel.writeInt(this.type);
        parcel.writeLong(this.expireTime);
    }

    public VipInfo() {
        // Mask 3 sets both bits, so type and expireTime both default to 0.
        this(0, 0L, 3, null);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public VipInfo(int type, long expireTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? 0L : expireTime);
    }

    public static final class VipInfoCreator implements Parcelable.Creator<VipInfo> {
        @Override // android.os.Parcelable.Creator
        public final VipInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new VipInfo(parcel.readInt(), parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public final VipInfo[] newArray(int size) {
            return new VipInfo[size];
        }
    }
}
