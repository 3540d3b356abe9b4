package theme

/** Which night mode an activity uses: the app's setting, or always night, or always light. */
enum class ThemeMode {
    FollowAppSetting,
    Night,
    Light,
}
