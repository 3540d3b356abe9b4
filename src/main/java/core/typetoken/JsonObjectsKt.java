/*
 * Provides two static helpers. toJsonObject builds a Gson JsonObject from key-value pairs, keeping
 * only values that are JSON elements, booleans, characters, strings or numbers. runSafely invokes
 * a block and turns any throwable into a null result.
 */
package core.typetoken;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.Pair;

public final class JsonObjectsKt {
    @NotNull
    public static final <T> JsonObject toJsonObject(@NotNull Pair<String, ? extends T>... pairs) {
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        JsonObject result = new JsonObject();
        // Pairs are added in order, so for a repeated key the later value replaces the earlier
        // one.
        for (Pair<String, ? extends T> pair : pairs) {
            String key = pair.getFirst();
            T value = pair.getSecond();
            // JsonElement is tested first, so a JsonNull or a nested object is added as it is
            // instead of being converted.
            if (value instanceof JsonElement) {
                result.add(key, (JsonElement) value);
            } else if (value instanceof Boolean) {
                result.addProperty(key, (Boolean) value);
            } else if (value instanceof Character) {
                result.addProperty(key, (Character) value);
            } else if (value instanceof String) {
                result.addProperty(key, (String) value);
            } else if (value instanceof Number) {
                result.addProperty(key, (Number) value);
            }
        }
        return result;
    }

    // Runs the block and yields null if it throws.
    @Nullable
    public static final <T> T runSafely(@NotNull Function0<? extends T> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        try {
            return block.invoke();
        } catch (Throwable ignored) {
            return null;
        }
    }
}
