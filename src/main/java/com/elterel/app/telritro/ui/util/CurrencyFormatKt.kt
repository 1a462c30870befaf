package com.elterel.app.telritro.ui.util

/**
 * Formats the given [Double] as a USD string value, with 2 decimals, and a leading '$' character.
 */
fun Double?.formatUsdTwoDecimals() : String = "$%.2f".format(this)

/**
 * Formats the given [Double] as a USD string value, with 3 decimals, and a leading '$' character.
 */
@SuppressWarnings("LocaleDefault")
fun Double.formatUsdThreeDecimals() : String = "$%.3f".format(this)
