/*
 * Immutable settings for one popup: its kind, optional text, position offsets and auto-dismiss
 * delay. NewContentPopup reads the offsets and delay, and binds the whole object to the popup
 * layout.
 */
package popup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PopupParams {

    @NotNull
    public final PopupKind kind;

    @Nullable
    public final String anchorText;

    @Nullable
    public final String hint;

    public final int offsetX;

    public final int offsetY;

    /**
     * Auto-dismiss delay in milliseconds; NewContentPopup treats zero or less as "never".
     */
    public final long durationMillis;

    public PopupParams(@NotNull PopupKind type, @Nullable String anchorText, @Nullable String hint, int offsetX, int offsetY, long durationMillis) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.kind = type;
        this.anchorText = anchorText;
        this.hint = hint;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.durationMillis = durationMillis;
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    @Nullable
    public final String getAnchorText() {
        return this.anchorText;
    }

    public final int getOffsetX() {
        return this.offsetX;
    }

    public final int getOffsetY() {
        return this.offsetY;
    }

    @Nullable
    public final String getHint() {
        return this.hint;
    }

    @NotNull
    public final PopupKind getKind() {
        return this.kind;
    }

    // Default-argument constructor: each bit of the mask selects the default for one parameter
    public /* synthetic */ PopupParams(PopupKind type, String anchorText, String hint, int offsetX, int offsetY, long durationMillis, int mask, DefaultConstructorMarker marker) {
        // Bit 1 (kind) has no default. Bit 2 makes anchorText null, bit 4 makes hint null, bits 8
        // and 16 zero the X and Y offsets, and bit 32 sets a 5000ms delay. For example, mask 48
        // keeps both texts and offsetX, and uses offsetY 0 and 5000ms.
        this(type, (mask & 2) != 0 ? null : anchorText, (mask & 4) == 0 ? hint : null, (mask & 8) != 0 ? 0 : offsetX, (mask & 16) == 0 ? offsetY : 0, (mask & 32) != 0 ? 5000L : durationMillis);
    }
}
