/*
 * Turns a lingering pause of a fragment's view into a timed callback. schedule makes the fragment
 * both target and callback, then hooks start, resume and pause for each new view lifecycle owner.
 * Start calls onCancel on the callback, resume removes the pending timeout, and pause records the
 * time and posts the timeout on the main handler. When the timeout fires, onTimeout hands the
 * fragment's elapsed millis to the callback, then calls onFragmentResumed on the fragment.
 */
package app.keyboard;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.paging.BaseFragment;
import app.util.LifecycleOwnerUtils;
import app.util.ThreadUtilKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nPageEventContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PageEventContext.kt\ncom/pelneren/yingshi/common/ui/context/PageEventContext\n+ 2 FragmentExt.kt\ncom/pelneren/yingshi/common/util/FragmentExtKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,62:1\n145#2,4:63\n1#3:67\n*S KotlinDebug\n*F\n+ 1 PageEventContext.kt\ncom/pelneren/yingshi/common/ui/context/PageEventContext\n*L\n31#1:63,4\n*E\n"})
public final class PageEventContext implements DelayedAction {
    // Wall-clock millis of the latest pause, set each time the timer starts.
    public long pausedAt;

    @Nullable
    public TimedCallback callback;

    @Nullable
    public BaseFragment fragment;

    // One runnable is held in a field so removeCallbacks matches the instance that was posted; a
    // new lambda per call would never be removed.
    @NotNull
    public final Runnable timeoutRunnable = () -> onTimeout();

    // Reports the stay duration if the page stays paused for two seconds.
    private void startTimer() {
        this.pausedAt = System.currentTimeMillis();
        ThreadUtilKt.getMainHandler().postDelayed(this.timeoutRunnable, 2000L);
    }

    private void cancelTimer() {
        ThreadUtilKt.getMainHandler().removeCallbacks(this.timeoutRunnable);
    }

    private void invokeCallback() {
        TimedCallback timedCallback = this.callback;
        if (timedCallback != null) {
            timedCallback.onCancel();
        }
    }

    private void onTimeout() {
        TimedCallback timedCallback = this.callback;
        if (timedCallback != null) {
            BaseFragment baseFragment = this.fragment;
            // With no fragment, the callback gets 0 instead of an elapsed time.
            timedCallback.onTimeout(baseFragment != null ? baseFragment.getElapsedMillis() : 0L);
        }
        BaseFragment baseFragment2 = this.fragment;
        if (baseFragment2 == null) {
            return;
        }
        baseFragment2.onFragmentResumed(baseFragment2);
    }

    @Override
    public void schedule(@NotNull BaseFragment baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        this.fragment = baseFragment;
        this.callback = baseFragment;
        LiveData<LifecycleOwner> liveDataViewLifecycleOwnerLiveData = baseFragment.getViewLifecycleOwnerLiveData();
        // Runs for each emitted view owner; the null emitted when the view is destroyed registers
        // nothing. A pause at t=0 followed by a resume at t=1500 cancels the post, while a pause
        // at t=0 with no resume fires it at t=2000.
        Function1<LifecycleOwner, Unit> onViewCreated = owner -> {
            if (owner != null) {
                LifecycleOwnerUtils.runOnStart(owner, () -> {
                    invokeCallback();
                    return Unit.INSTANCE;
                });
                LifecycleOwnerUtils.runOnResume(owner, () -> {
                    cancelTimer();
                    return Unit.INSTANCE;
                });
                LifecycleOwnerUtils.runOnPause(owner, () -> {
                    startTimer();
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        // Observed with the fragment as owner, so the hooks are added again for each new view the
        // fragment creates.
        liveDataViewLifecycleOwnerLiveData.observe(baseFragment, new FunctionObserver(onViewCreated));
    }
}
