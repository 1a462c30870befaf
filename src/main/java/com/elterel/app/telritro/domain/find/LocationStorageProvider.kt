/*
 * Injectable FindContract implementation that holds a LocationDataSource but exposes no members of
 * its own.
 */
package com.elterel.app.telritro.domain.find

import com.elterel.app.telritro.data.location.LocationDataSource
import javax.inject.Inject

class LocationStorageProvider
@Inject
constructor(
    private val locationStorage: LocationDataSource
) : FindContract
