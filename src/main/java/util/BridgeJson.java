/*
 * Holds one shared Gson, a main-thread Handler and a single background worker, all created once
 * when the class loads. post and dispatch move blocks between those two threads, runSafely turns a
 * throwing block into null, and the remaining helpers turn values into the bridge's string forms
 * and parse or default incoming strings.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * JSON and thread helpers shared by the web bridge and the offline-bundle code.
 */
public final class BridgeJson {
    private static final String TAG = "BridgeJson";
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * With one thread, dispatched tasks run one at a time in the order they were submitted. The
     * thread is a daemon, so it does not keep the process alive.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "bridge-worker");
        t.setDaemon(true);
        return t;
    });
    /** Bundle names become directory names: letters, digits, '_', '-', '.', no "..". */
    private static final Pattern BUNDLE_NAME = Pattern.compile("[A-Za-z0-9_\\-.]+");

    private BridgeJson() {
    }

    @NotNull
    public static Gson gson() {
        return GSON;
    }

    @NotNull
    public static String toJson(@Nullable Object value) {
        return GSON.toJson(value);
    }

    /** Runs the task on the main thread (at once when already there). */
    public static void post(@NotNull Function0<Unit> task) {
        // A call made on the main thread runs the task before returning; from any other thread it
        // is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.invoke();
        } else {
            MAIN.post(task::invoke);
        }
    }

    /** Runs the task on the background worker. */
    public static void dispatch(@NotNull Function0<Unit> task) {
        WORKER.execute(task::invoke);
    }

    /** Runs the block; an exception is logged and gives null. */
    @Nullable
    public static <T> T runSafely(@NotNull Function0<? extends T> block) {
        // Throwable is caught, errors included; a block that returns null gives the same result as
        // one that fails, so callers cannot tell them apart.
        try {
            return block.invoke();
        } catch (Throwable e) {
            Log.w(TAG, "runSafely", e);
            return null;
        }
    }

    @NotNull
    public static String boolToString(boolean value) {
        return value ? "1" : "0";
    }

    @NotNull
    public static String toBridgeValue(boolean value) {
        return value ? "success" : "fail";
    }

    public static boolean isValidBundleName(@Nullable String name) {
        // A check for ".." is needed on its own because the pattern allows dots; "v1.2" passes,
        // "a..b" fails, and an empty name fails the pattern's one-or-more rule.
        return name != null && !name.contains("..") && BUNDLE_NAME.matcher(name).matches();
    }

    public static int parseInt(@Nullable String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // Surrounding whitespace is trimmed, so " 42 " gives 42; "4.2" or "abc" gives the
            // default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @NotNull
    public static String orDefault(@Nullable String value, @NotNull String defaultValue) {
        // An empty string is treated like null, so "" also gives the default.
        return value == null || value.isEmpty() ? defaultValue : value;
    }
}
