/*
 * Finds the name of the current process and uses it to tell whether code runs in the app's main
 * process. The name is computed once through a lazy value that tries three sources in turn. First
 * comes Application.getProcessName on API 28 and later, then ActivityThread.currentProcessName by
 * reflection, and finally a pid match in ActivityManager's running process list. The application
 * context comes from AppContext, which must be ready before the first lookup.
 */
package app.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import app.context.AppContext;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final
class ProcessUtils {
    @NotNull
    public static final Lazy<String> processNameLazy = LazyKt.lazy(() -> {
        return
                ComputeProcessName();
    });

    public static final String ComputeProcessName() {
        Context application = AppContext.instance.getAppInfo().getApplication();
        return resolveProcessName(application);
    }

    public static final String resolveProcessName(Context application) {
        String processNameApi28 = getProcessNameApi28();
        // A null or empty name moves the lookup on to the next source.
        if (processNameApi28 != null && processNameApi28.length() > 0) {
            return processNameApi28;
        }
        String processNameReflect = getProcessNameFromReflection();
        if (processNameReflect != null && processNameReflect.length() > 0) {
            return processNameReflect;
        }
        return getProcessNameFromActivityManager(application);
    }

    @Nullable
    public static final String getProcessNameFromActivityManager(@Nullable Context application) {
        if (application == null) {
            return null;
        }
        // Matches this process by pid against the running list. Null comes back when the context,
        // service or list is missing, or when no entry matches.
        int pid = android.os.Process.myPid();
        Object systemService = application.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        if (activityManager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = it.next();
                if (runningAppProcessInfo.pid == pid) {
                    return runningAppProcessInfo.processName;
                }
            }
            return null;
        }
        return null;
    }

    @Nullable
    public static final String getProcessNameFromReflection() {
        String processName = null;
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method currentProcessName = cls.getDeclaredMethod("currentProcessName", null);
            Intrinsics.checkNotNullExpressionValue(currentProcessName, "getDeclaredMethod(...)");
            // currentProcessName is static, so it is invoked with a null receiver after being made
            // accessible.
            currentProcessName.setAccessible(true);
            Object invoke = currentProcessName.invoke(null, null);
            processName = invoke instanceof String ? (String) invoke : null;
            return processName;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    @Nullable
    public static final String getProcessNameApi28() {
        // Build.VERSION_CODES.P is API 28, the first level that has Application.getProcessName.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    public static final boolean isMainProcess() {
        String packageName = AppContext.instance.getAppInfo().getApplication().getPackageName();
        String processName = getCurrentProcessName();
        // An unknown process name counts as the main process.
        if (processName == null) {
            return true;
        }
        // The main process is the one named exactly like the package, so a process named with a
        // suffix, such as the package plus :push, is not.
        return Intrinsics.areEqual(packageName, processName);
    }

    @Nullable
    public static final String getCurrentProcessName() {
        return processNameLazy.getValue();
    }
}
