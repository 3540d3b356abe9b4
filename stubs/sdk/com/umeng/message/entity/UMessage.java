/*
 * Stand-in for the Umeng push SDK's message (com.umeng.message.entity.UMessage), which no registry
 * serves: only the members the app reads (the raw JSON, msg_id and the extra map). The push service
 * itself is not here; a message is made from its JSON, e.g. by a test.
 */
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class UMessage {
    public String msg_id;
    public Map<String, String> extra = new HashMap<>();
    private final JSONObject raw;

    public UMessage(JSONObject json) {
        this.raw = json;
        this.msg_id = json.optString("msg_id", null);
        JSONObject ex = json.optJSONObject("extra");
        if (ex != null) {
            for (Iterator<String> keys = ex.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, ex.optString(key));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
