package com.elterel.app.telritro.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elterel.app.telritro.databinding.StoreDetailBinding
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.domain.presentation.shared.OrderActionsView
import com.google.android.material.chip.Chip

/**
 * The store panel of the find screen (layout find_store_detail): the store detail, one chip per
 * amenity, and the order, directions and call buttons, which report to the given actions view.
 */
class FindStoreDetail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: StoreDetailBinding =
        StoreDetailBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    /**
     * The heart toggles the favorite through showOrderAlert, order goes to showOrderDetails,
     * directions to showMessage with the store's address and call to showError with its phone
     * number.
     */
    fun bind(data: StoreLocationViewModel, listener: OrderActionsView, loggedIn: Boolean) {
        binding.storeDetail.bind(data, loggedIn) { listener.showOrderAlert(it) }

        binding.amenityChips.removeAllViews()
        data.amenities.forEach { amenity ->
            binding.amenityChips.addView(Chip(context).apply { text = amenity.amenityName })
        }

        binding.orderButton.setOnClickListener { listener.showOrderDetails(data) }
        binding.directionsBtn.setOnClickListener {
            listener.showMessage("${data.streetName}, ${data.secondAddress}")
        }
        binding.callStoreButton.setOnClickListener { listener.showError(data.phoneNumber) }
    }
}
