/*
 * Starts a camera capture into a fresh file. launchCapture creates an empty .jpg named
 * photo_capture_ plus the current milliseconds in the application cache directory. It turns the
 * file into a content URI through FileProvider with the authority "<package name>.fileprovider",
 * stores the URI in capturedUri and passes it to the ActivityResultLauncher. The result handler
 * then reads getCapturedUri to locate the photo. Any exception from creating the file, building
 * the URI or launching is caught and shown as a generic error toast.
 */
package camera;

import launcher.PickLauncher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import toast.ToastUtil;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.pelneren.yingshi.business.ugc.impl.R;

import androidx.activity.result.ActivityResultLauncher;

import java.io.File;
import java.io.IOException;

import app.context.AppContext;

/**
 * 相机拍照辅助类
 * 
 * 此类负责处理相机拍照操作，包括创建临时文件、管理FileProvider Uri等。
 * 
 */
public final class CameraCapture implements PickLauncher {

    /**
     * Activity Result Launcher，用于启动系统相机应用
     */
    @NonNull
    public final ActivityResultLauncher<Uri> launcher;

    /**
     * 当前拍摄的图片Uri
     */
    @Nullable
    public Uri capturedUri;

    /**
     * 构造函数
     * 
     * @param launcher 用于启动相机的Activity Result Launcher
     */
    public CameraCapture(@NonNull ActivityResultLauncher<Uri> launcher) {
        this.launcher = launcher;
    }

    /**
     * 启动相机拍照
     * 
     * 此方法会创建临时文件并使用FileProvider生成Uri，然后启动相机应用进行拍照。
     */
    @Override
    public void launchCapture() {
        try {
            // 创建临时文件和获取Uri
            Uri uri = createCaptureUri();
            // The URI is stored before launching so the result callback can find the file; if
            // launch then throws, the new URI stays stored.
            this.capturedUri = uri;
            // The URI is handed to the launcher as its input.
            launcher.launch(uri);
        } catch (Exception e) {
            // 显示错误提示
            ToastUtil.show(R.string.unknown_error_occured);
        }
    }

    /**
     * 获取拍摄后的图片Uri
     * 
     * @return 图片Uri，如果尚未拍摄则返回null
     */
    @Nullable
    public final Uri getCapturedUri() {
        return this.capturedUri;
    }

    /**
     * 创建用于存储拍摄图片的Uri
     * 
     * 此方法会在缓存目录中创建临时文件，然后使用FileProvider生成该文件的Uri。
     * 
     * @return 拍摄图片的Uri
     */
    public final Uri createCaptureUri() throws IOException {
        // 获取应用缓存目录
        File cacheDir = AppContext.instance.getAppInfo().getApplication().getCacheDir();
        // 创建临时文件
        File tmpFile = File.createTempFile("photo_capture_" + System.currentTimeMillis(), ".jpg", cacheDir);
        // 确保文件已创建
        tmpFile.createNewFile();
        // 虚拟机退出时删除文件
        tmpFile.deleteOnExit();
        // 通过FileProvider获取Uri
        return FileProvider.getUriForFile(
                AppContext.instance.getAppInfo().getApplication(), AppContext.instance.getAppInfo().getApplication().getPackageName() + ".fileprovider",
                tmpFile);
    }

    /**
     * 设置拍摄后的图片Uri
     * 
     * @param value 图片Uri
     */
    public final void setCapturedUri(@Nullable Uri value) {
        // Lets the result handler replace the stored URI, or clear it to null after reading it.
        this.capturedUri = value;
    }
}
