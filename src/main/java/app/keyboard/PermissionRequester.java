/*
 * Declares permission operations against a PermissionHost: requesting several permissions with a
 * result listener, requesting one with an optional rejection callback and a required success
 * callback, receiving Android's result arrays, and checking a single permission.
 */
package app.keyboard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

public interface PermissionRequester {
    void requestPermissions2(@NotNull PermissionHost requestContext, @NotNull String[] permissions, boolean showDesc, @NotNull PermissionResultListener resultListener);

    /**
     * rejectedCallback may be null and receives a Boolean, while callback takes no argument.
     */
    void requestPermission(@NotNull PermissionHost requestContext, @NotNull String permission, boolean showDesc, @Nullable Function1<? super Boolean, Unit> rejectedCallback, @NotNull Function0<Unit> callback);

    /**
     * grantResults holds one grant result per permission in permissions, at the same index, as
     * Android's permission callback delivers them.
     */
    void onRequestPermissionsResult2(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults, @NotNull Activity activity);

    /**
     * Returns an int status, in the style of Android's grant or denial codes.
     */
    int checkPermission(@NotNull Context context, @NotNull String permission);
}
