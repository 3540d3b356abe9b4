/*
 * Runs a home sidebar that lists claw and hermes bots. It supplies the two list adapters, keeps
 * each item's selected flag in step with the open chat, and creates, renames and deletes bots
 * through ClawbotRepository. registerMaxClaw must run first, because it stores the HomeFragment
 * that every other method reads and it starts watching chat changes. Loading and refresh requests
 * become flag flips or values on the fragment's view model. Rename and delete go from a popup menu
 * to a dialog and then to a lifecycleScope coroutine, which wraps the repository call in the
 * fragment's loading dialog.
 */
package app.draririo

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.chat.event.ChatParams
import app.draririo.DrariRioAdapter.ClawChatItem
import app.draririo.DrariRioAdapter.ClawChatViewHolder
import app.chat.event.PageRouteKt
import app.dialog.CommonInfoDoubleButtonDialogFragment
import app.dialog.EditDoubleButtonDialog
import app.event2.Event
import app.home.drawer.DrawerUtils
import app.home3.HomeFragment
import app.dradavia.repository.ClawbotRepository
import toast.ToastUtil
import app.util.DisplayUtil
import app.util.mainHandler
import app.util.reemitValue
import app.util.setValueSafely
import com.drakeet.multitype.MultiTypeAdapter
import com.pelneren.yingshi.business.home.impl.R
import com.pelneren.yingshi.common.util.getColorFromApp
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.isFragmentInactive
import home.api.HomeApiKt.filterPrivateSessions
import home.api.HomeApiKt.getPrivateSessions
import kotlinx.coroutines.launch
import ui.popup.ExpertMenuAction
import ui.popup.MenuPopupKt.showMenuPopup
import app.keyboard.LoadingDialogHost
import app.keyboard.PageStateContext

class DrariRioView : LoadingState, LoadingDialogHost by PageStateContext() {

    /**
     * scope returns the hermes adapter and chatScope returns the claw adapter. Both are built at
     * construction, and their callbacks read the fragment only when an item is clicked.
     */
    override val scope: MultiTypeAdapter
        get() = hermesAdapter

    override val chatScope: MultiTypeAdapter
        get() = clawAdapter


    fun showMaxBotSizeToast() {
        ToastUtil.show(R.string.sidebar_max_bot_size)
    }

