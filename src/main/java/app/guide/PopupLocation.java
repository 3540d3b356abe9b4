package app.guide;

/** Where a guide bubble shows relative to its anchor view. */
public enum PopupLocation {
    TOP, BOTTOM, LEFT, RIGHT
}
