/*
 * Converts cursor positions between typed characters and the (XXX) XXX-XXXX display by adding or
 * subtracting the punctuation inserted before each position.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

class PhoneNumberOffsetMapping(private val text: AnnotatedString) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        return when {
            text.text.isEmpty() -> 0
            // Offset 3 gives 6, just after "(555) ", and offset 10 gives 14, the end of the text.
            offset <= 2 -> offset + 1
            offset <= 5 -> offset + 3
            offset <= 10 -> offset + 4
            else -> 14
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        return when {
            offset == 0 -> offset
            offset <= 4 -> offset - 1
            offset <= 8 -> offset - 3
            offset <= 13 -> offset - 4
            else -> 10
        }
    }
}
