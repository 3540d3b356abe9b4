// Stand-in for uCrop's UCropFragmentCallback (com.yalantis.ucrop, JitPack only): how UCropFragment
// reports to its host.
package com.yalantis.ucrop;

public interface UCropFragmentCallback {
    /** True while the crop is being written. */
    void loadingProgress(boolean showLoader);

    /** The crop's outcome: RESULT_OK with the output uri, or UCrop.RESULT_ERROR with the error. */
    void onCropFinish(UCropFragment.UCropResult result);
}
