/*
 * Stand-in for the Umeng push SDK's vendor-channel click helper (com.umeng.message.UmengNotifyClick),
 * which no registry serves: only the members the app calls. The vendor push service is not here;
 * a click intent carries the message as JSON in its "body" extra (as the SDK's vendor channels
 * deliver it), and onCreate/onNewIntent hand that message to onMessage.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
    public abstract void onMessage(UMessage msg);

    public void onCreate(Activity activity, Intent intent) {
        deliver(intent);
    }

    public void onNewIntent(Intent intent) {
        deliver(intent);
    }

    private void deliver(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (body == null || body.isEmpty()) return;
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException ignored) {
            // Not a push message: nothing to deliver.
        }
    }
}
