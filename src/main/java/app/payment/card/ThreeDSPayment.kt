package app.payment.card

/**
 * A card token as Payeezy returns it: its card type and its token value.
 */
interface ThreeDSPayment {
    val type: String
    val value: String
}
