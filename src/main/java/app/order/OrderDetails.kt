/*
 * Base fields shared by the order detail types; each public field is mutable and starts as null,
 * zero or CardBrand.NONE.
 */
package app.order

import app.payment.card.CardBrand
import org.threeten.bp.LocalDateTime

open class OrderDetails{
    private val titleBar: String = ""
    var store : String? = null
    var total = 0.00
    var amountSaved: Double? = null
    var transactionNumber: String? = null
    var transactionDate: LocalDateTime? = null
    var paymentType: CardBrand = CardBrand.NONE
}
