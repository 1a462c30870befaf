package app.checkout.request

/**
 * The 3-D Secure data a Google Pay payment carries, in the form its gateway expects.
 */
interface ThreeDsPaymentPayload
