package ui.popup

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.util.AppFrontBackHelper
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.common.util.getDrawableSafely
import com.pelneren.yingshi.common.util.getDrawableFromApp
import com.pelneren.yingshi.common.util.getStringWithArgs

/**
 * The entries of the long-press menu popup: title, icon, tint colour and whether a chevron shows
 * that the entry opens another page. Delete is drawn in the warning colour.
 */
enum class ExpertMenuAction(
    @StringRes private val titleRes: Int,
    @DrawableRes private val iconRes: Int,
    @ColorRes val color: Int,
    val showChevron: Boolean
) {
    Pin(R.string.menu_action_pin, R.drawable.common_menu_pin_ic, R.color.col_text00, false),
    Unpin(R.string.menu_action_unpin, R.drawable.common_menu_unpin_ic, R.color.col_text00, false),
    Rename(R.string.menu_action_rename, R.drawable.common_menu_rename_ic, R.color.col_text00, false),
    Delete(R.string.menu_action_delete, R.drawable.common_menu_delete_ic, R.color.col_brand01, false),
    ViewDetail(R.string.menu_action_view_detail, R.drawable.common_menu_detail_ic, R.color.col_text00, true),
    /** The sidebar's session menu: opens the project picker (MoveToProjectBottomSheet). */
    MoveToProject(R.string.menu_action_move_to_project, R.drawable.uikit_folder_20_ic, R.color.col_text00, true);

    val title: String
        get() = getStringWithArgs(titleRes)

    /** From the current activity when there is one, so its day/night configuration applies. */
    val icon: Drawable?
        get() = AppFrontBackHelper.getCurrentActivity()?.getDrawableSafely(iconRes) ?: getDrawableFromApp(iconRes)
}
