/*
 * Lists the reasons a bundle patch can fail, each paired with a fixed code string that getCode
 * returns.
 */
package kama;

import org.jetbrains.annotations.NotNull;

public enum PatchError {

    CURRENT_BUNDLE_INFO_NULL("current_bundle_info_null"),
    CURRENT_BUNDLE_FILE_NULL("current_bundle_file_null"),
    PATCH_URL_NULL("patch_url_null"),
    PATCH_DOWNLOAD_FAILED("patch_download_failed"),
    PATCH_PARENT_DIR_NULL("patch_parent_dir_null"),
    PATCH_COPY_RESPONSE_FAIL("patch_copy_response_fail"),
    PATCH_FAILED("patch_failed"),
    /**
     * This code keeps mixed case, unlike the other, all-lowercase codes.
     */
    BSPATCH_FAILED("BSPatch_failed"),
    PATCH_MD5_FAILED("patch_md5_failed");

    @NotNull
    public final String message;

    private PatchError(String message) {
        this.message = message;
    }

    @NotNull
    public final String getCode() {
        return this.message;
    }

}
