/*
 * Lets business code build the client info that GetClientInfoBridge returns; a null result makes
 * the bridge fall back to its default info.
 */
package app.web.bridge;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bridge.params.GetClientInfoResult;

/**
 * 客户端信息提供者。
 */
public interface ClientInfoProvider {
    @Nullable
    GetClientInfoResult createClientInfo(@NotNull Context context);
}
