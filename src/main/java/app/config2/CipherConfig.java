/*
 * Holds a cipher on/off flag with key and iv strings, read from JSON through the Gson
 * @SerializedName keys and passed between Android components as a Parcelable. The no-argument
 * constructor goes through the masked constructor with mask 7, so it yields enable true and empty
 * key and iv. writeToParcel writes an int flag and then the two strings, and CipherConfigCreator
 * reads them back in that same order, so the two sides must change together. Instances never
 * change after construction; copy and copyWithDefaults build new ones.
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
public final class CipherConfig implements Parcelable {

    /**
     * The creator class CipherConfigCreator builds CipherConfig. Android finds it
     * through the CREATOR field name.
     */
    @NonNull
    public static final Parcelable.Creator<CipherConfig> CREATOR = new CipherConfigCreator();

    @SerializedName("enable")
    private final boolean enable;

    @SerializedName("key")
    @NonNull
    private final String key;

    @SerializedName("iv")
    @NonNull
    private final String iv;

    public static final class CipherConfigCreator implements Parcelable.Creator<CipherConfig> {
        @Override
        public final CipherConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel wrote: the int flag, where any non-zero value means
            // true, then key, then iv. If the parcel yields a null string, the constructor's null
            // checks throw.
            return new CipherConfig(parcel.readInt() != 0, parcel.readString(), parcel.readString());
        }

        @Override
        public final CipherConfig[] newArray(int size) {
            return new CipherConfig[size];
        }
    }

    public CipherConfig() {
        // Mask 7 sets all three low bits, so each argument passed here is ignored and replaced by
        // its default.
        this(false, null, null, 7, null);
    }

    public CipherConfig(boolean enable, @NonNull String key, @NonNull String iv) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(iv, "iv");
        this.enable = enable;
        this.key = key;
        this.iv = iv;
    }

    // a missing "enable" defaults to true
    public CipherConfig(boolean enable, String key, String iv, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit picks a default for one argument: bit 1 for enable, bit 2 for key and bit
        // 4 for iv. For example, mask 6 keeps the given enable but sets key and iv to empty
        // strings.
        this((mask & 1) != 0 ? true : enable, (mask & 2) != 0 ? "" : key, (mask & 4) != 0 ? "" : iv);
    }

    public static CipherConfig copyWithDefaults(CipherConfig config, boolean enable, String key, String iv, int mask, Object marker) {
        // Here a set bit keeps the field from config instead of the argument. For example, mask 1
        // returns a copy with config's enable and the passed key and iv.
        return config.copy((mask & 1) != 0 ? config.enable : enable, (mask & 2) != 0 ? config.key : key, (mask & 4) != 0 ? config.iv : iv);
    }

    public final boolean isEnable() {
        return this.enable;
    }

    @NonNull
    public final String getKey() {
        return this.key;
    }

    @NonNull
    public final String getIv() {
        return this.iv;
    }

    /**
     * Reads the same field as isEnable, so the two accessors cannot disagree.
     */
    public final boolean isCipherEnabled() {
        return this.enable;
    }

    @NonNull
    public final String getKeyText() {
        return this.key;
    }

    @NonNull
    public final String getIvText() {
        return this.iv;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.enable ? 1 : 0);
        dest.writeString(this.key);
        dest.writeString(this.iv);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CipherConfig)) {
            return false;
        }
        CipherConfig config = (CipherConfig) other;
        if (this.enable != config.enable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, config.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iv, config.iv)) {
            return false;
        }
        return true;
    }

    @NonNull
    public final CipherConfig copy(boolean enable, @NonNull String key, @NonNull String iv) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(iv, "iv");
        return new CipherConfig(enable, key, iv);
    }

    public int hashCode() {
        // Combines the same three fields that equals compares, each step multiplied by 31, so
        // equal configs always hash alike.
        return (((Boolean.hashCode(this.enable) * 31) + this.key.hashCode()) * 31) + this.iv.hashCode();
    }

    @NonNull
    public String toString() {
        return "CipherConfig(enable=" + this.enable + ", key=" + this.key + ", iv=" + this.iv + ")";
    }
}
