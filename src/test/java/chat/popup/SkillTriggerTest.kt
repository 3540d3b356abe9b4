package chat.popup

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.pelneren.yingshi.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import privacy.PrivacyController

/**
 * Slash commands in the chat's input bar, from the app's start: typing "/sum" lists the chat's
 * skills that match (the stand-in's skill list) above the input bar, and picking one puts it into
 * the input as "/summarize " with its tag.
 */
@RunWith(RobolectricTestRunner::class)
class SkillTriggerTest {

    @After
    fun closePopup() {
        SkillListPopup.INSTANCE.dismiss(null, true)
    }

    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun typingSlashListsTheSkillsAndPickingOneInsertsIt() {
        val d = AppHost.Driver.launch()
        if (!PrivacyController.isPrivacyGranted()) d.tap("privacy_confirm")
        val input = d.find("inputEditText") as EditText
        input.requestFocus()
        // Typed at the cursor, as the keyboard does.
        input.text.insert(input.selectionStart, "/sum")
        // The list is asked for after a 300 ms pause in typing.
        var popup = SkillListPopup.popupWindow
        for (i in 0 until 50) {
            d.pass(100)
            popup = SkillListPopup.popupWindow
            if (popup != null) break
            Thread.sleep(20)
        }
        assertNotNull(popup)
        val list = popup!!.contentView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = find(list, "Summarize")
        assertNotNull(row)
        assertTrue(find(list, "Translate") == null)
        var clickable: View = row!!
        while (!clickable.hasOnClickListeners() && clickable.parent is View) clickable = clickable.parent as View
        // The single-click guard is process-wide: an earlier test's last tap must not hold it.
        com.pelneren.yingshi.common.util.isClickEnabled = true
        clickable.performClick()
        d.idle()

        assertEquals("/summarize ", input.text.toString())
        assertEquals(1, input.text.getSpans(0, input.length(), SlashTitleSpan::class.java).size)

        // A second command typed after the first one lists the skills again.
        input.text.insert(input.selectionStart, "/tr")
        popup = SkillListPopup.popupWindow
        for (i in 0 until 50) {
            if (popup != null) break
            d.pass(100)
            popup = SkillListPopup.popupWindow
        }
        assertNotNull("no skill list for the second command", popup)
        popup!!.contentView.let { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }
        assertNotNull(find(popup.contentView, "Translate"))
    }
}
