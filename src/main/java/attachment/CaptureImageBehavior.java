package attachment;

import app.attachment.CaptureImageAttachment;
import app.attachment.ChooseFileInfoKt;

import app.feedback.SupportedModal;

import app.keyboard.PermissionContext2;
import app.keyboard.PermissionRequester;
import app.keyboard.PermissionResultListener;

import app.util.seq.ServiceLocator;

import callback.Loader;

import capture.ImageLauncher;
import capture.PickLauncher;

import Li.l_2;
import Li.m_2;

import Sf.a_2;

import Tf.L_2;
import Tf.s0_2;
import Tf.w_2;

import toast.ToastUtil;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.pelneren.yingshi.business.chat.impl.R;

import coroutine.S0_2;

@s0_2({"SMAP\nCaptureImageBehavior.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CaptureImageBehavior.kt\ncom/pelneren/yingshi/business/chat/impl/attachment/CaptureImageBehavior\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,52:1\n25#2:53\n*S KotlinDebug\n*F\n+ 1 CaptureImageBehavior.kt\ncom/pelneren/yingshi/business/chat/impl/attachment/CaptureImageBehavior\n*L\n24#1:53\n*E\n"})
public final class CaptureImageBehavior implements Loader<CaptureImageAttachment> {

    @l_2
    public final Fragment fragment;
    @m_2
    public final a_2<S0_2> onCaptured;
    @l_2
    public final PickLauncher picker;

    // callback is held only by the picker lambda below, not in a field.
    public CaptureImageBehavior(@l_2 Fragment fragment, @l_2 Loader.Callback<CaptureImageAttachment> callback, @m_2 a_2<S0_2> onCaptured){
        L_2.p(fragment, "fragment");
        L_2.p(callback, "callback");
        this.fragment = fragment;
        this.onCaptured = onCaptured;
        // For each picked Uri, onCaptured runs first if one was given. The Uri is then wrapped as
        // a CaptureImageAttachment and passed to callback.
        this.picker = ServiceLocator.get(ImageLauncher.class).register(fragment, (Uri uri) -> {
            CaptureImageAttachment captureImageAttachment;
            L_2.p(uri, "uri");
            a_2 onCapturedCallback = CaptureImageBehavior.this.onCaptured;
            if (onCapturedCallback != null) {
                onCapturedCallback.t();
            }
            captureImageAttachment = new CaptureImageAttachment(uri, ChooseFileInfoKt.createChooseFileInfo(uri, null, 2, null));
            callback.onResult(captureImageAttachment);
            return S0_2.a;
        });
    }

    // Kotlin default-argument constructor: bit 4 of the mask leaves onCaptured unset.
    public CaptureImageBehavior(Fragment fragment, Loader.Callback callback, a_2 onCaptured, int mask, w_2 marker) {
        this(fragment, callback, (mask & 4) != 0 ? null : onCaptured);
    }

    @l_2
    public final Fragment getFragment() {
        return this.fragment;
    }

    @Override
    public void load(@l_2 SupportedModal modal) {
        Fragment fragmentCopy = this.fragment;
        // The fragment must implement both PermissionContext2 and PermissionRequester. Otherwise
        // load does nothing and shows no toast.
        if (!(fragmentCopy instanceof PermissionContext2)) { return; }
        if (!(this.fragment instanceof PermissionRequester)) { return; }
        ((PermissionRequester)this.fragment).requestPermissions2((PermissionContext2)this.fragment, new String[]{"android.permission.CAMERA"}, true, new PermissionResultListener() {
            @Override
            public void onResult(String[] permissions, int[] grantResults) {
                L_2.p(permissions, "permissions");
                L_2.p(grantResults, "grantResults");
                // An empty result array, as Android gives when the request is interrupted, goes
                // straight to the denial toast.
                if (grantResults.length != 0) {
                    for (int grant : grantResults) {
                        // 0 is PERMISSION_GRANTED. The first granted entry launches the picker,
                        // and only CAMERA is requested.
                        if (grant == 0) {
                            picker.launch();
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
