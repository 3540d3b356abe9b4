/*
 * Describes one form entry: a required name, an int formType, a necessary flag, optional introduce
 * text and an optional list of fileType strings. Gson reads it from JSON, and it travels between
 * Android components through a Parcel. Every field is final, so copy and copy$default build
 * changed instances instead. equals, hashCode and toString cover all five fields. Creator reads
 * parcel data back in the order writeToParcel writes it.
 */
package app.feedback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@kotlinx.parcelize.Parcelize
public final class SupportedForm implements Parcelable {
    
    @SerializedName("name")
    @NotNull
    private final String name;
    @SerializedName("formType")
    private final int formType;
    @SerializedName("necessary")
    private final boolean necessary;
    @SerializedName("introduce")
    @Nullable
    private final String introduce;
    @SerializedName("fileType")
    @Nullable
    private final List<String> fileType;
    @NotNull
    public static final Parcelable.Creator<SupportedForm> CREATOR = new Creator();
    
    public SupportedForm() {
        // Mask 31 sets all five bits: name becomes "", formType 0, necessary true, and introduce
        // and fileType null. necessary defaults to true rather than false, so a Gson-built form
        // whose JSON lacks that key is marked necessary.
        this(null, 0, false, null, null, 31, null);
    }
    
    // Copies the form, taking this form's value for every argument whose bit is set in the mask.
    public static SupportedForm copy$default(SupportedForm supportedForm, String name, int formType, boolean necessary, String introduce, List fileType, int mask, Object marker) {
        // Bits 1, 2, 4, 8 and 16 select name, formType, necessary, introduce and fileType, and a
        // set bit keeps this form's own value. For example, mask 30 keeps everything but name.
        return supportedForm.copy((mask & 1) != 0 ? supportedForm.name : name, (mask & 2) != 0 ? supportedForm.formType : formType, (mask & 4) != 0 ? supportedForm.necessary : necessary, (mask & 8) != 0 ? supportedForm.introduce : introduce, (mask & 16) != 0 ? supportedForm.fileType : fileType);
    }
    
    @NotNull
    public final String getName() {
        return this.name;
    }
    
    public final int getFormType() {
        return this.formType;
    }
    
    public final boolean getNecessary() {
        return this.necessary;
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
        if (!(obj instanceof SupportedForm)) {
            return false;
        }
        SupportedForm supportedForm = (SupportedForm) obj;
        if (!Intrinsics.areEqual(this.name, supportedForm.name)) {
            return false;
        }
        if (this.formType != supportedForm.formType) {
            return false;
        }
        if (this.necessary != supportedForm.necessary) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introduce, supportedForm.introduce)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileType, supportedForm.fileType)) {
            return false;
        }
        return true;
    }
    
    @Nullable
    public final String getIntroduce() {
        return this.introduce;
    }
    
    @Nullable
    public final List<String> getFileType() {
        return this.fileType;
    }
    
    @NotNull
    public final SupportedForm copy(@NotNull String name, int formType, boolean necessary, @Nullable String introduce, @Nullable List<String> fileType) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new SupportedForm(name, formType, necessary, introduce, fileType);
    }
    
    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as equals' field order. Boolean.hashCode gives 1231 for
        // true and 1237 for false, and a null introduce or fileType adds 0.
        int iHashCode = ((((((this.name.hashCode() * 31) + Integer.hashCode(this.formType)) * 31) + Boolean.hashCode(this.necessary)) * 31) + (this.introduce == null ? 0 : this.introduce.hashCode())) * 31;
        List<String> fileType = this.fileType;
        return iHashCode + (fileType != null ? fileType.hashCode() : 0);
    }
    
    /**
     * The ...Value getters return the same fields as the plain getters.
     */
    @Nullable
    public final List<String> getFileTypeValue() {
        return this.fileType;
    }
    
    public final int getFormTypeValue() {
        return this.formType;
    }
    
    @Nullable
    public final String getIntroduceValue() {
        return this.introduce;
    }
    
    @NotNull
    public final String getNameValue() {
        return this.name;
    }
    
    public final boolean getNecessaryValue() {
        return this.necessary;
    }
    
    @Override
    @NotNull
    public String toString() {
        return "SupportedForm(name=" + this.name + ", formType=" + this.formType + ", necessary=" + this.necessary + ", introduce=" + this.introduce + ", fileType=" + this.fileType + ")";
    }
    
    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.name);
        parcel.writeInt(this.formType);
        // The boolean is written as int 1 or 0, and createFromParcel turns any non-zero int back
        // into true.
        parcel.writeInt(this.necessary ? 1 : 0);
        parcel.writeString(this.introduce);
        // writeStringList marks a null list distinctly, so createStringArrayList returns null for
        // it and a new ArrayList otherwise.
        parcel.writeStringList(this.fileType);
    }
    
    public SupportedForm(@NotNull String name, int formType, boolean necessary, @Nullable String introduce, @Nullable List<String> fileType) {
        // The masked constructor, copy and Creator all end here, so a null name is rejected on
        // every path, including a parcel whose first string is null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.formType = formType;
        this.necessary = necessary;
        this.introduce = introduce;
        this.fileType = fileType;
    }
    
    // Fills in defaults for every argument whose bit is set in the mask.
    public SupportedForm(String name, int formType, boolean necessary, String introduce, List fileType, int mask, DefaultConstructorMarker marker) {
        // A set bit picks the default: "" for name, 0 for formType, true for necessary, and null
        // for introduce and fileType.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? 0 : formType, (mask & 4) != 0 ? true : necessary, (mask & 8) != 0 ? null : introduce, (mask & 16) != 0 ? null : fileType);
    }
    
    public static final class Creator implements Parcelable.Creator<SupportedForm> {
        @Override
        @NotNull
        public final SupportedForm createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching the write order: name, formType,
            // necessary flag, introduce, fileType.
            return new SupportedForm(parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.createStringArrayList());
        }
        
        @Override
        @NotNull
        public final SupportedForm[] newArray(int size) {
            return new SupportedForm[size];
        }
    }
}
