package app.keyboard;

import app.paging.BaseFragment;

import androidx.annotation.NonNull;

/**
 * 截屏回调接口
 * <p>
 * 定义截屏事件的监听和处理方法
 * 
 * 
 */
public interface ScreenshotCallback {

    /**
     * 注册基于回调方式的事件监听
     *
     * @param callback 接收截屏图片路径的回调
     * @param enabled 无权限时是否允许请求权限
     */
    void registerCallbackDelegate(@NonNull UriHandler callback, boolean enabled);

    /**
     * 注册基于Fragment方式的事件监听
     *
     * @param fragment 接收回调并负责权限请求的Fragment
     * @param enabled 无权限时是否允许请求权限
     */
    void registerFragmentDelegate(@NonNull BaseFragment fragment, boolean enabled);

    /**
     * 开始观察截屏事件
     */
    void startObserving();

    /**
     * 停止观察截屏事件
     */
    void stopObserving();

    /**
     * 获取当前是否处于暂停状态
     * 
     * @return 是否暂停
     */
    boolean isSuppressed();

    /**
     * 设置暂停状态
     * 
     * @param suppressed 是否暂停
     */
    void setSuppressed(boolean suppressed);



    /**
     * 带默认参数的调用方法
     * <p>
     * enabled 未传入时默认为 false
     * 
     * 
     */

    public static final class ScreenshotCallbackDefaults {
        /**
         * Bit 1 of mask means enabled was omitted, so it defaults to false.
         */
        public static void registerCallbackDelegate(ScreenshotCallback callback, UriHandler handler, boolean enabled, int mask, Object o) {
            if ((mask & 1) != 0) {
                enabled = false;
            }
            // A non-null last argument is rejected so that no call runs with defaults in that
            // form.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: registerScreenshotCallbackDelegate");
            }
            callback.registerCallbackDelegate(handler, enabled);
        }
    }
}
