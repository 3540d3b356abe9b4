/*
 * Lifecycle and LiveData helpers for a LifecycleOwner. Each run-on helper wraps an action in a
 * LifecycleEventCallback bound to one event and adds it to the owner's lifecycle. The Once
 * variants pass true, so the callback removes itself after its first match; the others stay
 * registered and run every time the event recurs. The observe helpers wrap a block in a function
 * and then in a FunctionObserver, and subscribe it to a LiveData scoped to the owner;
 * observeNonNull drops null values.
 */
package app.util;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

@SourceDebugExtension("SMAP\nLifecycleOwnerExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LifecycleOwnerExt.kt\ncom/pelneren/yingshi/common/util/LifecycleOwnerExtKt\n*L\n1#1,145:1\n113#1,2:146\n125#1:148\n113#1,2:149\n125#1:151\n113#1,2:152\n125#1:154\n113#1,2:155\n125#1:157\n113#1,2:158\n125#1:160\n113#1,2:161\n125#1:163\n113#1,2:164\n125#1:166\n113#1,2:167\n125#1:169\n113#1,2:170\n125#1:172\n113#1,2:173\n125#1:175\n113#1,2:176\n125#1:178\n113#1,2:179\n125#1:181\n*S KotlinDebug\n*F\n+ 1 LifecycleOwnerExt.kt\ncom/pelneren/yingshi/common/util/LifecycleOwnerExtKt\n*L\n14#1:146,2\n14#1:148\n22#1:149,2\n22#1:151\n30#1:152,2\n30#1:154\n38#1:155,2\n38#1:157\n46#1:158,2\n46#1:160\n54#1:161,2\n54#1:163\n62#1:164,2\n62#1:166\n70#1:167,2\n70#1:169\n78#1:170,2\n78#1:172\n86#1:173,2\n86#1:175\n94#1:176,2\n94#1:178\n102#1:179,2\n102#1:181\n*E\n")
public final class LifecycleOwnerUtils {

