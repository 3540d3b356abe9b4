/*
 * Prepares an image for cropping and opens the crop screen through an activity result launcher.
 * launchCrop starts a coroutine on the IO dispatcher in the fragment's view lifecycle scope. A
 * source starting with "http" is first downloaded to a file by Glide, and the resulting path is
 * copied into the app cache. An output Uri in the cache is then created and passed, together with
 * the copy, to the launcher. The companion's contract builds the intent for UgcImageCropActivity
 * and reads the cropped Uri back through UCrop.getOutput.
 */
package com.pelneren.yingshi.business.ugc.impl.ui.crop

import launcher.CropLauncher
import app.coroutine.AppDispatchers
import app.context.AppContext
import app.ugc.args.UgcImageCropArgs
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * 图片裁剪启动器
 */
class UgcImageCropLauncher(private val launcher: ActivityResultLauncher<UgcImageCropLauncher.CropParams>) :
    CropLauncher {

    companion object {

        fun createContract(): ActivityResultContract<CropParams, UgcImageCropArgs> {
            return CropActivityContract()
        }

        /**
         * Input and output types match those of the launcher taken by the constructor.
         */
        class CropActivityContract : ActivityResultContract<CropParams, UgcImageCropArgs>() {
            override fun createIntent(context: Context, input: CropParams): Intent {
                return UgcImageCropActivity.createIntent(context, input)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): UgcImageCropArgs {
                // The first argument is always an empty string, and the output Uri is null when no
                // intent comes back.
                return UgcImageCropArgs("", intent?.let { UCrop.getOutput(it) })
            }
        }
    }

    @Parcelize
    data class CropParams(val sourceUri: Uri, val destinationUri: Uri) : Parcelable

    /**
     * Cleared at the start of every run and set to the new output Uri just before launching.
     */
    private var resultUri: Uri? = null

    override fun launchCrop(fragment: Fragment, args: UgcImageCropArgs) {
        // viewLifecycleOwner requires the fragment's view to exist; a null context is checked
        // later, inside the coroutine.
        launchCropAsync(fragment.context, fragment.viewLifecycleOwner.lifecycleScope, args.inputImageUri)
    }

    private fun launchCropAsync(context: Context?, scope: CoroutineScope, url: String) {
        scope.launch(AppDispatchers.io()) {
            if (context == null) {
                return@launch
            }
            resultUri = null
            // Remote images are first downloaded to a local file through Glide
            val localPath = suspendCoroutine<String?> { cc ->
                if (url.startsWith(("http"))) {
                    loadImage(context, url) {
                        cc.resume(it)
                    }
                } else {
                    cc.resume(url)
                }
            }
            // A failed download or an empty source ends the run without launching the crop.
            if (localPath.isNullOrEmpty()) {
                return@launch
            }
            try {
                // The same source string always maps to the same cache name, so repeated crops of
                // one image overwrite the earlier copy.
                val key = "copy_${url.hashCode()}"
                val sourceUri = copyFileToCache(localPath!!, key)
                // The timestamp is in whole seconds, so two launches of one source within the same
                // second get the same output name.
                val outputUri = createOutputUri("crop_${System.currentTimeMillis() / 1000}_${key}")
                resultUri = outputUri
                launcher.launch(CropParams(sourceUri, outputUri))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun createOutputUri(name: String): Uri {
        val context = AppContext.instance.appInfo.application
        return Uri.fromFile(File(context.getCacheDir(), name))
    }

    @Throws(IOException::class)
    private fun copyFileToCache(fromFile: String, toFilePath: String): Uri {
        val context = AppContext.instance
        val outputFile = File(context.appInfo.application.cacheDir, toFilePath)
        val fis = if (fromFile.startsWith("content://")) {
            context.appInfo.application.contentResolver.openInputStream(Uri.parse(fromFile))!!
        } else {
            FileInputStream(File(fromFile))
        }
        val fos = FileOutputStream(outputFile)
        try {
            val buffer = ByteArray(1024)
            var len: Int
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while ((fis.read(buffer).also { len = it }) > -1) {
                fos.write(buffer, 0, len)
            }
            fos.flush()
        } finally {
            fis.close()
            fos.close()
        }
        return Uri.fromFile(outputFile)
    }

    private fun loadImage(
        context: Context, res: String, callback: (String?) -> Unit
    ) {
        // preload fetches the source as a file with no view target, and only the listener reports
        // the result.
        Glide.with(context)
            .asFile()
            .load(res)
            .listener(
                GlideLoadListener(
                    callback
                )
            )
            .preload()
    }

    class GlideLoadListener(private val callback: (String?) -> Unit) : RequestListener<File?> {
        override fun onResourceReady(
            resource: File, model: Any, target: Target<File?>?, dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            callback(resource.absolutePath)
            // Returning false leaves Glide's normal handling of the result unchanged.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<File?>, isFirstResource: Boolean
        ): Boolean {
            // Reporting null lets the suspended coroutine resume and stop.
            callback(null)
            return false
        }

    }

}