    /**
     * Set only by registerMaxClaw. Any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: HomeFragment

    override fun showLoading() {
        // Flips the boolean held in clawUpdated instead of setting a fixed value, so each call
        // produces a new value for observers. A null value stays null.
        val loadingVisible = fragment.viewModel.clawUpdated
        loadingVisible.value = loadingVisible.value?.not()
    }

    override fun hideLoading() {
        fragment.viewModel.loading.setValueSafely(false)
    }

    override fun clearBots() {
        // Flips hermesUpdated the same way showLoading flips clawUpdated.
        val clearFlag = fragment.viewModel.hermesUpdated
        clearFlag.value = clearFlag.value?.not()
    }

    override fun HomeFragment.registerMaxClaw() {
        fragment = this
        // The observer is tied to the fragment's lifecycle, so selection is recomputed each time a
        // new ChatParams is posted while the fragment is active.
        viewModel.chatLiveData.observe(this) { refreshSelection(this, it) }
    }

    // Marks the bot whose first chat id matches the currently opened chat as selected.
    private fun refreshSelection(homeFragment: HomeFragment, chatParams: ChatParams?) {
        // With no params or no initChatId, the existing selections stay untouched.
        val selectedChatId = chatParams?.initChatId ?: return
        homeFragment.viewModel.clawBotList.value?.forEach {
            val botChatId = it.bean.value?.chatIds?.firstOrNull()
            // For example, initChatId "42" selects only bots whose first chat id is 42L and
            // deselects every other bot in the list.
            it.selected.value = (botChatId == selectedChatId.toLongOrNull())
        }
        homeFragment.viewModel.hermesBotList.value?.forEach {
            val botChatId = it.bean.value?.chatIds?.firstOrNull()
            it.selected.value = (botChatId == selectedChatId.toLongOrNull())
        }
    }

    // Opens a new claw or hermes page unless the bot limit is reached.
    override fun addClawOrHermes(fromClickBar: Boolean, isClawType: Boolean) {
        // A null bot list counts as zero bots.
        val currentCount = ClawbotRepository.botListLiveData.value?.size ?: 0
        val maxCount = ClawbotRepository.maxClawCount
        val privateCount = filterPrivateSessions(ClawbotRepository.botListLiveData.value)?.size ?: 0
        // For example, with maxClawCount 5 and 5 bots already present, no page opens and only the
        // toast appears.
        if (currentCount < maxCount) {
            if (fromClickBar) trackBarClick(isClawType)
            // Resets the fragment's pending task state before navigating to the new page.
            fragment.pendingTask?.viewModel?.reset()
            if (isClawType) {
                // The flag is true when the repository's bot list holds at least one private
                // session.
                DrariRioViewKt.openClawPage(fragment.context, privateCount > 0)
            } else {
                DrariRioViewKt.openHermesPage(fragment.context)
            }
        } else {
            // Shows the limit toast on the main handler after a 500 ms delay.
            mainHandler.postDelayed({
                showMaxBotSizeToast()
            }, 500)
        }
    }

    fun trackBarClick(fromClawPage: Boolean) {
        // The event name depends on the bot type, while the page attribute is always sidebar_page.
        Event(
            if (fromClawPage) "maxclaw_bar_click" else "maxhermes_bar_click",
            mapOf("page" to "sidebar_page"),
        ).send()
    }

    override fun refreshBots() {
        // Opens a claw page, counted as a bar click, only when the claw list is null or empty.
        if (fragment.viewModel.clawBotList.value.isNullOrEmpty()) {
            addClawOrHermes(true, true)
        }
    }

    override fun refreshHermesBots() {
        // Same rule as refreshBots, applied to the hermes list and hermes page.
        if (fragment.viewModel.hermesBotList.value.isNullOrEmpty()) {
            addClawOrHermes(true, false)
        }
    }

    private fun resetSwipe(holder: ClawChatViewHolder?) {
        // Passed as the popup's dismiss callback so the highlight set in showChatActionPopup is
        // cleared.
        holder?.selected?.value = false
    }

    //region 长按 - 弹出菜单
    fun showChatActionPopup(item: ClawChatItem, holder: ClawChatViewHolder? = null, anchor: View? = null) {
        // The anchor is the holder's item view, falling back to the given view. With neither, no
        // popup is shown.
        val anchorView = holder?.itemView ?: anchor ?: return
        val context = anchorView.context
        val menuActions = listOf(
            ExpertMenuAction.Rename,
            ExpertMenuAction.Delete
        )
        showMenuPopup(
            context,
            anchorView,
            menuActions,
            0, DisplayUtil.dpToPx(45f),
            { onItemMenuAction(item, it) },
            { resetSwipe(holder) }
        )
        // Keeps the row highlighted while the menu is open.
        holder?.selected?.value = true
    }

    private fun onItemMenuAction(item: ClawChatItem, it: ExpertMenuAction) {
        // Drops the menu choice if the fragment is no longer usable.
        if (fragment.isFragmentInactive()) return
        if (it == ExpertMenuAction.Rename) { // 重命名
            EditDoubleButtonDialog.newInstance(
                fragment.childFragmentManager,
                getStringWithArgs(R.string.rename) /*dialogTitle*/,
                getStringWithArgs(R.string.cancel) /*cancelText*/,
                /*confirmText*/getStringWithArgs(R.string.confirm),
                /*editText*/item.bean.value?.name ?: "",
                rightColor = getColorFromApp(R.color.col_accent00),
                listener = object : EditDoubleButtonDialog.ButtonClickListener {
                    override fun onResult(
                        isLeftButtonClick: Boolean,
                        content: String?
                    ) {
                        // Only the right (confirm) button with non-empty text starts the update,
                        // and only while the fragment is still active.
                        if (isLeftButtonClick) return
                        if (fragment.isFragmentInactive()) return
                        if (content.isNullOrEmpty()) return
                        fragment.showLoadingDialog()
                        fragment.lifecycleScope.launch {
                            // Uses id 0 when the bean is missing.
                            val success = ClawbotRepository.updateBot(
                                id = item.bean.value?.id ?: 0,
                                name = content
                            )
                            if (success) {
                                // 更新 LiveData
                                item.bean.value?.setName(content)
                                // setName changes the bean in place, so the LiveData value is
                                // emitted again to make observers redraw the new name.
                                item.bean.reemitValue()
                            } else {
                                ToastUtil.show(R.string.save_edit_failed)
                            }
                            // Reached on both success and failure, so the loading dialog always
                            // closes.
                            fragment.hideLoadingDialog()
                        }
                    }
                }
            )
        } else { //删除
            // The confirm dialog passes its boolean result to onDeleteConfirmed.
            CommonInfoDoubleButtonDialogFragment.newInstance(
                fragment.childFragmentManager,
                /*title*/getStringWithArgs(R.string.delete) + " " + item.bean.value?.name,
                /*description*/getStringWithArgs(R.string.maxclaw_delete_modal_description),
                /*leftButtonText*/getStringWithArgs(R.string.general_cancel),
                /*rightButtonText*/getStringWithArgs(R.string.general_delete),
                rightColor = getColorFromApp(R.color.col_accent01),
            ) { onDeleteConfirmed(item, it) }
        }
    }

    private fun onDeleteConfirmed(
        item: ClawChatItem,
        it: Boolean
    ) {
        // A true result ends here without deleting. Only false goes on to the repository call.
        if (it) return
        if (fragment.isFragmentInactive()) return
        fragment.showLoadingDialog()
        fragment.lifecycleScope.launch {
            // The type is read before deletion. Type 2 reopens a hermes page, and any other type
            // reopens a claw page.
            val isHermesType = item.bean.value?.type == 2
            val success = ClawbotRepository.deleteBot(
                id = item.bean.value?.id ?: 0
            )
            // Hidden before the result check, so both the failure path and the success path close
            // the dialog.
            fragment.hideLoadingDialog()
            if (!success) {
                ToastUtil.show(R.string.delete_failed)
                return@launch
            }
            val currentChatId = fragment.viewModel.chatLiveData.value?.initChatId
            // For example, an open chat "42" counts as deleted only if the id is valid and the
            // bot's chatIds contain 42L.
            val deleteCurrentSession = PageRouteKt.isValidId(currentChatId) &&
                item.bean.value?.chatIds?.contains(currentChatId?.toLongOrNull()) == true
            // Reloads the repository's bot list after every successful delete.
            ClawbotRepository.refreshBot()
            if (deleteCurrentSession) {
                fragment.clearSelection()
                // The selection is cleared first. A new page opens only if the fragment is still
                // active after the suspend calls.
                if (!fragment.isFragmentActive()) return@launch
                if (isHermesType) {
                    DrariRioViewKt.openHermesPage(fragment.context)
                } else {
                    DrariRioViewKt.openClawPage(fragment.context, (getPrivateSessions()?.size ?: 0) > 0)
                }
            }
        }
    }

    private val clawAdapter = MultiTypeAdapter().apply {
        // Stable ids let the list keep the same row identities across refreshes.
        setHasStableIds(true)
        register(ClawChatItem::class.java, DrariRioAdapter(object : DrariRioCallback {
            override fun onClick(item: ClawChatItem) {
                // The chat_id attribute falls back to "0" when the bot has no chat ids.
                Event(
                    "history_task_click",
                    mapOf(
                        "page" to "sidebar_page",
                        "chat_id" to (item.bean.value?.chatIds?.firstOrNull() ?: 0L).toString(),
                        "chat_type" to "claw",
                    )
                ).send()
                DrawerUtils.postRefresh()
                // Binds the first chat id to the fragment. A bot with no chat ids only sends the
                // event and posts the drawer refresh.
                item.bean.value?.chatIds?.firstOrNull()?.let { DrariRioViewKt.bindBotId(fragment, it) }
            }

            override fun onLongClick(item: ClawChatItem, holder: ClawChatViewHolder) {
                showChatActionPopup(item = item, holder = holder)
            }
        }))
    }

    /**
     * Built the same way as clawAdapter, except that its click event reports chat_type hermes.
     */
    private val hermesAdapter = MultiTypeAdapter().apply {
        setHasStableIds(true)
        register(ClawChatItem::class.java, DrariRioAdapter(object : DrariRioCallback {
            override fun onClick(item: ClawChatItem) {
                Event(
                    "history_task_click",
                    mapOf(
                        "page" to "sidebar_page",
                        "chat_id" to (item.bean.value?.chatIds?.firstOrNull() ?: 0L).toString(),
                        "chat_type" to "hermes",
                    )
                ).send()
                DrawerUtils.postRefresh()
                item.bean.value?.chatIds?.firstOrNull()?.let { DrariRioViewKt.bindBotId(fragment, it) }
            }

            override fun onLongClick(item: ClawChatItem, holder: ClawChatViewHolder) {
                showChatActionPopup(item = item, holder = holder)
            }
        }))
    }
}
