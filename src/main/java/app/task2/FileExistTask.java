/*
 * Completes or fails on a new thread depending on whether FileUtils reports a file at the task's
 * path; failure carries an IOException naming the path.
 */
package app.task2;

import android.content.Context;

import app.taskutil.FileUtils;

import java.io.File;
import java.io.IOException;

public class FileExistTask extends PathTask {
	public FileExistTask(Context context, File file) {
		super(context, file.getPath());
	}

	@Override
	public void doStart(Object param) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (FileUtils.fileExists(getPath())) {
					finish();
				} else {
					fail(new IOException("file not exist, path is " + getPath()));
				}
			}
		}).start();
	}
}
