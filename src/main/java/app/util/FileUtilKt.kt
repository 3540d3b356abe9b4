/*
 * Writes bitmaps into the shared DCIM media collection or an app cache folder, downloads a URI
 * into a preview cache, and opens files in an external viewer through a content URI. Before
 * writing on older Android versions, saveImage and downloadFileToCache ask for
 * WRITE_EXTERNAL_STORAGE through a context that implements PermissionRequester. They then pass the
 * work to the private helpers insertImageToMediaStore and fetchToPreviewCache. Results come back
 * through a Deferred or a callback, and failures are reported as null rather than thrown. Every
 * image write goes through compressBitmap.
 */
package app.util

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.context.AppContext
import app.keyboard.PermissionHost
import app.keyboard.PermissionRequester
import app.keyboard.PermissionResultListener
import log.Logger
import com.pelneren.yingshi.common.util.runSafely
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 保存文件的拓展功能
 */


/**
 * 使用媒体库插入到DCIM目录
 */
private fun insertImageToMediaStore(
    format: ImageFormat,
    result: Bitmap?,
    context: Context
): Uri? {
    // savedUri stays null unless compression into the new row succeeds. It is both the return
    // value and the signal to delete that row afterwards.
    var savedUri: Uri? = null
    try {
        // 获取时间戳和检查应用子目录
        val timestamp = System.currentTimeMillis() / 1000
        val subDirName = "hailuo"
        val imageName = subDirName + "_" + timestamp + "." + format.extension()
        // 插入到媒体库
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, format.mimeType())
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, timestamp)
        contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, timestamp)
        // From Q on, RELATIVE_PATH places the row and the media store chooses the file location.
        // Before Q, the code must create the folder itself and pass an absolute path in DATA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            // Android 10+ 需要修改 RELATIVE_PATH 字段
            val fileRelativePath = Environment.DIRECTORY_DCIM + "/hailuo"
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, fileRelativePath)
        } else {
            val extDCIM = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            )
            // 创建存储目录
            val dir = File(extDCIM, subDirName)
            // Nothing has been inserted yet at this point, so returning null leaves no row behind.
            if (!dir.exists() && !dir.mkdirs()) {
                return null
            }
            // 获取文件路径
            val fileAbsolutePath = File(dir, imageName).absolutePath
            contentValues.put(MediaStore.Images.Media.DATA, fileAbsolutePath)
        }
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
        val contentResolver = context.contentResolver
        // insert gives the content URI of the new row, or null, which ends the save with nothing
        // to clean up.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            ?: return null
        // If openOutputStream returns null, the block is skipped, savedUri stays null and the row
        // is deleted below.
        contentResolver.openOutputStream(uri)?.use {
            // A null bitmap counts as failure. Only PNG maps to PNG compression; every other
            // format is written as JPEG.
            val success = result?.compressBitmap(
                it,
                if (format == ImageFormat.PNG) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            ) ?: false
            savedUri = if (success) uri else null
            // 更新媒体库
            contentResolver.update(uri, contentValues, null, null)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            }
        }
        // Removes the row when writing failed, so a failed save does not leave an empty entry in
        // the gallery.
        if (savedUri == null) {
            contentResolver.delete(uri, null, null)
        }
    } catch (e: Exception) {
        // Any exception is printed, and the function returns whatever savedUri held at that
        // moment.
        e.printStackTrace()
    }
    return savedUri
}

/**
 * 下载文件到应用缓存文件夹
 */
fun downloadFileToCache(context: Context, uri: Uri, result: (File?) -> Unit) {
    // When permission is refused, the callback runs on the main dispatcher. Otherwise
    // fetchToPreviewCache invokes it, possibly from an OkHttp worker thread.
    Logger.log("FileUtil") { "downloadFileToCache uri: $uri" }
    // 在主线程请求权限后下载文件
    CoroutineScope(Dispatchers.Main).launch {
        // Suspends until the listener resumes it. A context that is not a PermissionRequester
        // yields false, and one that is must also implement PermissionHost for the
        // cast to succeed.
        val permissionSuccess = suspendCancellableCoroutine<Boolean> { continuation ->
            if (context is PermissionRequester) {
                context.requestPermissions2(
                    context as PermissionHost,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    true,
                    object : PermissionResultListener {
                        override fun onResult(permission: Array<String>, grantResult: IntArray) {
                            // 全部同意成功
                            continuation.resume(grantResult.all { it == PackageManager.PERMISSION_GRANTED })
                        }
                    })
            } else {
                continuation.resume(false)
            }
        }

        // The download starts only when every requested permission was granted.
        if (permissionSuccess) {
            fetchToPreviewCache(context, result, uri)
        } else {
            result.invoke(null)
        }
    }
}

/**
 * 下载文件到预览目录
 */
