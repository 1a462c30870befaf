/*
 * Writes a CheckoutRequest as one JSON object by hand, passing each part to the Moshi adapter for
 * its type. The moshi property must be assigned before toJson runs, or the lateinit read throws.
 */
package app.checkout.request

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.elterel.app.telritro.domain.cart.CarPickupDetails

import offers.StoreSearch

open class CheckoutRequestJsonAdapter : MoshiInjectable {
    override lateinit var moshi: Moshi

    @ToJson
    fun toJson(writer: JsonWriter, request: CheckoutRequest) {
        writer.beginObject()

        writer.name("Customer")
        moshi.adapter(Customer::class.java).toJson(writer, request.customer)

        writer.name("Device")
        moshi.adapter(Device::class.java).toJson(writer, request.device)

        // When payment is null, or is neither PayeezyTokenizedPayment nor AciTokenizedPayment, no
        // payment key is written at all. Otherwise the subtype picks the key: "Payment" or
        // "AciPayment".
        request.payment?.let { payment ->
            when (payment) {
                is PayeezyTokenizedPayment -> {
                    writer.name("Payment")
                    moshi.adapter(PayeezyTokenizedPayment::class.java).toJson(writer, payment)
                }
                is AciTokenizedPayment -> {
                    writer.name("AciPayment")
                    moshi.adapter(AciTokenizedPayment::class.java).toJson(writer, payment)
                }
            }
        }

        writer.name("CouponRequest")
        // serializeNulls makes a null couponsRequest come out as "CouponRequest": null instead of
        // dropping the key. OnLotDetails below works the same way.
        moshi.adapter(StoreSearch::class.java).serializeNulls().toJson(writer, request.couponsRequest)

        writer.name("OnLotDetails")
        moshi.adapter(CarPickupDetails::class.java).serializeNulls().toJson(writer, request.onLotDetails)

        writer.endObject()

    }
}
