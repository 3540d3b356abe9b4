/*
 * Holds one setting option: a Long type, availability and default-selection flags, value text, an
 * icon and a list of SettingOptionDisable entries. Gson maps it from JSON, and it travels between
 * Android components as a Parcelable. All fields are final, so any change goes through copy or
 * copy$default, which build a new instance. writeToParcel and ModelSettingCreator share one field
 * order with int presence flags. equals, hashCode and toString all use the same seven fields, so
 * two instances with equal contents compare equal and hash alike.
 */
package wallet;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ModelSetting implements Parcelable {

    @SerializedName("canUse")
    @Nullable
    private final Boolean canUse;

    @SerializedName("defaultSelect")
    @Nullable
    private final Boolean defaultSelect;

    @SerializedName("disable")
    @Nullable
    private final List<SettingOptionDisable> disable;

    @SerializedName("icon")
    @Nullable
    private final String icon;

    @SerializedName("type")
    @Nullable
    private final Long type;

    @SerializedName("value")
    @Nullable
    private final String value;

    @SerializedName("valueStr")
    @Nullable
    private final String valueStr;

    @NonNull
    public static final Parcelable.Creator<ModelSetting> CREATOR = new ModelSettingCreator();

    public ModelSetting() {
        // 127 sets the seven low bits, one per field, so canUse becomes Boolean.FALSE and the
        // other six fields become null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Stores the arguments as given; unlike the no-argument path, a null canUse stays null here.
     */
    public ModelSetting(@Nullable Long l, @Nullable Boolean bool, @Nullable String str, @Nullable Boolean bool2, @Nullable String str2, @Nullable String str3, @Nullable List<SettingOptionDisable> list) {
        this.type = l;
        this.canUse = bool;
        this.value = str;
        this.defaultSelect = bool2;
        this.valueStr = str2;
        this.icon = str3;
        this.disable = list;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public ModelSetting(Long l, Boolean bool, String str, Boolean bool2, String str2, String str3, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only canUse has a non-null default. For example, a mask of 2 with bool null still stores
        // FALSE, while a mask of 0 keeps the null.
        this((i & 1) != 0 ? null : l, (i & 2) != 0 ? Boolean.FALSE : bool, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : bool2, (i & 16) != 0 ? null : str2, (i & 32) != 0 ? null : str3, (i & 64) != 0 ? null : list);
    }

    @Nullable
    public final Long getType() {
        return this.type;
    }

    @Nullable
    public final Boolean getCanUse() {
        return this.canUse;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    @Nullable
    public final Boolean getDefaultSelect() {
        return this.defaultSelect;
    }

    @Nullable
    public final String getValueStr() {
        return this.valueStr;
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    @Nullable
    public final List<SettingOptionDisable> getDisable() {
        return this.disable;
    }

    public final void writeToParcel(@NonNull Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Each nullable number and boolean gets an int flag first, so a type of 7 goes out as 1
        // then 7.
        if (this.type == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.type.longValue());
        }
        if (this.canUse == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // A present Boolean costs two ints: the flag 1, then 1 for true or 0 for false. A
            // canUse of FALSE therefore writes 1, 0.
            dest.writeInt(this.canUse.booleanValue() ? 1 : 0);
        }
        dest.writeString(this.value);
        if (this.defaultSelect == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.defaultSelect.booleanValue() ? 1 : 0);
        }
        dest.writeString(this.valueStr);
        dest.writeString(this.icon);
        List<SettingOptionDisable> list = this.disable;
        // The list is written last, so a null list ends the stream with a single 0 and the method
        // returns early.
        if (list == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeInt(list.size());
        Iterator<SettingOptionDisable> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(dest, i);
        }
    }

    public static final class ModelSettingCreator implements Parcelable.Creator<ModelSetting> {
        @Override // android.os.Parcelable.Creator
        public final ModelSetting createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Stays null unless the list flag is non-zero, so a list that was null when parcelled
            // comes back null rather than empty.
            ArrayList arrayList = null;
            Long lValueOf = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            // The first int is the presence flag and the second is the value; any non-zero value
            // reads as true.
            Boolean boolValueOf = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String string = parcel.readString();
            Boolean boolValueOf2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                // Reads exactly the count that was written, so a count of 0 yields an empty list.
                ArrayList arrayList2 = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    arrayList2.add(SettingOptionDisable.CREATOR.createFromParcel(parcel));
                    i++;
                }
                arrayList = arrayList2;
            }
            return new ModelSetting(lValueOf, boolValueOf, string, boolValueOf2, string2, string3, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final ModelSetting[] newArray(int i) {
            return new ModelSetting[i];
        }
    }

    /**
     * Compares all seven fields with null-safe equality, so two nulls match. The list is compared
     * with List.equals, element by element in order.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelSetting)) {
            return false;
        }
        ModelSetting modelSetting = (ModelSetting) obj;
        return Intrinsics.areEqual(this.type, modelSetting.type) && Intrinsics.areEqual(this.canUse, modelSetting.canUse) && Intrinsics.areEqual(this.value, modelSetting.value) && Intrinsics.areEqual(this.defaultSelect, modelSetting.defaultSelect) && Intrinsics.areEqual(this.valueStr, modelSetting.valueStr) && Intrinsics.areEqual(this.icon, modelSetting.icon) && Intrinsics.areEqual(this.disable, modelSetting.disable);
    }

    /**
     * Folds the fields left to right as h = (h + field hash) * 31, with null counting as 0 and no
     * multiply after the last field. With only type = 1 set, the result is 31^6 = 887503681; with
     * all fields null it is 0. This matches equals, since both use the same seven fields.
     */
    public int hashCode() {
        Long l = this.type;
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        Boolean bool = this.canUse;
        int iHashCode2 = (iHashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.value;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool2 = this.defaultSelect;
        int iHashCode4 = (iHashCode3 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str2 = this.valueStr;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.icon;
        int iHashCode6 = (iHashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<SettingOptionDisable> list = this.disable;
        return iHashCode6 + (list != null ? list.hashCode() : 0);
    }

    @NonNull
    public String toString() {
        return "ModelSetting(type=" + this.type + ", canUse=" + this.canUse + ", value=" + this.value + ", defaultSelect=" + this.defaultSelect + ", valueStr=" + this.valueStr + ", icon=" + this.icon + ", disable=" + this.disable + ")";
    }

    /**
     * The componentN accessors return the fields in constructor order, from 1 for type through 7
     * for disable.
     */
    @Nullable
    public final Long component1() {
        return this.type;
    }

    @Nullable
    public final Boolean component2() {
        return this.canUse;
    }

    @Nullable
    public final String component3() {
        return this.value;
    }

    @Nullable
    public final Boolean component4() {
        return this.defaultSelect;
    }

    @Nullable
    public final String component5() {
        return this.valueStr;
    }

    @Nullable
    public final String component6() {
        return this.icon;
    }

    @Nullable
    public final List<SettingOptionDisable> component7() {
        return this.disable;
    }

    /**
     * Builds a new instance from exactly the given arguments, so passing null clears a field;
     * copy$default is the path that can keep current values.
     */
    @NonNull
    public final ModelSetting copy(@Nullable Long l, @Nullable Boolean bool, @Nullable String str, @Nullable Boolean bool2, @Nullable String str2, @Nullable String str3, @Nullable List<SettingOptionDisable> list) {
        return new ModelSetting(l, bool, str, bool2, str2, str3, list);
    }

    // Each set bit of i keeps the current value of the matching field.
    public static ModelSetting copy$default(ModelSetting modelSetting, Long l, Boolean bool, String str, Boolean bool2, String str2, String str3, List list, int i, Object obj) {
        // For example, mask 126 sets every bit except 1, so only type takes the passed l and the
        // other six fields are copied from modelSetting.
        if ((i & 1) != 0) {
            l = modelSetting.type;
        }
        if ((i & 2) != 0) {
            // A kept canUse is the current value even when it is null; no FALSE is substituted
            // here, unlike in the defaulting constructor.
            bool = modelSetting.canUse;
        }
        Boolean bool3 = bool;
        if ((i & 4) != 0) {
            str = modelSetting.value;
        }
        String str4 = str;
        if ((i & 8) != 0) {
            bool2 = modelSetting.defaultSelect;
        }
        Boolean bool4 = bool2;
        if ((i & 16) != 0) {
            str2 = modelSetting.valueStr;
        }
        String str5 = str2;
        if ((i & 32) != 0) {
            str3 = modelSetting.icon;
        }
        String str6 = str3;
        if ((i & 64) != 0) {
            list = modelSetting.disable;
        }
        return modelSetting.copy(l, bool3, str4, bool4, str5, str6, list);
    }
}
