/*
 * Reports whether the caller runs on the main Looper; a thread with no Looper gets false.
 */
package text.scan;

import android.os.Looper;

public class MainThreadChecker {
     public static boolean isMainThread() {
         return Looper.getMainLooper() == Looper.myLooper();
     }
}
