/*
 * Describes one window as read from JSON: a non-null title and a focused flag. The defaults are
 * the empty title and false. Equality, hashing and copying cover both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WindowInfo {
    @SerializedName("title")
    @NotNull
    private final String titleValue;
    @SerializedName("is_focused")
    private final boolean isFocusedValue;

    public WindowInfo() {
        // Passing null here works only because mask 3 makes the masked constructor substitute ""
        // for the title and false for the flag before the null check runs.
        this(null, false, 3, null);
    }

    /**
     * Bit 1 keeps self's title and bit 2 keeps self's focus flag. For example, copy$default(w,
     * null, true, 1, null) returns w's title with focus set to true.
     */
    public static WindowInfo copy$default(WindowInfo self, String title, boolean focused, int mask, Object obj) {
        String titleInfo = title;
        boolean focusedInfo = focused;
        if ((mask & 1) != 0) { titleInfo = self.titleValue; }
        if ((mask & 2) != 0) { focusedInfo = self.isFocusedValue; }
        return self.copy(titleInfo, focusedInfo);
    }

    @NotNull
    public final String component1() {
        return this.titleValue;
    }

    public final boolean component2() {
        return this.isFocusedValue;
    }

    @NotNull
    public final WindowInfo copy(@NotNull String title, boolean isFocused) {
        Intrinsics.checkNotNullParameter(title, "title");
        return new WindowInfo(title, isFocused);
    }

    @NotNull
    public final String getTitle() {
        return this.titleValue;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof WindowInfo)) return false;
        WindowInfo o = (WindowInfo) other;
        if (!Intrinsics.areEqual(this.titleValue, o.titleValue)) return false;
        // The focus flags are primitives, so they are compared directly with no null handling.
        if (this.isFocusedValue != o.isFocusedValue) return false;
        return true;
    }

    public final boolean isFocused() {
        return this.isFocusedValue;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + this.titleValue.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a focused window titled ""
        // hashes to 0*31 + 1231 = 1231.
        result = result * 31 + Boolean.hashCode(this.isFocusedValue);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "WindowInfo(title=" + this.titleValue + ", isFocused=" + this.isFocusedValue + ")";
    }

    public WindowInfo(@NotNull String title, boolean isFocused) {
        // Rejects a null title, so every instance holds a title, at least the empty one.
        Intrinsics.checkNotNullParameter(title, "title");
        this.titleValue = title;
        this.isFocusedValue = isFocused;
    }

    public WindowInfo(String title, boolean isFocused, int mask, DefaultConstructorMarker marker) {
        // A set bit substitutes "" or false for the matching argument; the marker is not read.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? false : isFocused);
    }

}
