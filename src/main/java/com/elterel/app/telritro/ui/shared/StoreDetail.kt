package com.elterel.app.telritro.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.StoreDetailBinding2
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show

/**
 * A store's number, address, distance and preferred fuel price (layout store_detail), with the
 * favorite heart, which only a logged-in user sees and can tap.
 */
class StoreDetail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: StoreDetailBinding2 =
        StoreDetailBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    /**
     * Fills the views from the store. A tap on the heart hands the store to onFavoriteClicked;
     * the heart shows the store's current favorite flag.
     */
    fun bind(
        data: StoreLocationViewModel,
        loggedIn: Boolean,
        onFavoriteClicked: (StoreLocationViewModel) -> Unit
    ) {
        binding.storeNumber.text = context.getString(R.string.store_number_format, data.storeNumber)
        binding.locationFirstLine.text = data.streetName
        binding.locationSecondLine.text = data.secondAddress
        binding.distance.text = data.locationDistance ?: ""

        // The preferred grade, or the first one listed when none is marked preferred.
        val fuel = data.fuelInfos.firstOrNull { it.preferred } ?: data.fuelInfos.firstOrNull()
        binding.preferredFuelType1.text = fuel?.fuelType ?: ""
        binding.preferredFuelPrice1.text = fuel?.fuelPrice ?: ""

        binding.favoriteIcon.setImageResource(
            if (data.isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
        )
        if (loggedIn) {
            binding.favoriteIcon.show()
            binding.favoriteIcon.setOnClickListener { onFavoriteClicked(data) }
        } else {
            binding.favoriteIcon.hide()
            binding.favoriteIcon.setOnClickListener(null)
        }
    }
}
