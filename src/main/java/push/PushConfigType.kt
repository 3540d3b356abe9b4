package push

/** The kinds of push the user can switch on or off on the settings page (the server's push config keys). */
enum class PushConfigType(val key: String) {
    BotPush("bot_push"),
    AppUpdate("app_update"),
    Interactions("interactions"),
    Reviews("reviews"),
    Activity("activity"),
    AiPersonalized("ai_personalized"),
    FollowUpQuestion("follow_up_question"),
}
