package bridge;

/**
 * What the chat screen's back button does (ChatActionResolver): open the remote-control panel,
 * open the drawer, or close the screen.
 */
public enum ChatAction {
    OPEN_REMOTE_CONTROL,
    OPEN_DRAWER,
    FINISH
}
