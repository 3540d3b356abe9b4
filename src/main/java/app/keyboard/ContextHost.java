package app.keyboard;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * 上下文容器接口
 * <p>
 * 提供应用上下文访问和权限请求功能
 * 
 * 
 */
public interface ContextHost {

    /**
     * 请求权限回调接口
     * <p>
     * 用于接收权限请求的结果回调
     * 
     * @param permissionCallback 权限结果回调函数，参数为布尔值表示是否授予权限
     */
    void requestPermission(@androidx.annotation.NonNull Function1<? super Boolean, Unit> permissionCallback);

    /**
     * 获取应用上下文
     * 
     * @return 应用Context对象
     */
    @androidx.annotation.NonNull
    Context getContext();
}
