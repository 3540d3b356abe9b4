/*
 * Manages WebView data directories per process on API 28 and above. setWebViewDataSuffix gives
 * each non-main process its own directory suffix. clearStaleWebViewLocks builds the
 * webview_data.lock paths the current process may use and passes them to deleteUnlockedFiles,
 * which resets lock files held by another process. Both entry points do nothing below API 28 and
 * swallow every Throwable.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 清理应用的WebView lock文件。
 */
public final class WebViewUtilKt {

    public static final void clearStaleWebViewLocks(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String processName;
                // The main process passes an empty name, which webViewDataLockFiles ignores
                // because it looks the process name up itself in that case.
                if (ProcessUtils.isMainProcess()) {
                    processName = "";
                } else {
                    processName = ProcessUtils.getCurrentProcessName();
                    if (processName == null) {
                        processName = context.getPackageName();
                    }
                }

                boolean isMain = ProcessUtils.isMainProcess();
                List<File> lockFiles = webViewDataLockFiles(context, isMain, processName);
                deleteUnlockedFiles(lockFiles);
            } catch (Throwable e) {
            }

        }
    }

    public static final File webViewLockFile(Context context, String dir, String suffix) {
        // Builds dataDir/<dir><suffix>/webview_data.lock, so dir app_webview with suffix
        // _pkg:remote gives app_webview_pkg:remote under the app data directory.
        return new File(context.getDataDir().getAbsolutePath() + '/' + dir + suffix + "/webview_data.lock");
    }

    public static final List<File> webViewDataLockFiles(Context context, boolean isMain, String processName) {
        List<File> paths = new ArrayList<>();
        // The main process covers both the unsuffixed directory and one suffixed with its own
        // process name; the app_hws_webview variants are added only when the manufacturer check in
        // DisplayUtil passes.
        if (isMain) {
            paths.add(webViewLockFile(context, "app_webview", ""));
            String currentProcess = ProcessUtils.getCurrentProcessName();
            if (currentProcess == null) {
                currentProcess = context.getPackageName();
            }

            paths.add(webViewLockFile(context, "app_webview", "_" + currentProcess));
            if (DisplayUtil.isHuawei()) {
                paths.add(webViewLockFile(context, "app_hws_webview", ""));
                String hwsProcess = ProcessUtils.getCurrentProcessName();
                if (hwsProcess == null) {
                    hwsProcess = context.getPackageName();
                }

                paths.add(webViewLockFile(context, "app_hws_webview", "_" + hwsProcess));
            }
        } else {
            paths.add(webViewLockFile(context, "app_webview", "_" + processName));
            if (DisplayUtil.isHuawei()) {
                paths.add(webViewLockFile(context, "app_hws_webview", "_" + processName));
            }
        }

        return paths;
    }

    public static final void setWebViewDataSuffix(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // A process whose name equals the package name keeps the default directory; any
                // other process gets its process name as the suffix, or an empty suffix when the
                // name is null. The platform requires this call before the first WebView is
                // created in the process.
                if (Objects.equals(context.getPackageName(), ProcessUtils.getCurrentProcessName())) {
                    return;
                }

                String processName = ProcessUtils.getCurrentProcessName();
                WebView.setDataDirectorySuffix(processName != null ? processName : "");
            } catch (Throwable e) {
            }
        }
    }

    public static final void resetFile(File file) throws IOException {
        // Recreates the file only when it existed and was deleted; a missing file is left missing,
        // and a failed delete leaves the file as it was.
        boolean deleted = file.exists() ? file.delete() : false;
        if (deleted && !file.exists()) {
            file.createNewFile();
        }

    }

    /**
     * 锁文件未被占用时直接释放锁，被其他进程占用时删除并重建该文件。
     */
    @TargetApi(28)
    public static final void deleteUnlockedFiles(List<? extends File> files) {
        Iterator<? extends File> iterator = files.iterator();

        while (iterator.hasNext()) {
            File file = iterator.next();
            if (file.exists()) {
                try (RandomAccessFile raFile = new RandomAccessFile(file, "rw")) {
                    FileChannel channel = raFile.getChannel();
                    // tryLock returns null when another process holds an overlapping lock. An
                    // exception, such as a lock already held within this process, is caught and
                    // skips the file, and try-with-resources closes the file.
                    FileLock lock = channel.tryLock();
                    if (lock != null) {
                        lock.close();
                    } else {
                        resetFile(file);
                    }
                } catch (Throwable e) {
                }
            }
        }

    }
}
