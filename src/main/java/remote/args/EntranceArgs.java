/*
 * Parcelable holder for a single entrance string: writeToParcel writes the string, and CREATOR
 * reads it back with readString to rebuild an equal object on the receiving side.
 */
package remote.args;

import org.jetbrains.annotations.NotNull;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class EntranceArgs implements Parcelable {

    
    @NotNull
    public final String entrance;
    
    public EntranceArgs(@NotNull String entrance) {
        this.entrance = entrance;
    }
    
    @NotNull
    public String getEntrance() {
        return entrance;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild this type, so the field name
     * must stay as is.
     */
    @NotNull
    public static final Parcelable.Creator<EntranceArgs> CREATOR = new EntranceArgs.EntranceArgsCreator();

    public static final class EntranceArgsCreator implements Parcelable.Creator<EntranceArgs> {

        @Override
        public EntranceArgs createFromParcel(Parcel parcel) {
            // Reads the single string in the same position writeToParcel wrote it.
            return new EntranceArgs(parcel.readString());
        }
        
        @Override
        public EntranceArgs[] newArray(int size) {
            return new EntranceArgs[size];
        }
    }
    
    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeString(entrance);
    }
}