    /**
     * General form of the run-on helpers, taking the event and removal flag as arguments; unlike
     * them, it does not check its arguments for null.
     */
    public static final void addLifecycleAction(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean removeOnEvent, Function0<Unit> action) {
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventCallback(event, action, removeOnEvent, lifecycleOwner));
    }

    /**
     * Each call builds a fresh function and wrapper, so calling this twice with the same block
     * registers two observers and the block runs twice per change. LiveData ties the subscription
     * to the owner: values arrive only while the owner is at least started, and the observer is
     * dropped when the owner is destroyed.
     */
    public static final <X, T extends LiveData<X>> void observe(@NotNull LifecycleOwner lifecycleOwner, @NotNull T liveData, @NotNull Function1<? super X, Unit> block) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(block, "block");
        Function1 observer = new Function1() {
            public final void onValue(X value) {
                block.invoke(value);
            }

            @Override
            public Object invoke(Object value) {
                onValue((X) value);
                return Unit.INSTANCE;
            }
        };
        liveData.observe(lifecycleOwner, new FunctionObserver(observer));
    }

    /**
     * Same wiring as observe, but a null value is skipped so the block never sees null. Example: a
     * LiveData set to null and then to 5 calls the block once, with 5.
     */
    public static final <X, T extends LiveData<X>> void observeNonNull(@NotNull LifecycleOwner lifecycleOwner, @NotNull T liveData, @NotNull Function1<? super X, Unit> block) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(block, "block");
        Function1 observer = new Function1() {
            public final void onValue(X value) {
                if (value != null) {
                    block.invoke(value);
                }
            }

            @Override
            public Object invoke(Object value) {
                onValue((X) value);
                return Unit.INSTANCE;
            }
        };
        liveData.observe(lifecycleOwner, new FunctionObserver(observer));
    }

    /**
     * If the lifecycle is already past creation when this observer is added, it is still sent
     * ON_CREATE while being brought up to the current state, so the action runs at once. The
     * observer stays registered, but ON_CREATE does not recur for the same owner.
     */
    @SuppressLint({"RestrictedApi"})
    public static final void runOnCreate(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(function0, "action");
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventCallback(Lifecycle.Event.ON_CREATE, function0, false, lifecycleOwner));
    }

    /**
     * Same as runOnCreate, except that the callback removes itself after running and releases the
     * lifecycle's reference to the action.
     */
    @SuppressLint({"RestrictedApi"})
    public static final void runOnCreateOnce(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(function0, "action");
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventCallback(Lifecycle.Event.ON_CREATE, function0, true, lifecycleOwner));
    }

    /**
     * If the owner is already destroyed when this is called, the lifecycle sends no events to the
     * new observer, so the action never runs.
     */
    @SuppressLint({"RestrictedApi"})
    public static final void runOnDestroy(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(function0, "action");
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventCallback(Lifecycle.Event.ON_DESTROY, function0, false, lifecycleOwner));
    }

    /**
     * Single-shot form of runOnDestroy: the callback unregisters itself right after the action
     * runs.
     */
    @SuppressLint({"RestrictedApi"})
    public static final void runOnDestroyOnce(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(function0, "action");
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventCallback(Lifecycle.Event.ON_DESTROY, function0, true, lifecycleOwner));
    }

    /**
     * ON_PAUSE recurs each time the owner leaves the resumed state, so the action runs on every
     * pause for as long as it stays registered.
     */
    @SuppressLint({"RestrictedApi"})
    public static final void runOnPause(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(function0, "action");
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventCallback(Lifecycle.Event.ON_PAUSE, function0, false, lifecycleOwner));
    }

    /**
     * Runs only at the first ON_PAUSE after registration and then unregisters.
     */
    @SuppressLint({"RestrictedApi"})
    public static final void runOnPauseOnce(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(function0, "action");
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventCallback(Lifecycle.Event.ON_PAUSE, function0, true, lifecycleOwner));
    }

    /**
     * If the owner is already resumed, the new observer is brought up through ON_CREATE, ON_START
     * and ON_RESUME, so the action runs immediately and again on every later resume.
     */
    @SuppressLint({"RestrictedApi"})
    public static final void runOnResume(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(function0, "action");
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventCallback(Lifecycle.Event.ON_RESUME, function0, false, lifecycleOwner));
    }

    /**
     * Runs at the first ON_RESUME, including the catch-up event sent when the owner is already
     * resumed, and then unregisters.
     */
    @SuppressLint({"RestrictedApi"})
    public static final void runOnResumeOnce(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(function0, "action");
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventCallback(Lifecycle.Event.ON_RESUME, function0, true, lifecycleOwner));
    }

    /**
     * Runs on every ON_START, including a catch-up event if the owner is already started when this
     * is called.
     */
    @SuppressLint({"RestrictedApi"})
    public static final void runOnStart(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(function0, "action");
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventCallback(Lifecycle.Event.ON_START, function0, false, lifecycleOwner));
    }

    /**
     * Runs only at the first ON_START and then the callback removes itself.
     */
    @SuppressLint({"RestrictedApi"})
    public static final void runOnStartOnce(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(function0, "action");
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventCallback(Lifecycle.Event.ON_START, function0, true, lifecycleOwner));
    }

    /**
     * Runs on every ON_STOP. There is no catch-up here, because a new observer is only brought up
     * through creation, start and resume, never through stop.
     */
    @SuppressLint({"RestrictedApi"})
    public static final void runOnStop(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(function0, "action");
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventCallback(Lifecycle.Event.ON_STOP, function0, false, lifecycleOwner));
    }

    /**
     * Runs only at the next ON_STOP and then unregisters.
     */
    @SuppressLint({"RestrictedApi"})
    public static final void runOnStopOnce(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(function0, "action");
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventCallback(Lifecycle.Event.ON_STOP, function0, true, lifecycleOwner));
    }
}
