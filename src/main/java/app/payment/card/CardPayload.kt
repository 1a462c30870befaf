/*
 * Holds the raw card brand, holder, number, expiry and CVV for a charge request.
 */
package app.payment.card

class CardPayload(
    private var type: String,
    private var cardholder_name: String,
    private var card_number: String,
    private var exp_date: String,
    private var cvv: String
)
