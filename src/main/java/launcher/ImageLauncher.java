package launcher;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.ugc.args.UgcImageCropArgs;
import app.ugc.args.UgcImagePreviewArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The image entry points a page registers against its fragment: the cropper, the camera picker
 * and the preview. Found through ServiceLocator (ugc.impl.launch.ImageLauncherImpl).
 */
public interface ImageLauncher {
    /** Registers the crop screen on fragment; result gets the crop's outcome. */
    CropLauncher openCropper(Fragment fragment, Function1<? super UgcImageCropArgs, Unit> result);

    /** Registers the camera on fragment; result gets the Uri of each photo taken. */
    PickLauncher openImagePicker(Fragment fragment, Function1<? super Uri, Unit> result);

    /** Opens the image preview screen. */
    void openPreview(Context ctx, UgcImagePreviewArgs args);
}
