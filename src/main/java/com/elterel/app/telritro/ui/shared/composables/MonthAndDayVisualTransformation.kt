/*
 * Shows up to four raw digits as month and day by putting a slash after the second digit, and
 * drops anything past four characters from the display only. MonthAndDayOffsetMapping keeps the
 * cursor aligned: it shifts positions after the slash by one and clamps to four raw or five shown
 * characters.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MonthAndDayVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        var tempString = ""
        // Capping at four characters keeps the display at five characters or fewer, which is what
        // the mapping's clamps expect.
        val maskedDate = if (text.text.length >= 4) text.text.substring(0..3) else text.text
        for ((digitIndex, day) in maskedDate.withIndex()) {
            val assigned = when {
                // With exactly two digits the slash trails, so "12" shows as "12/".
                digitIndex == 1 -> {
                    "$day/" // slash after the first two digits
                }

                else -> "$day"
            }
            tempString += assigned
        }

        return TransformedText(
            text = AnnotatedString(tempString),
            offsetMapping = MonthAndDayOffsetMapping()
        )
    }

    /**
     *                    "01/10"
     * Transformed Space  ^  ^  ^
     * Original Space     ^ ^  ^
     */
    class MonthAndDayOffsetMapping : OffsetMapping {

        override fun transformedToOriginal(offset: Int): Int {
            return when {
                offset <= 2 -> offset
                offset <= 4 -> offset - 1
                else -> 4
            }
        }

        /**
         * In raw "0110", offset 3 becomes 4, just before the last digit, and offset 4 clamps to 5.
         */
        override fun originalToTransformed(offset: Int): Int {
            return when {
                offset <= 1 -> offset
                offset <= 3 -> offset + 1
                else -> 5
            }
        }
    }
}
