package core.typetoken;

import Li.l_2;
import Li.m_2;

import Sf.a_2;

import Tf.L_2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import coroutine.U_2;

public final class JsonObjectsKt {
    @l_2
    public static final <T> JsonObject toJsonObject(@l_2 U_2<String, ? extends T>... pairs) {
        L_2.p(pairs, "pairs");
        JsonObject result = new JsonObject();
        // Pairs are applied in order, so a repeated key keeps the later pair's value.
        for (U_2<String, ? extends T> pair : pairs) {
            String key = pair.a();
            T value = pair.b();
            if (value instanceof JsonElement) {
                result.add(key, (JsonElement) value);
            } else if (value instanceof Boolean) {
                result.addProperty(key, (Boolean) value);
            } else if (value instanceof Character) {
                result.addProperty(key, (Character) value);
            } else if (value instanceof String) {
                result.addProperty(key, (String) value);
            } else if (value instanceof Number) {
                // A value of any other type, null included, matches no branch and its key is left
                // out.
                result.addProperty(key, (Number) value);
            }
        }
        return result;
    }

    // Runs the block and yields null if it throws.
    @m_2
    public static final <T> T runSafely(@l_2 a_2<? extends T> block) {
        L_2.p(block, "block");
        try {
            return block.t();
        } catch (Throwable ignored) {
            return null;
        }
    }
}
