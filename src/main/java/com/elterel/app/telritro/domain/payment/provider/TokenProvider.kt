/*
 * Lists the two token providers, which Moshi writes as "0" and "1", and looks them up by ordinal,
 * giving null for unknown ones.
 */
package com.elterel.app.telritro.domain.payment.provider

import com.squareup.moshi.Json

enum class TokenProvider {
    @Json(name = "0")
    PAYEEZY,
    @Json(name = "1")
    ACI;
    companion object {
        fun fromOrdinal(ordinal: Int?) = providerMap[ordinal]

        private val providerMap = values().associateBy(TokenProvider::ordinal)
    }
}
