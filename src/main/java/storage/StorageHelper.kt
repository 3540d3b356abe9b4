package storage

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.URLUtil
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.pelneren.yingshi.common.util.findActivity

/** Saving files the user downloads into the public Downloads folder. */
object StorageHelper {
    private const val REQUEST_CODE = 0x5701

    /**
     * Calls back with whether files may be written to Downloads: always from Android 10 on (the
     * system downloader and MediaStore need no permission), else when the storage permission is
     * granted; when it is not, it is asked for and the callback gets false.
     */
    fun requestStoragePermission(context: Context, callback: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback(true)
            return
        }
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
            return
        }
        context.findActivity()?.let { ActivityCompat.requestPermissions(it, arrayOf(permission), REQUEST_CODE) }
        callback(false)
    }

    /**
     * Hands an http(s) url to the system downloader, saved in Downloads under fileName (or the
     * name the url suggests), with a notification when done. Gives the download id, or -1.
     */
    fun download(context: Context, url: String, fileName: String?): Long {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return -1L
        val name = fileName?.takeIf { it.isNotBlank() } ?: URLUtil.guessFileName(url, null, null)
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(name)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        return manager.enqueue(request)
    }
}
