/*
 * Builds the option-variant list adapter from four injected row delegates. Once a listener is
 * supplied, it hands that listener to each delegate and registers all four with the inherited
 * delegate manager, so the rows those delegates render can report user changes back.
 */
package app.order.variant

import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import javax.inject.Inject

class DialogOptionVariantAdapter @Inject constructor(
        private val requiredDialogOptionVariantDelegate: SelectableVariantDelegate,
        private val divisibleDialogOptionVariantDelegate: OptionGroupDelegate,
        private val quantifiableDialogOptionVariantDelegate: QuantifiableVariantDelegate,
        private val booleanDialogOptionVariantDelegate: OptionVariantDelegate) : BaseAdapter<BaseOptionItem>() {

    /**
     * Each delegate gets its listener before it is added, so it already has a callback when it
     * starts binding rows. OptionVariantDialog calls this once, before the adapter is attached to
     * its list.
     */
    fun registerListener(listener : VariantListener) {
        requiredDialogOptionVariantDelegate.setListener(listener)
        divisibleDialogOptionVariantDelegate.setListener(listener)
        quantifiableDialogOptionVariantDelegate.setListener(listener)
        booleanDialogOptionVariantDelegate.setListener(listener)
        delegateManager
                .addDelegate(requiredDialogOptionVariantDelegate)
                .addDelegate(divisibleDialogOptionVariantDelegate)
                .addDelegate(quantifiableDialogOptionVariantDelegate)
                .addDelegate(booleanDialogOptionVariantDelegate)
    }
}
