package chat.popup

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import app.context.AppContext
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs

/**
 * An entry of a project's menu or of a project chat's menu (showChatMenu): its title, icon and the
 * colour both are drawn in. Deleting is drawn in the warning colour.
 */
sealed class ProjectMenuAction(
    @StringRes private val titleRes: Int,
    @DrawableRes private val iconRes: Int,
    @ColorRes val colorRes: Int
) {
    val title: String
        get() = getStringWithArgs(titleRes)

    val icon: Drawable?
        get() = AppCompatResources.getDrawable(AppContext.instance.appInfo.application, iconRes)

    object Pin : ProjectMenuAction(R.string.menu_action_pin, R.drawable.common_menu_pin_ic, R.color.text_default_primary)

    object Unpin : ProjectMenuAction(R.string.menu_action_unpin, R.drawable.common_menu_unpin_ic, R.color.text_default_primary)

    object RemoveFromProject : ProjectMenuAction(R.string.project_remove_chat, R.drawable.uikit_no_folder_20_ic, R.color.text_default_primary)

    object Rename : ProjectMenuAction(R.string.project_rename_title, R.drawable.chat_menu_rename_ic, R.color.text_default_primary)

    object Delete : ProjectMenuAction(R.string.general_delete, R.drawable.chat_menu_delete_ic, R.color.chat_menu_warning)
}
