/*
 * Base task whose doStart runs at most once. Listeners registered meanwhile all receive the
 * outcome. executeWith replays an existing success or error to a new listener, or otherwise
 * registers the listener and starts the work. Subclasses report through publishProgress, finish
 * and fail; whichever of finish or fail comes first wins, and later calls are ignored. State is
 * guarded by the instance monitor, and listener callbacks are posted through TaskExecutor rather
 * than called directly.
 */
package app.task2;

import android.content.Context;

import app.taskutil.TaskExecutor;

import androidx.annotation.NonNull;

import java.util.HashSet;

public abstract class Task {
	public final Context context;
	public final HashSet<TaskListener> listeners;
	public Throwable error;
	public boolean running;
	public boolean completed;

	public Task(@NonNull Context context) {
		this.listeners = new HashSet<>();
		// Holding the application context keeps a long-running task from keeping an Activity
		// alive.
		this.context = context.getApplicationContext();
	}

	public Context getContext() {
		return context;
	}

	public abstract void doStart(Object param);

	public void onComplete() {
	}

	public void onProgress(float progress) {
	}

	public void onFailed(Throwable er) {
	}

	public synchronized void execute(TaskListener listener) {
		executeWith(listener, null);
	}

	public synchronized void executeWith(TaskListener listener, Object param) {
		if (isDone()) {
			TaskExecutor.execute(() -> notifySuccess(listener));
			return;
		}

		if (error != null) {
			TaskExecutor.execute(() -> notifyFailed(listener));
			return;
		}

		// The listener is added before doStart, so a subclass that finishes synchronously, such as
		// PackageInfoTask, still notifies it. A HashSet notifies a repeated listener once.
		listeners.add(listener);

		if (!running) {
			running = true;
			try {
				// Runs while holding the lock; anything thrown is turned into fail, so the task
				// never stays marked running after a synchronous exception.
				doStart(param);
			} catch (Throwable exception) {
				fail(exception);
			}
		}
	}


	public final synchronized void publishProgress(float progress) {
		if (isDone() || this.error != null) {
			return;
		}

		for (TaskListener listener : listeners) {
			TaskExecutor.execute(() -> notifyProgress(listener, progress));
		}

		onProgress(progress);
	}

	public final synchronized void finish() {
		if (completed || error != null) {
			return;
		}

		completed = true;
		running = false;
		onComplete();

		for (TaskListener listener : listeners) {
			TaskExecutor.execute(() -> notifyDone(listener));
		}

		// Clearing the set after notifying means later executeWith calls take the done path and
		// never reach stale listeners.
		listeners.clear();
	}

	public final synchronized void fail(@NonNull Throwable exception) {
		if (isDone() || this.error != null) {
			return;
		}

		this.error = exception;
		running = false;

		for (TaskListener listener : listeners) {
			TaskExecutor.execute(() -> notifyError(listener, exception));
		}

		listeners.clear();
		// onFailed runs after listeners are cleared, whereas finish calls onComplete before
		// notifying.
		onFailed(exception);
	}

	public final void notifyProgress(TaskListener listener, float progress) {
		listener.onProgress(this, progress);
	}

	public final void notifyDone(TaskListener listener) {
		listener.onSuccess(this);
	}

	public final void notifySuccess(TaskListener listener) {
		listener.onSuccess(this);
	}

	public final void notifyFailed(TaskListener listener) {
		listener.onError(this, error);
	}

	public final void notifyError(TaskListener listener, Throwable error) {
		listener.onError(this, error);
	}

	public synchronized boolean isRunning() {
		return running;
	}

	public synchronized boolean isDone() {
		return completed;
	}

	public final synchronized Throwable getError() {
		return error;
	}

	public interface TaskListener {

		void onProgress(Task task, float progress);

		void onSuccess(Task task);

		void onError(Task task, Throwable error);
	}
}
