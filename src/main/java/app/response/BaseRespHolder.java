/*
 * Stores a BaseResponse once at construction and returns it from a getter that subclasses may
 * override.
 */
package app.response;

import org.jetbrains.annotations.Nullable;

import app.chat.model3.BaseResponse;

public class BaseRespHolder {
    @Nullable
    private final BaseResponse baseResp;

    public BaseRespHolder(
            @Nullable BaseResponse baseResponse) {
        this.baseResp = baseResponse;
    }

    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }
}
