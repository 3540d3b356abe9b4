/*
 * Holds a version number and a content string read from JSON keys of the same names. Content may
 * be null, and equals, hashCode and the mask constructor all allow for that. The no-argument
 * constructor yields version -1 and null content. copy and copy$default build new instances rather
 * than changing this one.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewVersionInstruction {
    @SerializedName("version")
    private final int version;
    @SerializedName("content")
    @Nullable
    private final String content;

    public NewVersionInstruction() {
        // Mask 3 sets both bits, so the 0 and null passed here are replaced by -1 and null.
        this(0, (String)null, 3, (DefaultConstructorMarker)null);
    }

    public final int getVersion() {
        return this.version;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    public NewVersionInstruction(int version, @Nullable String content) {
        this.version = version;
        this.content = content;
    }

    @NotNull
    public final NewVersionInstruction copy(int version, @Nullable String content) {
        return new NewVersionInstruction(version, content);
    }

    // Each set bit in mask replaces the matching argument with this object's current value.
    public static NewVersionInstruction copy$default(NewVersionInstruction instruction, int version, String content, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            version = instruction.version;
        }

        if ((mask & 2) != 0) {
            content = instruction.content;
        }

        // Example: mask 2 keeps content from instruction, even when it is null, and takes version
        // from the argument.
        return instruction.copy(version, content);
    }

    @Nullable
    public final String getContentValue() {
        return this.content;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NewVersionInstruction)) {
            return false;
        } else {
            NewVersionInstruction that = (NewVersionInstruction)other;
            if (this.version != that.version) {
                return false;
            } else {
                // areEqual accepts null on either side, so two instructions with the same version
                // and null content are equal.
                return Intrinsics.areEqual(this.content, that.content);
            }
        }
    }

    public final int getVersionValue() {
        return this.version;
    }

    @Override
    public int hashCode() {
        int versionHash = Integer.hashCode(this.version);
        String content = this.content;
        int contentHash;
        // Null content hashes to 0, so version 5 with null content gives 5*31 = 155.
        if (content == null) {
            contentHash = 0;
        } else {
            contentHash = content.hashCode();
        }

        return versionHash * 31 + contentHash;
    }

    @Override
    @NotNull
    public String toString() {
        int version = this.version;
        return "NewVersionInstruction(version=" + version + ", content=" + this.content + ")";
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public NewVersionInstruction(int version, String content, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives version -1 with the passed content. Setting bit 2 as well resets
        // content to null.
        this((mask & 1) != 0 ? -1 : version, (mask & 2) != 0 ? null : content);
    }
}
