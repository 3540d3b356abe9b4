/*
 * Carries a single visibility flag read from the JSON key "visible"; equals is not overridden, so
 * instances compare by identity.
 */
package app.bridge.params2;

/**
 * 可见性参数
 */
public final class VisibleParams {

    @com.google.gson.annotations.SerializedName(value = "visible")
    private final boolean visible;

    public VisibleParams(boolean visible) {
        super();
        this.visible = visible;
    }

    public final boolean isVisible() {
        return visible;
    }
}
