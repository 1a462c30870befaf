/*
 * Configures the base formatter for 19 digits plus four '-' dividers, 23 symbols in all.
 */
package com.elterel.app.telritro.ui.util

class DashMask : DividedNumberFormatter() {

    init {
        totalSymbols = 23
        totalDigits = 19
        dividerModulo = 5
        dividerPosition = dividerModulo - 1
        divider = '-'
    }
}
