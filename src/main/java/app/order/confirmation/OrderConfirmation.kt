/*
 * Carries an order confirmation's payment name, isQTPay flag, store phone number and confirmation
 * number between Android components as a Parcelable. writeToParcel and the creator must handle the
 * fields in the same order, or values land in the wrong properties.
 */
package app.order.confirmation

import android.os.Parcel
import android.os.Parcelable

data class OrderConfirmation(val paymentName: String,
                             val isQTPay: Boolean,
                             val storePhoneNumber: String,
                             val orderConfirmationNumber: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentName)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        out.writeInt(if (isQTPay) 1 else 0 )
        out.writeString(storePhoneNumber)
        out.writeString(orderConfirmationNumber)
    }

    class OrderConfirmationCreator: Parcelable.Creator<OrderConfirmation> {
        override fun createFromParcel(parcel: Parcel): OrderConfirmation {
            // The !! throws if a string field was written as null.
            return OrderConfirmation(parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderConfirmation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderConfirmation> = OrderConfirmationCreator()
    }
}
