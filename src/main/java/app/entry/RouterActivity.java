/*
 * On creation, passes its launch Intent to SyncRouter.route with a null third argument and
 * finishes at once, showing nothing of its own.
 */
package app.entry;

import app.sync.SyncRouter;

import android.app.Activity;
import android.os.Bundle;

/**
 * 中转页：将启动 Intent 交给路由处理后立即关闭。
 */
public class RouterActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SyncRouter.route(this, getIntent(), null);
		finish();
	}
}
