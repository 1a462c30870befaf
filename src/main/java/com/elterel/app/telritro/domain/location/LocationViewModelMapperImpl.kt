/*
 * Turns a store entity into the view model the screens show: it copies fields in constructor
 * order, formats the distance and flags the preferred fuel grade. Amenities and fuel infos are
 * mapped item by item into fresh ArrayLists of AmenityItem and FuelOption. The class has no
 * fields, so one injected instance can map any number of entities.
 */
package com.elterel.app.telritro.domain.location

import com.elterel.app.telritro.domain.presentation.find.AmenityItem
import com.elterel.app.telritro.domain.presentation.find.FuelOption
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class LocationViewModelMapperImpl @Inject constructor() : LocationViewModelMapper {
    /**
     * When locationAvailable is false the distance is null. Otherwise BigDecimal rounds it half-up
     * to one decimal, so 2.45 becomes "2.5" and 3.0 stays "3.0".
     */
    override fun toLocationViewModel(
        storeLocationEntity: StoreLocationEntity,
        preferredFuelGrade: Int?,
        locationAvailable: Boolean,
    ): StoreLocationViewModel =
        with(storeLocationEntity) {
            // Every argument before city and state is positional, so the order must match the
            // StoreLocationViewModel constructor; swapping two of the same type would still
            // compile.
            StoreLocationViewModel(
                storeId,
                storeNumber,
                if (locationAvailable) BigDecimal.valueOf(distance).setScale(1, RoundingMode.HALF_UP).toString() else null,
                intersection,
                street,
                isFavorite,
                latitude,
                longitude,
                hasTravelCenter(),
                canCheckInOnLot(),
                phoneNumber,
                market,
                currentUtcOffset,
                ArrayList(
                    amenities
                        .map { amenity ->
                            AmenityItem(
                                amenityName = amenity.amenityName,
                                id = amenity.id,
                            )
                        }
                ),
                ArrayList(
                    fuelInfos
                        .map { fuel ->
                            FuelOption(
                                fuelTypeId = fuel.fuelGradeType,
                                fuelType = fuel.fuelGradeName,
                                fuelPrice = "$${fuel.price}"
                            ).apply {
                                // With no preferred grade, nothing is marked; given grade 2, only
                                // options whose fuelTypeId is 2 are marked.
                                preferred = preferredFuelGrade != null && fuelTypeId == preferredFuelGrade
                            }
                        }
                ),
                kitchenOpenTime,
                kitchenCloseTime,
                onLotStartTime,
                onLotEndTime,
                false,
                city = city,
                state = state
            )
        }

}
