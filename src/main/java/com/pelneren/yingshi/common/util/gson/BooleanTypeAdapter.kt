/*
 * A Gson adapter that reads a Boolean from a JSON boolean, number, string or null token and writes
 * it back as a plain JSON boolean or null. read peeks at the token to pick a branch, and string
 * values go through parseBoolean.
 */
package com.pelneren.yingshi.common.util.gson

import android.text.TextUtils
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class BooleanTypeAdapter : TypeAdapter<Boolean>() {

    override fun read(reader: JsonReader): Boolean? {
        val peek = reader.peek()

        return when (peek) {
            JsonToken.NUMBER -> {
                // Any non-zero integer is true, for example 1 or -3, and 0 is false; nextInt
                // throws when the number is not a whole int, such as 1.5.
                reader.nextInt() != 0
            }

            JsonToken.BOOLEAN -> {
                reader.nextBoolean()
            }

            JsonToken.STRING -> {
                parseBoolean(reader.nextString())
            }

            // The null token is consumed before returning null, so the reader moves past it.
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }

            else -> throw JsonParseException("Expected BOOLEAN or NUMBER but was $peek")
        }
    }

    override fun write(writer: JsonWriter, value: Boolean?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value)
        }
    }

    companion object {
        /**
         * An empty string, "0" or "false" in any case gives false; "true" in any case and every
         * other text, such as "yes", "2" or "00", gives true.
         */
        fun parseBoolean(name: String): Boolean {
            if (TextUtils.isEmpty(name)) return false
            return name.equals("true", true) || (name != "0" && !name.equals("false", true))
        }
    }
}
