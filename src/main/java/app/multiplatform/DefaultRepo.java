/*
 * Backs each Kotlin delegated property that createStore makes with one SharedPreferences entry.
 * setValue writes the value as Gson JSON, and getValue reads it back, returning the given default
 * whenever nothing usable is stored. The preferences are looked up from the application on every
 * access, so a store keeps only its key, class and default.
 */
package app.multiplatform;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

/**
 * The repository used when no storage factory is configured: each store is one key of the
 * SharedPreferences file named after the repository, its value kept as JSON.
 */
public final class DefaultRepo extends Repository {
    private static final Gson GSON = new Gson();

    public DefaultRepo(@NotNull String repoName) {
        super(repoName);
    }

    @NotNull
    private SharedPreferences prefs() {
        return MultiplatformKt.getApplication().getSharedPreferences(getRepoName(), Context.MODE_PRIVATE);
    }

    @NotNull
    @Override
    public <T> ReadWriteProperty<Object, T> createStore(@NotNull String key, @NotNull Class<T> clazz, @NotNull T defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return new ReadWriteProperty<Object, T>() {
            @Override
            public T getValue(Object thisRef, @NotNull KProperty<?> property) {
                String json = prefs().getString(key, null);
                if (json == null) {
                    return defaultValue;
                }
                try {
                    T value = GSON.fromJson(json, clazz);
                    // Gson returns null for the JSON literal null, so a stored null also reads as
                    // the default.
                    return value == null ? defaultValue : value;
                } catch (RuntimeException e) {
                    return defaultValue;
                }
            }

            @Override
            public void setValue(Object thisRef, @NotNull KProperty<?> property, T value) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next getValue already sees this value.
                prefs().edit().putString(key, GSON.toJson(value)).apply();
            }
        };
    }
}