private fun fetchToPreviewCache(context: Context, result: (File?) -> Unit, uri: Uri) {
    // Downloads are kept under cacheDir/preview_cache. If that folder cannot be created, the
    // callback receives null at once.
    val cacheDir = File(context.cacheDir, "preview_cache")
    if (!cacheDir.exists()) {
        if (!cacheDir.mkdirs()) {
            result.invoke(null)
            return
        }
    }
    val timestamp = DateFormats.timestampFormat().format(System.currentTimeMillis())
    // The name joins the formatted current time with the URI's last path segment, or nothing when
    // there is none. The exists check below therefore only matches a repeat fetch of the same URI
    // within the precision of that time format.
    val fileName = "$timestamp-${uri.getLastPathSegment() ?: ""}"
    Logger.log("FileUtil") { "doDownload fileName: $fileName" }
    val file = File(cacheDir, fileName)
    // 如果文件已存在，直接返回
    if (file.exists()) {
        result.invoke(file)
        return
    }
    // enqueue runs the request asynchronously, so both callbacks run on OkHttp's dispatcher
    // threads, not the caller's.
    val client = OkHttpClient()
    val request = Request.Builder().url(uri.toString()).build()
    client.newCall(request).enqueue(object : Callback {
        // 失败回调
        override fun onFailure(call: Call, e: IOException) {
            result.invoke(null)
        }

        // 成功回调
        override fun onResponse(call: Call, response: Response) {
            val body: ResponseBody? = response.body
            // An error status or a missing body gives null. The response is closed here because
            // its body is never read.
            if (!response.isSuccessful || body == null) {
                response.close()
                result.invoke(null)
            } else {
                // 保存文件的输出流
                val inputStream: InputStream = body.byteStream()
                // The body is streamed straight into the file, and closing the body stream
                // releases the response.
                inputStream.use { input ->
                    FileOutputStream(file).use {
                        input.copyTo(it)
                    }
                }
                // The file is handed over only after both streams are closed, so the caller sees
                // the complete download.
                result.invoke(file)
            }
        }
    })
}

/**
 * 使用图片查看器打开文件
 *
 * @param file 图片文件
 * @param fileType 图片文件的MIME类型
 */
fun openFile(context: Context, file: File, fileType: String? = null) {
    Logger.log("FileUtil") { "openFile file: $file, fileType: $fileType" }
    // getUriForFile uses the provider authority packageName + ".fileprovider". It throws
    // IllegalArgumentException when the file lies outside the paths that provider exposes.
    val imageFileIntent = Intent(Intent.ACTION_VIEW)
    // 使用FileProvider来获取文件的Uri
    val fileUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    // 设置Intent的标志来授予读权限
    imageFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // With a null fileType, no MIME type is set and the viewer is resolved from the URI alone.
    imageFileIntent.setDataAndType(fileUri, fileType)
    runSafely {
        // startActivity throws ActivityNotFoundException when no app handles ACTION_VIEW for this
        // data, so the call is wrapped in runSafely.
        context.startActivity(imageFileIntent)
    }
}

/**
 * 将图片保存到相册
 */
suspend fun saveImage(context: Context, bitmap: Bitmap?, format: ImageFormat = ImageFormat.JPG): Deferred<Uri?> {
    // On Android 9 and lower, this Deferred is returned while the permission answer may still be
    // pending; callers await it for the saved URI or null.
    val permissionJob = CompletableDeferred<Uri?>()
    // Android 9及以下需要权限
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        // 主线程请求权限
        withContext(Dispatchers.Main) {
            if (context is PermissionRequester) {
                context.requestPermissions2(
                    context as PermissionHost,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    true,
                    object : PermissionResultListener {
                        override fun onResult(permission: Array<String>, grantResult: IntArray) {
                            // 全部同意成功
                            if (grantResult.all { it == PackageManager.PERMISSION_GRANTED }) {
                                // 在IO线程使用媒体库插入到DCIM目录下
                                CoroutineScope(Dispatchers.IO).launch {
                                    // The insert does disk I/O, so it runs on the IO dispatcher
                                    // rather than inside the listener.
                                    permissionJob.complete(insertImageToMediaStore(format, bitmap, context))
                                }
                            } else {
                                // 否则失败
                                permissionJob.complete(null)
                            }
                        }
                    })
            } else {
                // Without a PermissionRequester no dialog can be shown, so the result is null.
                permissionJob.complete(null)
            }
        }
    } else {
        permissionJob.complete(insertImageToMediaStore(format, bitmap, context))
    }
    return permissionJob
}

/**
 * 缓存分享的图片到分享缓存目录
 */
fun saveShareImage(result: Bitmap?, fileFormat: ImageFormat = ImageFormat.JPG): File? {
    // 获取当前时间戳
    val timestamp = System.currentTimeMillis() / 1000
    val subDirName = "share_cache"
    // Every shared image name starts with the prefix that the cleanup below matches, so at most
    // one shared image is kept in share_cache after each call.
    val imageName = "hailuo_$timestamp.${fileFormat.extension()}"
    try {
        val cacheDirPath = File(AppContext.instance.appInfo.application.cacheDir.absolutePath, subDirName)
        if (!cacheDirPath.exists()) {
            if (!cacheDirPath.mkdirs()) {
                return null
            }
        }
        // 删除之前缓存的分享图片
        cacheDirPath.listFiles()?.forEach {
            if (it.name.startsWith("hailuo_")) {
                it.delete()
            }
        }
        val imageFile = File(cacheDirPath, imageName)
        // A null bitmap and a false result from compress both lead to the null return below.
        val success = result?.let { bmp ->
            FileOutputStream(imageFile).use { out ->
                bmp.compressBitmap(
                    out,
                    if (fileFormat == ImageFormat.PNG) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                )
            }
        } ?: false
        if (success) {
            return imageFile
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * 将图片写入输出流
 */
fun Bitmap.compressBitmap(
    outputStream: OutputStream,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 100
): Boolean {
    // Quality 100 is the highest JPEG setting, and PNG ignores it. Exceptions from compress are
    // printed and turned into false, so callers only need to check the Boolean.
    return try {
        this.compress(compressFormat, quality, outputStream)
    } catch (e: Exception) {
        try {
            e.printStackTrace()
            false
        } catch (e1: Exception) {
            e1.printStackTrace()
            false
        }
    }
}
