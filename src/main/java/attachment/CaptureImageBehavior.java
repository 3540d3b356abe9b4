/*
 * Requests the camera permission through the hosting fragment and, once it is granted, starts an
 * image capture whose resulting uri becomes a CaptureImageAttachment for the loader callback. The
 * constructor registers the picker once through the ImageLauncher obtained from ServiceLocator, so
 * construction must come before any load call. When the picker returns a uri, its lambda runs
 * onCaptured first, then builds the file info and passes the attachment to callback.onResult. load
 * is the entry point, and it only acts when the fragment implements both permission interfaces.
 */
package attachment;

import app.attachment.CaptureImageAttachment;
import app.attachment.ChooseFileInfoKt;

import app.feedback.SupportedModal;

import app.keyboard.PermissionHost;
import app.keyboard.PermissionRequester;
import app.keyboard.PermissionResultListener;

import app.util.seq.ServiceLocator;

import callback.Loader;

import launcher.ImageLauncher;
import launcher.PickLauncher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import toast.ToastUtil;

import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.pelneren.yingshi.business.chat.impl.R;

import kotlin.Unit;

@SourceDebugExtension({"SMAP\nCaptureImageBehavior.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CaptureImageBehavior.kt\ncom/pelneren/yingshi/business/chat/impl/attachment/CaptureImageBehavior\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,52:1\n25#2:53\n*S KotlinDebug\n*F\n+ 1 CaptureImageBehavior.kt\ncom/pelneren/yingshi/business/chat/impl/attachment/CaptureImageBehavior\n*L\n24#1:53\n*E\n"})
public final class CaptureImageBehavior implements Loader<CaptureImageAttachment> {

    @NotNull
    public final Fragment fragment;
    // Optional hook, run before the callback receives the attachment; null skips it.
    @Nullable
    public final Function0<Unit> onCaptured;
    // Set once in the constructor and reused by every load call through launchCapture.
    @NotNull
    public final PickLauncher picker;

    public CaptureImageBehavior(@NotNull Fragment fragment, @NotNull Loader.Callback<CaptureImageAttachment> callback, @Nullable Function0<Unit> onCaptured){
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.fragment = fragment;
        this.onCaptured = onCaptured;
        // The callback parameter is captured by this lambda and not stored in a field, so this
        // lambda is the only path to it.
        this.picker = ServiceLocator.get(ImageLauncher.class).openImagePicker(fragment, (Uri uri) -> {
            CaptureImageAttachment captureImageAttachment;
            Intrinsics.checkNotNullParameter(uri, "uri");
            // Reads the field rather than the constructor argument; both hold the same value
            // because the field is final.
            Function0 onCapturedCallback = CaptureImageBehavior.this.onCaptured;
            if (onCapturedCallback != null) {
                onCapturedCallback.invoke();
            }
            // Mask 2 leaves the second argument of buildChooseFileInfo at its default, so the file
            // info comes from the uri alone.
            captureImageAttachment = new CaptureImageAttachment(uri, ChooseFileInfoKt.buildChooseFileInfo$default(uri, null, 2, null));
            callback.onResult(captureImageAttachment);
            return Unit.INSTANCE;
        });
    }

    // Kotlin default-argument constructor: bit 4 of the mask leaves onCaptured unset.
    public CaptureImageBehavior(Fragment fragment, Loader.Callback callback, Function0 onCaptured, int mask, DefaultConstructorMarker marker) {
        this(fragment, callback, (mask & 4) != 0 ? null : onCaptured);
    }

    @NotNull
    public final Fragment getFragment() {
        return this.fragment;
    }

    @Override
    public void load(@NotNull SupportedModal modal) {
        Fragment fragmentCopy = this.fragment;
        // The fragment must implement both PermissionHost and PermissionRequester. Otherwise
        // load does nothing and shows no toast.
        if (!(fragmentCopy instanceof PermissionHost)) { return; }
        // fragmentCopy and this.fragment are the same object, so both checks apply to one
        // fragment.
        if (!(this.fragment instanceof PermissionRequester)) { return; }
        ((PermissionRequester)this.fragment).requestPermissions2((PermissionHost)this.fragment, new String[]{"android.permission.CAMERA"}, true, new PermissionResultListener() {
            @Override
            public void onResult(String[] permissions, int[] grantResults) {
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                Intrinsics.checkNotNullParameter(grantResults, "grantResults");
                // An empty grantResults array skips the loop and falls through to the denial
                // toast.
                if (grantResults.length != 0) {
                    for (int grant : grantResults) {
                        // The first granted entry launches the picker, and only CAMERA is
                        // requested.
                        if (grant == PackageManager.PERMISSION_GRANTED) {
                            // The capture only starts from inside the permission result, so the
                            // picker never launches without a granted entry.
                            picker.launchCapture();
                            return;
                        }
                    }
                }
                // Nobody granted the permission? Instead, toss up a toast.
                ToastUtil.showToast(R.string.camera_permission_denied);
            }
        });
    }
}
