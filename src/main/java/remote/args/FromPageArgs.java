/*
 * Parcelable holder for the page a screen was opened from: the one string is written to the parcel
 * and read back by CREATOR in the same single slot.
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
public final class FromPageArgs extends ParcelableData implements Parcelable {
    
    @NotNull
    public final String fromPage;
    
    public FromPageArgs(@NotNull String fromPage) {
        // ParcelableData is set up first, then the one field is stored.
        super();
        this.fromPage = fromPage;
    }
    
    @NotNull
    public String getFromPage() {
        return fromPage;
    }
    
    @NotNull
    public static final Creator<FromPageArgs> CREATOR = new FromPageArgsCreator();
    
    public static final class FromPageArgsCreator implements Creator<FromPageArgs> {
        @Override
        public FromPageArgs createFromParcel(Parcel parcel) {
            return new FromPageArgs(parcel.readString());
        }
        
        @Override
        public FromPageArgs[] newArray(int size) {
            return new FromPageArgs[size];
        }
    }
    
    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // Only fromPage is written, so it is the sole value createFromParcel reads back.
        dest.writeString(fromPage);
    }
}
