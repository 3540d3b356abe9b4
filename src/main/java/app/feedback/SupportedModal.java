/*
 * Pairs an int formType with a non-null list of fileType strings, read from JSON by Gson and
 * passed through a Parcel, and carries two mutable view fields, selected and subType. Only
 * formType and fileType take part in equals, hashCode, toString and parceling. The view fields
 * reset whenever a new instance is built, whether by copy or by Creator, so they stay with the one
 * object they were set on.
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
public final class SupportedModal implements Parcelable {
    
    @SerializedName("formType")
    private final int formType;
    @SerializedName("fileType")
    @NotNull
    private final List<String> fileType;
    /**
     * Mutable, and left out of equals, hashCode and the parcel data. The two-argument constructor
     * sets it to -1, and every constructor path reaches that constructor.
     */
    public int selected;
    /** View state like selected: which entry of one form type this is (AttachmentType.getSubType). */
    public int subType;
    @NotNull
    public static final Parcelable.Creator<SupportedModal> CREATOR = new Creator();
    
    public SupportedModal() {
        // Mask 3 sets both bits, so formType defaults to 0 and fileType to the result of
        // kotlin.collections.CollectionsKt.emptyList().
        this(0, null, 3, null);
    }
    
    // Copies the modal, taking this modal's value for every argument whose bit is set in the mask.
    public static SupportedModal copy$default(SupportedModal supportedModal, int formType, List fileType, int mask, Object marker) {
        // Bit 1 keeps formType and bit 2 keeps fileType. For example, mask 2 with formType 4 gives
        // a modal of type 4 that holds this modal's list.
        if ((mask & 1) != 0) {
            formType = supportedModal.formType;
        }
        if ((mask & 2) != 0) {
            fileType = supportedModal.fileType;
        }
        return supportedModal.copy(formType, fileType);
    }
    
    public final int getFormType() {
        return this.formType;
    }
    
    @NotNull
    public final List<String> getFileType() {
        return this.fileType;
    }
    
    @NotNull
    public final SupportedModal copy(int formType, @NotNull List<String> fileType) {
        // Builds a fresh instance, so the copy's selected is -1 and its subType is 0, whatever
        // this modal held.
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        return new SupportedModal(formType, fileType);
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
        if (!(obj instanceof SupportedModal)) {
            return false;
        }
        SupportedModal supportedModal = (SupportedModal) obj;
        // selected and subType are not compared, so modals that differ only in those fields are
        // equal.
        if (this.formType != supportedModal.formType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileType, supportedModal.fileType)) {
            return false;
        }
        return true;
    }
    
    @NotNull
    public final List<String> getFileTypeValue() {
        return this.fileType;
    }
    
    public final int getSelected() {
        return this.selected;
    }
    
    @Override
    public int hashCode() {
        // Under the List contract an empty list hashes to 1, so formType 2 with no file types
        // gives 2 * 31 + 1 = 63.
        return (Integer.hashCode(this.formType) * 31) + this.fileType.hashCode();
    }
    
    public final int getFormTypeValue() {
        return this.formType;
    }
    
    public final void setSelected(int selected) {
        this.selected = selected;
    }

    public final int getSubType() {
        return this.subType;
    }

    public final void setSubType(int subType) {
        this.subType = subType;
    }
    
    @Override
    @NotNull
    public String toString() {
        return "SupportedModal(type=" + this.formType + ", fileType=" + this.fileType + ")";
    }
    
    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only formType and fileType are written. A modal rebuilt by Creator starts with selected
        // -1 and subType 0.
        parcel.writeInt(this.formType);
        parcel.writeStringList(this.fileType);
    }
    
    public SupportedModal(int formType, @NotNull List<String> fileType) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        this.formType = formType;
        this.fileType = fileType;
        // selected starts at -1 here instead of Java's default 0, while subType keeps 0.
        this.selected = -1;
    }
    
    // Fills in defaults for every argument whose bit is set in the mask.
    public SupportedModal(int formType, List fileType, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults formType to 0, and bit 2 defaults fileType to an empty list so the main
        // constructor's non-null check passes.
        this((mask & 1) != 0 ? 0 : formType, (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : fileType);
    }
    
    public static final class Creator implements Parcelable.Creator<SupportedModal> {
        @Override
        @NotNull
        public final SupportedModal createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // formType is read before the list, in writeToParcel's order, and
            // createStringArrayList rebuilds the list as an ArrayList.
            return new SupportedModal(parcel.readInt(), parcel.createStringArrayList());
        }
        
        @Override
        @NotNull
        public final SupportedModal[] newArray(int size) {
            return new SupportedModal[size];
        }
    }
}
