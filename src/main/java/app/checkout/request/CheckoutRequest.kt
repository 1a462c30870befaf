/*
 * Holder for one checkout call, written to JSON by CheckoutRequestJsonAdapter; payment, coupon
 * request and on-lot details may each be null.
 */
package app.checkout.request

import com.elterel.app.telritro.domain.cart.CarPickupDetails

import offers.StoreSearch

class CheckoutRequest (val customer: Customer,
                       val device: Device,
                       val payment: Payment?,
                       val couponsRequest: StoreSearch?,
                       val onLotDetails: CarPickupDetails?)
