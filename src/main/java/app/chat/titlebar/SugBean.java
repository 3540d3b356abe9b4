package app.chat.titlebar;

import org.jetbrains.annotations.NotNull;

/** The setting of the title bar's model sheet a change was made to, as its analytics name it (setting_type). */
public enum SugBean {
    MODEL("model"),
    THINKING_TOGGLE("thinking_toggle"),
    THINKING_EFFORT("thinking_effort"),
    CONTEXT_WINDOW("context_window");

    @NotNull
    private final String settingType;

    SugBean(@NotNull String settingType) {
        this.settingType = settingType;
    }

    @NotNull
    public String getSettingType() {
        return settingType;
    }
}
