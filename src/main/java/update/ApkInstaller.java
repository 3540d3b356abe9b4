/*
 * Launches the system package installer for an APK file through a FileProvider content URI, then
 * reports through onEnd whether the attempt got through without an exception. Failures are logged
 * under the InstallApk tag and reported as false.
 */
package update;

import log.Logger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.context.AppContext;

import kotlin.Unit;

import app.util.AppFrontBackHelper;

import org.jetbrains.annotations.NotNull;

public final class ApkInstaller {
    public static final void installApk(@NotNull File apkFile, @NotNull Function1<? super Boolean, Unit> onEnd) {
        Intrinsics.checkNotNullParameter((Object) apkFile, "apkFile");
        Intrinsics.checkNotNullParameter((Object) onEnd, "onEnd");
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            AppContext appContext = AppContext.instance;
            // The authority is the package name plus ".fileprovider" and must match a provider the
            // app declares. A file outside that provider's configured paths makes getUriForFile
            // throw, which lands in the catch.
            Uri uri = FileProvider.getUriForFile(appContext.getAppInfo().getApplication(), appContext.getAppInfo().getApplication().getPackageName() + ".fileprovider", apkFile);
            Intrinsics.checkNotNull(uri);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // With no foreground activity, the intent is not started, yet onEnd still receives
            // true.
            Activity activity = AppFrontBackHelper.INSTANCE.getTopActivity();
            if (activity != null) {
                activity.startActivity(intent);
            }
            onEnd.invoke(true);
        } catch (Exception e) {
            // Any exception from building or starting the intent is logged with its text, and
            // onEnd gets false.
            Logger.error$default(Logger.INSTANCE, "InstallApk", null, () -> failureMessage(e), 2, null);
            onEnd.invoke(false);
        }
    }

    public static final String failureMessage(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "$e");
        return "install apk failed " + exception;
    }
}
