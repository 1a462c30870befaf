/*
 * Turns a FavoriteStoreResponse into a LocationUpdate holding a favorite-flagged Store.
 */
package com.elterel.app.telritro.data.location

import com.elterel.app.telritro.domain.location.LocationUpdate

class StoreFavoriteMapper {
    fun toDomain(storeFavoriteResponse: FavoriteStoreResponse): LocationUpdate {
        // The !! operators throw NullPointerException when StoreInfo or Sequence is missing.
        val store = StoreMapper().mapStore(storeFavoriteResponse.location!!)
        store.isFavorite = true

        return LocationUpdate(sequence = storeFavoriteResponse.sequence!!, location = store)
    }
}
