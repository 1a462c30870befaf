package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

/**
 * The annotated names match the constant names, so renaming a constant alone leaves its annotated
 * name unchanged.
 */
enum class ControlType {
    @g_2(name = "NONE") NONE,
    @g_2(name = "BOOLEAN") BOOLEAN,
    @g_2(name = "VARIANT") VARIANT,
    @g_2(name = "QUANTIFIABLE") QUANTIFIABLE,
    @g_2(name = "DIVISIBLE") DIVISIBLE,
    @g_2(name = "REQUIRED") REQUIRED
}
