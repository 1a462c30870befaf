/*
 * Formats up to ten typed characters for display in the pattern (XXX) XXX-XXXX, without changing
 * the stored text. It also pairs the result with an offset mapping so the cursor lines up with the
 * formatted text.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneNumberVisualTransformation: VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // Only the first 10 characters are formatted
        val trimmed = if (text.text.length >= 10) { text.text.substring(0..9) } else text.text

        var out = ""
        for (i in trimmed.indices) {
            val c = trimmed[i]
            // Example: 5551234567 builds "(5", "5", "5) ", "1", "2", "3-", "4567", giving "(555)
            // 123-4567", 14 characters.
            out += when (i) {
                0 -> "($c"
                2 -> "$c) "
                5 -> "$c-"
                else -> "$c"
            }
        }

        // The mapping gets the full, untrimmed text and only checks whether it is empty.
        val phoneNumberOffsetTranslator = PhoneNumberOffsetMapping(text)
        return TransformedText(
            AnnotatedString(out),
            phoneNumberOffsetTranslator
        )
    }
}
