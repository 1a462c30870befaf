/*
 * Implements the pay-at-the-pump repository on top of a Retrofit service. initiate2 builds a
 * FuelLocationRequest from the token, the fuel id and the point's latitude and longitude, then
 * posts it directly. unlock2 first fetches the device's messaging token from TokenStore and only
 * then posts the payment together with that token. The nested service interface maps each call to
 * a POST endpoint, and its subinterface points the same calls at v2 paths.
 */
package com.elterel.app.telritro.data.location.payAtThePump

import app.checkout.request.Payment
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.location.payAtThePump.StorePumpInfo
import com.elterel.app.telritro.domain.location.payAtThePump.UnlockPumpInfo
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single
import messaging.TokenStore
import payments.request.FuelLocationRequest
import payments.request.TokenizedPaymentRequest
import javax.inject.Inject

class PayAtThePumpRepositoryImpl
@Inject constructor(private val service: PayAtThePumpService,
                    private val messagingService: TokenStore) :
    PayAtThePumpRepository {

  // The unlock request waits on getFcmToken, so if that Single fails the payment is never posted
  // and the error reaches the caller.
  override fun unlock2(jwtToken: String, payment: Payment): Single<UnlockPumpInfo> {
    return messagingService.getFcmToken()
        .flatMap { deviceId ->
          service.unlock(
              TokenizedPaymentRequest(
                  jwtToken, payment, deviceId
              )
          )
        }
  }

  override fun initiate2(jwtToken: String, preferredFuelId: Int,
                         location: GeoPoint): Single<StorePumpInfo> {

    return service.initiate(
        FuelLocationRequest(
            jwtToken, preferredFuelId, location.latitude, location.longitude
        )
    )
  }

  @JvmSuppressWildcards
  interface PayAtThePumpService {

    @POST("/v3/locations/PayAtThePump/unlock")
    fun unlock(@Body request: TokenizedPaymentRequest): Single<UnlockPumpInfo>

    @POST("/v3/locations/PayAtThePump/initiate")
    fun initiate(@Body request: FuelLocationRequest): Single<StorePumpInfo>
  }

  interface PayAtThePumpServiceV2 : PayAtThePumpService {
    @POST("/v2/locations/PayAtThePump/unlock")
    override fun unlock(@Body request: payments.request.TokenizedPaymentRequest
    ): Single<UnlockPumpInfo>

    @POST("/v2/locations/PayAtThePump/initiate")
    override fun initiate(@Body request: payments.request.FuelLocationRequest
    ): Single<StorePumpInfo>
  }
}
