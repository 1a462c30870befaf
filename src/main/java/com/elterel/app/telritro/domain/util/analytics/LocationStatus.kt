/*
 * Converts domain location availability into one of three analytics statuses, each carrying the
 * text used for reporting.
 */
package com.elterel.app.telritro.domain.util.analytics

import com.elterel.app.telritro.domain.location.LocationStatus as LocationAvailability

enum class LocationStatus(val firebaseText: String) {
  Enabled("enabled"),
  PermissionsDisabled("permissions_disabled"),
  ServicesDisabled("services_disabled");

  companion object {
    /**
     * The when is an expression, so a new availability constant must be mapped here before the
     * code compiles.
     */
    fun fromAvailability(locationAvailability: LocationAvailability): LocationStatus {
      return when (locationAvailability) {
        LocationAvailability.LOCATION_AVAILABLE -> Enabled
        LocationAvailability.PERMISSION_DENIED -> PermissionsDisabled
        // Denied-and-disabled reports as ServicesDisabled, so services being off outranks the
        // permission state.
        LocationAvailability.DENIED_AND_DISABLED,
        LocationAvailability.SERVICES_DISABLED -> ServicesDisabled

      }
    }
  }
}
