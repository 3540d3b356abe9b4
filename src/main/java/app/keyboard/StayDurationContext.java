/*
 * Accumulates how long a fragment is visible, in milliseconds. timestamp marks the start of the
 * current visible stretch, and paused says whether that stretch is closed. Resume and un-hiding
 * open a stretch; pause and hiding close it by adding its length to stayDuration. getElapsedMillis
 * adds any open stretch to that total, onFragmentResumed resets the total to zero, and
 * recordFragmentDuration adds an outside amount. onFragmentPaused is the call that attaches the
 * resume and pause hooks.
 */
package app.keyboard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;


import app.util.LifecycleOwnerUtils;
import app.util.ThreadUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nStayDurationContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StayDurationContext.kt\ncom/pelneren/yingshi/common/ui/context/StayDurationContext\n+ 2 FragmentExt.kt\ncom/pelneren/yingshi/common/util/FragmentExtKt\n*L\n1#1,78:1\n145#2,4:79\n*S KotlinDebug\n*F\n+ 1 StayDurationContext.kt\ncom/pelneren/yingshi/common/ui/context/StayDurationContext\n*L\n29#1:79,4\n*E\n"})
public final class StayDurationContext implements FragmentTimingTracker {
    public long timestamp;
    // Guards against counting a stretch twice: a pause followed by a hide adds its length only
    // once.
    public boolean paused;
    public long stayDuration;

    // Once the view exists, counting restarts on resume and the elapsed time is added on pause.
    private void bindViewLifecycle(Fragment fragment) {
        LiveData<LifecycleOwner> viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
        // Each non-null owner emission adds fresh hooks for that view, so the hooks follow view
        // re-creation.
        Function1<LifecycleOwner, Unit> onViewCreated = owner -> {
            if (owner != null) {
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                LifecycleOwnerUtils.runOnResume(viewLifecycleOwner, () -> {
                    setTimestamp(System.currentTimeMillis());
                    this.paused = false;
                    return Unit.INSTANCE;
                });
                LifecycleOwner viewLifecycleOwner1 = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "getViewLifecycleOwner(...)");
                LifecycleOwnerUtils.runOnPause(viewLifecycleOwner1, () -> {
                    if (!this.paused) {
                        // A resume at 1000 and a pause at 4000 add 3000; a hide at 4500 then adds
                        // nothing because paused is already true.
                        this.stayDuration = this.stayDuration + (System.currentTimeMillis() - getTimestamp());
                        this.paused = true;
                    }
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        viewLifecycleOwnerLiveData.observe(fragment, new FunctionObserver(onViewCreated));
    }

    @Override
    public long getElapsedMillis() {
        if (!this.paused) {
            // A total of 3000 with a stretch opened at 10000 reads 5500 at time 12500.
            return this.stayDuration + System.currentTimeMillis() - getTimestamp();
        }
        return this.stayDuration;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public void onFragmentPaused(@NotNull Fragment $this$onFragmentPaused) {
        Intrinsics.checkNotNullParameter($this$onFragmentPaused, "<this>");
        // The hooks are attached on a later main-thread pass rather than during this call, and
        // each call adds another observer.
        ThreadUtilKt.getMainHandler().post(() -> bindViewLifecycle($this$onFragmentPaused));
    }

    @Override
    public void onFragmentResumed(@NotNull Fragment $this$onFragmentResumed) {
        Intrinsics.checkNotNullParameter($this$onFragmentResumed, "<this>");
        // Only the total is cleared; timestamp and paused keep their values, so an open stretch
        // still counts from its original start.
        this.stayDuration = 0L;
    }

    @Override
    public void onFragmentVisibilityChanged(@NotNull Fragment $this$onFragmentVisibilityChanged, boolean hidden) {
        Intrinsics.checkNotNullParameter($this$onFragmentVisibilityChanged, "<this>");
        if (hidden) {
            if (!this.paused) {
                this.stayDuration += System.currentTimeMillis() - getTimestamp();
                this.paused = true;
            }
        } else {
            // Un-hiding always restarts the stretch at the current time, even if one was already
            // open, and discards that stretch's time so far.
            setTimestamp(System.currentTimeMillis());
            this.paused = false;
        }
    }

    @Override
    public void recordFragmentDuration(@NotNull Fragment $this$recordFragmentDuration, long duration) {
        Intrinsics.checkNotNullParameter($this$recordFragmentDuration, "<this>");
        // Added as given, whether or not a stretch is open.
        this.stayDuration += duration;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
