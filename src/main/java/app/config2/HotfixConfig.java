/*
 * Carries three on/off flags: a general one under the JSON key "enable" and two under "enable_10"
 * and "enable_9". It can be passed between Android components as a Parcelable. writeToParcel
 * writes the flags as ints in the order enable, enableAndroid10, enableAndroid9, and
 * HotfixConfigCreator reads them in that same order into the three-argument constructor, so
 * reordering either side swaps flags. Every default is false, so the no-argument constructor
 * yields all flags off. Each accessor pair, such as isEnable and isHotfixEnabled, reads the same
 * field.
 */
package app.config2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Parcelize
public final class HotfixConfig implements Parcelable {

    /**
     * Android finds the creator through this field name when it rebuilds a HotfixConfig from a
     * parcel.
     */
    @NonNull
    public static final Parcelable.Creator<HotfixConfig> CREATOR = new HotfixConfigCreator();

    /**
     * The fields are declared in a different order from the constructor parameters, which take
     * enable, enableAndroid10 and enableAndroid9.
     */
    @SerializedName("enable_9")
    private final boolean enableAndroid9;

    @SerializedName("enable_10")
    private final boolean enableAndroid10;

    @SerializedName("enable")
    private final boolean enable;

    public static final class HotfixConfigCreator implements Parcelable.Creator<HotfixConfig> {
        @Override
        public final HotfixConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads fill enable,
            // enableAndroid10 and enableAndroid9 in the order writeToParcel wrote them. Any
            // non-zero int reads as true.
            return new HotfixConfig(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final HotfixConfig[] newArray(int size) {
            return new HotfixConfig[size];
        }
    }

    public HotfixConfig() {
        // Mask 7 replaces all three arguments with defaults, each false.
        this(false, false, false, 7, null);
    }

    public HotfixConfig(boolean enable, boolean enableAndroid10, boolean enableAndroid9) {
        this.enable = enable;
        this.enableAndroid10 = enableAndroid10;
        this.enableAndroid9 = enableAndroid9;
    }

    public HotfixConfig(boolean enable, boolean enableAndroid10, boolean enableAndroid9, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is enable, bit 2 is enableAndroid10 and bit 4 is enableAndroid9, and a masked flag
        // becomes false. For example, mask 5 with all-true arguments leaves only enableAndroid10
        // true.
        this((mask & 1) != 0 ? false : enable, (mask & 2) != 0 ? false : enableAndroid10, (mask & 4) != 0 ? false : enableAndroid9);
    }

    public static HotfixConfig copyWithDefaults(HotfixConfig config, boolean enable, boolean enableAndroid10, boolean enableAndroid9, int mask, Object marker) {
        // A set bit keeps the flag from config rather than the argument. For example, mask 6 takes
        // the passed enable and keeps config's two version flags.
        return config.copy((mask & 1) != 0 ? config.enable : enable, (mask & 2) != 0 ? config.enableAndroid10 : enableAndroid10, (mask & 4) != 0 ? config.enableAndroid9 : enableAndroid9);
    }

    public final boolean isEnable() {
        return this.enable;
    }

    public final boolean isEnableAndroid10() {
        return this.enableAndroid10;
    }

    public final boolean isEnableAndroid9() {
        return this.enableAndroid9;
    }

    public final boolean isHotfixEnabled() {
        return this.enable;
    }

    public final boolean isAndroid10Enabled() {
        return this.enableAndroid10;
    }

    public final boolean isAndroid9Enabled() {
        return this.enableAndroid9;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.enable ? 1 : 0);
        dest.writeInt(this.enableAndroid10 ? 1 : 0);
        dest.writeInt(this.enableAndroid9 ? 1 : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HotfixConfig)) {
            return false;
        }
        HotfixConfig config = (HotfixConfig) other;
        if (this.enable != config.enable) {
            return false;
        }
        if (this.enableAndroid10 != config.enableAndroid10) {
            return false;
        }
        if (this.enableAndroid9 != config.enableAndroid9) {
            return false;
        }
        return true;
    }

    @NonNull
    public final HotfixConfig copy(boolean enable, boolean enableAndroid10, boolean enableAndroid9) {
        return new HotfixConfig(enable, enableAndroid10, enableAndroid9);
    }

    public int hashCode() {
        // Folds the three flags in the same order that equals compares them, multiplying by 31
        // after each of the first two.
        return (((Boolean.hashCode(this.enable) * 31) + Boolean.hashCode(this.enableAndroid10)) * 31) + Boolean.hashCode(this.enableAndroid9);
    }

    @NonNull
    public String toString() {
        return "HotfixConfig(enable=" + this.enable + ", enableAndroid10=" + this.enableAndroid10 + ", enableAndroid9=" + this.enableAndroid9 + ")";
    }
}
