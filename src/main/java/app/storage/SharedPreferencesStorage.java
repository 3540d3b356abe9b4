package app.storage;

import Li.l_2;

import Tf.L_2;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesStorage implements Storage {

    @l_2
    public SharedPreferences preferences;

    @l_2
    public SharedPreferences.Editor editor;

    public SharedPreferencesStorage(@l_2 Context context) {
        L_2.p(context, "context");

        // The name must stay in sync with CrashCounter.PREFS_NAME; mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("AsgardRepository", 0);
        this.preferences = sharedPreferences;
        // One editor is reused for every put, so staged values accumulate until commit and are not
        // visible to getInt before then.
        this.editor = sharedPreferences.edit();
    }

    @Override
    public void putInt(@l_2 String key, int value) {
        L_2.p(key, "key");
        this.editor.putInt(key, value);
    }

    @Override
    public void commit() {
        // Synchronous commit that blocks until the staged values are written.
        this.editor.commit();
    }

    @Override
    public int getInt(@l_2 String key, int defValue) {
        L_2.p(key, "key");

        return this.preferences.getInt(key, defValue);
    }
}
