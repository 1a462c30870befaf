package app.checkout.request

/**
 * The 3DS payload a payment method carries, as Google Pay gives it.
 */
interface ThreeDsPaymentPayload
