package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/** The card expiry field shows "1229" as "12/29"; the cursor steps over the slash both ways. */
class CardExpirationVisualTransformationTest {
    @Test
    fun offsetsStepOverTheSlash() {
        val shown = CardExpirationVisualTransformation().filter(AnnotatedString("1229"))
        assertEquals("12/29", shown.text.text)
        assertEquals(listOf(0, 1, 3, 4, 5), (0..4).map(shown.offsetMapping::originalToTransformed))
        assertEquals(listOf(0, 1, 2, 2, 3, 4), (0..5).map(shown.offsetMapping::transformedToOriginal))
    }
}
