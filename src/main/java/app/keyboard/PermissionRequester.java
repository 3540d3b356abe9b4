package app.keyboard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

public interface PermissionRequester {
    void requestPermissions2(@NotNull PermissionContext2 permissionContext2, @NotNull String[] strArr, boolean z, @NotNull PermissionResultListener permissionResultListener);

    void requestPermission(@NotNull PermissionContext2 permissionContext2, @NotNull String str, boolean z, @Nullable Function1<? super Boolean, Unit> function1, @NotNull Function0<Unit> callback);

    /**
     * iArr holds one grant result per permission in strArr, at the same index, as Android's
     * permission callback delivers them.
     */
    void onRequestPermissionsResult2(int i, @NotNull String[] strArr, @NotNull int[] iArr, @NotNull Activity activity);

    int checkPermission(@NotNull Context context, @NotNull String str);
}
