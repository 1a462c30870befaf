/*
 * Serialises a CheckoutRequest with the app's Moshi instance and reads the JSON back as a plain
 * map, so the assertions see the exact server field names. The tests pin which key each payment
 * kind lands under. They also pin that CouponRequest is written as null while an absent payment
 * writes no key at all.
 */
package app.checkout.request

import com.elterel.app.telritro.data.appMoshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckoutRequestJsonAdapterTest {
    private val moshi = appMoshi()

    /**
     * The round trip through Map turns nested objects into maps. Customer and device are fixed,
     * and the last two fields are null; only the payment varies.
     */
    @Suppress("UNCHECKED_CAST")
    private fun write(payment: Payment?): Map<String, Any?> = moshi.adapter(Map::class.java).fromJson(
        moshi.adapter(CheckoutRequest::class.java).toJson(
            CheckoutRequest(Customer("Ann", "Lee", "ann@example.com", "5155550100"),
                Device("Android", "Android", "35"), payment, null, null)))!! as Map<String, Any?>

    /**
     * Throws when the value is missing, null or not an object, which fails the test.
     */
    private fun Map<String, Any?>.obj(key: String) = get(key) as Map<*, *>

    @Test
    fun payeezyPaymentGoesUnderPaymentWithTheServerNames() {
        val payeezy = PayeezyTokenizedPayment().apply {
            token = PayeezyTokenizedPayment.PayeezyToken().apply { tokenType = "FDToken" }
            qtSavedPaymentId = "42"
        }
        val json = write(payeezy)

        assertEquals("Ann", json.obj("Customer")["FirstName"])
        assertEquals("35", json.obj("Device")["DeviceOsVersion"])
        // The saved payment id is written as "id" and the token type as "token_type", names that
        // differ from the Kotlin properties.
        assertEquals("42", json.obj("Payment")["id"])
        assertEquals("FDToken", (json.obj("Payment")["token"] as Map<*, *>)["token_type"])
        // A Payeezy payment is written only under Payment.
        assertFalse(json.containsKey("AciPayment"))
        // The key is present with a null value, so this null field is written rather than skipped.
        assertTrue(json.containsKey("CouponRequest") && json["CouponRequest"] == null)
    }

    @Test
    fun aciPaymentGoesUnderAciPaymentAndNoPaymentWritesNeither() {
        // The ACI token goes out as CardNumber under AciPayment, and Payment is absent.
        val json = write(AciTokenizedPayment("VISA", "tok", "Ann Lee", "12", "2030", "50309"))
        assertEquals("tok", json.obj("AciPayment")["CardNumber"])
        assertFalse(json.containsKey("Payment"))

        // Unlike CouponRequest, a null payment leaves out both payment keys.
        val none = write(null)
        assertFalse(none.containsKey("Payment") || none.containsKey("AciPayment"))
    }
}
