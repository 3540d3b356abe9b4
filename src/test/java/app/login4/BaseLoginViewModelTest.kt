/*
 * Checks BaseLoginViewModel's IP-based region lookup, which updates both UserRepository and the
 * view model's LiveData and then stays off once it has run. It also checks the phone validity
 * rules per region: eleven digits for +86, and any non-empty input for other regions. The lookup
 * finishes on another thread, so the test polls the repository flag while idling the main looper.
 */
package app.login4

import network.NetTestSupport
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.repository.UserRepository

/** The phone login form: the country code found from the IP once, and the phone number rules. */
@RunWith(RobolectricTestRunner::class)
class BaseLoginViewModelTest {

    @Before
    fun setUp() {
        // NetTestSupport is started before each test, because the IP lookup in the first test
        // makes a network call.
        NetTestSupport.started()
    }

    @Test
    fun theRegionCodeComesFromTheIpLocationOnce() {
        // The flag is cleared and the region set to +1, so the change to +86 can only come from
        // the lookup.
        UserRepository.hasAutoFetchedRegionCode = false
        UserRepository.regionCode = "+1"
        val vm = BaseLoginViewModel()
        vm.fetchRegionCodeByIp()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, idling the main looper each time so posted results are delivered.
        while (!UserRepository.hasAutoFetchedRegionCode && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(UserRepository.hasAutoFetchedRegionCode)
        assertEquals("+86", UserRepository.regionCode)
        // The result lands in both the repository and the view model's regionCode.
        assertEquals("+86", vm.regionCode.value)

        // Once fetched, a later call leaves a region the user picked alone.
        vm.setRegionCode("+44")
        vm.fetchRegionCodeByIp()
        shadowOf(Looper.getMainLooper()).idle()
        // The flag is now set, so this call leaves the user's +44 as it is.
        assertEquals("+44", UserRepository.regionCode)
    }

    @Test
    fun aMainlandNumberNeedsElevenDigitsAndOthersAnyInput() {
        val vm = BaseLoginViewModel()
        vm.setRegionCode("+86")
        // Ten digits are too few for +86, and the eleven below pass.
        vm.phoneInput.value = "1380013800"
        vm.validatePhone()
        assertFalse(vm.inputValid.value!!)
        vm.phoneInput.value = "13800138000"
        vm.validatePhone()
        assertTrue(vm.inputValid.value!!)
        // Reads phoneMaxLength through an observer. 13 matches the length of a grouped number such
        // as "138 0013 8000".
        assertEquals(13, vm.phoneMaxLength.let { ld -> var v = 0; ld.observeForever { v = it }; v })

        vm.setRegionCode("+44")
        // For +44 a single digit is valid, and only empty input fails.
        vm.phoneInput.value = "7"
        vm.validatePhone()
        assertTrue(vm.inputValid.value!!)
        vm.phoneInput.value = ""
        vm.validatePhone()
        assertFalse(vm.inputValid.value!!)
    }
}
