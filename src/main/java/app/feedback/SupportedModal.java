package app.feedback;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parcelable pairing a form type with its accepted file types. selected is view state kept outside
 * the value's identity.
 */
@Nh.d_2
public final class SupportedModal implements Parcelable {
    
    @SerializedName("formType")
    private final int formType;
    @SerializedName("fileType")
    @l_2
    private final List<String> fileType;
    /**
     * selected is left out of equals, hashCode, toString, copy and the parcel. Two modals that
     * differ only in selected are equal, and copies and parcel round trips always start at -1.
     */
    public int selected;
    @l_2
    public static final Parcelable.Creator<SupportedModal> CREATOR = new Creator();
    
    public SupportedModal() {
        // Mask 3 sets both bits, so formType defaults to 0 and fileType to the result of
        // wf.w_2.H().
        this(0, null, 3, null);
    }
    
    // Copies the modal, taking this modal's value for every argument whose bit is set in the mask.
    public static SupportedModal copy$default(SupportedModal supportedModal, int i, List list, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = supportedModal.formType;
        }
        if ((i2 & 2) != 0) {
            list = supportedModal.fileType;
        }
        return supportedModal.copy(i, list);
    }
    
    public final int getFormType() {
        return this.formType;
    }
    
    @l_2
    public final List<String> getFileType() {
        return this.fileType;
    }
    
    @l_2
    public final SupportedModal copy(int i, @l_2 List<String> list) {
        L_2.p(list, "fileType");
        return new SupportedModal(i, list);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportedModal)) {
            return false;
        }
        SupportedModal supportedModal = (SupportedModal) obj;
        if (this.formType != supportedModal.formType) {
            return false;
        }
        if (!L_2.g(this.fileType, supportedModal.fileType)) {
            return false;
        }
        return true;
    }
    
    @l_2
    public final List<String> getFileTypeValue() {
        return this.fileType;
    }
    
    public final int getSelected() {
        return this.selected;
    }
    
    @Override
    public int hashCode() {
        // fileType is dereferenced directly, so it must never be null.
        return (Integer.hashCode(this.formType) * 31) + this.fileType.hashCode();
    }
    
    public final int getFormTypeValue() {
        return this.formType;
    }
    
    public final void setSelected(int i) {
        this.selected = i;
    }
    
    @Override
    @l_2
    public String toString() {
        return "SupportedModal(type=" + this.formType + ", fileType=" + this.fileType + ")";
    }
    
    @Override
    public final void writeToParcel(@l_2 Parcel parcel, int i) {
        L_2.p(parcel, "dest");
        // Only formType and fileType are written, in the order createFromParcel reads them back.
        parcel.writeInt(this.formType);
        parcel.writeStringList(this.fileType);
    }
    
    public SupportedModal(int i, @l_2 List<String> list) {
        L_2.p(list, "fileType");
        this.formType = i;
        this.fileType = list;
        this.selected = -1;
    }
    
    // Fills in defaults for every argument whose bit is set in the mask.
    public SupportedModal(int i, List list, int i2, w_2 defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? wf.w_2.H() : list);
    }
    
    public static final class Creator implements Parcelable.Creator<SupportedModal> {
        @Override
        @l_2
        public final SupportedModal createFromParcel(@l_2 Parcel parcel) {
            L_2.p(parcel, "parcel");
            return new SupportedModal(parcel.readInt(), parcel.createStringArrayList());
        }
        
        @Override
        @l_2
        public final SupportedModal[] newArray(int i) {
            return new SupportedModal[i];
        }
    }
}
