package com.smart.library.util.bspatch

object BSPatchUtil {
    /**
     * The native library loads once, on first use of this object, before bspatch can be called.
     */
    init {
        System.loadLibrary("bspatch")
    }

    /**
     * bspatch native method
     *
     * @param oldPath 旧文件的路径
     * @param newPath 新文件的路径
     * @param patchPath 补丁文件的路径
     */
    @JvmStatic
    external fun bspatch(oldPath: String, newPath: String, patchPath: String): Int
}
