package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.elterel.app.telritro.ui.util.DashMask

/**
 * Shows a card number in groups of four digits joined by "-" (DashMask), e.g. "1234567890123456"
 * as "1234-5678-9012-3456"; the text itself keeps only the digits.
 */
class CreditCardVisualTransformation : VisualTransformation {
    private val ccNumberFormattingFunction = DashMask()

    override fun filter(text: AnnotatedString): TransformedText {
        val formatted = ccNumberFormattingFunction.format(text.text)
        return TransformedText(AnnotatedString(formatted), CreditCardOffsetMapping(text.length, formatted.length))
    }

    /** One dash after every fourth digit that has a digit after it. */
    class CreditCardOffsetMapping(private val originalLength: Int, private val transformedLength: Int) : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int =
            (offset + (offset - 1).coerceAtLeast(0) / 4).coerceAtMost(transformedLength)

        override fun transformedToOriginal(offset: Int): Int =
            (offset - offset / 5).coerceAtMost(originalLength)
    }
}
