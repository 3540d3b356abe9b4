/*
 * Tracks the app's foreground and background state and its stack of activities from Activity
 * lifecycle callbacks. After register hands the nested ActivityTracker to the Application, the
 * tracker counts started activities. The first start notifies listeners with onFront, and the stop
 * that brings the count back to zero notifies them with onBack. Created activities are kept as
 * weak references on a shared static stack, and the most recently resumed one is held as the
 * current activity, so these lookups hold activities only weakly. Listeners that are
 * LifecycleOwners are dropped when their own lifecycle is destroyed.
 */
package app.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.ActivityLifecycleListener;
import log.Logger;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nAppFrontBackHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppFrontBackHelper.kt\ncom/pelneren/yingshi/common/util/AppFrontBackHelper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,185:1\n388#2,7:186\n388#2,7:193\n1#3:200\n*S KotlinDebug\n*F\n+ 1 AppFrontBackHelper.kt\ncom/pelneren/yingshi/common/util/AppFrontBackHelper\n*L\n29#1:186,7\n121#1:193,7\n*E\n")
public final class AppFrontBackHelper {
    @NotNull
    public static final String TAG = "AFBH";
    @NotNull
    public static final AppFrontBackHelper INSTANCE = new AppFrontBackHelper();
    /**
     * Holds the wall-clock time of the latest switch to front. It stays -1 until a switch happens
     * with at least one listener registered, because it is written inside the listener loop.
     */
    public static long frontSinceMillis = -1L;
    @NotNull
    public static ConcurrentLinkedQueue<FrontBackListener> listeners = new ConcurrentLinkedQueue<>();
    @NotNull
    public static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    @NotNull
    public static Stack<WeakReference<Activity>> activityStack = new Stack<>();
    @NotNull
    public static final ActivityTracker activityTracker = new ActivityTracker();

    /**
     * Static accessors that let the nested tracker read and replace the helper's static state.
     */
    public static final WeakReference<Activity> access$findReference(AppFrontBackHelper helper, Activity activity) {
        return helper.findReference(activity);
    }

    public static final Stack<WeakReference<Activity>> access$getActivityStack$p() {
        return activityStack;
    }

    public static final ConcurrentLinkedQueue<FrontBackListener> access$getListeners$p() {
        return listeners;
    }

    public static final void access$setCurrentActivity$p(WeakReference<Activity> reference) {
        currentActivity = reference;
    }

    /** Runs the action now if the app is in the foreground, otherwise on the next activity start. */
    public static void runOnFront(@NotNull Function0<Unit> runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // Only one action is held: a second call while in the background replaces the first, which
        // then never runs. The held action runs on the next activity start, after any onFront
        // notifications.
        if (INSTANCE.isFront()) {
            runnable.invoke();
        } else {
            activityTracker.setPendingAction(runnable);
        }
    }

    public final WeakReference<Activity> findReference(Activity activity) {
        // Linear scan from the bottom. It returns the reference object itself, so
        // onActivityDestroyed can remove exactly that entry.
        Iterator<WeakReference<Activity>> it = activityStack.iterator();
        while (it.hasNext()) {
            WeakReference<Activity> next = it.next();
            if (Intrinsics.areEqual(next != null ? next.get() : null, activity)) {
                return next;
            }
        }
        return null;
    }

    @NotNull
    public static Stack<WeakReference<Activity>> getActivityStackRef() {
        return activityStack;
    }

    @Nullable
    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /** The newest activity still alive on the stack, or null. */
    @Nullable
    public static Activity getTopActivity() {
        // Walking from the top skips references that garbage collection has already cleared.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i).get();
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    public final long getFrontSinceMillis() {
        return frontSinceMillis;
    }

    @Nullable
    public final Activity getPreviousActivity() {
        // Finds the current activity searching from the top, then returns the entry just below it.
        // Example: stack [A, B, C] with current C: previous() stops at C, nextIndex gives 2, the
        // decrement gives 1, and the result is B. If the current activity is at the bottom the
        // index becomes -1, and if it is absent it becomes -2; getOrNull turns both into null.
        List<WeakReference<Activity>> stack = activityStack;
        ListIterator<WeakReference<Activity>> iterator = stack.listIterator(stack.size());
        int index;
        while (true) {
            if (!iterator.hasPrevious()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.previous().get(), INSTANCE.getCurrentActivity())) {
                index = iterator.nextIndex();
                break;
            }
        }
        index--;
        WeakReference<Activity> reference = (WeakReference<Activity>) CollectionsKt.getOrNull(stack, index);
        return reference != null ? reference.get() : null;
    }

