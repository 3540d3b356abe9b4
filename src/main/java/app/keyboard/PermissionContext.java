/*
 * Runs runtime permission requests for a PermissionHost. requestPermissions2 reports
 * already-granted permissions at once and may show a description dialog for the first missing one.
 * It then records the missing ones as asked in an MMKV store, remembers the listener, and has the
 * host request them with a code derived from that listener. The host must pass the system result
 * to onRequestPermissionsResult2, which matches the code, marks permanent denials, closes the
 * dialog and forwards to the listener. resultListener and descDialog are per-instance state; the
 * store and description map are static.
 */
package app.keyboard;

import kotlin.jvm.internal.SourceDebugExtension;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.mmkv.MMKV;
import com.pelneren.yingshi.common.util.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import privacy.PermissionDialog;

import kotlin.Unit;

/**
 * Mediates runtime permission requests for a PermissionHost and delivers results to a
 * PermissionResultListener. Results are 0 for granted, -1 for denied, and DENIED_PERMANENTLY (-2)
 * for denied without a rationale.
 */
@SourceDebugExtension("SMAP\nPermissionContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PermissionContext.kt\ncom/pelneren/yingshi/common/ui/context/PermissionContext\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,332:1\n37#2,2:333\n37#2,2:337\n13346#3,2:335\n*S KotlinDebug\n*F\n+ 1 PermissionContext.kt\ncom/pelneren/yingshi/common/ui/context/PermissionContext\n*L\n102#1:333,2\n145#1:337,2\n119#1:335,2\n*E\n")
public final class PermissionContext
    implements PermissionRequester {

    /**
     * 永久拒绝
     */
    public static final int DENIED_PERMANENTLY = -2;

    @org.jetbrains.annotations.NotNull
    public static final Companion Companion;

    /**
     * Keyed by permission name. An absent key means the permission was never requested here, and
     * decodeBool then yields its default true; false is written once a request has started.
     */
    @org.jetbrains.annotations.NotNull
    public static final MMKV store;

    /**
     * Permissions without an entry never get a description dialog.
     */
    @org.jetbrains.annotations.NotNull
    public static final Map<String, Integer> permissionDescriptions;

    /**
     * Only the latest listener is kept. A new request replaces it, so results for an earlier
     * request whose code differs are dropped.
     */
    @org.jetbrains.annotations.Nullable
    public PermissionResultListener resultListener;

    /**
     * At most one description dialog is tracked; it is dismissed when results arrive or when a new
     * one is built.
     */
    @org.jetbrains.annotations.Nullable
    public PermissionDescDialog descDialog;

    /**
     * Called when the description dialog is due. Returns null without showing anything if the
     * activity is finishing or destroyed.
     */
    public static final Dialog createDialog(Activity $activity, Integer $desc) {
        if (!$activity.isFinishing()) {
            if (!$activity.isDestroyed()) {
                PermissionDialog it = new PermissionDialog($activity);
                it.setDescriptionRes($desc);
                it.show();
                return it;
            }
        }
        return null;
    }

    @Override
    public int checkPermission(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull String permission) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permission, "permission");
        // If the check throws, the permission is reported as denied (-1).
        int result = PackageManager.PERMISSION_DENIED;
        try {
            result = context.checkPermission(permission, Process.myPid(), Process.myUid());
        }
        catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult2(int requestCode, @org.jetbrains.annotations.NotNull String[] permissions, @org.jetbrains.annotations.NotNull int[] grantResults, @org.jetbrains.annotations.NotNull Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Results are accepted only for the code of the current listener. Example: a listener
        // hashCode of 0x12345678 gives code 0x5678.
        if(requestCode == this.requestCodeOf(this.resultListener)) {
            for(int i = 0; i < permissions.length; ++i) {
                // The index is bounded by both arrays. A denial for which no rationale should be
                // shown is rewritten to DENIED_PERMANENTLY in the caller's array.
                if(i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if(!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        grantResults[i] = DENIED_PERMANENTLY;
                    }
                }
            }
            // The description dialog is closed for every outcome, including one that is still
            // waiting to appear.
            PermissionDescDialog descDialog = this.descDialog;
            if(descDialog != null) {
                descDialog.dismiss();
            }
            this.descDialog = null;
            // The listener is not cleared after delivery.
            PermissionResultListener resultListener = this.resultListener;
            if(resultListener != null) {
                resultListener.onResult(permissions, grantResults);
            }
        }
    }

    @Override
    public void requestPermissions2(@org.jetbrains.annotations.NotNull PermissionHost requestContext, @org.jetbrains.annotations.NotNull String[] permissions, boolean showDesc, @org.jetbrains.annotations.NotNull PermissionResultListener resultListenerAsync) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestContext, "requestContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultListenerAsync, "resultListenerAsync");
        Context context = requestContext.getPermissionContext();
        // Without a context the request ends silently and the listener is never called.
        if(context == null) {
            return;
        }
        String[] ungranted = this.getUngrantedPermissions(context, permissions);
        // Everything is already granted: the listener gets every permission with 0, and no system
        // request is made.
        if(ungranted.length == 0) {
            int size = permissions.length;
            int[] res = new int[size];
            for(int i = 0; i < size; ++i) {
                res[i] = PackageManager.PERMISSION_GRANTED;
            }
            resultListenerAsync.onResult(permissions, res);
            return;
        }
        // Partial case: the already-granted permissions are reported now, and the missing ones
        // arrive in a second onResult later. Example: with CAMERA granted and RECORD_AUDIO
        // missing, onResult([CAMERA],[0]) is called here, then RECORD_AUDIO's result follows after
        // the system request.
        ArrayList granted = new ArrayList((Collection) kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(permissions, permissions.length)));
        granted.removeAll(kotlin.collections.CollectionsKt.toSet((Iterable) kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(ungranted, ungranted.length))));
        if(!granted.isEmpty()) {
            int size = granted.size();
            int[] results = new int[size];
            for(int i = 0; i < size; ++i) {
                results[i] = PackageManager.PERMISSION_GRANTED;
            }
            String[] granted_array = (String[])granted.toArray(new String[0]);
            resultListenerAsync.onResult(granted_array, results);
        }
        // Only the first missing permission gets a description, and only when the context is an
        // Activity. A previous dialog is dismissed before the new one replaces it.
        if(showDesc) {
            Activity activity = context instanceof Activity ? ((Activity)context) : null;
            if(activity != null) {
                PermissionDescDialog previousDialog = this.descDialog;
                if(previousDialog != null) {
                    previousDialog.dismiss();
                }
                this.descDialog = this.buildPermissionDesc(kotlin.collections.ArraysKt.first(ungranted), activity);
            }
        }
        // Runs after buildPermissionDesc, which must still see the old store value; writing first
        // would make wasNeverAsk always false.
        for(String permission: ungranted) {
            PermissionContext.store.encode(permission, false);  // 询问过的权限可以已经询问过了
        }
        this.resultListener = resultListenerAsync;  // 保存最近的resultListener用于响应回调
        requestContext.requestPermissions(ungranted, this.requestCodeOf(resultListenerAsync));  // 交给外部实现去申请权限
    }

    /**
     * Returns null if the permission is already granted or has no description. The dialog appears
     * at once when the permission was never asked or a rationale is expected. Otherwise it waits
     * 500 ms, and results that arrive sooner cancel it.
     */
    public final PermissionDescDialog buildPermissionDesc(String permission, Activity activity) {
        boolean beforeCheckSelfPermission = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED;
        boolean wasNeverAsk = PermissionContext.store.decodeBool(permission, true);
        boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        Integer permissionDesc = PermissionContext.permissionDescriptions.get(permission);
        if(beforeCheckSelfPermission && permissionDesc != null) {
            PermissionDescDialog dialog = new PermissionDescDialog();  // 具体申请一个权限时
            dialog.show(() -> PermissionContext.createDialog(activity, permissionDesc), wasNeverAsk || shouldShowRequestPermissionRationale);
            return dialog;
        }
        return null;
    }

    /**
     * Single-permission form. GrantResultCallback turns the result into grantedRunnable,
     * callback(true) for a permanent denial, or callback(false) otherwise.
     */
    @Override
    public void requestPermission(@org.jetbrains.annotations.NotNull PermissionHost requestContext, @org.jetbrains.annotations.NotNull String permission, boolean showDesc, @org.jetbrains.annotations.Nullable kotlin.jvm.functions.Function1<? super Boolean, Unit> callback, @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<Unit> grantedRunnable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestContext, "requestContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permission, "permission");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantedRunnable, "grantedRunnable");
        this.requestPermissions2(requestContext, new String[]{permission}, showDesc, new GrantResultCallback(grantedRunnable, callback));
    }

    static {
        Companion = new Companion(null);
        store = MMKV.mmkvWithID("PermissionContext");
        // Several permissions, CAMERA among them, share the storage description string; each
        // remaining entry has its own string.
        int storagePermissionUsedInfo = R.string.storage_permission_used_info;
        kotlin.Pair[] pairs = {
                kotlin.TuplesKt.to("android.permission.READ_EXTERNAL_STORAGE", storagePermissionUsedInfo),
                kotlin.TuplesKt.to("android.permission.WRITE_EXTERNAL_STORAGE", storagePermissionUsedInfo),
                kotlin.TuplesKt.to("android.permission.READ_MEDIA_IMAGES", storagePermissionUsedInfo),
                kotlin.TuplesKt.to("android.permission.CAMERA", storagePermissionUsedInfo),
                kotlin.TuplesKt.to("android.permission.RECORD_AUDIO", R.string.record_audio_permission_used_info),
                kotlin.TuplesKt.to("android.permission.READ_PHONE_STATE", R.string.phone_state_permission_used_info),
                kotlin.TuplesKt.to("android.permission.POST_NOTIFICATIONS", R.string.notification_permission_used_info)};
        permissionDescriptions = kotlin.collections.MapsKt.mapOf(pairs);
    }

    /**
     * Keeps the low 16 bits of the hashCode, so codes stay within 0..65535; null gives 0. Example:
     * 0x0001ABCD becomes 0xABCD (43981).
     */
    public final int requestCodeOf(Object target) {
        return (target == null ? 0 : target.hashCode()) & 0xffff;
    }

    /**
     * Keeps the input order, and duplicates are kept too.
     */
    public final String[] getUngrantedPermissions(Context context, String[] permissions) {
        ArrayList ungranted = new ArrayList();
        for(String permission: permissions) {
            if(ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                ungranted.add(permission);
            }
        }
        return (String[])ungranted.toArray(new String[0]);
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    /**
     * Looks only at the first result, which suits the one-permission requests made by
     * requestPermission.
     */
    public static final class GrantResultCallback
        implements PermissionResultListener {
        public final kotlin.jvm.functions.Function0<Unit> granted;

        @org.jetbrains.annotations.Nullable
        public final kotlin.jvm.functions.Function1<Boolean, Unit> callback;

        public GrantResultCallback(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<Unit> granted, @org.jetbrains.annotations.Nullable kotlin.jvm.functions.Function1<? super Boolean, Unit> callback) {
            this.granted = granted;
            this.callback = (kotlin.jvm.functions.Function1<Boolean, Unit>) callback;
        }

        @Override
        public void onResult(@org.jetbrains.annotations.NotNull String[] permissions, @org.jetbrains.annotations.NotNull int[] grantResults) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, "grantResults");
            // An empty array yields null and falls through to callback(false).
            Integer result = kotlin.collections.ArraysKt.firstOrNull(grantResults);
            if(result != null && result == PackageManager.PERMISSION_GRANTED) {
                this.granted.invoke();
                return;
            }
            if(result != null && result == DENIED_PERMANENTLY) {
                kotlin.jvm.functions.Function1<Boolean, Unit> notAskAgainCallback$iv = this.callback;
                if(notAskAgainCallback$iv != null) {
                    notAskAgainCallback$iv.invoke(Boolean.TRUE);
                }
                return;
            }
            kotlin.jvm.functions.Function1<Boolean, Unit> deniedCallback$iv = this.callback;
            if(deniedCallback$iv != null) {
                deniedCallback$iv.invoke(Boolean.FALSE);
            }
        }
    }

}
