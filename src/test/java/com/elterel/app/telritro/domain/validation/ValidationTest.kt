package com.elterel.app.telritro.domain.validation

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
        assertFalse(RegexValidation("abc", "^(?=.*\\d)[a-z\\d]{8,}$").isValid())
        assertFalse(RegexValidation(null, ".*").isValid())
    }
}
