package com.elterel.app.telritro.data.location

import com.squareup.moshi.Json as g_2

/**
 * Every field defaults to null, so any part of an address may be absent and must be null-checked.
 */
class Address {
    @g_2(name = "Street")
    val street: String? = null

    @g_2(name = "City")
    val city: String? = null

    @g_2(name = "State")
    val state: String? = null

    @g_2(name = "CountryCode")
    val countryCode: String? = null

    @g_2(name = "ZipCode")
    val zipCode: String? = null
}
