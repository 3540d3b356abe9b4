/*
 * Copies an asset bundled with the app into the file at the task's path on a new thread, reporting
 * progress through the Task base class. The asset's byte range is moved in 100 channel transfers,
 * then finish is called. Any throwable deletes the partial file and calls fail.
 */
package app.task2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import app.taskutil.FileUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class AssetCopyTask extends PathTask {
	public final String assetPath;

	public AssetCopyTask(Context context, @NonNull String assetPath, @NonNull File file) {
		super(context, file.getPath());
		this.assetPath = assetPath;
	}

	@Override
	public void doStart(Object param) {
		// Task.executeWith only calls doStart while not already running, so normally one copy
		// thread exists per task.
		new Thread(copyTask).start();
	}

	public final Runnable copyTask = new Runnable() {
		@Override
		public void run() {
			FileOutputStream fos = null;
			FileInputStream fis = null;
			try {
				FileUtils.prepareFile(getPath());
				fos = new FileOutputStream(getPath());
				FileChannel fileChannel = fos.getChannel();

				// Transfers use absolute positions starting at getStartOffset, because the
				// descriptor's channel spans the enclosing file and not only the asset.
				AssetFileDescriptor fileDescriptor = getContext().getAssets().openFd(getAssetPath(AssetCopyTask.this));
				fis = fileDescriptor.createInputStream();
				FileChannel inChannel = fis.getChannel();

				long offset = fileDescriptor.getStartOffset();
				long totalSize = fileDescriptor.getDeclaredLength();


				int partCount = 100;
				// Example: totalSize 250 gives partSize ceil(2.5) = 3. Parts 0 to 82 copy 3 bytes
				// each, reaching 249. Part 83 is clamped to 1 byte, and the remaining parts are
				// clamped to 0.
				long partSize = (long) Math.ceil(1.0 * totalSize / partCount);
				for (int i = 0; i < partCount; i++) {
					long copySize = (i != partCount - 1) ? partSize : totalSize - i * partSize;
					// Keep each part inside the asset's declared length
					copySize = Math.max(0, Math.min(copySize, totalSize - i * partSize));

					inChannel.transferTo(offset, copySize, fileChannel);

					// Progress is reported after each part as i/100, from 0.0 up to 0.99; finish
					// follows the loop.
					publishProgress(1.0f * i / partCount);
					offset += copySize;
				}

				finish();
			} catch (Throwable e) {
				// Removes the partly written output so no incomplete file stays at the path.
				FileUtils.deleteFile(getPath());
				fail(e);
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException ignored) {
					}
				}
				if (fis != null) {
					try {
						fis.close();
					} catch (IOException ignored) {
					}
				}
			}
		}
	};

	public static String getAssetPath(AssetCopyTask task) {
		return task.assetPath;
	}
}
