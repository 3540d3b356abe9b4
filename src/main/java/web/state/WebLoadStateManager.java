/*
 * Tracks two milestones of a web page using volatile flags and two lists of one-shot callbacks.
 * whenReady and whenLoadComplete run a function at once if its flag is already set, and otherwise
 * queue it. onPageReady cancels the pending timeout, sets ready and drains the ready queue.
 * startTimeout clears load-complete and schedules onTimeout on the Handler; onTimeout marks
 * loading complete and drains the load queue. The delay is timeoutOverride when set, else
 * DEFAULT_TIMEOUT_MS.
 */
package web.state;

import android.os.Handler;

import app.multiplatform.MultiplatformKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

@SourceDebugExtension("SMAP\nWebLoadStateManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WebLoadStateManager.kt\ncom/mm/uniapp/webview/state/WebLoadStateManager\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,95:1\n1855#2,2:96\n1855#2,2:98\n*S KotlinDebug\n*F\n+ 1 WebLoadStateManager.kt\ncom/mm/uniapp/webview/state/WebLoadStateManager\n*L\n51#1:96,2\n55#1:98,2\n*E\n")
public final class WebLoadStateManager implements WebLoadState {
    @NotNull
    public static final String TAG = "WebLoadStateManager";

    @NotNull
    public static final Companion companion = new Companion(null);

    // Debug builds wait longer before the page load is treated as timed out.
    public static final long DEFAULT_TIMEOUT_MS = (MultiplatformKt.getDebugFlag().isDebugBuild() ? 60000L : 20000L);

    /**
     * Volatile, so a write made on one thread is visible to reads on others, including the
     * Handler's thread.
     */
    public volatile boolean ready;

    public volatile boolean loadComplete;

    @NotNull
    public final Handler handler;

    /**
     * Copy-on-write lists let a callback remove itself while the list is being iterated. The
     * iterator works on a snapshot, so removal neither throws nor skips later entries.
     */
    @NotNull
    public final CopyOnWriteArrayList<Runnable> loadCallbacks;

    @NotNull
    public final CopyOnWriteArrayList<Runnable> readyCallbacks;

    @NotNull
    public final Runnable timeoutRunnable;

    /**
     * When non-null, this replaces DEFAULT_TIMEOUT_MS as the delay for the next startTimeout. For
     * example, 5000L schedules the timeout 5 seconds out. Changing it does not reschedule a
     * timeout that is already posted.
     */
    @Nullable
    public Long timeoutOverride;

    /**
     * Exposes the default delay through an instance method on the companion, which reads the
     * static constant through the access helper.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final long getDEFAULT_TIMEOUT_MS() {
            return WebLoadStateManager.access$getDEFAULT_TIMEOUT_MS$cp();
        }
    }

    @Override
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    @Override
    public boolean isReady() {
        return this.ready;
    }

    @Override
    public void whenReady(@NotNull final Function0<Unit> func) {
        Intrinsics.checkNotNullParameter(func, "func");
        // If ready is already true, the function runs immediately on the caller's thread.
        // Otherwise it is wrapped and queued until onPageReady.
        if (!isReady()) {
            // Runs once when the page becomes ready, then unregisters itself.
            this.readyCallbacks.add(new Runnable() {
                @Override
                public void run() {
                    func.invoke();
                    // After a normal return the wrapper removes itself, so later onPageReady calls
                    // do not run the same function again.
                    access$getReadyCallbacks$p(WebLoadStateManager.this).remove(this);
                }
            });
        } else {
            func.invoke();
        }
    }

    @Override
    public void startTimeout() {
        // Clearing the flag first means whenLoadComplete calls made before the timeout fires are
        // queued rather than run at once.
        setLoadComplete(false);
        Handler handler = this.handler;
        Runnable runnable = this.timeoutRunnable;
        Long timeoutOverride = this.timeoutOverride;
        // Any pending instance is removed first, so at most one is pending at a time.
        handler.removeCallbacks(runnable);
        // With no override, a release build waits 20000 ms and a debug build waits 60000 ms.
        handler.postDelayed(runnable, timeoutOverride != null ? timeoutOverride.longValue() : DEFAULT_TIMEOUT_MS);
    }

    @Override
    public void runLoadCallbacks() {
        // Iterates a snapshot while each wrapper removes itself from the live list. If every
        // callback returns normally, the list ends up empty.
        Iterator<Runnable> it = this.loadCallbacks.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
    }

    @Override
    public void onPageReady() {
        MultiplatformKt.getLogger().d(TAG, "onPageReady");
        // Cancelling the timeout first stops onTimeout from firing after the page is ready. Load
        // callbacks queued earlier then stay queued until runLoadCallbacks is called some other
        // way.
        this.handler.removeCallbacks(this.timeoutRunnable);
        // ready is set before draining, so a callback that calls whenReady again has its function
        // run at once instead of queued.
        setReady(true);
        Iterator<Runnable> it = this.readyCallbacks.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
    }

    @Override
    public boolean isLoadComplete() {
        return this.loadComplete;
    }

    @Override
    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
    }

    @Override
    public void whenLoadComplete(@NotNull final Function0<Unit> func) {
        Intrinsics.checkNotNullParameter(func, "func");
        if (!isLoadComplete()) {
            // Runs once when loading completes, then unregisters itself.
            this.loadCallbacks.add(new Runnable() {
                @Override
                public void run() {
                    func.invoke();
                    access$getLoadCallbacks$p(WebLoadStateManager.this).remove(this);
                }
            });
        } else {
            func.invoke();
        }
    }

    public WebLoadStateManager(@NotNull Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
        this.readyCallbacks = new CopyOnWriteArrayList<>();
        this.loadCallbacks = new CopyOnWriteArrayList<>();
        // A single runnable instance is created once, so removeCallbacks in startTimeout and
        // onPageReady match and cancel exactly the posted task.
        this.timeoutRunnable = () -> onTimeout(this);
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    @Nullable
    public final Long getTimeoutOverride() {
        return this.timeoutOverride;
    }

    public final void setTimeoutOverride(@Nullable Long timeoutOverride) {
        this.timeoutOverride = timeoutOverride;
    }

    /**
     * Runs on the Handler's thread when the delay elapses. It sets load-complete before draining,
     * so a whenLoadComplete call made from inside a callback runs its function immediately.
     */
    public static final void onTimeout(WebLoadStateManager manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        manager.setLoadComplete(true);
        manager.runLoadCallbacks();
    }

    /**
     * Lets the anonymous wrappers reach the manager's ready list so they can remove themselves
     * after running.
     */
    public static final CopyOnWriteArrayList access$getReadyCallbacks$p(WebLoadStateManager webLoadStateManager) {
        return webLoadStateManager.readyCallbacks;
    }

    public static final CopyOnWriteArrayList access$getLoadCallbacks$p(WebLoadStateManager webLoadStateManager) {
        return webLoadStateManager.loadCallbacks;
    }

    public static final long access$getDEFAULT_TIMEOUT_MS$cp() {
        return DEFAULT_TIMEOUT_MS;
    }
}
