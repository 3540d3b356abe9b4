/*
 * Supplies a possibly null Context for permission checks and a way to request permissions under a
 * request code.
 */
package app.keyboard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

public interface PermissionHost {
    @Nullable
    Context getPermissionContext();

    void requestPermissions(@NotNull String[] permissions, int requestCode);
}
