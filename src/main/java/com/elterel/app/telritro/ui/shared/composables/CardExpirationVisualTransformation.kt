/*
 * Shows card expiration input as formatted by SlashMask, while CardExpirationOffsetMapping moves
 * cursor positions between raw and displayed text. The mapping assumes one character is added
 * after the second raw character, and only once the raw text is longer than two characters.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.elterel.app.telritro.ui.util.SlashMask

class CardExpirationVisualTransformation : VisualTransformation {
    private val ccExpirationDateFormattingFunction = SlashMask()
    override fun filter(text: AnnotatedString): TransformedText {
        val cardExpirationOffsetTranslator = CardExpirationOffsetMapping(text)
        return TransformedText(
            AnnotatedString(ccExpirationDateFormattingFunction.format(text.text)),
            cardExpirationOffsetTranslator
        )
    }

    class CardExpirationOffsetMapping(
        private val text: AnnotatedString
    ) : OffsetMapping {

        override fun transformedToOriginal(offset: Int): Int = when {
            text.length <= 2 -> offset
            offset <= 2 -> offset
            else -> offset - 1
        }

        /**
         * For raw "1225", raw offset 3 becomes 4 and displayed offset 4 maps back to 3, while
         * offsets before the added character stay unchanged.
         */
        override fun originalToTransformed(offset: Int): Int = when {
            text.length <= 2 -> offset
            offset <= 1 -> offset
            else -> offset + 1
        }
    }
}
