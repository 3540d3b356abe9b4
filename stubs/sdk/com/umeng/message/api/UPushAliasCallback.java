/*
 * Stand-in for the Umeng push SDK's alias callback (com.umeng.message.api.UPushAliasCallback),
 * which no registry serves: the outcome of an alias call.
 */
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
