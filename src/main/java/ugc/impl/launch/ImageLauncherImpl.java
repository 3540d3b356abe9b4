/*
 * Implements ImageLauncher by registering activity-result handlers on a Fragment and wrapping the
 * returned launchers. The crop path sends its results to a caller callback. The camera path uses a
 * TakePicture contract and, on success, hands over the URI held by the CameraCapture wrapper. The
 * preview path starts the preview activity directly. AndroidX expects registerForActivityResult to
 * run before the fragment is created, so the caller should call the register methods early. In the
 * camera path, the callback and the returned CameraCapture share a Ref holder that is filled after
 * registration, because the capture needs the launcher before it can exist.
 */
package ugc.impl.launch;

import launcher.CropLauncher;
import launcher.ImageLauncher;
import launcher.PickLauncher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.ugc.args.UgcImageCropArgs;
import app.ugc.args.UgcImagePreviewArgs;

import camera.CameraCapture;

import com.pelneren.yingshi.business.ugc.impl.ui.crop.UgcImageCropLauncher;
import com.pelneren.yingshi.business.ugc.impl.ui.preview.UgcImagePreviewActivity;

import androidx.activity.result.ActivityResultLauncher;

import app.util.seq.ClassValue;

import kotlin.Unit;

@ClassValue(ImageLauncher.class)
public final class ImageLauncherImpl implements ImageLauncher {
    @NotNull
    @Override
    public CropLauncher openCropper(@NotNull Fragment fragment, @NotNull Function1<? super UgcImageCropArgs, Unit> result) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(result, "result");

        // Registration only wires the callback; nothing launches until the caller uses the
        // returned UgcImageCropLauncher.
        ActivityResultLauncher launcher =
                fragment.registerForActivityResult(
                        UgcImageCropLauncher.Companion.createContract(),
                        args -> deliverCropResult(result, args));

        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        return new UgcImageCropLauncher(launcher);
    }

    /**
     * Throws if the contract delivers a null result, so the callback only receives non-null args.
     */
    public static final void deliverCropResult(Function1<? super UgcImageCropArgs, Unit> result,
                                               UgcImageCropArgs args) {
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNull(args);
        result.invoke(args);
    }

    @NotNull
    @Override
    public PickLauncher openImagePicker(@NotNull Fragment fragment, @NotNull Function1<? super Uri, Unit> result) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(result, "result");

        // The result lambda reads the CameraCapture through this holder, because that object is
        // built only after the launcher it wraps.
        Ref.ObjectRef<CameraCapture> wrapper = new Ref.ObjectRef<>();

        ActivityResultLauncher launcher = fragment.registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.TakePicture(),
                isOk -> deliverPickedImage(wrapper, result, isOk));

        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        CameraCapture cameraCapture = new CameraCapture(launcher);
        // Must be set before a result can arrive; if the holder is empty, deliverPickedImage skips
        // the callback.
        wrapper.element = cameraCapture;
        return cameraCapture;
    }

    public static final void deliverPickedImage(Ref.ObjectRef<CameraCapture> wrapper,
                                                Function1<? super Uri, Unit> result,
                                                Boolean isOk) {
        Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
        Intrinsics.checkNotNullParameter(result, "$result");
        // TakePicture reports false when no picture was saved, such as on cancel, and then nothing
        // is delivered.
        if (!isOk) {
            return;
        }
        CameraCapture wrapperValue = wrapper.element;
        // Forwards a URI only when the holder has a capture that recorded one; otherwise the
        // success result is dropped.
        if ((wrapperValue != null ? wrapperValue.getCapturedUri() : null) != null) {
            CameraCapture capture = wrapper.element;
            Intrinsics.checkNotNull(capture);
            Uri uri = capture.getCapturedUri();
            Intrinsics.checkNotNull(uri);
            result.invoke(uri);
        }
    }

    @Override
    public void openPreview(@Nullable Context ctx, @NotNull UgcImagePreviewArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // ctx is passed on as given, possibly null.
        UgcImagePreviewActivity.Companion.launch(ctx, args);
    }
}
