/*
 * Fetches PackageInfo for one package name synchronously inside doStart. It stores the result for
 * getPackageInfo2 and finishes, or fails with NameNotFoundException.
 */
package app.task2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageInfoTask extends Task {
	public final String packageName;

	public PackageInfo packageInfo;

	public PackageInfoTask(Context context, String packageName) {
		super(context);
		this.packageName = packageName;
	}

	public String getPackageName() {
		return packageName;
	}

	@Override
	public void doStart(Object param) {
		try {
			int flag = 0;
			// A null or non-Integer param falls back to flags 0.
			if (param instanceof Integer) {
				flag = (Integer) param;
			}
			packageInfo = getContext().getPackageManager().getPackageInfo(packageName, flag);
			if (packageInfo == null) {
				throw new PackageManager.NameNotFoundException("Package " + packageName + " doesn't exist");
			}

			publishProgress(1.0f);
			finish();
		} catch (PackageManager.NameNotFoundException error) {
			fail(error);
		}
	}

	public synchronized PackageInfo getPackageInfo2() {
		return packageInfo;
	}
}
