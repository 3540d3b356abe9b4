/*
 * Stand-in for the Umeng push SDK's agent (com.umeng.message.PushAgent), which no registry
 * serves: only the members the app calls. The push service is not here: registration succeeds
 * with a token made from the package name, and the service's alias table is kept in memory (one
 * alias a type, as setAlias replaces the type's alias); each call answers its callback at once.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static PushAgent instance;

    private final String packageName;
    private final Map<String, String> aliases = new HashMap<>();

    private PushAgent(Context context) {
        this.packageName = context.getPackageName();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context.getApplicationContext());
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        callback.onSuccess(Integer.toHexString(packageName.hashCode()) + "-push");
    }

    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        callback.onMessage(true, "set alias");
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        synchronized (aliases) {
            // Deleting an alias the type no longer holds changes nothing, and succeeds.
            if (alias.equals(aliases.get(type))) aliases.remove(type);
        }
        callback.onMessage(true, "delete alias");
    }

    /** The alias the push service holds for this type, or null (what a test reads). */
    public String getAlias(String type) {
        synchronized (aliases) {
            return aliases.get(type);
        }
    }
}
