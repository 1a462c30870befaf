/*
 * Stores the amenity filter list as an array in a cache shelf under one key and reads it back as a
 * list. clearFilters rebuilds the list from the cached stores and carries selections over by id.
 * setFilters marks amenities by name, first seeding the list from the stores when the cache is
 * empty. getSelectedFilterIds reads the ids of the selected entries.
 */
package com.elterel.app.telritro.domain.find

import com.elterel.app.telritro.data.util.RxCacheShelf
import com.elterel.app.telritro.data.zipSafely
import com.elterel.app.telritro.domain.location.LocationRepository2
import com.elterel.app.telritro.domain.presentation.find.AmenityItem
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class AmenityRepositoryImpl @Inject constructor(private val storeLocationRepository: LocationRepository2, private val shelf: RxCacheShelf) : FindFilterRepository {
    override fun getAmenities(): Single<List<AmenityItem>> {
        // A missing or empty shelf entry gives an empty list rather than an error.
        return shelf.getShelfItem(SHELF_KEY)
            .flatMapMaybe { shelf -> shelf.get(Array<AmenityItem>::class.java) }
            .map { it.toList() }
            .defaultIfEmpty(listOf())
            .toSingle()
    }
    override fun clearFilters(): Completable {
        // Each cached store becomes an unselected amenity; a null name becomes an empty string and
        // a null id becomes 0.
        val current = storeLocationRepository.getCachedStores()
            .flatMapObservable { Observable.fromIterable(it) }
            .map { AmenityItem(it.amenityName.orEmpty(), it.id ?: 0, isSelected = false) }
            .toList()

        return zipSafely(
                current,
                getAmenities().onErrorResumeNext {
                    // A failure reading the cache is wrapped with code QT5012, keeping the
                    // original cause.
                    Single.error(ErrorCodeException(ErrorCode.QT5012, it))
                },
            ) { list, cached ->
                mergeLists(list, cached)
            }
            .flatMapCompletable { setAmenities(it) }
    }

    override fun setFilters(filters: List<String>): Completable {
        return getAmenities()
            .flatMapCompletable { staleCache ->
                // An empty cache is first filled from the stores
                if (staleCache.isEmpty()) {
                    // A failed seed is swallowed, so filtering still runs against whatever the
                    // cache then holds.
                    clearFilters().onErrorComplete().andThen(buildFilteredAmenities(filters))
                } else {
                    buildFilteredAmenities(filters)
                }
            }
    }

    override fun getSelectedFilterIds(): Single<List<Int>> {
        return getAmenities()
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { it.isSelected }
            .map { it.id }
            .toList()
    }

    override fun setAmenities(amenities: List<AmenityItem>): Completable {
        return shelf
            .getShelfItem(SHELF_KEY)
            .flatMapCompletable { lazyAmenity ->
                lazyAmenity.put(amenities)
            }
    }

    private fun buildFilteredAmenities(filters: List<String>): Completable {
        return getAmenities()
            .map { items ->
                items.forEach { it.isSelected = false }
                // Names match case-insensitively, and only the first matching item is selected, so
                // ["wifi"] selects "WiFi"; a filter with no match changes nothing.
                filters.forEach { filter ->
                    items.find { item ->
                        item.amenityName.equals(filter, ignoreCase = true)
                    }?.isSelected = true
                }
                return@map items
            }
            .flatMapCompletable { setAmenities(it) }
    }

    // Fresh amenities keep the selection state of the cached entry with the same id
    private fun mergeLists(list: List<AmenityItem>, cached: List<AmenityItem>): List<AmenityItem> {
        // Cached entries whose id is absent from the fresh list are dropped, and ids new to the
        // list start unselected.
        return list.map { c ->
            AmenityItem(
                amenityName = c.amenityName,
                id = c.id,
                isSelected = cached.find { it.id == c.id }?.isSelected ?: false,
            )
        }
    }

    companion object {
        private const val SHELF_KEY = "cache_amenity_list"
    }
}
