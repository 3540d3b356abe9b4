package alipay;

public final class BuildConfig {
   public static final boolean DEBUG = false;
   public static final String APPLICATION_ID = "com.pelneren.yingshi.business.wallet.impl.mainland";
   public static final String BUILD_TYPE = "release";
   public static final String FLAVOR = "test";
   public static final String REVISION = "b12591ed";
   public static final boolean USE_MOCK_PAY = false;
   public static final boolean ENABLE_SANDBOX = false;
   public static final int VERSION_CODE = 3001;
   public static final String VERSION_NAME = "4.19.1";
   public static final int BUILD_NUMBER = 41901;
}
