/*
 * A card view that shows a store's second address line. Tapping the card calls the order handler
 * with that store. The layout is inflated into the card itself when the card is constructed, and
 * bind then fills the text and sets the click action.
 */
package com.elterel.app.telritro.ui.myqt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elterel.app.telritro.databinding.MyqtQuickOrderBinding
import com.elterel.app.telritro.domain.presentation.myqt.MyQtOrderHandler
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

class QuickOrderCard(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    /**
     * attachToParent is true, so the inflated views become children of this LinearLayout.
     */
    val binding: MyqtQuickOrderBinding = MyqtQuickOrderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the previous click listener, so a reused card orders only the store it
     * was last bound to.
     */
    fun bind(data: StoreLocationViewModel, listener: MyQtOrderHandler) {
        binding.addressText.text = data.secondAddress
        binding.quickOrderStoreCard.setOnClickListener {
            onStoreClick(listener, data)
        }
    }

    private fun onStoreClick(listener: MyQtOrderHandler, data: StoreLocationViewModel) {
        listener.onOrderStore(data)
    }

}
