/*
 * Receives permission names with matching result codes: 0, -1 or DENIED_PERMANENTLY.
 */
package app.keyboard;

public interface PermissionResultListener {
    void onResult(@org.jetbrains.annotations.NotNull String[] permissions, @org.jetbrains.annotations.NotNull int[] grantResults);
}
