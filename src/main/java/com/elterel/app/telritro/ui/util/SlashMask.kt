/*
 * Configures the number formatter for four digits plus one '/' divider, five symbols in all.
 */
package com.elterel.app.telritro.ui.util

class SlashMask : DividedNumberFormatter() {

    init {
        totalSymbols = 5
        totalDigits = 4
        dividerModulo = 3
        dividerPosition = dividerModulo - 1
        divider = '/'
    }
}
