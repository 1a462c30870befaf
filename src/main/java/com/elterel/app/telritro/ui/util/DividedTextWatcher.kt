/*
 * Keeps an EditText's content in a digits-with-divider form, such as a grouped card number or a
 * slashed date. Subclasses must set the limits and the divider through the protected setters
 * before the watcher is attached. Every field starts at zero, and a zero dividerModulo or
 * dividerPosition makes the modulo throw once the text has two or more characters. After each
 * edit, matchesFormat checks the text; when it fails, extractDigits keeps at most totalDigits
 * digits and formatDigits rebuilds the string, which replaces the whole text.
 */
package com.elterel.app.telritro.ui.util

import android.text.Editable
import android.text.TextWatcher

abstract class DividedTextWatcher : TextWatcher {

    @Suppress("PropertyName")
    companion object {
        const val CARD_NUMBER_DIVIDER = '-'
        const val CARD_EXP_DIVIDER = '/'
        const val BIRTHDAY_DIVIDER = '/'
    }

    //max total number of digits allowed
    @set:JvmName("totalDigitsValue") protected var totalDigits = 0
    //max total number of symbols
    @set:JvmName("totalSymbolsValue") protected var totalSymbols = 0
    //Divides of symbol position
    @set:JvmName("dividerPositionValue") protected var dividerPosition = 0
    //modulo for symbol divider position
    @get:JvmName("dividerModuloValue") @set:JvmName("dividerModuloValue") protected var dividerModulo = 0
    //symbol that divides digits
    @set:JvmName("dividerValue") protected var divider = CARD_NUMBER_DIVIDER

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * replace fires this watcher again with the rebuilt text, which is checked by matchesFormat in
     * turn.
     */
    override fun afterTextChanged(s: Editable) {
        if (!matchesFormat(s, totalSymbols, dividerModulo, divider)) {
            s.replace(0, s.length, formatDigits(extractDigits(s, totalDigits), dividerPosition, divider))
        }
    }

    private fun formatDigits(digits: CharArray, dividerPosition: Int, divider: Char): String {
        return buildString {
            digits.forEachIndexed { i: Int, c: Char ->
                if (c != 0.toChar()) {
                    append(c)
                    // A divider goes after every dividerPosition digits, but only when another
                    // digit follows. For example, with position 4 and digits "12345", index 3
                    // gives 4 % 4 == 0 and '5' follows, so the result is "1234-5" with no trailing
                    // divider.
                    if (i > 0 && i < digits.size - 1 && digits[i + 1] != 0.toChar() && (i + 1) % dividerPosition == 0) {
                        append(divider)
                    }
                }
            }
        }
    }

    /**
     * Non-digits are dropped and digits past size are ignored; unfilled slots stay as zero chars.
     */
    private fun extractDigits(s: Editable, size: Int): CharArray {
        val digits = CharArray(size)
        var index = 0
        for (i in 0 until s.length) {
            if (index < size) {
                val current = s[i]
                if (Character.isDigit(current)) {
                    digits[index] = current
                    index++
                }
            } else {
                break
            }
        }
        return digits
    }

    private fun matchesFormat(s: Editable, totalSymbols: Int, dividerModulo: Int, divider: Char): Boolean {
        // Text longer than totalSymbols fails at once, whatever its content.
        var isValid = s.length <= totalSymbols
        for (i in 0 until s.length) {
            if (isValid) {
                // dividerModulo is a 1-based position. With 5, index 4 and index 9 must hold the
                // divider, so "1234-5678" passes and "123456" fails.
                isValid = if (i > 0 && (i + 1) % dividerModulo == 0) {
                    divider == s[i]
                } else {
                    Character.isDigit(s[i])
                }
            } else {
                break
            }
        }
        return isValid
    }

    protected fun setTotalSymbols(totalSymbols: Int) {
        this.totalSymbols = totalSymbols
    }

    protected fun setDividerModulo(dividerModulo: Int) {
        this.dividerModulo = dividerModulo
    }

    protected fun getDividerModulo() = dividerModulo

    protected fun setDivider(divider: Char) {
        this.divider = divider
    }

    protected fun setTotalDigits(totalDigits: Int) {
        this.totalDigits = totalDigits
    }

    protected fun setDividerPosition(dividerPosition: Int) {
        this.dividerPosition = dividerPosition
    }
}
