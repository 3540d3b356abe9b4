package chat.mode

import androidx.annotation.DrawableRes
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.getString

/**
 * The chat's answer modes. [id] is the number ChatXModeSelectContractKt.modeToId gives, and
 * [modelName] the name kept as ChatRepository.selectedModelName when the mode is chosen; the mode
 * popup's rows show [description] and [iconRes].
 */
enum class ChatMode(val id: Int, val modelName: String, private val descriptionRes: Int, @DrawableRes val iconRes: Int) {
    Pro(0, "pro", R.string.chat_mode_pro_desc, R.drawable.chat_plan_20_ic),
    Air(1, "air", R.string.chat_mode_air_desc, R.drawable.chat_goal_20_ic),
    Max(2, "max", R.string.chat_mode_max_desc, R.drawable.chat_plan_20_ic);

    val description: String get() = getString(descriptionRes)
}
