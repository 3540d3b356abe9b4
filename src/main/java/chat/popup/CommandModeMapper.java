/*
 * Turns a typed slash command into the mode string the chat acts on: a few known commands map to
 * fixed modes, and every other name falls back to the generic "skill" mode.
 */
package chat.popup;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class CommandModeMapper {

    // Maps a slash command (leading "/" and surrounding spaces ignored) to its skill mode.
    @NotNull
    public static final String toSkillMode(@NotNull String commandName) {
        // Only one leading slash is dropped, after trimming. For example, " /Plan " becomes
        // "/Plan", then "Plan", then "plan", which maps to "plan_mode".
        String lowerCase = StringsKt.removePrefix(StringsKt.trim(commandName).toString(), "/").toLowerCase(Locale.ROOT);
        String clean = lowerCase;
        switch (clean) {
            case "compact", "summarize":
                return "summarize";
            case "new", "new_chat":
                return "new_chat";
            case "goal":
                return "goal_mode";
            case "plan":
                return "plan_mode";
            // Any name not listed above, including one left with a second slash, ends here.
            default:
                return "skill";
        }
    }
}
