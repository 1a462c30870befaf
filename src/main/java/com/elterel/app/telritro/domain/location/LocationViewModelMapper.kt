package com.elterel.app.telritro.domain.location

import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

interface LocationViewModelMapper {

    /**
     * By default no grade is preferred, and distance is shown, because isDeviceLocation is true.
     */
    fun toLocationViewModel(
        storeLocationEntity: StoreLocationEntity,
        fuelGrade: Int? = null,
        isDeviceLocation: Boolean = true
    ): StoreLocationViewModel

}
