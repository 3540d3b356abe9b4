/*
 * Captures BaseResp<OssBean> as a runtime type so Gson can parse credential replies.
 */
package app.upload;

import app.file.OssBean;

import app.response.BaseResp;

import com.google.gson.reflect.TypeToken;

public final class AuthTokenType extends TypeToken<BaseResp<OssBean>> {
}
