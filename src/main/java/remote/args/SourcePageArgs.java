/*
 * Parcelable holder for a source page string, built on ParcelableData: writeToParcel writes the
 * one string, and CREATOR reads it back with readString to rebuild an equal object.
 */
package remote.args;

import app.keyboard.ParcelableData;

import org.jetbrains.annotations.NotNull;

import kotlinx.parcelize.Parcelize;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 携带来源页面的 Parcelable 参数
 */
@Parcelize
public final class SourcePageArgs extends ParcelableData implements Parcelable {
    
    @NotNull
    public final String fromPage;
    
    public SourcePageArgs(@NotNull String fromPage) {
        // The ParcelableData constructor runs before the field is set.
        super();
        this.fromPage = fromPage;
    }
    
    @NotNull
    public String getFromPage() {
        return fromPage;
    }
    
    @NotNull
    public static final Creator<SourcePageArgs> CREATOR = new SourcePageArgsCreator();
    
    public static final class SourcePageArgsCreator implements Creator<SourcePageArgs> {
        @Override
        public SourcePageArgs createFromParcel(Parcel parcel) {
            // Reads the one string that writeToParcel writes.
            return new SourcePageArgs(parcel.readString());
        }
        
        @Override
        public SourcePageArgs[] newArray(int size) {
            return new SourcePageArgs[size];
        }
    }
    
    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeString(fromPage);
    }
}
