/*
 * Stops a dialog fragment's host activity from adjusting for the soft keyboard while the dialog's
 * view exists, and checks whether a fragment may be added under a tag. isSoftInputAdjustable
 * answers false, logging why, when the fragment manager has saved its state or a fragment already
 * holds the tag. disableActivitySoftInputMode saves the activity window's current soft input mode,
 * forces adjust-nothing, and registers a one-shot view-destroy callback. That callback writes the
 * saved mode back, either at once or after a delay on the main handler. The saved mode lives in
 * one field, overwritten by each disable call.
 */
package app.keyboard;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import log.Logger;
import app.util.LifecycleOwnerUtils;
import app.util.ThreadUtilKt;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nDialogContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogContext.kt\ncom/pelneren/yingshi/common/ui/context/DialogContext\n+ 2 FragmentExt.kt\ncom/pelneren/yingshi/common/util/FragmentExtKt\n*L\n1#1,68:1\n253#2:69\n*S KotlinDebug\n*F\n+ 1 DialogContext.kt\ncom/pelneren/yingshi/common/ui/context/DialogContext\n*L\n38#1:69\n*E\n"})
public final class DialogContext implements ActivitySoftInputHandler {

    @NotNull
    public static final String TAG = "DialogContext";
    @NotNull
    public static final Companion Companion = new Companion(null);
    // Saved mode to restore; 0 when the activity, window or attributes were missing at disable
    // time.
    public int softInputMode;

    // Returns true only when the manager has not saved state and, for a non-null tag, no fragment
    // is found under it; a null tag skips the duplicate check.
    @Override
    public boolean isSoftInputAdjustable(@NotNull FragmentManager manager, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        if (manager.isStateSaved()) {
            // The message is built inside a lambda, so the string is only made when that lambda
            // runs.
            Logger.log$default(Logger.INSTANCE, TAG, null, () -> buildStateSavedMessage(tag), 2, null);
            return false;
        }
        if (tag != null) {
            Fragment fragmentByTag = manager.findFragmentByTag(tag);
            Fragment fragment = fragmentByTag instanceof Fragment ? fragmentByTag : null;
            if (fragment != null) {
                Logger.log$default(Logger.INSTANCE, TAG, null, () -> buildDuplicateMessage(tag), 2, null);
                return false;
            }
        }
        return true;
    }

    @Override
    public void disableActivitySoftInputMode(@NotNull DialogFragment $this$disableActivitySoftInputMode, long delay) {
        int softInputMode;
        Window window;
        WindowManager.LayoutParams attributes;
        Intrinsics.checkNotNullParameter($this$disableActivitySoftInputMode, "<this>");
        Activity activity = $this$disableActivitySoftInputMode.getActivity();
        if (activity == null || (window = activity.getWindow()) == null || (attributes = window.getAttributes()) == null) {
            softInputMode = 0;
        } else {
            softInputMode = attributes.softInputMode;
        }
        this.softInputMode = softInputMode;
        FragmentActivity activity2 = $this$disableActivitySoftInputMode.getActivity();
        if (activity2 != null) {
            Window window2 = activity2.getWindow();
            if (window2 != null) {
                // Forces SOFT_INPUT_ADJUST_NOTHING while the dialog's view exists; the prior value
                // was saved just above.
                window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
        // getViewLifecycleOwner throws when the fragment has no view, so this must be called after
        // the view is created; the restore then runs once, when that view is destroyed.
        LifecycleOwner viewLifecycleOwner = $this$disableActivitySoftInputMode.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        LifecycleOwnerUtils.runOnDestroyOnce(viewLifecycleOwner, () -> restoreSoftInputMode(delay, $this$disableActivitySoftInputMode, this));
    }

    // A delay of 0 restores inside the destroy callback itself; any other value posts the write,
    // so a delay of 300 restores 300 ms after the view is destroyed.
    public static final Unit restoreSoftInputMode(long delay, DialogFragment $this_disableActivitySoftInputMode, DialogContext this$0) {
        Intrinsics.checkNotNullParameter($this_disableActivitySoftInputMode, "$this_disableActivitySoftInputMode");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (delay == 0) {
            FragmentActivity activity2 = $this_disableActivitySoftInputMode.getActivity();
            if (activity2 != null) {
                Window window = activity2.getWindow();
                if (window != null) {
                    window.setSoftInputMode(this$0.softInputMode);
                }
            }
        } else {
            // The activity is captured at destroy time and may be null; the posted write reads
            // softInputMode when it runs, so a disable call in between changes what gets restored.
            FragmentActivity activity = $this_disableActivitySoftInputMode.getActivity();
            ThreadUtilKt.getMainHandler().postDelayed(() -> setSoftInputModeOnWindow(activity, this$0), delay);
        }
        return Unit.INSTANCE;
    }

    // Does nothing when the activity or its window is gone by the time the post runs.
    public static final void setSoftInputModeOnWindow(FragmentActivity activity, DialogContext this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(this$0.softInputMode);
            }
        }
    }

    // Log text for the state-saved refusal in isSoftInputAdjustable.
    public static final String buildStateSavedMessage(String tag) {
        return "manager isStateSaved is true. tag:" + tag;
    }

    public static final String buildDuplicateMessage(String tag) {
        return "manager already added tag. tag:" + tag;
    }

    // Holds no members; TAG sits on the outer class.
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
