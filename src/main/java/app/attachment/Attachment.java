/*
 * Base of the parcelable attachment types: it holds a content uri and a display title, both
 * changeable through setters, plus optional file info fixed at construction. Subclasses can
 * override the accessors with their own fields, so the getters give the values in effect rather
 * than the fields here. getType and isImage classify an instance by its concrete class.
 */
package app.attachment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.net.Uri;
import android.os.Parcelable;

@Parcelize
public abstract class Attachment implements Parcelable {
    @NotNull
    public Uri uri;
    @NotNull
    public String title;
    @Nullable
    public final ChooseFileInfo file;

    public Attachment(Uri uri, String title, ChooseFileInfo file, DefaultConstructorMarker marker) {
        this(uri, title, file);
    }

    @Nullable
    public final AttachmentType getType() {
        // CaptureImageAttachment is tested before ImageAttachment because it extends
        // ImageAttachment and would otherwise be reported as PHOTO; an instance of none of the
        // three types yields null.
        return this instanceof CaptureImageAttachment ? AttachmentType.CAPTURE_IMAGE
                : this instanceof ImageAttachment ? AttachmentType.PHOTO
                : this instanceof UriAttachment ? AttachmentType.FILE : null;
    }

    @NotNull
    public String getTitle() {
        return title;
    }

    @Nullable
    public ChooseFileInfo getFile() {
        return file;
    }

    @NotNull
    public Uri getUri() {
        return uri;
    }

    public final boolean isImage() {
        // True for every ImageAttachment subclass, including CaptureImageAttachment.
        return this instanceof ImageAttachment;
    }

    public void setTitle(@NotNull String title) {
        this.title = title;
    }

    public void setUri(@NotNull Uri uri) {
        this.uri = uri;
    }

    public Attachment(Uri uri, String title, ChooseFileInfo file) {
        this.uri = uri;
        this.title = title;
        this.file = file;
    }

    // Bit 2 of mask: the title defaults to an empty string.
    public Attachment(Uri uri, String title, ChooseFileInfo file, int mask, DefaultConstructorMarker marker) {
        // The flag is tested as a bit, so a mask of 2 or 3 both replace the title with ""; the
        // marker passed on is ignored.
        this(uri, (mask & 2) != 0 ? "" : title, file, null);
    }
}
