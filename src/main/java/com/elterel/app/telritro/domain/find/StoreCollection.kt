/*
 * Holds store view models split by their favorite flag, together with the errors gathered for
 * them, and allStores lists favorites before the rest.
 */
package com.elterel.app.telritro.domain.find

import app.errors.ErrorCodeException
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

class StoreCollection(
    private val stores: List<StoreLocationViewModel> = listOf(),
    val errors: List<ErrorCodeException> = listOf()) {
    val nonFavoriteStores = stores.filter { !it.isFavorite}
    val favoriteStores = stores.filter { it.isFavorite }
    val allStores = listOf(favoriteStores, nonFavoriteStores).flatten()

    fun merge(collection: StoreCollection) : StoreCollection {
        // distinctBy keeps the first entry for each storeId, so this collection's stores win over
        // duplicates from the argument.
        val nonFav = (nonFavoriteStores + collection.nonFavoriteStores).distinctBy { it.storeId }
        val fav = (favoriteStores + collection.favoriteStores).distinctBy { it.storeId }
        // a store that is a favorite on either side is kept only as a favorite
        val uniqueNonFav = nonFav.filter { nf -> fav.none { it.storeId == nf.storeId }}
        // For example, a non-favorite with id 7 here and a favorite with id 7 there yield only the
        // favorite, and the argument's errors come first.
        return StoreCollection(fav + uniqueNonFav, collection.errors + errors)
    }

    fun withErrors(errors: List<ErrorCodeException>): StoreCollection {
        return StoreCollection(stores, this.errors + errors)
    }
}
