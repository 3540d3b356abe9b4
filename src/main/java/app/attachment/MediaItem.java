/*
 * Holds a network-picture attachment whose uri, file info and title travel through a Parcel:
 * writeToParcel writes them in one order and CREATOR reads them back in that same order, so a
 * change must touch both. Equality and hashing use only the uri and the file info.
 */
package app.attachment;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * A picture that is already on the network (its uri is an http(s) url), e.g. a demo image a
 * suggestion card sends. Parcel layout: the uri, an int flag (0 means no info), the ChooseFileInfo
 * fields, then the title.
 */
public final class MediaItem extends Attachment {
    @NotNull
    public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel parcel) {
            MediaItem item = new MediaItem((Uri) parcel.readParcelable(MediaItem.class.getClassLoader()),
                    parcel.readInt() == 0 ? null : ChooseFileInfo.CREATOR.createFromParcel(parcel));
            // The title is read last, as writeToParcel writes it, and set after construction
            // because the constructor takes no title.
            item.setTitle(String.valueOf(parcel.readString()));
            return item;
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    public MediaItem(@NotNull Uri uri, @Nullable ChooseFileInfo file) {
        super(uri, "", file);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeParcelable(getUri(), flags);
        ChooseFileInfo file = getFile();
        // The 0 or 1 flag tells the reader whether file fields follow, since a missing file writes
        // nothing else in their place.
        if (file == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            file.writeToParcel(dest, flags);
        }
        dest.writeString(getTitle());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem item = (MediaItem) other;
        // The title is left out, so two items that differ only in title are equal; hashCode hashes
        // the same two fields to agree with this.
        return Objects.equals(getUri(), item.getUri()) && Objects.equals(getFile(), item.getFile());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getUri(), getFile());
    }

    @NotNull
    @Override
    public String toString() {
        return String.valueOf(getFile());
    }
}
