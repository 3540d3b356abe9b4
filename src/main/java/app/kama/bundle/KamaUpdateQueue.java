/*
 * Scheduler that caps how many bundle update tasks run at once. enqueue submits a task to the
 * shared executor while fewer than maxConcurrent are running, and otherwise parks the task with
 * its callback in a FIFO queue. dispatch wraps the callback in a CompletionHandler, and when that
 * handler completes it calls onTaskFinished, which decrements the running count and moves queued
 * work into the freed slots. Changes to runningCount happen under lock. Java monitors are
 * reentrant, so the nested synchronized blocks in dispatch and drain do not block when called from
 * enqueue or onTaskFinished.
 */
package app.kama.bundle;

import model.BundleInfo;
import app.multiplatform.EventSender;
import app.multiplatform.MultiplatformKt;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * 并发控制队列
 */
@SourceDebugExtension("SMAP\nKamaUpdateQueue.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KamaUpdateQueue.kt\ncom/mm/uniapp/kama/offline/KamaUpdateQueue\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,114:1\n1#2:115\n*E\n")
public final class KamaUpdateQueue {

    /**
     * Upper bound on runningCount for starting tasks; with a value of 0, every enqueued task stays
     * pending.
     */
    public final int maxConcurrent;
    /**
     * FIFO of tasks waiting for a slot. Each task is paired with its original onComplete, not with
     * the CompletionHandler wrapper, which dispatch creates later.
     */
    public final @NotNull ConcurrentLinkedQueue<Pair<BundleUpdateTask, Function3<BundleInfo, Boolean, Integer, Unit>>> pendingTasks;
    /**
     * Number of tasks submitted successfully and not yet finished; it is incremented only after
     * submit succeeds and decremented in onTaskFinished.
     */
    public volatile int runningCount;
    public final @NotNull Object lock;

    public static final @NotNull String TAG = "KamaUpdateQueue";
    public static final @NotNull Companion companion = new Companion(null);



    public KamaUpdateQueue(int maxConcurrent) {
        this.maxConcurrent = maxConcurrent;
        this.pendingTasks = new ConcurrentLinkedQueue();
        this.lock = new Object();
    }

    public final void enqueue(@NotNull BundleUpdateTask task, @NotNull Function3<? super BundleInfo, ? super Boolean, ? super Integer, Unit> onComplete) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        synchronized (this.lock) {
            // Example with maxConcurrent 2: the first two calls dispatch at once, and the third is
            // queued and logged with a count of 2. It runs when one of the first two finishes.
            if (this.runningCount < this.maxConcurrent) {
                dispatch(task, onComplete);
                Unit unit = Unit.INSTANCE;
            } else {
                this.pendingTasks.offer(TuplesKt.to(task, (Function3<BundleInfo, Boolean, Integer, Unit>) onComplete));
                MultiplatformKt.getLogger().d(TAG, "Task queued, current updating: " + this.runningCount);
            }
        }
    }

    public final int getActiveCount() {
        int count;
        synchronized (this.lock) {
            count = this.runningCount;
        }
        return count;
    }

    /**
     * Not taken under lock; it uses the concurrent queue's own size.
     */
    public final int getPendingCount() {
        return this.pendingTasks.size();
    }

    /**
     * Starts queued tasks in order until all slots are full or the queue is empty. Each dispatch
     * that succeeds raises runningCount, while a rejected one does not, so the loop moves on to
     * the next pending task.
     */
    public final void drain() {
        synchronized (this.lock) {
            while (this.runningCount < this.maxConcurrent) {
                Pair<BundleUpdateTask, Function3<BundleInfo, Boolean, Integer, Unit>> poll = this.pendingTasks.poll();
                if (poll == null) {
                    break;
                }
                Intrinsics.checkNotNullExpressionValue(poll, "pendingTasks.poll() ?: break");
                Pair<BundleUpdateTask, Function3<BundleInfo, Boolean, Integer, Unit>> pair = poll;
                dispatch(pair.getFirst(), pair.getSecond());
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void dispatch(BundleUpdateTask task, Function3<? super BundleInfo, ? super Boolean, ? super Integer, Unit> onComplete) {
        // The callback is set before submission, so the task can report back to this queue as soon
        // as it runs.
        task.setCallback(new CompletionHandler(onComplete, this));
        try {
            ExecutorService executorService = MultiplatformKt.getExecutorHolder().getExecutorService();
            // A missing executor is handled like a rejection, so the same failure path below deals
            // with it.
            if (executorService == null) {
                throw new RejectedExecutionException("Executor service unavailable");
            }
            executorService.submit(task);
            // The task is counted only after submit returns, so a rejected task never occupies a
            // slot.
            synchronized (this.lock) {
                this.runningCount++;
            }
        } catch (RejectedExecutionException violation) {
            MultiplatformKt.getLogger().e(TAG, "Failed to submit task to executor");
            EventSender.EventSenderDefaults.sendEvent(MultiplatformKt.getEventSender(),
                    "kama_task_reject",
                    EventExtKt.addBundleInfo(
                            MapsKt.mapOf(TuplesKt.to("err_msg", violation.getMessage())),
                            task.getBundleInfo()
                    ),
                    false,
                    4,
                    null
            );
            // On rejection, the caller's raw onComplete is called directly with success false and
            // code 16, bypassing CompletionHandler. onTaskFinished therefore does not run, which
            // keeps runningCount balanced.
            onComplete.invoke(task.getBundleInfo(), Boolean.FALSE, 16);
        }
    }


    /**
     * Frees one slot and refills it from the queue; CompletionHandler calls it through
     * notifyTaskFinished after each finished task.
     */
    public final void onTaskFinished() {
        synchronized (this.lock) {
            this.runningCount--;
            drain();
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Static bridge that CompletionHandler uses to reach onTaskFinished.
     */
    public static final void notifyTaskFinished(KamaUpdateQueue this$0) {
        this$0.onTaskFinished();
    }

    /**
     * Has no state or behavior; one instance is created for the static companion field.
     */
    public static final class Companion {
        public Companion() { }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
