package converter;

import android.view.View;

/**
 * Data-binding converter from a boolean to a view visibility: true shows the view, false (or
 * null) makes it GONE.
 */
public final class VisibilityConverter {

    private VisibilityConverter() {
    }

    public static int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    public static int toVisibility(Boolean visible) {
        return toVisibility(visible != null && visible);
    }

    public static int convert(boolean visible) {
        return toVisibility(visible);
    }

    public static int convertBooleanToVisibility(boolean visible) {
        return toVisibility(visible);
    }
}
