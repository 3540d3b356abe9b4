/*
 * Deletes everything under the app's data directory and, when external storage reports mounted,
 * the app's external cache and external files directories. deleteRecursively walks depth-first,
 * removing files and then each emptied directory, and catches errors within each call.
 */
package cache;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class CacheCleaner {
    public final void clearAll(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This is the app's whole private data directory, not only its cache directory.
        File appRootDir = new File(context.getApplicationInfo().dataDir);
        deleteRecursively(appRootDir);
        // The external directories are touched only when the state string equals MEDIA_MOUNTED; a
        // null directory from either getter is skipped by deleteRecursively.
        if (Intrinsics.areEqual(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = context.getExternalCacheDir();
            deleteRecursively(externalCacheDir);
            File externalFileDir = context.getExternalFilesDir((String)null);
            deleteRecursively(externalFileDir);
        }

    }


    public final void deleteRecursively(File file) {
        if (file == null) return;
        try {
            if (!file.exists()) return;
            // The results of setWritable and delete are not checked, so a file that cannot be
            // removed is left in place without notice.
            file.setWritable(true);
            if (file.isFile()) {
                file.delete();
                return;
            }
            if (file.isDirectory()) {
                // When listFiles returns null, no child is visited and the delete below fails if
                // the directory still has contents.
                File[] files = file.listFiles();
                boolean hasChildFile = false;
                if(files != null){
                    hasChildFile = !(files.length == 0);
                }
                if(hasChildFile){
                    for (File f : files) {
                        deleteRecursively(f);
                    }
                }

                // 删除当前文件夹自身
                file.delete();
                return;
            }
        } catch (Exception e) {
            // Each recursive call has its own try, so an error on one child is printed there and
            // its siblings are still processed.
            e.printStackTrace();
        }

    }
}
