/*
 * Per-call view given to a handler: the Android Context, the bridge manager, a callback id that
 * may be null, and respond for sending a result back.
 */
package bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

public interface BridgeContext {
    /**
     * 当前调用上下文持有的 Context。
     */
    @NotNull
    Context getContext();

    @NotNull
    IBridgeManager getBridgeManager();

    /**
     * 当前调用的 callbackId。
     */
    @Nullable
    String getCallbackId();

    /**
     * 统一回写结果。
     */
    <T> void respond(@Nullable BridgeResult<T> result);
}
