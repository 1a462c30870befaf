/*
 * Moshi model of a postal address; each @Json name maps a capitalized JSON key to a nullable
 * property whose default is null.
 */
package com.elterel.app.telritro.data.location

import com.squareup.moshi.Json

class Address {
    @Json(name = "Street")
    val street: String? = null

    @Json(name = "City")
    val city: String? = null

    @Json(name = "State")
    val state: String? = null

    @Json(name = "CountryCode")
    val countryCode: String? = null

    @Json(name = "ZipCode")
    val zipCode: String? = null
}
