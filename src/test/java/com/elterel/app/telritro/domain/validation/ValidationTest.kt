/*
 * Checks the form validators and the birthday field's visual transformation. Robolectric runs them
 * with a plain Application in place of the app's own.
 */
package com.elterel.app.telritro.domain.validation

import androidx.compose.ui.text.AnnotatedString
import com.elterel.app.telritro.ui.shared.composables.MonthAndDayVisualTransformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidationTest {
    @Test
    fun emailMustBeWholeAddress() {
        assertTrue(EmailValidator("ann@example.com").isValid())
        assertFalse(EmailValidator("ann@").isValid())
        // A null input gives invalid rather than an exception, here and for RegexValidation.
        assertFalse(EmailValidator(null).isValid())
    }

    @Test
    fun phoneIsExactlyTenDigits() {
        assertTrue(PhoneNumberValidation("5555550123").isValid())
        assertFalse(PhoneNumberValidation("555-555-0123").isValid())
        assertFalse(PhoneNumberValidation("55555501234").isValid())
    }

    @Test
    fun regexMustMatchWholeInput() {
        assertTrue(RegexValidation("abc12345", "^(?=.*\\d)[a-z\\d]{8,}$").isValid())
        // The pattern asks for at least 8 lowercase letters or digits, one of them a digit, so abc
        // fails on length.
        assertFalse(RegexValidation("abc", "^(?=.*\\d)[a-z\\d]{8,}$").isValid())
        assertFalse(RegexValidation(null, ".*").isValid())
    }

    @Test
    fun theBirthdayFieldShowsMonthSlashDayAndMapsTheCursorBothWays() {
        val shown = MonthAndDayVisualTransformation().filter(AnnotatedString("0131"))
        assertEquals("01/31", shown.text.text)
        // Offsets 0 and 1 stay the same; from 2 on, each shifts by one for the slash, so the end
        // offset 4 maps to 5.
        assertEquals(listOf(0, 1, 3, 4, 5), (0..4).map { shown.offsetMapping.originalToTransformed(it) })
        // Transformed offsets 2 and 3, either side of the slash, both map to original 2; later
        // offsets drop by one.
        assertEquals(listOf(0, 1, 2, 2, 3, 4), (0..5).map { shown.offsetMapping.transformedToOriginal(it) })
    }
}
