/*
 * Wraps one optional SupportForm read from or written to JSON under the key "file", with equality,
 * hashing and text form built only from that single field. Instances never change: copy and
 * copy$default create new objects instead of altering this one. The no-argument constructor goes
 * through the masked constructor with bit 1 set, so the file starts as null.
 */
package app.chat.model3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import app.feedback.SupportForm;

public final class Attachment {
    @SerializedName("file")@Nullable
    private final SupportForm file;

    public Attachment(@Nullable SupportForm file) {
        this.file = file;
    }

    // Bit 0x1 of mask means file was omitted and falls back to null
    public Attachment(SupportForm file, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : file);
    }

    // copy() with default arguments: each set bit of mask keeps the current value
    public static Attachment copy$default(Attachment attachment, SupportForm file, int mask, Object marker) {
        // For example, mask 1 returns a copy holding this attachment's file, while mask 0 takes
        // the passed file even if it is null.
        if ((mask & 1) != 0) {
            file = attachment.file;
        }

        return attachment.copy(file);
    }

    @Nullable
    public final SupportForm getFile() {
        SupportForm value = this.file;
        return value;
    }

    @NotNull
    public final Attachment copy(@Nullable SupportForm file) {
        return new Attachment(file);
    }

    @Nullable
    public final SupportForm getAttachedFile() {
        return this.file;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            // Intrinsics.areEqual treats two null files as equal, so two empty attachments compare
            // equal and both hash to 0.
            if (!(other instanceof Attachment) || !Intrinsics.areEqual(this.file, ((Attachment)other).file)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hash;
        if (this.file == null) {
            hash = 0;
        } else {
            hash = this.file.hashCode();
        }

        return hash;
    }

    @Override
    @NotNull
    public String toString() {
        SupportForm file = this.file;
        return "Attachment(file=" + file + ")";
    }

    public Attachment() {
        this((SupportForm)null, 1, (DefaultConstructorMarker)null);
    }
}
