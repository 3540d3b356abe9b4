package chat.popup;

import Li.l_2;

import java.util.Locale;

import sh.F_2;

public final class CommandModeMapper {

    // Maps a slash command (leading "/" and surrounding spaces ignored) to its skill mode.
    @l_2
    public static final String toSkillMode(@l_2 String commandName) {
        // Lowercasing with Locale.ROOT keeps matching the same in every device locale. For
        // example, " /Plan " maps to "plan_mode", while unknown or empty input maps to "skill".
        String lowerCase = F_2.e4(F_2.G5(commandName).toString(), "/").toLowerCase(Locale.ROOT);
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
            default:
                return "skill";
        }
    }
}
