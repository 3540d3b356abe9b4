/*
 * Carries window style settings: a transparency flag and an optional style string, read from the
 * JSON keys "transparent" and "style". It overrides neither equals nor hashCode, so instances
 * compare by identity, and getStyle may return null.
 */
package app.bridge.params2;

import org.jetbrains.annotations.Nullable;

/**
 * 窗口样式参数
 */
public final class WindowStyleParams {

    @com.google.gson.annotations.SerializedName(value = "transparent")
    private final boolean transparent;

    @com.google.gson.annotations.SerializedName(value = "style")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String style;

    public WindowStyleParams(boolean transparent, @Nullable
    java.lang.String style) {
        super();
        this.transparent = transparent;
        this.style = style;
    }

    @Nullable
    public final java.lang.String getStyle() {
        return style;
    }

    public final boolean isTransparent() {
        return transparent;
    }
}
