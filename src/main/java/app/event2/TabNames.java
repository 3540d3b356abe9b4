/*
 * Tab entry codes home and sidebar as static strings, with one stateless INSTANCE.
 */
package app.event2;

import androidx.annotation.NonNull;

public final class TabNames {
    private TabNames() {}
	
	// Home入口
	@NonNull
	public static final String HOME = "home";
	
	// 侧边栏入口
	@NonNull
	public static final String SIDEBAR = "sidebar";

	@NonNull
	public static final TabNames INSTANCE = new TabNames();
}
