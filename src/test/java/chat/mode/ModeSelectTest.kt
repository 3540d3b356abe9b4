/*
 * Tests choosing the chat mode, both in the launched app and on ModeSelectModelDelegate directly.
 * The tests write ChatRepository's shared selectedModelName and userChooseModel, so the fields
 * save both when the instance is made and restore puts them back after each test, along with
 * closing the popup. The first test opens the popup, lays out its list by hand, clicks the Air
 * row, then checks the view model, the repository, the popup state and the JavaScript sent to the
 * page. The second launches again to see that both picks were kept, and the third checks the
 * delegate's starting mode and merged mode.
 */
package chat.mode

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.chat.bridge.ChatXFragment
import chat.repository.ChatRepository
import com.pelneren.yingshi.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import privacy.PrivacyController

/**
 * The chat's mode popup from the app's start: the home page's chat title bar has the left panel;
 * tapping it shows the modes with the current one checked, and picking another switches the chat's
 * mode, keeps it as the selected model name and tells the page (setChatConfig).
 */
@RunWith(RobolectricTestRunner::class)
class ModeSelectTest {
    /**
     * Read when the test instance is built, before any test body changes it.
     */
    private val savedModel = ChatRepository.selectedModelName
    private val savedPick = ChatRepository.userChooseModel

    @After
    fun restore() {
        ChatRepository.selectedModelName = savedModel
        ChatRepository.userChooseModel = savedPick
        // This closes a popup left open by a failed assertion, so it does not stay open into the
        // next test.
        ModeSelectPopup.INSTANCE.dismissIfShowing()
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly; null if no view
     * matches.
     */
    private fun rowOf(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) rowOf(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * The same search for a WebView, used to find the chat page the mode is sent to.
     */
    private fun webOf(root: View): android.webkit.WebView? {
        if (root is android.webkit.WebView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) webOf(root.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun pickingAnotherModeInThePopupSwitchesTheChatsMode() {
        val d = AppHost.Driver.launch()
        if (!PrivacyController.isPrivacyGranted()) d.tap("privacy_confirm")
        val fragment = FragmentManager.findFragment<ChatXFragment>(d.find("leftPanel"))
        // Starting from Max gives a known mode, so picking Air is a real change.
        fragment.viewModel.currentMode.value = ChatMode.Max

        d.tap("leftPanel")
        val popup = ModeSelectPopup.currentPopup
        assertNotNull(popup)
        assertTrue(fragment.modeSelectView.popupVisible.value == true)
        val list = popup!!.contentView
        // Nothing lays out the popup's content here, so it is measured and laid out by hand; then
        // its rows exist and can be found by their text.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val air = rowOf(list, "Air")!!
        var row = air
        // The matched text sits inside the row; climbing to the child directly under the
        // RecyclerView reaches the row view, which takes the click.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        // The single-click guard is process-wide: an earlier test's last tap must not hold it.
        com.pelneren.yingshi.common.util.isClickEnabled = true
        row.performClick()
        // This lets the work the pick posted run before the checks.
        d.pass(300)

        assertEquals(ChatMode.Air, fragment.viewModel.currentMode.value)
        // The mode is kept in lower case, "air", the same text that is sent to the page as the
        // mode.
        assertEquals("air", ChatRepository.selectedModelName)
        assertFalse(fragment.modeSelectView.popupVisible.value == true)
        val web = webOf(fragment.binding.root)!!
        val told = Shadows.shadowOf(web).lastEvaluatedJavascript
        // The page is told through setChatConfig, with a JSON body that holds "mode":"air".
        assertTrue(told, told.contains("setChatConfig") && told.contains("\"mode\":\"air\""))
    }

    /**
     * Reads the model name on screen; it stays empty until the config's models have loaded.
     */
    private fun modelName(d: AppHost.Driver) = (d.find("modelNameView") as TextView).text.toString()

    @Test
    fun theModelPickedAndTheModePickedAreBothKeptForTheNextStart() {
        // With consent recorded, the launch goes straight to the home.
        app.home3.HomeDrawerTest.consentGiven()
        val d = AppHost.Driver.launch()
        // The config's models load from the stand-in in the background.
        for (i in 0 until 500) { if (modelName(d).isNotEmpty()) break; Thread.sleep(20); d.pass(16) }
        d.tap("modelSelector")
        // The sheet gets time to open before its row is tapped by text.
        d.pass(1000)
        // The click guard is opened again before each tap, so that the tap before it cannot block
        // it.
        com.pelneren.yingshi.common.util.isClickEnabled = true
        d.tap("Reasoner")
        d.tap("leftPanel")
        d.pass(1000)
        com.pelneren.yingshi.common.util.isClickEnabled = true
        d.tap("Air")
        d.pass(300)

        // A second launch in the same test stands for the next start; what it shows can only come
        // from what the first launch kept.
        val next = AppHost.Driver.launch()
        for (i in 0 until 500) { if (modelName(next).isNotEmpty()) break; Thread.sleep(20); next.pass(16) }
        assertEquals("Reasoner", modelName(next))
        assertEquals(ChatMode.Air, FragmentManager.findFragment<ChatXFragment>(next.find("leftPanel")).viewModel.currentMode.value)
    }

    @Test
    fun theChatStartsOnTheSavedModeElseOnMaxAndThePopupSeesWhatIsPending() {
        // A known name is mapped to its mode; an unknown one, below, makes the delegate start on
        // Max.
        ChatRepository.selectedModelName = "air"
        assertEquals(ChatMode.Air, ModeSelectModelDelegate().currentMode.value)
        ChatRepository.selectedModelName = "unknown"
        val state = ModeSelectModelDelegate()
        assertEquals(ChatMode.Max, state.currentMode.value)
        // The merged mode is the pending one while there is one, else the current one.
        state.mergedMode.observeForever { }
        // While Air is pending, the merged mode reports Air, even though the current mode is still
        // Max.
        state.pendingMode.value = ChatMode.Air
        assertEquals(ChatMode.Air, state.mergedMode.value)
        // Clearing the pending mode makes the merged mode fall back to the current one, Max.
        state.pendingMode.value = null
        assertEquals(ChatMode.Max, state.mergedMode.value)
    }
}
