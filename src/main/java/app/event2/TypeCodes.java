/*
 * Integer type codes 1, 2 and 3 as static constants, with INSTANCE as the only object.
 */
package app.event2;

import androidx.annotation.NonNull;

/**
 * type 埋点类型常量
 */
public final class TypeCodes {
    
    private TypeCodes() {}
	public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    @NonNull
    public static final TypeCodes INSTANCE = new TypeCodes();
}
