/*
 * Base for tasks whose result is a file at path, with a sibling path formed by appending "-libs".
 * isDone also counts the task as done when FileUtils reports the path ready, finishing it on the
 * spot. Completion hands both paths to ResourceCleaner.
 */
package app.task2;

import android.content.Context;

import app.taskutil.FileUtils;
import app.taskutil.ResourceCleaner;

import androidx.annotation.NonNull;

public abstract class PathTask extends Task {
	public final String path;
	public final String libsPath;

	public PathTask(@NonNull Context context, String path) {
		super(context);
		this.path = path;
		// Example: "/data/a.apk" gives "/data/a.apk-libs".
		this.libsPath = path + "-libs";
	}

	public String getPath() {
		return path;
	}

	public String getLibsPath() {
		return libsPath;
	}

	@Override
	public synchronized boolean isDone() {
		boolean superDone = super.isDone();
		if (superDone) {
			return true;
		}

		// Because executeWith checks isDone first, a ready file skips doStart entirely. finish
		// tests the completed flag, not isDone, so calling it here does not recurse.
		if (FileUtils.isReady(getPath())) {
			finish();
			return true;
		}

		return false;
	}

	@Override
	public void onComplete() {
		super.onComplete();

		ResourceCleaner.clean(path, libsPath);
	}

	public synchronized void clearCache() {
		FileUtils.deleteFile(path);
		FileUtils.deleteFile(libsPath);
	}
}
