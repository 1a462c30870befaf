/*
 * Combines whether location services are enabled and whether permission is granted into four
 * outcomes.
 */
package com.elterel.app.telritro.domain.location

enum class LocationStatus {
    LOCATION_AVAILABLE,
    PERMISSION_DENIED,
    SERVICES_DISABLED,
    DENIED_AND_DISABLED
}
