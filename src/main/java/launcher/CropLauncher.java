package launcher;

import androidx.fragment.app.Fragment;

import app.ugc.args.UgcImageCropArgs;

/** A registered crop screen launcher (see ImageLauncher.openCropper). */
public interface CropLauncher {
    /** Crops args' input image; the outcome goes to the callback given at registration. */
    void launchCrop(Fragment fragment, UgcImageCropArgs args);
}