    @Nullable
    public final Activity getPreviousActivityOf(@Nullable Activity fromActivity) {
        // This is the same search as getPreviousActivity, starting from the given activity. A null
        // argument matches the first cleared reference from the top, because areEqual(null, null)
        // is true.
        List<WeakReference<Activity>> stack = activityStack;
        ListIterator<WeakReference<Activity>> iterator = stack.listIterator(stack.size());
        int index;
        while (true) {
            if (!iterator.hasPrevious()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.previous().get(), fromActivity)) {
                index = iterator.nextIndex();
                break;
            }
        }
        index--;
        WeakReference<Activity> reference = (WeakReference<Activity>) CollectionsKt.getOrNull(stack, index);
        return reference != null ? reference.get() : null;
    }

    public final boolean isFront() {
        // The app counts as in front while at least one activity is between onStart and onStop.
        return activityTracker.getStartedCount() > 0;
    }

    public final void register(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Only callbacks after this call are counted, so it must run before the first activity
        // starts for isFront and the stack to be accurate.
        application.registerActivityLifecycleCallbacks(activityTracker);
    }

    public static void addListener(@NotNull FrontBackListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The membership check keeps a listener from being queued, and notified, twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            // Listeners bound to a lifecycle are removed automatically when it is destroyed
            if (listener instanceof LifecycleOwner) {
                ((LifecycleOwner) listener).getLifecycle().addObserver(new FrontBackObserver(listener));
            }
        }
    }

    public final void setFrontSinceMillis(long millis) {
        frontSinceMillis = millis;
    }

    public final void unregister(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        application.unregisterActivityLifecycleCallbacks(activityTracker);
    }

    public final void removeListener(@NotNull FrontBackListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /** Counts started activities to detect foreground/background switches and tracks the activity stack. */
    public static final class ActivityTracker implements ActivityLifecycleListener {
        /**
         * Number of activities started but not yet stopped. The 0→1 and 1→0 transitions mark front
         * and back.
         */
        public int startedCount;
        /**
         * At most one action waits for the next activity start; it is cleared after it runs.
         */
        public Function0<Unit> pendingAction;

        /**
         * The private constructor means the only instance is the static activityTracker field.
         */
        private ActivityTracker() {
        }

        /**
         * These message builders are handed to Logger wrapped in functions, so each string is
         * formed from the activity's toString only when that function is called.
         */
        public static final String createdMessage(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "$activity");
            return "onCreated:" + activity;
        }

        public static final String destroyedMessage(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "$activity");
            return "onDestroyed:" + activity;
        }

        public static final String pausedMessage(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "$activity");
            return "onPaused:" + activity;
        }

        public static final String resumedMessage(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "$activity");
            return "onResumed:" + activity;
        }

        public static final String resumedCurrentMessage(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "$activity");
            return "currentAct:" + activity;
        }

        public static final String frontMessage(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "$activity");
            return "onFront:" + activity;
        }

        public static final String stoppedMessage(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "$activity");
            return "onStopped:" + activity;
        }

        public static final String backMessage(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "$activity");
            return "onBack:" + activity;
        }

        public static final String restoredCurrentMessage(Activity activity) {
            return "currentAct:" + activity;
        }

        public final int getStartedCount() {
            return this.startedCount;
        }

        public final Function0<Unit> getPendingAction() {
            return this.pendingAction;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Logger.log$default(Logger.INSTANCE, TAG, null, () -> createdMessage(activity), 2, null);
            // An activity is pushed only once, even if its created callback arrives again.
            if (AppFrontBackHelper.access$findReference(AppFrontBackHelper.INSTANCE, activity) == null) {
                AppFrontBackHelper.access$getActivityStack$p().push(new WeakReference<>(activity));
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Logger.log$default(Logger.INSTANCE, TAG, null, () -> destroyedMessage(activity), 2, null);
            // Only this activity's entry is removed, and the rest of the stack keeps its order.
            WeakReference<Activity> reference = AppFrontBackHelper.access$findReference(AppFrontBackHelper.INSTANCE, activity);
            if (reference != null) {
                AppFrontBackHelper.access$getActivityStack$p().remove(reference);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            ActivityLifecycleListener.DefaultImpls.onActivityPaused(this, activity);
            Logger.log$default(Logger.INSTANCE, TAG, null, () -> pausedMessage(activity), 2, null);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Logger.log$default(Logger.INSTANCE, TAG, null, () -> resumedMessage(activity), 2, null);
            Logger.log$default(Logger.INSTANCE, TAG, null, () -> resumedCurrentMessage(activity), 2, null);
            // Each resume replaces the current activity, so it names the last resumed one unless
            // onActivityStopped restores an older one afterwards.
            AppFrontBackHelper.access$setCurrentActivity$p(new WeakReference<>(activity));
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            ActivityLifecycleListener.DefaultImpls.onActivitySaveInstanceState(this, activity, bundle);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Pre-increment means only the step from 0 to 1 counts as coming to front. Example: A
            // starts (count 1, onFront), then B starts over it (count 2, nothing).
            if (++this.startedCount == 1) {
                Logger.log$default(Logger.INSTANCE, TAG, null, () -> frontMessage(activity), 2, null);
                for (FrontBackListener listener : AppFrontBackHelper.access$getListeners$p()) {
                    // The timestamp is written once per listener, so with an empty queue
                    // frontSinceMillis keeps its old value.
                    INSTANCE.setFrontSinceMillis(System.currentTimeMillis());
                    listener.onFront(activity);
                }
            }
            // The pending action is checked on every start, not only the first, and cleared
            // afterwards so it runs once.
            Function0<Unit> action = this.pendingAction;
            if (action != null) {
                action.invoke();
            }
            this.pendingAction = null;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Logger.log$default(Logger.INSTANCE, TAG, null, () -> stoppedMessage(activity), 2, null);
            // Example: with A and B started (count 2), B stopping gives 1 and nothing, then A
            // stopping gives 0 and onBack.
            if (--this.startedCount == 0) {
                Logger.log$default(Logger.INSTANCE, TAG, null, () -> backMessage(activity), 2, null);
                Iterator<FrontBackListener> it = AppFrontBackHelper.access$getListeners$p().iterator();
                while (it.hasNext()) {
                    it.next().onBack(activity);
                }
            }
            // The activity below may already be resumed when this one stops; make it the current one
            if (!AppFrontBackHelper.access$getActivityStack$p().isEmpty()) {
                // Only the newest stack entry is examined. Entries that are not AppCompatActivity,
                // cleared references, and the stopping activity itself leave currentActivity
                // unchanged.
                final Activity previous = ((WeakReference<Activity>) CollectionsKt.last(AppFrontBackHelper.access$getActivityStack$p())).get();
                if (!Intrinsics.areEqual(previous, activity)) {
                    Lifecycle.State state = null;
                    ComponentActivity owner;
                    if (previous instanceof AppCompatActivity) {
                        owner = (AppCompatActivity) previous;
                    } else {
                        owner = null;
                    }
                    if (owner != null) {
                        Lifecycle lifecycle = owner.getLifecycle();
                        if (lifecycle != null) {
                            state = lifecycle.getCurrentState();
                        }
                    }
                    if (state == Lifecycle.State.RESUMED) {
                        AppFrontBackHelper.access$setCurrentActivity$p(new WeakReference<>(previous));
                        Logger.log$default(Logger.INSTANCE, TAG, null, () -> restoredCurrentMessage(previous), 2, null);
                    }
                }
            }
        }

        public final void setStartedCount(int count) {
            this.startedCount = count;
        }

        public final void setPendingAction(Function0<Unit> action) {
            this.pendingAction = action;
        }
    }

    /**
     * Callbacks for front and back switches; both receive the activity whose start or stop caused
     * the switch.
     */
    public interface FrontBackListener {
        void onBack(@NotNull Activity activity);

        void onFront(@NotNull Activity activity);

        /**
         * No-op defaults that only assert the activity is non-null.
         */
        final class DefaultImpls {
            public static void onBack(@NotNull FrontBackListener frontBackListener, @NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            public static void onFront(@NotNull FrontBackListener frontBackListener, @NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }
        }
    }

    /**
     * addListener attaches this observer only to listeners that are LifecycleOwners. The listener
     * field is cast back to LifecycleOwner on destroy, so it must be built only for such
     * listeners.
     */
    public static final class FrontBackObserver implements LifecycleEventObserver {
        public final FrontBackListener listener;

        public FrontBackObserver(FrontBackListener listener) {
            this.listener = listener;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(event, "event");
            // On destroy the listener leaves the queue and this observer detaches from the
            // lifecycle, so a destroyed owner receives no later front or back calls.
            if (event == Lifecycle.Event.ON_DESTROY) {
                INSTANCE.removeListener(this.listener);
                ((LifecycleOwner) this.listener).getLifecycle().removeObserver(this);
            }
        }
    }
}
