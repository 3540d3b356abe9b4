package app.event2

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Events queue until the analytics SDK is up, then go out with the common params. */
@RunWith(RobolectricTestRunner::class)
class EventTest {

    @After
    fun tearDown() {
        SensorsDataAPI.sharedInstance().setTrackEventCallBack(null)
    }

    @Test
    fun queuedBeforeInitThenSentOnFlushWithTheCommonParams() {
        val seen = mutableListOf<Pair<String, JSONObject>>()
        SensorsDataAPI.sharedInstance().setTrackEventCallBack { name, props -> seen.add(name to props); true }
        Event.isInitialized = false
        Event.getPendingEvents().clear()

        Event("rd_login_expired", mapOf("from" to "test")).putInt("count", null).send()
        // Other tests' app starts may still send events from their threads: look at this one only.
        assertTrue(seen.none { it.first == "rd_login_expired" })
        assertEquals(1, Event.getPendingEvents().count { it.name == "rd_login_expired" })

        Event.flush()
        assertTrue(Event.getPendingEvents().isEmpty())
        val (name, props) = seen.single { it.first == "rd_login_expired" }
        assertEquals("rd_login_expired", name)
        assertEquals("test", props.getString("from"))
        // A null value is stored as 0; the common params ride along.
        assertEquals(0, props.getInt("count"))
        assertEquals("Android", props.getString("os"))
        assertTrue(props.has("login_status"))

        // Once initialised, an event goes out at once.
        Event("rd_second").send()
        assertEquals("rd_second", seen.last().first)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aListValueIsRefusedByValidation() {
        Event("rd_bad").putStringList("tags", listOf("a")).validateParams()
    }
}
