/*
 * Holds one attachment kind read by Gson and parcels it between Android components: name, then
 * formType, then the extension list, which CREATOR reads back in that order.
 */
package app.feedback;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One kind of attachment a robot takes (RobotBean.supportMultimodal): its name, its form type and
 * the file extensions it accepts, as the server sends them.
 */
public final class SupportMultimodal implements Parcelable {
    @SerializedName("name")
    @Nullable
    private final String name;
    @SerializedName("formType")
    private final int formType;
    @SerializedName("fileType")
    @Nullable
    private final List<String> fileType;

    public SupportMultimodal(@Nullable String name, int formType, @Nullable List<String> fileType) {
        this.name = name;
        this.formType = formType;
        this.fileType = fileType;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final int getFormType() {
        return formType;
    }

    /** The accepted extensions, never null. */
    @NotNull
    public final List<String> getFileTypeValue() {
        // When fileType is null this returns a new empty list on each call, so items added to it
        // are lost; otherwise it returns the stored list itself, not a copy.
        return fileType == null ? new ArrayList<>() : fileType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(formType);
        // A null list is written as null and createStringArrayList gives null back, so a missing
        // fileType stays null after parcelling; getFileTypeValue covers that case.
        dest.writeStringList(fileType);
    }

    public static final Parcelable.Creator<SupportMultimodal> CREATOR = new Parcelable.Creator<SupportMultimodal>() {
        @Override
        public SupportMultimodal createFromParcel(Parcel parcel) {
            return new SupportMultimodal(parcel.readString(), parcel.readInt(), parcel.createStringArrayList());
        }

        @Override
        public SupportMultimodal[] newArray(int size) {
            return new SupportMultimodal[size];
        }
    };
}
