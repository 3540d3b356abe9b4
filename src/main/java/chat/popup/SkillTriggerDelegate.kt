/*
 * Watches a chat EditText for a slash typed at the start of a word and shows a popup of commands
 * filtered by the text after the slash. On each edit, afterTextChanged first removes title spans
 * whose text no longer matches, then handleTrigger finds the query and filters either a cached
 * list or one loaded after a 300 ms debounce. Picking a default command deletes the typed text and
 * passes the name to onCommandSelected; picking any other command replaces the typed text with
 * "/name " and a SlashTitleSpan. ignoreTextChanges is raised around the class's own edits so the
 * watcher skips them. attach must run first, and dismiss records whether refreshTrigger should
 * reopen a visible popup.
 */
package chat.popup

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.event2.Event
import app.model.SkillInfo
import app.remote.api.RemoteService
import app.util.seq.ServiceLocator
import chat.repository.ChatRepository
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import home.api.HomeApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Slash 命令触发委托 — watch chatInput 的 `/` 输入，弹出命令列表。
 *
 * 默认命令为 /goal 和 /plan。
 */
class SkillTriggerDelegate(
    private val scope: CoroutineScope,
    private val chatInput: EditText,
    private val anchorView: View,
    private val canShowSkillPanel: () -> Boolean,
    private val eventParams: () -> MutableMap<String, Any>,
    private val showAllOnEmpty: Boolean,
    private val onCommandSelected: (String) -> Unit = {},
) {
    companion object {
        val GOAL_COMMAND = SkillInfo(
            "goal",
            getStringWithArgs(R.string.minimax_code_goal_command_name),
            getStringWithArgs(R.string.minimax_code_goal_command_desc),
            "", 0, 0, 0L, "", 0L, 0L, 0L,
            true
        )
        val PLAN_COMMAND = SkillInfo(
            "plan",
            getStringWithArgs(R.string.minimax_code_plan_command_name),
            getStringWithArgs(R.string.minimax_code_plan_command_desc),
            "", 0, 0, 0L, "", 0L, 0L, 0L,
            true
        )
        val COMPACT_COMMAND = SkillInfo(
            "compact",
            getStringWithArgs(R.string.minimax_code_skill_summarize_name),
            getStringWithArgs(R.string.minimax_code_skill_summarize_desc),
            "", 0, 0, 0L, "", 0L, 0L, 0L,
            true
        )
        /**
         * In showCommands, names in this list decide which picks are deleted and reported rather
         * than inserted. When showAllOnEmpty is set, the list is also shown at once while a fetch
         * is pending.
         */
        val defaultCommands = listOf(GOAL_COMMAND, PLAN_COMMAND)

        /** No commands: what a compacted chat offers until its commands are read again. */
        fun emptySnapshot(): List<SkillInfo> = emptyList()
    }

    // The pending debounced fetch, cancelled before each new trigger so that only the latest query
    // can show results.
    private var triggerJob: Job? = null
    private var ignoreTextChanges = false
    // Set by dismiss when the popup was visible for a focused input, and consumed once by
    // refreshTrigger.
    private var pendingRefresh = false
    // Slash index of the current query, read when a popup item is picked; it stays -1 until a list
    // is first shown, and the edit methods reject that value.
    private var triggerStart = -1

    // 缓存命令列表，避免每次输入都重新请求
    private var cachedCommands: List<SkillInfo>? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (ignoreTextChanges) return
            val editable = s ?: return

            // A stale span and its text were just deleted, so this pass stops rather than also
            // treating the altered text as a trigger.
            if (removeStaleSpans(editable)) return

            if (canShowSkillPanel()) handleTrigger(editable)
        }
    }

    // Only the last '/' before the cursor is examined. It must be at index 0 or follow
    // whitespace, and the text after it must have no space. For example, "hi /pl" with the cursor
    // at 6 gives (3, "pl").
    private fun findSlashQuery(text: CharSequence, cursorPos: Int): Pair<Int, String>? {
        if (cursorPos <= 0) return null
        val beforeCursor = text.subSequence(0, cursorPos).toString()
        val slashIndex = beforeCursor.lastIndexOf('/')
        if (slashIndex < 0) return null
        // A slash inside a word, as in "a/b", is not a trigger.
        if (slashIndex > 0 && !text[slashIndex - 1].isWhitespace()) return null
        val query = beforeCursor.substring(slashIndex + 1)
        if (query.contains(' ')) return null
        // 已完成的 /skillName 带 SlashTitleSpan，不触发面板
        if (text is android.text.Spannable &&
            text.getSpans(slashIndex, cursorPos, SlashTitleSpan::class.java).isNotEmpty()
        ) return null
        return slashIndex to query
    }

    private fun handleTrigger(editable: Editable) {
        // With no query at the cursor, stop any fetch, clear the cache so the next slash reloads,
        // and close the popup.
        val result = findSlashQuery(editable, chatInput.selectionStart) ?: run {
            triggerJob?.cancel()
            cachedCommands = null
            SkillListPopup.INSTANCE.dismiss(anchorView, false)
            return
        }
        val (start, query) = result

        // Once a list is loaded, later keystrokes only refilter it locally, with no delay.
        val cached = cachedCommands
        if (cached != null) {
            triggerJob?.cancel()
            showCommands(filterCommands(cached, query), start)
            return
        }

        triggerJob?.cancel()
        // Shows the filtered defaults immediately so the popup appears before the loaded list
        // arrives.
        if (showAllOnEmpty) showCommands(filterCommands(defaultCommands, query), start)

        triggerJob = scope.launch {
            // Debounce: a keystroke within 300 ms reaches the cancel above before any request is
            // made.
            delay(300L)
            val commands = if (showAllOnEmpty) {
                @Suppress("UNCHECKED_CAST")
                (defaultCommands + (ServiceLocator.get(RemoteService::class.java).getRcSkillList("", 100) as List<SkillInfo>))
            } else {
                val currentAgent = ServiceLocator.get(HomeApi::class.java).homeStatus.value?.name ?: ""
                ChatRepository.getSkillList(currentAgent) ?: emptyList()
            }
            // Filtering uses the query and start captured at launch; keystrokes after this point
            // take the cached branch.
            cachedCommands = commands
            showCommands(filterCommands(commands, query), start)
        }
    }

    private fun filterCommands(commands: List<SkillInfo>, query: String): List<SkillInfo> {
        // An empty query, as after a bare "/", keeps the whole list.
        return if (query.isNotEmpty()) commands.filter { matchesQuery(it, query) } else commands
    }

    private fun showCommands(commands: List<SkillInfo>, startPos: Int) {
        // An empty filter result closes the popup instead of showing an empty list.
        if (commands.isEmpty()) { SkillListPopup.INSTANCE.dismiss(anchorView, false); return }

        triggerStart = startPos

        Event("slash_command_menu_view", eventParams()).send()

        // 构建默认命令 nameOnly 集合
        val defaultNameOnlies = defaultCommands.map { it.name }.toSet()

        // The callback reads triggerStart and the cursor at click time, so the range it replaces
        // or removes runs from the slash to wherever the cursor is then.
        SkillListPopup.INSTANCE.show(anchorView, commands, defaultNameOnlies) { selected ->
            val isDefault = defaultNameOnlies.contains(selected.name)
            eventParams().apply {
                this["command_type"] = CommandModeMapper.toSkillMode(selected.name)
                this["skill_name"] = selected.name
            }.let { Event("slash_command_click", it).send() }
            if (isDefault) {
                // 默认命令：删除刚输入的 /xxx 字符，触发通知
                deleteTypedCommand(triggerStart)
                onCommandSelected.invoke(selected.name)
            } else {
                insertCommand(selected, triggerStart)
            }
            SkillListPopup.INSTANCE.dismiss(anchorView, false)
        }
    }

    fun insertCommand(skill: SkillInfo, startPos: Int) {
        val editable = chatInput.text ?: return
        val endPos = chatInput.selectionStart
        // Rejects a stale range, such as a start of -1 or a cursor moved before the slash.
        if (startPos < 0 || startPos > endPos || endPos > editable.length) return

        ignoreTextChanges = true

        val rawText = "/${skill.name}"
        val replacement = "$rawText "
        // For "hi /pl" with start 3 and cursor 6, the text becomes "hi /plan " and the span covers
        // indices 3 to 8, leaving the trailing space outside it.
        editable.replace(startPos, endPos, replacement)

        val spanEnd = startPos + rawText.length
        if (spanEnd > editable.length) { ignoreTextChanges = false; return }
        // Desktop skills use their name as the span content; other skills use displayNameOrName.
        val (title, content) = if (skill.desktopSkill) {
            skill.name to skill.name
        } else {
            skill.name to skill.displayNameOrName
        }
        editable.setSpan(SlashTitleSpan(title, content), startPos, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Puts the cursor after the trailing space, at index 9 in the example above.
        chatInput.setSelection((spanEnd + 1).coerceAtMost(editable.length))

        ignoreTextChanges = false
    }

    // Case-insensitive substring match on either name, so "PL" matches "plan".
    private fun matchesQuery(skill: SkillInfo, query: String): Boolean =
        skill.name.contains(query, ignoreCase = true) || skill.displayNameOrName.contains(query, ignoreCase = true)

    fun refreshTrigger() {
        // Acts only once after a dismiss that recorded a visible popup, and only if the input is
        // still focused, attached and allowed to show the panel.
        if (pendingRefresh) {
            pendingRefresh = false
            if (chatInput.hasFocus() && chatInput.isAttachedToWindow && canShowSkillPanel()) {
                val editable = chatInput.text ?: return
                handleTrigger(editable)
            }
        }
    }

    fun dismiss() {
        // Keeps any earlier pending flag and sets a new one only when the popup was showing for
        // this anchor while the input had focus.
        pendingRefresh = pendingRefresh || (chatInput.hasFocus() && SkillListPopup.INSTANCE.isShowingFor(anchorView))
        triggerJob?.cancel()
        triggerJob = null
        cachedCommands = null
        SkillListPopup.INSTANCE.dismiss(anchorView, true)
    }

    fun attach() {
        chatInput.addTextChangedListener(textWatcher)
    }

    fun detach() {
        // The watcher is removed before dismiss, so later edits cannot start a new fetch.
        chatInput.removeTextChangedListener(textWatcher)
        dismiss()
    }

    /** 删除已存在但 span 内容与 title 不一致的标题片段（防止残留） */
    private fun removeStaleSpans(editable: Editable): Boolean {
        val spans = editable.getSpans(0, editable.length, SlashTitleSpan::class.java)
        for (span in spans) {
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            // A span whose covered text was edited, for example "/plan" shortened to "/pla", is
            // removed together with that text.
            if (start >= 0 && end >= 0 && editable.subSequence(start, end).toString() != "/${span.skillName}") {
                ignoreTextChanges = true
                editable.removeSpan(span)
                editable.delete(start, end)
                ignoreTextChanges = false
                // Only the first stale span is handled in each pass.
                return true
            }
        }
        return false
    }

    /** 删除从 startPos 到光标之间的文本（用于默认命令，完全删除 /xxx） */
    private fun deleteTypedCommand(startPos: Int) {
        val editable = chatInput.text ?: return
        val endPos = chatInput.selectionStart
        if (startPos < 0 || startPos > endPos || endPos > editable.length) return
        ignoreTextChanges = true
        editable.delete(startPos, endPos)
        // The cursor returns to where the slash was.
        chatInput.setSelection(startPos.coerceAtMost(editable.length))
        ignoreTextChanges = false
    }
}
