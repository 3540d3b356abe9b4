package app.dradavia.repository

import network.NetTestSupport
import android.os.Looper
import app.bot.Bot
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The user's agent bots as home reads them (ClawbotRepository): the bot list gives the claw
 * (type 1) and Hermes (type 2) chat ids that mark a chat as an agent chat; logged out, a refresh
 * keeps the list; the stand-in refuses to delete or rename a bot it does not have.
 */
@RunWith(RobolectricTestRunner::class)
class ClawbotRepositoryTest {

    @Before
    fun setUp() {
        NetTestSupport.started()
    }

    @After
    fun clear() {
        ClawbotRepository.botListLiveData.value = null
    }

    private fun bot(id: Long, type: Int, vararg chats: Long) =
        Bot(id, 1L, 1L, "bot $id", null, type, 0, null, chats.toList(), null)

    @Test
    fun theBotsChatIdsMarkTheAgentChats() {
        ClawbotRepository.botListLiveData.value = listOf(bot(1, 1, 11, 12), bot(2, 2, 21), bot(3, 3, 31))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(11L, 12L), ClawbotRepository.maxClawChatIds.value)
        assertEquals(listOf(21L), ClawbotRepository.hermesChatIds.value)
        assertTrue(11L.isMaxClawChatId())
        assertTrue(21L.isMaxClawChatId())
        // A bot of another type, an unknown id and no id are not agent chats.
        assertFalse(31L.isMaxClawChatId())
        assertFalse(99L.isMaxClawChatId())
        assertFalse((null as Long?).isMaxClawChatId())
    }

    @Test
    fun loggedOutTheRefreshKeepsTheList() = runBlocking {
        val list = listOf(bot(4, 1, 41))
        ClawbotRepository.botListLiveData.value = list
        ClawbotRepository.refreshBot()
        assertSame(list, ClawbotRepository.botListLiveData.value)
    }

    @Test
    fun anUnknownBotCannotBeDeletedOrRenamed() = runBlocking {
        assertFalse(ClawbotRepository.deleteBot(424242L))
        assertFalse(ClawbotRepository.updateBot(424242L, "renamed"))
    }
}
