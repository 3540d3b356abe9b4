/*
 * Checks the MediatorLiveData merge helpers of app.util, each observed through record, which keeps
 * every delivered value in order. setValue on Robolectric's main thread delivers to observers at
 * once, so the recorded lists can be compared right after the writes. Only postValueIfChanged
 * needs the looper idled.
 */
package app.util

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The LiveData merges as Kotlin callers use them: a merged value follows every source, the
 * "cond" merge writes only a changed result, and postValueIfChanged skips equal values.
 */
@RunWith(RobolectricTestRunner::class)
class LiveDataMergesTest {

    /**
     * MediatorLiveData only listens to its sources while it has an active observer, so recording
     * is also what switches the merge on.
     */
    private fun <T> MediatorLiveData<T>.record(): MutableList<T?> {
        val seen = mutableListOf<T?>()
        observeForever(Observer { seen.add(it) })
        return seen
    }

    @Test
    fun mergeCond2WritesOnlyChangedResults() {
        val avatarChanged = MutableLiveData(false)
        val nameChanged = MutableLiveData(false)
        val canSave = MediatorLiveData<Boolean>().mergeCond2(avatarChanged, nameChanged) { a, b -> a == true || b == true }
        val seen = canSave.record()

        nameChanged.value = true
        avatarChanged.value = true
        nameChanged.value = false

        // Trace of the writes. Observing starts with false||false, which records false. The name
        // becomes true, which records true. The avatar becomes true, and the result is still true,
        // so nothing is written. The name becomes false, and the avatar keeps the result true, so
        // again nothing is written.
        assertEquals(listOf<Boolean?>(false, true), seen)
    }

    @Test
    fun merge6FollowsEverySourceIncludingTheFirst() {
        val sources = List(6) { MutableLiveData(it) }
        val sum = MediatorLiveData<Int>().combine6(
            sources[0], sources[1], sources[2], sources[3], sources[4], sources[5],
        ) { a, b, c, d, e, f -> (a ?: 0) + (b ?: 0) + (c ?: 0) + (d ?: 0) + (e ?: 0) + (f ?: 0) }
        val seen = sum.record()

        sources[0].value = 10
        sources[5].value = 50

        // The sources start at 0 to 5, which sums to 15. Setting the first to 10 gives 25. Setting
        // the last to 50 gives 10+1+2+3+4+50 = 70.
        assertEquals(70, sum.value)
        assertEquals(70, seen.last())
    }

    @Test
    fun merge7AndMergeIfChanged6UseTheirFirstSource() {
        val sources = List(7) { MutableLiveData(1) }
        val seven = LiveDataExtKt.merge7(MediatorLiveData<Int>(), sources[0], sources[1], sources[2], sources[3],
            sources[4], sources[5], sources[6]) { a, b, c, d, e, f, g -> listOf(a, b, c, d, e, f, g).sumOf { it ?: 0 } }
        seven.record()
        sources[0].value = 3
        // Seven sources of 1 sum to 7, and raising the first to 3 gives 3+6 = 9.
        assertEquals(9, seven.value)

        val six = LiveDataExtKt.mergeIfChanged6(MediatorLiveData<Int>(), sources[0], sources[1], sources[2],
            sources[3], sources[4], sources[5]) { a, b, c, d, e, f -> listOf(a, b, c, d, e, f).sumOf { it ?: 0 } }
        val seen = six.record()
        sources[0].value = 3
        sources[0].value = 4
        // sources[0] is still 3 from above, so the six sum to 8 when observing starts. Writing 3
        // again leaves 8 and nothing is emitted. Writing 4 gives 9.
        assertEquals(listOf<Int?>(8, 9), seen)
    }

    @Test
    fun mergeNonNull2SkipsEmissionsUntilBothSourcesHaveValues() {
        val name = MutableLiveData("ann")
        val age = MutableLiveData<Int>()
        val label = LiveDataExtKt.mergeNonNull2(MediatorLiveData<String>(), name, age) { n, a -> "$n $a" }
        val seen = label.record()

        age.value = 30

        // Because age starts with no value, no "ann null" is emitted. The first emission comes
        // once age is set.
        assertEquals(listOf<String?>("ann 30"), seen)
    }

    @Test
    fun postValueIfChangedSkipsEqualValues() {
        val user = MutableLiveData("ann")
        val changes = mutableListOf<String>()
        // An equal value posts nothing and skips the callback. "bob" is posted, lands after the
        // looper is idled, and the callback receives the new value first and then the old one.
        user.postValueIfChanged("ann") { new, old -> changes.add("$old->$new") }
        user.postValueIfChanged("bob") { new, old -> changes.add("$old->$new") }
        ShadowLooper.idleMainLooper()

        assertEquals("bob", user.value)
        assertEquals(listOf("ann->bob"), changes)
    }
}
