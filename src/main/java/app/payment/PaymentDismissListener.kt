/*
 * Single-method callback, onDismiss, taking no arguments.
 */
package app.payment

interface PaymentDismissListener {
    fun onDismiss()
}
