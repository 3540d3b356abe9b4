/*
 * Renders a log entry as lines of a 100-column box. formatLines puts the tag in the top border. It
 * then adds an optional head line and the JSON body, which prettyJson formats and which is split
 * on LINE_SEPARATOR, and ends with the bottom border. Every body line is prefixed with a vertical
 * bar. Input that is blank, that is not an object or array, or that fails to parse is shown as
 * given.
 */
package app.log.json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nJsonFormatter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JsonFormatter.kt\ncom/minimax/blackbox/logger/json/JsonFormatter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,105:1\n1855#2,2:106\n*S KotlinDebug\n*F\n+ 1 JsonFormatter.kt\ncom/minimax/blackbox/logger/json/JsonFormatter\n*L\n41#1:106,2\n*E\n")
public final class JsonFormatter {
    /**
     * Spaces per nesting level passed to the org.json toString calls in prettyJson.
     */
    public static final int INDENT = 4;
    @NotNull
    public static final JsonFormatter INSTANCE = new JsonFormatter();
    @NotNull
    public static final String LINE_SEPARATOR;

    static {
        String separator = System.lineSeparator();
        // Falls back to a newline so LINE_SEPARATOR is never null when formatLines splits on it.
        if (separator == null) {
            separator = "\n";
        }
        LINE_SEPARATOR = separator;
    }

    /**
     * Fixed bottom border of 100 characters: two corners around 98 double-line characters.
     */
    public final String bottomLine(String tag) {
        StringBuilder sb = new StringBuilder();
        sb.append('\u255a');
        sb.append(StringsKt.repeat("\u2550", 98));
        sb.append('\u255d');
        return sb.toString();
    }

    // Centers the optional tag inside the top border of a 100-column box.
    public final String topLine(String tag) {
        String title;
        // Worked example: tag "net" gives title " [net] " of length 7, a left run of (98 - 7) / 2
        // = 45 and a right run of 100 - 7 - 45 - 2 = 46, so 1 + 45 + 7 + 46 + 1 = 100 columns; an
        // odd remainder goes to the right side.
        if (tag != null) {
            title = " [" + tag + "] ";
        } else {
            title = " ";
        }
        int length = title.length();
        String dash = StringsKt.repeat("\u2500", (98 - length) / 2);
        // A title longer than 98 characters drives the right-hand repeat count below zero, and
        // Kotlin's repeat throws on a negative count.
        return "\u2554" + dash + title + StringsKt.repeat("\u2500", 100 - length - dash.length() - 2) + "\u2557";
    }

    public final String prettyJson(String json) {
        if (StringsKt.isBlank(json)) {
            return json;
        }
        String formatted;
        try {
            String trimmed = StringsKt.trim(json).toString();
            if (StringsKt.startsWith(trimmed, "{", false)) {
                formatted = new JSONObject(trimmed).toString(INDENT);
            } else if (StringsKt.startsWith(trimmed, "[", false)) {
                formatted = new JSONArray(trimmed).toString(INDENT);
            } else {
                // Returns the original, untrimmed input, not the trimmed copy.
                formatted = json;
            }
            Intrinsics.checkNotNullExpressionValue(formatted, "{\n            val trimme\u2026\u56de\n            }\n        }");
        } catch (JSONException jsonException) {
            return json;
        }
        return formatted;
    }

    @NotNull
    public final List<String> formatLines(@Nullable String tag, @NotNull String headString, @NotNull String jsonString) {
        Intrinsics.checkNotNullParameter(headString, "headString");
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
        CharSequence formattedJson = prettyJson(jsonString);
        List<String> list = new ArrayList<>();
        list.add(topLine(tag));
        // The blank separator line appears only when both a head and a JSON body are present: head
        // "req" with body "{}" gives the top border, "║ req", "║ ", "║ {}" and the bottom border.
        if (headString.length() > 0) {
            list.add("║ " + headString);
            if (formattedJson.length() > 0) {
                list.add("║ ");
            }
        }
        if (formattedJson.length() > 0) {
            for (String line : StringsKt.split(formattedJson, new String[]{LINE_SEPARATOR}, false, 0)) {
                list.add("║ " + line);
            }
        }
        list.add(bottomLine(tag));
        return list;
    }
}
