/*
 * Holds fixed build settings such as the build type, flavour and feature switches. As static final
 * constants of primitive or String type, they are copied into the code that reads them when that
 * code is compiled.
 */
package config;

/**
 * 应用配置常量
 */
public final class AppConfig {
   final static public boolean DEBUG = false;
   final static public String APPLICATION_ID = "com.pelneren.yingshi.common.appcontext";
   final static public String BUILD_TYPE = "release";
   final static public int VERSION_CODE = 3001;
   final static public String VERSION_NAME = "4.19.1";
   final static public String FLAVOR = "test";
   final static public String GIT_COMMIT = "b12591ed";
   final static public int BUILD_NUMBER = 41901;
   /**
    * Both reporting switches are false in this build, so any code gated on them is off.
    */
   final static public boolean ENABLE_ANALYTICS = false;
   final static public boolean ENABLE_CRASH_REPORT = false;
}
