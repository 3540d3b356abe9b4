package app.keyboard;

import Tf.s0_2;

import android.os.Build;

import androidx.fragment.app.Fragment;

import app.toast.ToastUtil;

import com.pelneren.yingshi.common.util.R;

import coroutine.S0_2;

public final class PermissionContextExt {
    @s0_2("SMAP\nPermissionContextExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PermissionContextExt.kt\ncom/pelneren/yingshi/common/ui/context/PermissionContextExt$checkImagePermission$1\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,44:1\n12541#2,2:45\n*S KotlinDebug\n*F\n+ 1 PermissionContextExt.kt\ncom/pelneren/yingshi/common/ui/context/PermissionContextExt$checkImagePermission$1\n*L\n35#1:45,2\n*E\n")
    public static final class CheckImagePermissionCallback
        implements PermissionResultListener {
        public final Sf.a_2<S0_2> granted;

        public CheckImagePermissionCallback(Sf.a_2<S0_2> granted) {
            this.granted = granted;
        }

        /**
         * Runs granted if any entry is 0. An empty array or no grant shows the denial toast
         * instead.
         */
        @Override
        public void onResult(@Li.l_2 String[] permissions, @Li.l_2 int[] grantResults) {
            Tf.L_2.p(permissions, "permissions");
            Tf.L_2.p(grantResults, "grantResults");
            if(grantResults.length != 0) {
                for(int grantResult: grantResults) {
                    if(grantResult == 0) {
                        this.granted.t();
                        return;
                    }
                }
            }
            ToastUtil.show(R.string.photo_permission_denied);
        }
    }

    @Li.l_2
    public static final PermissionContextExt instance;

    static {
        instance = new PermissionContextExt();
    }

    /**
     * If the fragment does not implement both PermissionContext2 and PermissionRequester, nothing
     * happens and granted never runs. API 33 and above asks for READ_MEDIA_IMAGES. Older versions
     * ask for WRITE_EXTERNAL_STORAGE.
     */
    public final void checkImagePermission(@Li.l_2 Fragment fragment, @Li.l_2 Sf.a_2<S0_2> granted) {
        Tf.L_2.p(fragment, "<this>");
        Tf.L_2.p(granted, "granted");
        if(fragment instanceof PermissionContext2 && fragment instanceof PermissionRequester) {
            String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            ((PermissionRequester)fragment).requestPermissions2(((PermissionContext2)fragment), permissions, true, new CheckImagePermissionCallback(granted));
        }
    }
}
