/*
 * Starts a pay-at-the-pump session by pairing the preferred fuel grade with the device coordinates
 * and handing both, with the JWT, to the repository. Unlocking passes straight through to the
 * repository. Both inputs must be fetched before the repository call runs.
 */
package com.elterel.app.telritro.domain.location.payAtThePump

import app.checkout.request.Payment
import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepository
import com.elterel.app.telritro.data.zipSafely
import com.elterel.app.telritro.domain.account.FuelGradeProvider
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.location.LocationService
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class PayAtThePumpInteractorImpl @Inject constructor(
    private val pumpRepository: PayAtThePumpRepository,
    private val deviceLocationInteractor: LocationService,
    private val fuelGradeInteractor: FuelGradeProvider
) : PayAtThePumpInteractor {

    override fun initiate(
        jwtToken: String
    ): Single<StorePumpInfo> {
       // toSingle turns the coordinates Maybe into a Single, which fails with
       // NoSuchElementException if no location is emitted, and that failure ends the whole chain.
       val fuelLocationPair = zipSafely(
            source1 = fuelGradeInteractor.getPreferredFuelGrade(),
            source2 = deviceLocationInteractor.getDeviceCoordinates().toSingle(),
            zipper = ::pairFuelWithLocation
        ).observeOn(Schedulers.io())

        // Because of observeOn above, this repository call is made on the io scheduler; the pair
        // is destructured into fuel type and location.
        return fuelLocationPair.flatMap { (fuelType, deviceLocation) ->
            pumpRepository.initiate2(jwtToken, fuelType, deviceLocation)
        }
    }

    override fun unlockPump(
        jwtToken: String,
        payment: Payment
    ): Single<UnlockPumpInfo> =
        pumpRepository.unlock2(jwtToken, payment)


    private fun pairFuelWithLocation(fuelType: Int, deviceLocation: GeoPoint): Pair<Int, GeoPoint> =
        fuelType to deviceLocation
}
