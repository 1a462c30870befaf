/*
 * Form events: clear, submit, and whether an int-identified field has a value.
 */
package app.payment

interface PaymentFormActions {
    fun onClearForm()
    fun onSubmit()

    fun onFieldChanged(field: Int, hasValue: Boolean)
}
