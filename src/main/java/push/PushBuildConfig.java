/*
 * Compile-time build constants for the push module.
 */
package push;

public final class PushBuildConfig {
    
    /**
     * 包名
     */
    public static final String PACKAGE_NAME = "com.pelneren.yingshi.business.router.impl.mainland";
    
    /**
     * 版本信息
     */
    public static final String VERSION_NAME = "4.19.1";
    public static final int VERSION_CODE = 3001;
    
    /**
     * 构建类型信息
     */
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "test";
    
    public static final String COMMIT_HASH = "b12591ed";
    
    /**
     * 是否为调试构建
     */
    public static final boolean DEBUG_ENABLED = false;
    
    /**
     * Both flags follow DEBUG_ENABLED, so they are false here and change only when that constant
     * changes.
     */
    public static final boolean ENABLE_LOGGING = DEBUG_ENABLED;
    
    public static final boolean ENABLE_TRACING = DEBUG_ENABLED;
    
    public static final int BUILD_NUMBER = 41901;
}
