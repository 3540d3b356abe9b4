package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FullscreenParams {
    @SerializedName("fullscreen")
    private final boolean fullscreen;

    public FullscreenParams() {
        this(false, 1, null);
    }

    public final boolean getFullscreen() {
        return fullscreen;
    }

    public FullscreenParams(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /**
     * If bit 1 of mask is set, the fullscreen argument is ignored and false is used. The no-arg
     * constructor passes 1.
     */
    public FullscreenParams(boolean fullscreen, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : fullscreen);
    }
}
