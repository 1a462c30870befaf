package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

/**
 * The annotated names are the digits "0" to "2", not the constant names. Reordering constants
 * leaves those names intact.
 */
enum class Severity {
    @g_2(name = "0") NONE,
    @g_2(name = "1") WARNING,
    @g_2(name = "2") ERROR
}
