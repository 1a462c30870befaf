package app.payment.card

/**
 * A tokenized card as the payment gateway takes it: the token's type and its value.
 */
interface ThreeDSPayment {
    val type: String
    val value: String
}
