package app.keyboard;

import Tf.s0_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import coroutine.S0_2;

/**
 * Mediates runtime permission requests for a PermissionContext2 and delivers results to a
 * PermissionResultListener. Results are 0 for granted, -1 for denied, and DENIED_PERMANENTLY (-2)
 * for denied without a rationale.
 */
@s0_2("SMAP\nPermissionContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PermissionContext.kt\ncom/pelneren/yingshi/common/ui/context/PermissionContext\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,332:1\n37#2,2:333\n37#2,2:337\n13346#3,2:335\n*S KotlinDebug\n*F\n+ 1 PermissionContext.kt\ncom/pelneren/yingshi/common/ui/context/PermissionContext\n*L\n102#1:333,2\n145#1:337,2\n119#1:335,2\n*E\n")
public final class PermissionContext
    implements PermissionRequester {

    /**
     * 永久拒绝
     */
    public static final int DENIED_PERMANENTLY = -2;

    @Li.l_2
    public static final Companion Companion;

    @Li.l_2
    public static final MMKV store;

    @Li.l_2
    public static final Map<String, Integer> permissionDescriptions;

    @Li.m_2
    public PermissionResultListener resultListener;

    @Li.m_2
    public PermissionDescDialog descDialog;

    /**
     * Returns null when the activity is finishing or destroyed, so no dialog is attached to a
     * window that is going away.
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

    /**
     * If the platform call throws, the permission is reported as -1 (denied).
     */
    @Override
    public int checkPermission(@Li.l_2 Context context, @Li.l_2 String permission) {
        Tf.L_2.p(context, "context");
        Tf.L_2.p(permission, "permission");
        int result = -1;
        try {
            result = context.checkPermission(permission, Process.myPid(), Process.myUid());
        }
        catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult2(int requestCode, @Li.l_2 String[] permissions, @Li.l_2 int[] grantResults, @Li.l_2 Activity activity) {
        Tf.L_2.p(permissions, "permissions");
        Tf.L_2.p(grantResults, "grantResults");
        Tf.L_2.p(activity, "activity");
        // Only results for the latest listener's request code are handled. A result for an earlier
        // request is ignored.
        if(requestCode == this.requestCodeOf(this.resultListener)) {
            for(int i = 0; i < permissions.length; ++i) {
                // The index check guards against grantResults being shorter than permissions.
                if(i < grantResults.length && grantResults[i] == -1) {
                    // A denial with no rationale to show is rewritten in place to -2, so the
                    // caller's grantResults array is changed.
                    if(!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        grantResults[i] = -2;
                    }
                }
            }
            // The description dialog is closed before the listener runs, so the listener never
            // sees it on screen.
            PermissionDescDialog descDialog = this.descDialog;
            if(descDialog != null) {
                descDialog.dismiss();
            }
            this.descDialog = null;
            PermissionResultListener resultListener = this.resultListener;
            if(resultListener != null) {
                resultListener.onResult(permissions, grantResults);
            }
        }
    }

    /**
     * With no request context, the method returns and the listener is never called. When some
     * permissions are already granted, the listener can be called twice: once for the granted
     * subset, then for the request result.
     */
    @Override
    public void requestPermissions2(@Li.l_2 PermissionContext2 requestContext, @Li.l_2 String[] permissions, boolean showDesc, @Li.l_2 PermissionResultListener resultListenerAsync) {
        Tf.L_2.p(requestContext, "requestContext");
        Tf.L_2.p(permissions, "permissions");
        Tf.L_2.p(resultListenerAsync, "resultListenerAsync");
        Context context = requestContext.getRequestContext();
        if(context == null) {
            return;
        }
        String[] ungranted = this.getUngrantedPermissions(context, permissions);
        // When nothing is missing, no system request is made. The full list is reported as
        // granted, all 0.
        if(ungranted.length == 0) {
            int size = permissions.length;
            int[] res = new int[size];
            for(int i = 0; i < size; ++i) {
                res[i] = 0;
            }
            resultListenerAsync.onResult(permissions, res);
            return;
        }
        // What remains after removing the ungranted entries is the set of permissions already
        // held.
        ArrayList granted = new ArrayList((Collection) wf.w_2.O(Arrays.copyOf(permissions, permissions.length)));
        granted.removeAll(wf.E_2.a6((Iterable) wf.w_2.O(Arrays.copyOf(ungranted, ungranted.length))));
        if(!granted.isEmpty()) {
            int size = granted.size();
            int[] results = new int[size];
            for(int i = 0; i < size; ++i) {
                results[i] = 0;
            }
            String[] granted_array = (String[])granted.toArray(new String[0]);
            resultListenerAsync.onResult(granted_array, results);
        }
        // The description dialog appears only when the context is an Activity.
        if(showDesc) {
            Activity activity = context instanceof Activity ? ((Activity)context) : null;
            if(activity != null) {
                this.descDialog = this.buildPermissionDesc(wf.p_2.Rb(ungranted), activity);
            }
        }
        // This must run after buildPermissionDesc. That method reads an absent key as "never
        // asked" (default true), and this loop marks each permission as asked.
        for(String permission: ungranted) {
            PermissionContext.store.encode(permission, false);  // 询问过的权限可以已经询问过了
        }
        // Only one listener is held, so a newer request replaces the pending one.
        this.resultListener = resultListenerAsync;  // 保存最近的resultListener用于响应回调
        // The request code is the listener's hash masked to 16 bits, e.g. 0x12345678 becomes
        // 0x5678. Two listeners can share a code.
        requestContext.requestPermissions(ungranted, this.requestCodeOf(resultListenerAsync));  // 交给外部实现去申请权限
    }

    /**
     * Returns null when the permission is already granted or has no description entry. The dialog
     * is shown at once if the permission was never asked or a rationale applies. Otherwise it is
     * posted with a delay that dismiss() can cancel.
     */
    public final PermissionDescDialog buildPermissionDesc(String permission, Activity activity) {
        boolean beforeCheckSelfPermission = activity.checkSelfPermission(permission) == -1;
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

    @Override
    public void requestPermission(@Li.l_2 PermissionContext2 requestContext, @Li.l_2 String permission, boolean showDesc, @Li.m_2 Sf.l_2<? super Boolean, S0_2> callback, @Li.l_2 Sf.a_2<S0_2> grantedRunnable) {
        Tf.L_2.p(requestContext, "requestContext");
        Tf.L_2.p(permission, "permission");
        Tf.L_2.p(grantedRunnable, "grantedRunnable");
        // Wraps a single permission. GrantResultCallback maps the result to grantedRunnable or
        // callback.
        this.requestPermissions2(requestContext, new String[]{permission}, showDesc, new GrantResultCallback(grantedRunnable, callback));
    }

    static {
        Companion = new Companion(null);
        // Asked state is kept per permission name in this store, so it survives restarts.
        store = MMKV.mmkvWithID("PermissionContext");
        int storagePermissionUsedInfo = R.string.storage_permission_used_info;
        coroutine.U_2[] pairs = {
                vf.q0_2.a("android.permission.READ_EXTERNAL_STORAGE", storagePermissionUsedInfo),
                vf.q0_2.a("android.permission.WRITE_EXTERNAL_STORAGE", storagePermissionUsedInfo),
                vf.q0_2.a("android.permission.READ_MEDIA_IMAGES", storagePermissionUsedInfo),
                vf.q0_2.a("android.permission.CAMERA", storagePermissionUsedInfo),
                vf.q0_2.a("android.permission.RECORD_AUDIO", R.string.record_audio_permission_used_info),
                vf.q0_2.a("android.permission.READ_PHONE_STATE", R.string.phone_state_permission_used_info),
                vf.q0_2.a("android.permission.POST_NOTIFICATIONS", R.string.notification_permission_used_info)};
        // Permissions missing from this map never get a description dialog.
        permissionDescriptions = wf.b0_2.W(pairs);
    }

    /**
     * A null target gives 0. Every result is in the range 0..65535.
     */
    public final int requestCodeOf(Object target) {
        return (target == null ? 0 : target.hashCode()) & 0xffff;
    }

    /**
     * Any permission whose check is not 0 counts as ungranted. Input order and duplicates are
     * kept.
     */
    public final String[] getUngrantedPermissions(Context context, String[] permissions) {
        ArrayList ungranted = new ArrayList();
        for(String permission: permissions) {
            if(ContextCompat.checkSelfPermission(context, permission) != 0) {
                ungranted.add(permission);
            }
        }
        return (String[])ungranted.toArray(new String[0]);
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(Tf.w_2 defaultConstructorMarker) {
            this();
        }
    }


    /**
     * 0 runs granted. -2 calls callback with true. Anything else, including null, calls callback
     * with false. The callback is optional.
     */
    public static final class GrantResultCallback
        implements PermissionResultListener {
        public final Sf.a_2<S0_2> granted;

        @Li.m_2
        public final Sf.l_2<Boolean, S0_2> callback;

        public GrantResultCallback(@Li.l_2 Sf.a_2<S0_2> granted, @Li.m_2 Sf.l_2<? super Boolean, S0_2> callback) {
            this.granted = granted;
            this.callback = (Sf.l_2<Boolean, S0_2>) callback;
        }

        @Override
        public void onResult(@Li.l_2 String[] permissions, @Li.l_2 int[] grantResults) {
            Tf.L_2.p(permissions, "permissions");
            Tf.L_2.p(grantResults, "grantResults");
            Integer result = wf.p_2.jc(grantResults);
            if(result != null && ((int)result) == 0) {
                this.granted.t();
                return;
            }
            if(result != null && ((int)result) == -2) {
                Sf.l_2<Boolean, S0_2> notAskAgainCallback$iv = this.callback;
                if(notAskAgainCallback$iv != null) {
                    notAskAgainCallback$iv.l(Boolean.TRUE);
                }
                return;
            }
            Sf.l_2<Boolean, S0_2> deniedCallback$iv = this.callback;
            if(deniedCallback$iv != null) {
                deniedCallback$iv.l(Boolean.FALSE);
            }
        }
    }

}
