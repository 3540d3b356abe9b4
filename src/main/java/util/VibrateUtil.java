package util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import app.multiplatform.MultiplatformKt;

/** A short haptic tick for page actions (the page's "vibrate" call). */
public final class VibrateUtil {
    public static final VibrateUtil INSTANCE = new VibrateUtil();
    public static final long DEFAULT_DURATION_MS = 20L;

    private VibrateUtil() {
    }

    /** strong uses the full amplitude, else the default one; durationMs <= 0 uses the default. */
    public final void vibrate(boolean strong, long durationMs) {
        Context context = MultiplatformKt.getApplication();
        Vibrator vibrator;
        if (Build.VERSION.SDK_INT >= 31) {
            VibratorManager manager = (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            vibrator = manager == null ? null : manager.getDefaultVibrator();
        } else {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        long duration = durationMs > 0 ? durationMs : DEFAULT_DURATION_MS;
        int amplitude = strong ? 255 : VibrationEffect.DEFAULT_AMPLITUDE;
        vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude));
    }

    /** Bit 1 defaults strong to false, bit 2 the duration to DEFAULT_DURATION_MS. */
    public static void vibrate$default(VibrateUtil util, boolean strong, long durationMs, int mask, Object marker) {
        util.vibrate((mask & 1) != 0 ? false : strong, (mask & 2) != 0 ? DEFAULT_DURATION_MS : durationMs);
    }
}
