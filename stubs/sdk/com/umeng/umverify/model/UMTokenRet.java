/*
 * Stand-in for the Umeng carrier one-key login SDK (com.umeng.umverify), which no package
 * registry serves: only the members the app calls. The SDK's result, read from its JSON.
 */
package com.umeng.umverify.model;

import com.google.gson.Gson;

public class UMTokenRet {
    private String code;
    private String msg;
    private String token;

    public static UMTokenRet fromJson(String json) {
        return new Gson().fromJson(json, UMTokenRet.class);
    }

    public String getCode() { return code; }

    public String getMsg() { return msg; }

    public String getToken() { return token; }
}
