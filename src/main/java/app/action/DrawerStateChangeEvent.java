package app.action;

/**
 * Posted on the event bus when the home drawer starts moving (dragged or settling), so pages can
 * close their popups and keyboards.
 */
public final class DrawerStateChangeEvent {
}
