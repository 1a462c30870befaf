package com.elterel.app.telritro.domain.location

import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

interface LocationViewModelMapper {

    /**
     * By default no grade is preferred, and distance is shown, because locationAvailable is true.
     */
    fun getLocationViewModelFromStoreLocationEntity(
        storeLocationEntity: StoreLocationEntity,
        preferredFuelGrade: Int? = null,
        locationAvailable: Boolean = true
    ): StoreLocationViewModel

}
