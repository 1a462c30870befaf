/*
 * Declares the pay-at-the-pump contract: initiate2 requests pump information for a location and a
 * preferred fuel grade, and unlock2 submits a payment to unlock a pump.
 */
package com.elterel.app.telritro.data.location.payAtThePump

import app.checkout.request.Payment
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.location.payAtThePump.StorePumpInfo
import com.elterel.app.telritro.domain.location.payAtThePump.UnlockPumpInfo
import io.reactivex.Single

interface PayAtThePumpRepository {

  fun initiate2(jwtToken: String, preferredFuelId: Int, location: GeoPoint): Single<StorePumpInfo>

  fun unlock2(jwtToken: String, payment: Payment): Single<UnlockPumpInfo>

}
