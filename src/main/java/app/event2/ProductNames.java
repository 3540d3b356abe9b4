/*
 * Product name strings as static constants. The private constructor leaves INSTANCE as the only
 * object, and that object has no state because all fields are static.
 */
package app.event2;

import androidx.annotation.NonNull;

/**
 * 产品名称统一常量。
 */
public final class ProductNames {
    private ProductNames() {}
	
	@NonNull
	public static final String MAX = "max";
	
	@NonNull
	public static final String CLAW = "claw";
	
	@NonNull
	public static final String HERMES = "hermes";
	
	@NonNull
	public static final String CHAT = "chat";
	
	@NonNull
	public static final String AIR = "air";
	
	@NonNull
	public static final String PRO = "pro";
	
	@NonNull
	public static final String AGENT_TEAM = "agent_team";

	@NonNull
	public static final ProductNames INSTANCE = new ProductNames();
}
