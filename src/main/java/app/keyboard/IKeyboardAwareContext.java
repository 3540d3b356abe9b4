/*
 * Defines a contract for objects that track and control the soft keyboard of an activity or
 * fragment: listener setup and teardown, window configuration, showing, hiding and visibility
 * callbacks. KeyboardAwareDefaults holds static helpers that find a fragment's or activity's
 * Window and pass it to setupWindow or hideKeyboardForWindow. It also holds bridges that replace
 * omitted arguments with defaults, chosen by mask bits, before forwarding to the abstract methods.
 */
package app.keyboard;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

public interface IKeyboardAwareContext {
    /**
     * The visibility source is the only nullable argument; initKeyboardListenerDefaults forwards
     * null for it when mask bit 4 is set.
     */
    void initKeyboardListener(@NotNull Activity activity, @NotNull ContextCallback contextCallback, @Nullable KeyboardVisibilitySource keyboardVisibilitySource, @NotNull androidx.lifecycle.LifecycleOwner lifecycleOwner, @NotNull Window window);

    void clearKeyboardListener();

    void setupWindow(@NotNull Window window);

    @Nullable
    Unit setupFragmentWindow(@NotNull Fragment fragment);

    int getKeyboardState();

    void showKeyboard(@Nullable View view);

    void hideKeyboardForView(@Nullable View view, int flags);

    void hideKeyboardForWindow(@Nullable Window window, int flags);

    int getKeyboardHeight2();

    boolean isKeyboardVisible();

    void setSoftInputMode(int mode);

    void attachToActivity(@NotNull Activity activity);

    void attachToFragment(@NotNull Fragment fragment);

    void onKeyboardVisible(@NotNull Function0<Unit> callback);

    void onKeyboardHidden(@NotNull Function0<Unit> callback);

    int getInputType(@Nullable EditText editText);

    /* compiled from: KeyboardAwareContext.kt */
    final class KeyboardAwareDefaults {
        @Nullable
        public static Unit applyFragmentWindow(@NotNull IKeyboardAwareContext keyboard, @NotNull Fragment fragment) {
            // Fails fast on a null fragment before getActivity is reached.
            Intrinsics.checkNotNullParameter(fragment, "$receiver");
            Activity activity = fragment.getActivity();
            // A fragment with no activity, such as one not yet attached, yields null without
            // calling setupWindow; the same happens when the activity has no window.
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    keyboard.setupWindow(window);
                    return Unit.INSTANCE;
                }
                return null;
            }
            return null;
        }

        public static void hideKeyboardForActivity(@NotNull IKeyboardAwareContext keyboard, @NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "$receiver");
            Window window = activity.getWindow();
            // The window is passed on unchecked, even if null, with flags 0; handling a null
            // window is left to hideKeyboardForWindow.
            keyboard.hideKeyboardForWindow(window, 0);
        }

        public static void hideKeyboardForFragment(@NotNull IKeyboardAwareContext keyboard, @NotNull Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "$receiver");
            Activity activity = fragment.getActivity();
            // A fragment without an activity still triggers the call, with a null window, instead
            // of skipping it.
            keyboard.hideKeyboardForWindow(activity != null ? activity.getWindow() : null, 0);
        }

        /**
         * Default-argument bridge: a non-null handler always throws. Bit 4 in mask means the
         * visibility source was omitted, so null is used.
         */
        public static void initKeyboardListenerDefaults(IKeyboardAwareContext keyboardAwareContext, Activity activity, ContextCallback contextCallback, KeyboardVisibilitySource keyboardVisibilitySource, androidx.lifecycle.LifecycleOwner lifecycleOwner, Window window, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initKeyboardListener");
            }
            // Only bit 4 is examined; for example, mask = 4 forwards null even when a source was
            // passed, while mask = 0 forwards the given source.
            if ((mask & 4) != 0) {
                keyboardVisibilitySource = null;
            }
            keyboardAwareContext.initKeyboardListener(activity, contextCallback, keyboardVisibilitySource, lifecycleOwner, window);
        }

        /**
         * Bit 2 in mask means the flags were omitted and become 0. For example, mask = 2 gives
         * hideKeyboardForView(view, 0).
         */
        public static void hideKeyboardForViewDefaults(IKeyboardAwareContext keyboardAwareContext, View view, int flags, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hideKeyboard");
            }
            if ((mask & 2) != 0) {
                flags = 0;
            }
            keyboardAwareContext.hideKeyboardForView(view, flags);
        }

        /**
         * Same rule as the view variant: mask = 2 forces flags to 0, while mask = 0 forwards the
         * caller's flags unchanged.
         */
        public static void hideKeyboardForWindowDefaults(IKeyboardAwareContext keyboardAwareContext, Window window, int flags, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hideKeyboard");
            }
            if ((mask & 2) != 0) {
                flags = 0;
            }
            keyboardAwareContext.hideKeyboardForWindow(window, flags);
        }
    }
}
