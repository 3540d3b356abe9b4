/*
 * String codes for login methods, held as static constants.
 */
package app.event2;

import androidx.annotation.NonNull;

/**
 * 登录方式：手机号、一键登录、微信、google、邮箱
 */
public final class LoginMethods {
	private LoginMethods() {}
	
	// 手机号
	@NonNull
	public static final String MOBILE = "mobile";
	
	// 一键登录
	@NonNull
	public static final String ONE_KEY = "onekey";
	
	// 微信
	@NonNull
	public static final String WECHAT = "wechat";
	
	// google
	@NonNull
	public static final String GOOGLE = "google";
	
	// 邮箱
	@NonNull
	public static final String EMAIL = "email";

	/**
	 * The only instance, since the constructor is private; it carries no state because every field
	 * is static.
	 */
	@NonNull
	public static final LoginMethods INSTANCE = new LoginMethods();
}
