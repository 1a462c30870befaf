/*
 * Supplies a string tag, which UrbanAirshipAnalytics uses as the name of a shown screen.
 */
package com.elterel.app.telritro.domain.util.analytics

interface TagSource {

  fun getTag2(): String
}
