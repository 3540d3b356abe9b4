/*
 * Reports success only for a non-null response whose status code is 0.
 */
package app.chat.model3;

import org.jetbrains.annotations.Nullable;

public final class BaseResponseKt {
    public static final boolean isSuccess(@Nullable BaseResponse  response) {
        return response != null && response.getStatusCode() == 0;
    }
}
