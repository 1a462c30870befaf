/*
 * Shows one CheckoutItem in a bottom sheet with an image, a header made of the name and price, a
 * description, and yes/no buttons. newInstance stores the item as a parcelable argument, and
 * onCreateView reads it back, binds the CheckoutItemBinding views and wires the buttons.
 * Confirming asks the host activity, cast to CartView, to show the count for the item's id and
 * then dismisses the sheet. Denying only dismisses it. The fragment must be built through
 * newInstance, because onCreateView requires that argument to be present.
 */
package com.elterel.app.telritro.ui.order.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.CheckoutItemBinding
import com.elterel.app.telritro.ui.base.BottomSheetFragment
import com.elterel.app.telritro.ui.order.CheckoutItem
import com.elterel.app.telritro.ui.order.cart.CartView
import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.loadImageWithDefaults
import com.elterel.app.telritro.ui.util.show
import java.text.NumberFormat
import java.util.Locale

class CheckoutItemDialogFragment : BottomSheetFragment() {
    /**
     * Assigned in onCreateView and also read by the image-load callbacks, so it must not be
     * touched before the view exists.
     */
    private lateinit var binding: CheckoutItemBinding

    companion object {
        const val CHECKOUT_ITEM_ARG = "checkout_item"

        fun newInstance(checkoutItem: CheckoutItem): CheckoutItemDialogFragment {
            val fragment = CheckoutItemDialogFragment()
            val args = Bundle()
            // Stored under CHECKOUT_ITEM_ARG, the same key onCreateView reads, and kept in
            // arguments so the item survives fragment recreation.
            args.putParcelable(CHECKOUT_ITEM_ARG, checkoutItem)
            fragment.arguments = args

            return fragment
        }
    }

    private fun onConfirmClicked(myCheckoutItem: CheckoutItem, view: View) {
        (activity as CartView).showItemCount(myCheckoutItem.id)
        dismiss()
    }

    private fun onDenyClicked(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CheckoutItemBinding.inflate(inflater, container, false)
        // The non-null assertion fails unless the fragment was created with newInstance.
        val myCheckOutItem: CheckoutItem = arguments?.getParcelable<CheckoutItem>(CHECKOUT_ITEM_ARG)!!

        // Uses fixed US currency formatting regardless of device locale, so an item named "Latte"
        // with price 4.5 gets the header "Latte $4.50".
        val formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)

        // An image load is attempted only when a URL exists. The view is shown on success and
        // hidden on error, and without a URL it keeps its layout visibility.
        if (null != myCheckOutItem.imageUrl) {
            binding.checkoutItemImage.loadImageWithDefaults(myCheckOutItem.imageUrl, onSuccess = {
                binding.checkoutItemImage.show()
            }, onError = {
                binding.checkoutItemImage.hide()
            })
        }
        binding.checkoutItemHeader.text =
                myCheckOutItem.name + " " + formatter.format(myCheckOutItem.price)

        binding.checkoutItemDescription.text =
                myCheckOutItem.description

        binding.checkoutItemConfirmButton.apply {
            // Labels come from string resources at bind time. If the fragment has no activity, the
            // text becomes null.
            text = activity?.getString(R.string.yes_please)
            setOnClickListener { onConfirmClicked(myCheckOutItem, it) }
        }
        binding.checkoutItemDenyButton.apply {
            text = activity?.getString(R.string.no_thanks)
            setOnClickListener { onDenyClicked(it) }
        }

        return binding.root
    }
}
