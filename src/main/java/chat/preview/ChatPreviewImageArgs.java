/*
 * Bundles everything an image preview screen needs to open: the images, the event ids to report
 * with them, the starting index, and whether the preview comes from an artifact. All of this is
 * one immutable Parcelable. The embedded ChatPreviewEventParam is written inline rather than as a
 * nested Parcelable. Because of that, writeToParcel and Creator.createFromParcel must agree field
 * by field: image count, each image, the three event ids, the position, then the flag as an int.
 * Equality and hashing cover all four fields, and the list is compared by its own equals.
 */
package chat.preview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import app.response.ImageModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Parcelize
public final class ChatPreviewImageArgs implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ChatPreviewImageArgs> CREATOR = new Creator();

    /** Images to preview. */
    @NotNull
    public final List<ImageModel> imageList;

    /** Event parameters of the preview. */
    @NotNull
    public final ChatPreviewEventParam eventParam;

    /** Position of the image in the list. */
    public final int position;

    /** Whether the images are previewed from an artifact. */
    @SerializedName("is_artifact_preview")
    private final boolean isArtifactPreview;

    /**
     * Only the list and the event parameters are checked for null. The list is stored by reference
     * rather than copied, and position is not checked against the list's size.
     */
    public ChatPreviewImageArgs(@NotNull List<ImageModel> imageList, @NotNull ChatPreviewEventParam eventParam, int position, boolean isArtifactPreview) {
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        Intrinsics.checkNotNullParameter(eventParam, "eventParam");
        this.imageList = imageList;
        this.eventParam = eventParam;
        this.position = position;
        this.isArtifactPreview = isArtifactPreview;
    }

    /**
     * Supplies defaults: bit 4 sets position to 0 and bit 8 sets isArtifactPreview to false. The
     * list and event parameters have no default, so bits 1 and 2 are not read. For example, mask
     * 12 opens a non-artifact preview at the first image.
     */
    public /* synthetic */ ChatPreviewImageArgs(List list, ChatPreviewEventParam chatPreviewEventParam, int position, boolean isArtifactPreview, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(list, chatPreviewEventParam, (mask & 4) != 0 ? 0 : position, (mask & 8) != 0 ? false : isArtifactPreview);
    }

    /**
     * Backs copy with optional arguments, where each set bit keeps the current field: 1 for the
     * list, 2 for the event parameters, 4 for position, 8 for the artifact flag.
     */
    public static /* synthetic */ ChatPreviewImageArgs copy$default(ChatPreviewImageArgs chatPreviewImageArgs, List list, ChatPreviewEventParam chatPreviewEventParam, int position, boolean isArtifactPreview, int mask, Object marker) {
        if ((mask & 1) != 0) {
            list = chatPreviewImageArgs.imageList;
        }
        if ((mask & 2) != 0) {
            chatPreviewEventParam = chatPreviewImageArgs.eventParam;
        }
        if ((mask & 4) != 0) {
            position = chatPreviewImageArgs.position;
        }
        if ((mask & 8) != 0) {
            isArtifactPreview = chatPreviewImageArgs.isArtifactPreview;
        }
        return chatPreviewImageArgs.copy(list, chatPreviewEventParam, position, isArtifactPreview);
    }

    @NotNull
    public final List<ImageModel> getImageList() {
        return this.imageList;
    }

    @NotNull
    public final ChatPreviewEventParam getEventParam() {
        return this.eventParam;
    }

    public final int getPosition() {
        return this.position;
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
        if (!(obj instanceof ChatPreviewImageArgs)) {
            return false;
        }
        ChatPreviewImageArgs chatPreviewImageArgs = (ChatPreviewImageArgs) obj;
        if (!Intrinsics.areEqual(this.imageList, chatPreviewImageArgs.imageList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventParam, chatPreviewImageArgs.eventParam)) {
            return false;
        }
        if (this.position != chatPreviewImageArgs.position) {
            return false;
        }
        return this.isArtifactPreview == chatPreviewImageArgs.isArtifactPreview;
    }

    public final boolean isArtifactPreview() {
        return this.isArtifactPreview;
    }

    @NotNull
    public final ChatPreviewImageArgs copy(@NotNull List<ImageModel> imageList, @NotNull ChatPreviewEventParam eventParam, int position, boolean isArtifactPreview) {
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        Intrinsics.checkNotNullParameter(eventParam, "eventParam");
        return new ChatPreviewImageArgs(imageList, eventParam, position, isArtifactPreview);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Chains the four hashes with 31 as ((list*31 + event)*31 + position)*31 + flag; the
        // list's hash depends on its elements and their order.
        return (((((this.imageList.hashCode() * 31) + this.eventParam.hashCode()) * 31) + Integer.hashCode(this.position)) * 31) + Boolean.hashCode(this.isArtifactPreview);
    }

    @NotNull
    public final ChatPreviewEventParam getEventParamValue() {
        return this.eventParam;
    }

    @NotNull
    public final List<ImageModel> getImageListValue() {
        return this.imageList;
    }

    public final int getPositionValue() {
        return this.position;
    }

    public final boolean isArtifactPreviewValue() {
        return this.isArtifactPreview;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "ChatPreviewImageArgs(imageList=" + this.imageList + ", eventParam=" + this.eventParam + ", position=" + this.position + ", isArtifactPreview=" + this.isArtifactPreview + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the count first so the reader knows how many images follow; each image then goes
        // through its own Parcelable writing, in list order.
        List<ImageModel> list = this.imageList;
        dest.writeInt(list.size());
        Iterator<ImageModel> it = list.iterator();
        while (it.hasNext()) {
            dest.writeParcelable(it.next(), flags);
        }
        // Writes the event parameters inline, without a class name, so the reader must call
        // ChatPreviewEventParam.CREATOR directly at this exact point in the stream.
        this.eventParam.writeToParcel(dest, flags);
        dest.writeInt(this.position);
        // Stores the flag as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(this.isArtifactPreview ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<ChatPreviewImageArgs> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public final ChatPreviewImageArgs createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the count written first and sizes the list for it. A parcel written from three
            // images yields a three-element list in the same order.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Loops until index equals the count, so a count of 0 gives an empty list; a negative
            // count would already have made the ArrayList constructor above throw.
            for (int index = 0; index != readInt; index++) {
                arrayList.add(parcel.readParcelable(ChatPreviewImageArgs.class.getClassLoader()));
            }
            // Java evaluates arguments left to right, so the event ids are read before position
            // and the flag, which matches the write order.
            return new ChatPreviewImageArgs(arrayList, ChatPreviewEventParam.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public final ChatPreviewImageArgs[] newArray(int size) {
            return new ChatPreviewImageArgs[size];
        }
    }
}
