/*
 * Reshapes typed numeric text into a fixed grouped layout, such as digit blocks joined by a
 * divider. A subclass sets the protected properties; format then checks the input against them and
 * returns it as it is when it already fits, or else takes out the leading digits and rebuilds the
 * string with dividers. The check counts characters, dividers included, through the modulo, while
 * the rebuild counts digits only through the position, so both must describe the same layout.
 */
package com.elterel.app.telritro.ui.util

abstract class DividedNumberFormatter {

    companion object {

        const val CARD_EXP_DIVIDER = '/'
        const val CARD_NUMBER_DIVIDER = '-'
        const val BIRTHDAY_DIVIDER = '/'

    }

    /**
     * The counts start at 0, so a subclass must set them before format is called: with zero digits
     * any input that does not match formats to an empty string, and a zero modulo or position
     * makes the % checks throw ArithmeticException once the input is long enough.
     */
    private var TOTAL_DIGITS = 0
    private var TOTAL_SYMBOLS = 0

    private var DIVIDER_MODULO = 0
    private var DIVIDER_POSITION = 0

    private var DIVIDER = CARD_NUMBER_DIVIDER

    protected fun setDivider(divider: Char) { DIVIDER = divider }

    protected fun setDividerModulo(dividerModulo: Int) { DIVIDER_MODULO = dividerModulo }
    protected fun getDividerModulo(): Int { return DIVIDER_MODULO }

    protected fun setDividerPosition(dividerPosition: Int) { DIVIDER_POSITION = dividerPosition }

    protected fun setTotalSymbols(totalSymbols: Int) { TOTAL_SYMBOLS = totalSymbols }

    protected fun setTotalDigits(totalDigits: Int) { TOTAL_DIGITS = totalDigits }

    // Property forms of the setters above, as the subclasses assign them (JVM names kept apart
    // from the setter functions).
    protected var divider: Char
        @JvmName("dividerValue") get() = DIVIDER
        @JvmName("dividerValue") set(value) = setDivider(value)
    protected var dividerModulo: Int
        @JvmName("dividerModuloValue") get() = getDividerModulo()
        @JvmName("dividerModuloValue") set(value) = setDividerModulo(value)
    protected var dividerPosition: Int
        @JvmName("dividerPositionValue") get() = DIVIDER_POSITION
        @JvmName("dividerPositionValue") set(value) = setDividerPosition(value)
    protected var totalSymbols: Int
        @JvmName("totalSymbolsValue") get() = TOTAL_SYMBOLS
        @JvmName("totalSymbolsValue") set(value) = setTotalSymbols(value)
    protected var totalDigits: Int
        @JvmName("totalDigitsValue") get() = TOTAL_DIGITS
        @JvmName("totalDigitsValue") set(value) = setTotalDigits(value)

    /**
     * With modulo 5 and position 4, partly typed "1234-5" already fits and is returned untouched,
     * while "12345" fails at index 4 and is rebuilt as "1234-5".
     */
    fun format(s: String): String {
        if (!matchesFormat(s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
            return formatDigits(extractDigits(s, TOTAL_DIGITS), DIVIDER_POSITION, DIVIDER)
        }
        return s
    }

    /**
     * Each index where i+1 is a multiple of dividerModulo, apart from index 0, must hold the
     * divider, and every other index a digit. With modulo 5, "1234-5678" passes because index 4
     * holds '-'. An empty string fails because its length stays 0.
     */
    private fun matchesFormat(s: String, totalSymbols: Int, dividerModulo: Int, divider: Char): Boolean {
        return s.run {
            var length = length
            val matchesDigits = length <= totalSymbols
            // length drops to 0 as soon as one character breaks the format
            for (i in 0 until length) {
                if (i > 0 && (i + 1) % dividerModulo == 0) {
                    length *= if (divider == get(i)) 1 else 0
                } else {
                    length *= if (Character.isDigit(get(i))) 1 else 0
                }
            }
            matchesDigits and (length > 0) // Match both digits count and format
        }
    }

    /**
     * Copies digits in order into an array of totalDigits and stops once it is full. Unused slots
     * keep the zero char, which formatDigits skips.
     */
    private fun extractDigits(s: String, totalDigits: Int): CharArray {
        return CharArray(totalDigits).apply {
            var index = 0
            var i = 0
            while (i < s.length && index < this.size) {
                val c = s[i]
                if (Character.isDigit(c)) {
                    this[index++] = c
                }
                i++
            }
        }
    }

    private fun formatDigits(digits: CharArray, dividerPosition: Int, divider: Char): String {
        return StringBuilder().run {
            for (i in digits.indices) {
                if (digits[i].toInt() == 0) {
                    continue
                }
                append(digits[i])
                // A divider follows every dividerPosition-th digit only when another digit comes
                // after it: with position 4, digits 12345 give "1234-5", while 1234 gives "1234"
                // with no trailing divider.
                if (i > 0 && i < digits.size - 1 && digits[i + 1].toInt() != 0) {
                    if ((i + 1) % dividerPosition == 0) {
                        append(divider)
                    }
                }
            }
            toString()
        }
    }

}
