/*
 * Same layout as SlashMask (four digits and one '/' divider, five symbols), but applied through
 * the text watcher base class.
 */
package com.elterel.app.telritro.ui.util

class ShortSlashMask : DividedTextWatcher() {

    init {
        totalSymbols = 5
        totalDigits = 4
        dividerModulo = 3
        dividerPosition = dividerModulo - 1
        divider = '/'
    }
}
