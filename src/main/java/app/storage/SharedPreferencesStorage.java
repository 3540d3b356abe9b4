/*
 * Implements Storage on the private SharedPreferences file named AsgardRepository, the same name
 * as CrashCounter.PREFS_NAME. One editor, created in the constructor, collects every putInt until
 * commit writes them.
 */
package app.storage;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesStorage implements Storage {

    @NotNull
    public SharedPreferences preferences;

    @NotNull
    public SharedPreferences.Editor editor;

    public SharedPreferencesStorage(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        SharedPreferences sharedPreferences = context.getSharedPreferences("AsgardRepository", Context.MODE_PRIVATE);
        this.preferences = sharedPreferences;
        this.editor = sharedPreferences.edit();
    }

    @Override
    public void putInt(@NotNull String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The value is only staged here: getInt reads the preferences, so it returns the old value
        // until commit runs.
        this.editor.putInt(key, value);
    }

    @Override
    public void commit() {
        // SharedPreferences commit writes synchronously on the calling thread.
        this.editor.commit();
    }

    @Override
    public int getInt(@NotNull String key, int defValue) {
        Intrinsics.checkNotNullParameter(key, "key");

        return this.preferences.getInt(key, defValue);
    }
}
