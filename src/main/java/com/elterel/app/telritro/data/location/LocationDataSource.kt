/*
 * Interface with no members, implemented by DefaultLocationDataSource.
 */
package com.elterel.app.telritro.data.location

interface LocationDataSource
