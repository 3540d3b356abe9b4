/*
 * Captures BaseResp<PreUploadFileBean> as a runtime type so Gson can parse callback replies.
 */
package app.upload;

import chat2.PreUploadFileBean;

import app.response.BaseResp;

import com.google.gson.reflect.TypeToken;

public final class UploadPolicyType extends TypeToken<BaseResp<PreUploadFileBean>> {
}
