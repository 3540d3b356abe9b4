/*
 * Wraps a single ImageModel as a Parcelable list item that also implements Identifiable. Identity,
 * equality and hashing are all delegated to the wrapped image. In parcel form the item is just the
 * image, written as a nested Parcelable and read back with this class's class loader.
 */
package chat.preview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import app.response.ImageModel;
import app.response.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

@Parcelize
public final class ChatImagePreviewItem implements Parcelable, Identifiable {
    @NotNull
    public static final Parcelable.Creator<ChatImagePreviewItem> CREATOR = new Creator();

    @NotNull
    public final ImageModel image;

    /**
     * Throws on a null image, so getId, hashCode and writeToParcel can use it without checks.
     */
    public ChatImagePreviewItem(@NotNull ImageModel image) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
    }

    /**
     * Backs copy with an optional argument: if bit 1 of mask is set, the existing image is kept
     * and the passed one is ignored.
     */
    public static /* synthetic */ ChatImagePreviewItem copy$default(ChatImagePreviewItem chatImagePreviewItem, ImageModel imageModel, int mask, Object marker) {
        if ((mask & 1) != 0) {
            imageModel = chatImagePreviewItem.image;
        }
        return chatImagePreviewItem.copy(imageModel);
    }

    @NotNull
    public final ImageModel getImage() {
        return this.image;
    }

    @NotNull
    public final ChatImagePreviewItem copy(@NotNull ImageModel image) {
        Intrinsics.checkNotNullParameter(image, "image");
        return new ChatImagePreviewItem(image);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatImagePreviewItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, ((ChatImagePreviewItem) obj).image);
    }

    /**
     * Widens the image's int hash code to a long, so items whose images are equal get the same id,
     * and the id changes whenever the image's hash does.
     */
    @Override // app.response.Identifiable
    public long getId() {
        return this.image.hashCode();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.image.hashCode();
    }

    @NotNull
    public final ImageModel getImageValue() {
        return this.image;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "ChatImagePreviewItem(image=" + this.image + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Delegates to the image's own Parcelable writing and passes the flags through;
        // createFromParcel must read it with readParcelable to match.
        dest.writeParcelable(this.image, flags);
    }

    public static final class Creator implements Parcelable.Creator<ChatImagePreviewItem> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public final ChatImagePreviewItem createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses this class's loader to resolve the nested ImageModel class. The cast fails if
            // the parcel holds some other Parcelable, and a null result fails the constructor's
            // check.
            return new ChatImagePreviewItem((ImageModel) parcel.readParcelable(ChatImagePreviewItem.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public final ChatImagePreviewItem[] newArray(int size) {
            return new ChatImagePreviewItem[size];
        }
    }
}
