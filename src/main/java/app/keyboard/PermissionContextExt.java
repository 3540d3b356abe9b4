/*
 * Asks a fragment for permission to read images, runs a callback when it is granted, and shows a
 * toast otherwise. checkImagePermission calls the fragment's own requestPermissions2 with the
 * description dialog enabled, and CheckImagePermissionCallback interprets the results.
 */
package app.keyboard;

import kotlin.jvm.internal.SourceDebugExtension;

import android.os.Build;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import toast.ToastUtil;

import com.pelneren.yingshi.common.util.R;

import kotlin.Unit;

public final class PermissionContextExt {
    @SourceDebugExtension("SMAP\nPermissionContextExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PermissionContextExt.kt\ncom/pelneren/yingshi/common/ui/context/PermissionContextExt$checkImagePermission$1\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,44:1\n12541#2,2:45\n*S KotlinDebug\n*F\n+ 1 PermissionContextExt.kt\ncom/pelneren/yingshi/common/ui/context/PermissionContextExt$checkImagePermission$1\n*L\n35#1:45,2\n*E\n")
    public static final class CheckImagePermissionCallback
        implements PermissionResultListener {
        public final kotlin.jvm.functions.Function0<Unit> granted;

        public CheckImagePermissionCallback(kotlin.jvm.functions.Function0<Unit> granted) {
            this.granted = granted;
        }

        @Override
        public void onResult(@org.jetbrains.annotations.NotNull String[] permissions, @org.jetbrains.annotations.NotNull int[] grantResults) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, "grantResults");
            if(grantResults.length != 0) {
                for(int grantResult: grantResults) {
                    if(grantResult == PackageManager.PERMISSION_GRANTED) {
                        // Returns right after the first granted entry, so granted runs at most
                        // once per call.
                        this.granted.invoke();
                        return;
                    }
                }
            }
            // Also reached when the permission was denied permanently; there is no separate path
            // for that case.
            ToastUtil.show(R.string.photo_permission_denied);
        }
    }

    /**
     * Shared instance through which checkImagePermission is called.
     */
    @org.jetbrains.annotations.NotNull
    public static final PermissionContextExt instance;

    static {
        instance = new PermissionContextExt();
    }

    /**
     * If the fragment does not implement both PermissionHost and PermissionRequester, nothing
     * happens and granted never runs. API 33 and above asks for READ_MEDIA_IMAGES. Older versions
     * ask for WRITE_EXTERNAL_STORAGE.
     */
    public final void checkImagePermission(@org.jetbrains.annotations.NotNull Fragment fragment, @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<Unit> granted) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(granted, "granted");
        if(fragment instanceof PermissionHost && fragment instanceof PermissionRequester) {
            // The fragment serves as both host and requester, so its own PermissionRequester
            // implementation decides how the request proceeds.
            String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            ((PermissionRequester)fragment).requestPermissions2(((PermissionHost)fragment), permissions, true, new CheckImagePermissionCallback(granted));
        }
    }
}
