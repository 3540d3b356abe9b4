/*
 * Implements HomeApi mostly by forwarding queries to DradaviaRepository and ClawbotRepository, and
 * adds a long-press menu for session items. bindItemView builds the menu actions and shows them in
 * a popup. The chosen action goes to handleMenuAction, which either calls the repository in a
 * main-dispatcher coroutine or first shows a dialog through the activity's FragmentManager. Each
 * completed action reports back through onUpdate as (deleted flag, pinned flag, resulting
 * session). launchHomePage and its delayed release share the longPressReady flag, which drops
 * repeated launches within 300 ms.
 */
package app.home.session

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import app.bot.Bot
import app.home.drawer.DradaviaDrawerFragmentKt.showDeleteChatDialog
import app.home.drawer.DradaviaDrawerFragmentKt.showRenameChatDialog
import app.dradavia.repository.ClawbotRepository
import app.dradavia.repository.DradaviaRepository
import app.model.AgentDetail
import app.model.PinnedItemRef
import app.model.SessionInfo
import app.util.ThreadUtilKt.mainHandler
import app.util.seq.ClassValue
import com.pelneren.yingshi.business.home.impl.ui.HomeActivity
import home.api.HomeApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.popup.ExpertMenuAction
import ui.popup.MenuPopupKt.showMenuPopup

/**
 * 首页接口实现，包含会话长按菜单处理
 */
@ClassValue(HomeApi::class)
class SessionLongPressHandler : HomeApi {


    override suspend fun fetchRecentSessions(): List<PinnedItemRef>? {
        return DradaviaRepository.listAgents()
    }


    override fun getSessionList(): LiveData<List<Bot>?> {
        return ClawbotRepository.botListLiveData
    }

    override fun getHomeStatus(): LiveData<AgentDetail> {
        return DradaviaRepository.liveData
    }

    override fun updateSessionState(sessionId: String, isRead: Boolean) {
        DradaviaRepository.setSessionRead(sessionId, isRead)
    }

    override fun getPageType(): Int {
        return ClawbotRepository.maxClawCount
    }

    override fun isSessionRead(sessionId: String): Boolean {
        return DradaviaRepository.isSessionRead(sessionId)
    }

    override fun reportSource(context: Context?, source: String) {
        // A null context starts nothing and reports nothing.
        if (context == null) return
        HomeActivity.startFromRemote(context, source)
    }

    override fun canHandleIntent(activity: FragmentActivity?): Boolean {
        return activity is HomeActivity
    }

    // 防止短时间内重复打开首页
    private var longPressReady = true

    private fun releaseLongPressLock(handler: SessionLongPressHandler) {
        handler.longPressReady = true
    }

    override fun launchHomePage(context: Context?, configureIntent: ((Intent) -> Unit)?) {
        // Example: calls at 0 ms and 100 ms start the page only once, and a call at 350 ms starts
        // it again.
        if (!this.longPressReady) return
        // The lock is taken before the null check below, so a call with a null context still
        // blocks further calls for 300 ms.
        this.longPressReady = false
        val handler = this
        mainHandler.postDelayed(({ releaseLongPressLock(handler) }), 300L)
        if (context == null) return
        HomeActivity.start(context, configureIntent)
    }

    override fun bindItemView(
        view: View,
        session: SessionInfo?,
        isMoreItem: Boolean,
        onUpdate: (Boolean, Boolean, SessionInfo?) -> Unit
    ) {
        // 无会话时不处理
        if (session == null) return

        // If the view's context is not a FragmentActivity, fm is null: Rename and Delete then do
        // nothing, while Pin and Unpin still work.
        val activity = view.context as? FragmentActivity
        val fm = activity?.supportFragmentManager

        // 显示长按菜单
        val isPinned = isMoreItem
        val actions = mutableListOf<ExpertMenuAction>()
        actions.add(if (isPinned) ExpertMenuAction.Unpin else ExpertMenuAction.Pin)
        actions.add(ExpertMenuAction.Rename)
        actions.add(ExpertMenuAction.Delete)

        // The popup uses zero offsets, and its dismiss callback does nothing.
        showMenuPopup(
            view.context,
            view,
            actions,
            0,
            0,
            { action -> handleMenuAction(fm, session, onUpdate, isPinned, action) },
            { doNothing() }
        )
    }

    companion object {
        /**
         * 处理菜单操作
         * - Pin/Unpin：更新状态后回调 onUpdate
         * - Rename：弹出对话框请求重命名
         * - Delete：弹出确认对话框后删除会话
         */
        private fun handleMenuAction(
            fm: FragmentManager?,
            session: SessionInfo,
            onUpdate: (Boolean, Boolean, SessionInfo?) -> Unit,
            isPinned: Boolean,
            action: ExpertMenuAction
        ) {
            when (action) {
                ExpertMenuAction.Pin -> {
                    // Dispatchers.Main.immediate resumes on the main thread, so onUpdate runs
                    // there after the suspend repository call returns.
                    CoroutineScope(Dispatchers.Main.immediate).launch {
                        val updated = DradaviaRepository.updateAgentStatus(session.sessionId, true)
                        // The pinned flag is reported as true no matter what the repository
                        // returns, and the returned session is passed through unchanged.
                        onUpdate(false, true, updated)
                    }
                }

                ExpertMenuAction.Unpin -> {
                    CoroutineScope(Dispatchers.Main.immediate).launch {
                        val updated = DradaviaRepository.updateAgentStatus(session.sessionId, false)
                        // Mirrors Pin and reports the pinned flag as false.
                        onUpdate(false, false, updated)
                    }
                }

                ExpertMenuAction.Rename -> {
                    // With no FragmentManager, this returns from handleMenuAction without showing
                    // a dialog.
                    if (fm == null) return
                    // Renaming happens only when the dialog hands back a new name.
                    showRenameChatDialog(fm, session) { newName ->
                        renameSession(session, onUpdate, isPinned, newName)
                    }
                }

                ExpertMenuAction.Delete -> {
                    if (fm == null) return
                    // Deletion runs only from the dialog's confirm callback.
                    showDeleteChatDialog(fm, session) {
                        deleteSession(session, onUpdate, isPinned)
                    }
                }

                else -> {
                }
            }
        }

        /**
         * 重命名会话
         */
        private fun renameSession(
            session: SessionInfo,
            onUpdate: (Boolean, Boolean, SessionInfo?) -> Unit,
            isPinned: Boolean,
            newName: String
        ) {
            CoroutineScope(Dispatchers.Main.immediate).launch {
                // The new name goes to fetchSession. Its result becomes the session argument of
                // onUpdate, and the pin state stays as it was.
                val ok = DradaviaRepository.fetchSession(session.sessionId, newName)
                onUpdate(false, isPinned, ok)
            }
        }

        /**
         * 删除会话
         */
        private fun deleteSession(
            session: SessionInfo,
            onUpdate: (Boolean, Boolean, SessionInfo?) -> Unit,
            isPinned: Boolean
        ) {
            CoroutineScope(Dispatchers.Main.immediate).launch {
                val deleted = DradaviaRepository.deleteSession(session.sessionId)
                // The first onUpdate argument carries the delete result, and no session is passed
                // back.
                onUpdate(deleted, isPinned, null)
            }
        }

        /**
         * Used as the popup's dismiss callback, so dismissing the popup has no effect.
         */
        private fun doNothing() {
        }
    }
}
