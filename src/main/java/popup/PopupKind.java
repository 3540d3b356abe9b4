package popup;

/**
 * What the new-content popup offers to send: text found on the clipboard (shown as text), or a new
 * screenshot (its anchorText is the image shown as the icon).
 */
public enum PopupKind {
    ClipBoard,
    Screenshot
}
