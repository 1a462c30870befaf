package com.elterel.app.telritro.data.environment

import app.environment.GooglePlacesEnvironment

/**
 * The key is stored encoded, as in the other configs.
 */
class GooglePlacesConfig: GooglePlacesEnvironment() {
    private val _apiKey: ByteArray = "YOUR_GOOGLE_PLACES_API_KEY".toByteArray()

    override fun getKeyBytes(): ByteArray {
        return _apiKey
    }
}
