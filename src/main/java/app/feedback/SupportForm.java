/*
 * Carries one form entry read by Gson from the server, and parcels it between Android components
 * by writing formType and then name, which CREATOR reads back in that order.
 */
package app.feedback;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One input form a robot supports (RobotBean.supportForm): its form type and name, as the
 * server sends them (the same numbering as SupportMultimodal.formType).
 */
public final class SupportForm implements Parcelable {
    @SerializedName("formType")
    private final int formType;
    @SerializedName("name")
    @Nullable
    private final String name;

    /**
     * name may be null; nothing checks formType against a range.
     */
    public SupportForm(int formType, @Nullable String name) {
        this.formType = formType;
        this.name = name;
    }

    public final int getFormType() {
        return formType;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel reads an int and then a string, so any field added here must be read at the
     * same position there; a null name round-trips as null.
     */
    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeInt(formType);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<SupportForm> CREATOR = new Parcelable.Creator<SupportForm>() {
        @Override
        public SupportForm createFromParcel(Parcel parcel) {
            return new SupportForm(parcel.readInt(), parcel.readString());
        }

        @Override
        public SupportForm[] newArray(int size) {
            return new SupportForm[size];
        }
    };
}
