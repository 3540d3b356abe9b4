/*
 * Callback that KamaUpdateQueue.dispatch installs on each dispatched BundleUpdateTask. When
 * invoked, it first forwards the bundle info, success flag and code to the caller's onComplete. It
 * then tells the owning queue that the slot is free, so a pending task can start. A failure while
 * notifying the queue is logged under the queue's tag and not rethrown.
 */
package app.kama.bundle;

import model.BundleInfo;
import app.multiplatform.MultiplatformKt;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Compiled lambda as inner class.
 */
public final class CompletionHandler extends Lambda implements Function3 {

    public final @NotNull Function3<BundleInfo, Boolean, Integer, Unit> onComplete;
    public final @NotNull KamaUpdateQueue   queue;

    public CompletionHandler(Function3<? super BundleInfo, ? super Boolean, ? super Integer, Unit> onComplete, KamaUpdateQueue storeQueue) {
        super(3);
        this.onComplete = (Function3<BundleInfo, Boolean, Integer, Unit>) onComplete;
        this.queue = storeQueue;
    }

    public final void invoke(@NotNull BundleInfo info, boolean success, int code) {
        Intrinsics.checkNotNullParameter(info, "bundleInfo");
        this.onComplete.invoke(info, success, code);
        try {
            KamaUpdateQueue.notifyTaskFinished(this.queue);
        } catch (Exception e) {
            MultiplatformKt.getLogger().e(KamaUpdateQueue.TAG, "Failed to complete task");
        }

    }

    /**
     * Generic Function3 entry point: it unboxes the Boolean and Number arguments, delegates to the
     * typed invoke and returns Unit.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((BundleInfo) o, ((Boolean) o1).booleanValue(), ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

}
