/*
 * Mutable Gson-mapped request holding a type string and an integer width. The no-argument and
 * bitmask constructors default type to "" and width to -1. The main constructor and setType reject
 * a null type, so type is never null. Only type can change after construction, and because equals
 * and hashCode read it, such a change alters both.
 */
package app.bridge.params2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GenerateShareContentParams {

    @com.google.gson.annotations.SerializedName("type")
    @NotNull
    private String type;

    @com.google.gson.annotations.SerializedName("width")
    private final int width;

    public GenerateShareContentParams() {
        // Mask 3 sets bits 1 and 2, so both arguments are replaced: type becomes "" and width -1.
        this(null, 0, 3, null);
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final int getWidth() {
        return this.width;
    }

    @NotNull
    public final GenerateShareContentParams copy(@NotNull String type, int width) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new GenerateShareContentParams(type, width);
    }

    public static GenerateShareContentParams copy$default(GenerateShareContentParams $this, String type, int width, int mask, Object ignored) {
        // Bit 1 keeps this instance's type and bit 2 its width; unset bits take the arguments.
        if ((mask & 1) != 0) type = $this.type;
        if ((mask & 2) != 0) width = $this.width;
        return $this.copy(type, width);
    }

    @NotNull
    public final String readType() { return this.type; }

    public final int readWidth() { return this.width; }

    /**
     * Changing type changes hashCode, so an instance must not be mutated while it serves as a key
     * in a hash-based set or map.
     */
    public final void setType(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.type = value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof GenerateShareContentParams)) return false;
        GenerateShareContentParams o = (GenerateShareContentParams) other;
        if (!Intrinsics.areEqual(this.type, o.type)) return false;
        return this.width == o.width;
    }

    @Override
    public int hashCode() {
        // For the default instance, "" hashes to 0 and Integer.hashCode(-1) is -1, so 31*0 + -1
        // gives -1.
        int result = this.type.hashCode();
        result = 31 * result + Integer.hashCode(this.width);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        String type = this.type;
        int width = this.width;
        return "GenerateShareContentParams(type=" + type + ", width=" + width + ")";
    }

    public GenerateShareContentParams(@NotNull String type, int width) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.width = width;
    }

    public GenerateShareContentParams(String type, int width, int mask, DefaultConstructorMarker $constructor_marker) {
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? -1 : width);
    }

}
