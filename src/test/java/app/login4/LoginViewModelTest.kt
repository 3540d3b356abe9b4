/*
 * Runs text through the form state's afterTextChanged as a phone field would, then reads back both
 * the formatted field and the view model's phoneInput and inputValid.
 */
package app.login4

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.repository.UserRepository

/** The phone field of the SMS login page: what typing does to the form's number and its validity. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    /**
     * Returns the field's text after the form has handled it, which is the text as the user would
     * see it.
     */
    private fun type(vm: LoginViewModel, text: String): String {
        val field = SpannableStringBuilder(text)
        vm.formState.afterTextChanged(field)
        return field.toString()
    }

    @Test
    fun aMainlandNumberIsValidAtElevenDigitsAndShownGrouped() {
        // The region is set before the view model is built, since the grouping and the
        // eleven-digit rule depend on +86.
        UserRepository.regionCode = "+86"
        val vm = LoginViewModel()

        // Seven digits are shown as 3+4 with a space, while phoneInput keeps only the digits.
        assertEquals("138 0013", type(vm, "1380013"))
        assertEquals("1380013", vm.phoneInput.value)
        assertFalse(vm.inputValid.value!!)

        // Eleven digits become 3+4+4 and the number is valid.
        assertEquals("138 0013 8000", type(vm, "13800138000"))
        assertEquals("13800138000", vm.phoneInput.value)
        assertTrue(vm.inputValid.value!!)
    }

    @Test
    fun anotherRegionNeedsOnlySomeInput() {
        UserRepository.regionCode = "+44"
        val vm = LoginViewModel()

        // Outside +86, empty input is invalid.
        type(vm, "")
        assertFalse(vm.inputValid.value!!)
        type(vm, "7911")
        assertTrue(vm.inputValid.value!!)
        // Any digits make it valid, and they are stored as typed.
        assertEquals("7911", vm.phoneInput.value)
    }
}
