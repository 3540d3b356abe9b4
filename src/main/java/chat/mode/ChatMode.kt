package chat.mode

/**
 * The chat's answer modes. [id] is the number ChatXModeSelectContractKt.modeToId gives, and
 * [modelName] the name kept as ChatRepository.selectedModelName when the mode is chosen.
 */
enum class ChatMode(val id: Int, val modelName: String) {
    Pro(0, "pro"),
    Air(1, "air"),
    Max(2, "max"),
}
