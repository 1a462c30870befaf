package app.order

import app.payment.card.CardBrand
import org.threeten.bp.LocalDateTime as f_2

open class OrderDetails{
    /**
     * This is private, so each subclass can declare its own titleBar without overriding it.
     */
    private val titleBar: String = ""
    var store : String? = null
    var total = 0.00
    var amountSaved: Double? = null
    var transactionNumber: String? = null
    var transactionDate: f_2? = null
    var paymentType: CardBrand = CardBrand.NONE
}
